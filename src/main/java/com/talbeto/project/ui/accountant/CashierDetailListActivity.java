/*
 * Shows an itemized income and expense list for a date range handed in by the caller. initView
 * reads the "startTime" and "endTime" extras, prints them as "(start 至 end)" and passes the same
 * two values under the same keys to CashierDetailListPresenter.getRevenueDetailReport. It then
 * sets up a vertical RecyclerView with CashierDatailListAdapter. The getters implement
 * CashierDetailListView, so the presenter can reach the total, income, expense, empty-state and
 * list views and the adapter to fill them in.
 */
package com.talbeto.project.ui.accountant;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.accountant.adapter.CashierDatailListAdapter;
import com.talbeto.project.ui.accountant.presenter.CashierDetailListPresenter;
import com.talbeto.project.ui.accountant.view.CashierDetailListView;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class CashierDetailListActivity extends
        BaseActivity<CashierDetailListView, CashierDetailListPresenter> implements CashierDetailListView {

    public static final String TAG = CashierDetailListActivity.class.getName();
    @BindView(R.id.mTvFilterDate)
    public TextView mTvFilterDate;

    @BindView(R.id.mTvTotal)
    public TextView mTvTotal;

    @BindView(R.id.mTvIncome)
    public TextView mTvIncome;

    @BindView(R.id.mTvExpend)
    public TextView mTvExpend;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;
    public String mStarTime;
    public String mEndTime;
    public CashierDatailListAdapter mAdapter;

    @Override
    public CashierDetailListPresenter createPresenter() {
        return new CashierDetailListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_cashier_detail_list;
    }

    @Override
    public void initView() {
        super.initView();

        setToolbarTitle("收支明细");

        //获取信息
        Intent intent = getIntent();
        // Both extras come from the caller's intent, and CashierReportActivity puts them under
        // these exact keys. If either is missing, the value is null and the header shows the text
        // "null" in its place.
        mStarTime = intent.getStringExtra("startTime");
        mEndTime = intent.getStringExtra("endTime");
        mTvFilterDate.setText("(" + mStarTime + " 至 " + mEndTime + ")");
        //初始化数据
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", mStarTime);
        params.put("endTime", mEndTime);
        mPresenter.getRevenueDetailReport(params);
        //定义RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CashierDatailListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // With the vertical LinearLayoutManager above, DividerItemDecoration.VERTICAL draws a
        // horizontal line between each pair of rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * The getters below hand bound views to the presenter through CashierDetailListView. Because
     * unbind in the view binding clears these fields, they return null after unbinding.
     */
    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public TextView getTvTotal() {
        return mTvTotal;
    }

    @Override
    public TextView getTvFilterDate() {
        return mTvFilterDate;
    }

    @Override
    public TextView getTvIncome() {
        return mTvIncome;
    }

    @Override
    public TextView getTvExpend() {
        return mTvExpend;
    }

    @Override
    public CashierDatailListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
