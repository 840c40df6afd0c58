/*
 * Sets up a list screen with a toolbar title, a linear layout manager and an adapter, then shows
 * the empty placeholder in place of the list straight away. The presenter is built with this
 * activity as its view.
 */
package com.talbeto.project.ui.welcome;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.adapter.RescueAdapter;
import com.talbeto.project.ui.welcome.presenter.RescuePresenter;
import com.talbeto.project.ui.welcome.view.RescueView;
import com.talbeto.project.util.LogUtils;

public class RescueActivity extends BaseActivity<RescueView, RescuePresenter> implements RescueView {


    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    public RescueAdapter mAdapter;

    @BindView(R.id.ll_empty)
    public View mLlEmpty;


    public static final String TAG = RescueActivity.class.getName();

    @Override
    public RescuePresenter createPresenter() {
        return new RescuePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_rescue;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("救援管理");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RescueAdapter(this);
        mRecyclerView.setAdapter(mAdapter);


        // The screen opens in its empty state: the list is GONE and the placeholder is VISIBLE.
        // Any code that later shows data must reverse both settings.
        mRecyclerView.setVisibility(View.GONE);
        mLlEmpty.setVisibility(View.VISIBLE);
    }

}
