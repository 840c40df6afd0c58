/*
 * Base for presenter-driven activities with a green status bar and toolbar: onCreate creates and
 * attaches the presenter, sets and binds the layout, colours both bars, then calls initView and
 * initListener. Each resume repeats the toolbar setup, including the action bar's up arrow when
 * going back is allowed, and the first resume after creation calls initData. onDestroy detaches
 * the presenter and releases the bindings.
 */
package com.talbeto.project.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talbeto.project.R;

import com.jaeger.library.StatusBarUtil;

public abstract class BaseActivity2<V, T extends BasePresenter<V>> extends MBaseActivity {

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirst = true;
        mPresenter = createPresenter();
        if (mPresenter != null) {  //判断是否为空
            mPresenter.attachView((V) this); //绑定view
        }
        setContentView(provideContentViewId());
        // Binding must come first because the colouring below uses mToolbar, which stays null
        // until bound; the layout therefore has to contain the toolbar id.
        bind = ButterKnife.bind(this);
        // The same color value goes to StatusBarUtil.setColor and to the toolbar background.
        int color = getResources().getColor(R.color.color_009771);
        StatusBarUtil.setColor(this, color, 1);
        mToolbar.setBackgroundColor(color);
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
        // initData runs once per creation, on the first resume, since only onCreate sets isFirst.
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
        // The up arrow is enabled only when a support action bar exists; its click arrives in
        // onOptionsItemSelected as the home item, which finishes the activity.
        if (mToolbar != null && isToolbarCanBack()) {
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
            }
        }
        // Applied again on every resume; a screen that cannot go back hides the navigation view
        // and pads the title 40 pixels from the left.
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
        // Presenter first, then views; both checks allow for a null presenter or a binding that
        // never happened.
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
