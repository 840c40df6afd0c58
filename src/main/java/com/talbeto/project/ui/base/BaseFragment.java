/*
 * Fragment whose onCreateView creates and attaches the presenter, inflates the layout, binds
 * views, runs initView and initListener, then reports visibility; onDestroyView detaches, unbinds
 * and drops the view. Visibility arrives from setUserVisibleHint and from onCreateView, and both
 * go through dispatchVisible. dispatchVisible fires onFragmentFirstVisible once per view lifetime
 * and onFragmentVisibleChange on each change. Both flags are reset in onDestroyView, so a
 * recreated view reports a first visibility again.
 */
package com.talbeto.project.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：绑定Presenter与视图，提供可见性回调(ViewPager中懒加载)
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment {

    public T mPresenter;
    public View mRootView;
    private Unbinder mUnbinder;
    private boolean isFragmentVisible;
    private boolean isFirstVisible = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        mRootView = inflater.inflate(provideContentViewId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initView(mRootView);
        initListener();
        // Covers a hint that was set to true before the view existed, when setUserVisibleHint
        // returned early without dispatching.
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView the hint is only stored by the super call, and onCreateView reads it
        // back later.
        if (mRootView == null) {
            return;
        }
        // Repeated calls with an unchanged value dispatch nothing.
        if (isVisibleToUser != isFragmentVisible) {
            dispatchVisible(isVisibleToUser);
        }
    }

    private void dispatchVisible(boolean visible) {
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        isFragmentVisible = visible;
        onFragmentVisibleChange(visible);
    }

    public void initView(View rootView) {
    }

    public void initListener() {
    }

    /**
     * 权限被拒绝且不再询问时，引导到应用设置页
     */
    public void showToAppSettingDialog(Activity activity) {
        ((MBaseActivity) activity).showToAppSettingDialog(activity);
    }

    /**
     * 第一次对用户可见
     */
    public void onFragmentFirstVisible() {
    }

    /**
     * 对用户可见性变化
     */
    public void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mRootView = null;
        isFirstVisible = true;
        isFragmentVisible = false;
    }

    public abstract T createPresenter();

    public abstract int provideContentViewId();
}
