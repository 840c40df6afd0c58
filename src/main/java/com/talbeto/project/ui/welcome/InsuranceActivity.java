/*
 * Insurance sales list screen. It sets up a RecyclerView with an InsuranceAdapter and starts with
 * the empty view shown and the list hidden. It loads no data itself; the list and the empty view
 * are exposed through the InsuranceView getters for code that switches between them.
 */
package com.talbeto.project.ui.welcome;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.adapter.InsuranceAdapter;
import com.talbeto.project.ui.welcome.presenter.InsurancePresenter;
import com.talbeto.project.ui.welcome.view.InsuranceView;
import com.talbeto.project.util.LogUtils;

public class InsuranceActivity extends BaseActivity<InsuranceView, InsurancePresenter> implements InsuranceView {

    public static final String TAG = InsuranceActivity.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;


    public InsuranceAdapter mAdapter;

    @Override
    public InsurancePresenter createPresenter() {
        return new InsurancePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_insurance;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("保险销售列表");
        // mIbToolbarMore comes from the base activity and only gets an icon here; no click
        // handling is set on it.
        mIbToolbarMore.setBackgroundResource(R.drawable.tianjia2_icon);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InsuranceAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // The empty state is shown until something, through getRecyclerView and getLlEmpty, makes
        // the list visible.
        mLlEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        // No listeners of its own are added; only the base class's run.
        super.initListener();

    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

}
