/*
 * Base for activities driven by a presenter: onCreate creates and attaches the presenter, sets and
 * binds the layout's shared toolbar views, gives the status bar a white light style, then calls
 * the initView and initListener hooks. Each onResume redoes the toolbar setup, and the first one
 * after creation also calls initData. onDestroy detaches the presenter and releases the view
 * bindings, and the lifecycle steps are logged under the class name.
 */
package com.talbeto.project.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talbeto.project.R;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import com.jaeger.library.StatusBarUtil;

public abstract class BaseActivity<V, T extends BasePresenter<V>> extends MBaseActivity {

    public static final String TAG = BaseActivity.class.getName();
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
        LogUtils.d(TAG, "onCreate: ");
        isFirst = true;
        // createPresenter may return null, and the attach happens before setContentView, so the
        // views are still unbound while attachView runs.
        mPresenter = createPresenter();
        if (mPresenter != null) {  //判断是否为空
            mPresenter.attachView((V) this); //绑定view
        }
        setContentView(provideContentViewId());
        // Binding must follow setContentView because the toolbar views are looked up in the
        // content just set; until then setToolbarTitle and the toolbar setup would meet null
        // views.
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
        LogUtils.d(TAG, "onResume: ");
        setupAppBarAndToolbar();
        // isFirst is set only in onCreate, so initData runs on the first resume after each
        // creation, not on later returns to the screen.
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
        // setElevation needs API 21. This test uses >= 21, so API 21 itself sets it.
        if (mToolbar != null && Build.VERSION.SDK_INT >= 21) {
            mToolbar.setElevation(10.6f);
        }
        // Runs on every resume, so a subclass's isToolbarCanBack answer is applied again each
        // time; without a back button the title gets 40 pixels of left padding instead.
        mToolbarNavigation.setVisibility(isToolbarCanBack() ? View.VISIBLE : View.GONE);
        mToolbarNavigation.setOnClickListener(v -> {
            LogUtils.d(TAG, "setupAppBarAndToolbar: ");
            finish();
        });
        mLlToolbarTitle.setPadding(isToolbarCanBack() ? 0 : 40, 0, 0, 0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtils.d(TAG, "dispatchKeyEvent: " + event.getKeyCode());

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        LogUtils.d(TAG, "finish: ");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity, and super still runs and supplies the return value.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy: ");
        super.onDestroy();
        // Presenter detach comes before view unbinding; both are guarded because createPresenter
        // may return null and binding may not have happened.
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
