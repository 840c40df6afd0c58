/*
 * Base for presenter-driven activities built on MBaseActivity1: onCreate creates and attaches the
 * presenter, sets and binds the layout, gives the status bar a white light style, then calls
 * initView and initListener. Each onResume redoes the toolbar setup, and only the first resume
 * after creation calls initData. onDestroy detaches the presenter and then releases the bindings.
 */
package com.talbeto.project.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talbeto.project.R;
import com.talbeto.project.util.UIUtils;

import com.jaeger.library.StatusBarUtil;

public abstract class BaseActivity1<V, T extends BasePresenter<V>> extends MBaseActivity1 {

    public Unbinder bind;
    public T mPresenter;
    public boolean isFirst = false;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.ivToolbarNavigation)
    public LinearLayout mToolbarNavigation;
    @BindView(R.id.llToolbarTitle)
    public LinearLayout mLlToolbarTitle;
    @BindView(R.id.tvToolbarTitle)
    public TextView mToolbarTitle;
    @BindView(R.id.tvToolbarSubTitle)
    public TextView mToolbarSubTitle;
    @BindView(R.id.ibToolbarMore)
    public TextView mIbToolbarMore;
    @BindView(R.id.ibToolbarMore2)
    public TextView mIbToolbarMore2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirst = true;
        // The attach happens before setContentView, so the views are still unbound while
        // attachView runs; a null presenter is skipped here and in onDestroy.
        mPresenter = createPresenter();
        if (mPresenter != null) {  //判断是否为空
            mPresenter.attachView((V) this); //绑定view
        }
        setContentView(provideContentViewId());
        // Must follow setContentView because the bound toolbar views live in that layout; until
        // then every bound field is null.
        bind = ButterKnife.bind(this);
        StatusBarUtil.setColor(this, UIUtils.getColor(R.color.white), 1);
        StatusBarUtil.setLightMode(this);
        initView();
        initListener();
    }

    /**
     * 初始化View，
     */
    public void initView() {
    }

    ;

    /**
     * 初始化View点击事件
     */
    public void initListener() {
    }

    ;

    /**
     * 初始化数据
     */
    public void initData() {
    }

    ;

    @Override
    public void onResume() {
        super.onResume();
        setupAppBarAndToolbar();
        // isFirst is reset only in onCreate, so a recreated activity loads data again but a plain
        // pause and resume does not.
        if (isFirst) {
            isFirst = false;
            initData();
        }
    }

    /**
     * 设置toolbar的标题
     */
    public void setToolbarTitle(String title) {
        mToolbarTitle.setText(title);

    }

    /**
     * @return toolbar是否可以返回
     */
    public boolean isToolbarCanBack() {
        return true;
    }

    private void setupAppBarAndToolbar() {
        // setElevation needs API 21, so API 21 itself sets it.
        if (mToolbar != null && Build.VERSION.SDK_INT >= 21) {
            mToolbar.setElevation(10.6f);
        }
        // Applied again on every resume: with a back button the navigation view shows and closes
        // the activity on click; without one it is hidden and the title moves right by 40 pixels.
        mToolbarNavigation.setVisibility(isToolbarCanBack() ? View.VISIBLE : View.GONE);
        mToolbarNavigation.setOnClickListener(v -> finish());
        mLlToolbarTitle.setPadding(isToolbarCanBack() ? 0 : 40, 0, 0, 0);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (bind != null) {
            bind.unbind();//解绑
        }
    }

    public abstract T createPresenter();

    public abstract int provideContentViewId();
}
