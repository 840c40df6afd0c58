/*
 * Detail screen for a stock purchase order. initView reads the purchase order id from the Intent,
 * attaches a RepertoryOrderDetailAdapter to a linear list and then asks
 * RepertoryOrderDetailPresenter for that order. The presenter fills the screen through the getters
 * for the adapter, list, number and garage name text views, and the empty placeholder.
 */
package com.talbeto.project.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.RepertoryOrderDetailAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.RepertoryOrderDetailPresenter;
import com.talbeto.project.ui.view.RepertoryOrderDetailView;
import com.talbeto.project.util.LogUtils;

public class RepertoryOrderDetailActivity extends BaseActivity<RepertoryOrderDetailView,
        RepertoryOrderDetailPresenter> implements RepertoryOrderDetailView {

    public static final String TAG = RepertoryOrderDetailActivity.class.getName();

    @BindView(R.id.mLlEmpty)
    public View mLlEmpty;
    @BindView(R.id.mTvNumber)
    public TextView mTvNumber;
    @BindView(R.id.mTvGarageName)
    public TextView mTvGarageName;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public RepertoryOrderDetailAdapter mAdapter;

    @Override
    public RepertoryOrderDetailPresenter createPresenter() {
        return new RepertoryOrderDetailPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_repertory_order_detail;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("库存订单详情");
        // A missing extra gives 0, and that id is still requested.
        int purOrderId = getIntent().getIntExtra("purOrderId", 0);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new RepertoryOrderDetailAdapter(this);

        mRecyclerView.setAdapter(mAdapter);

        // The request is made only after the adapter is attached, so getAdapter already returns it
        // when the presenter needs it.
        mPresenter.getPurOrder(purOrderId);
    }

    @Override
    public RepertoryOrderDetailAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public TextView getTvNumber() {
        return mTvNumber;
    }

    @Override
    public TextView getTvGarageName() {
        return mTvGarageName;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }
}
