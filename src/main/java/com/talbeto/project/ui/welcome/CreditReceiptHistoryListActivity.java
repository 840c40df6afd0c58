/*
 * Shows a customer's credit history. The customer arrives as a serializable intent extra, its
 * details fill the header, and the presenter is asked for that customer's credit list. The
 * presenter reaches the list, adapter, total label and empty view through the getters, which are
 * its way of updating this screen.
 */
package com.talbeto.project.ui.welcome;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.BillerCustomerSumResponse;
import com.talbeto.project.ui.welcome.adapter.CreditReceiptHistoryListAdapter;
import com.talbeto.project.ui.welcome.presenter.CreditReceiptHistoryListPresenter;
import com.talbeto.project.ui.welcome.view.CreditReceiptHistoryListView;
import com.talbeto.project.util.LogUtils;

/**
 * 挂帐历史
 */
public class CreditReceiptHistoryListActivity extends BaseActivity<CreditReceiptHistoryListView, CreditReceiptHistoryListPresenter>
    implements CreditReceiptHistoryListView {
    public final static String TAG = CreditReceiptHistoryListActivity.class.getName();

    @BindView(R.id.mTvName) public TextView mTvName;
    @BindView(R.id.mTvPhone) public TextView mTvPhone;
    @BindView(R.id.mTvBondsman) public TextView mTvBondsman;
    @BindView(R.id.mTvTotalPrice) public TextView mTvTotalPrice;
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty) public View mLlEmpty;
    public BillerCustomerSumResponse.DataBean dataBean;
    public CreditReceiptHistoryListAdapter mAdapter;

    @Override public CreditReceiptHistoryListPresenter createPresenter() {
        return new CreditReceiptHistoryListPresenter(this);
    }

    @Override public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_credit_receipt_history_list;
    }

    @Override public void initView() {
        super.initView();
        setToolbarTitle("挂账历史");
        dataBean = (BillerCustomerSumResponse.DataBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean != null) {
            // Requests the history by the customer's id. The header fields below come from the
            // summary bean already passed in, not from the response.
            mPresenter.getAllCreditList(dataBean.getId(),true);
            mTvTotalPrice.setText("¥ " + dataBean.getTotalAmount());
            mTvName.setText(dataBean.getName());
            mTvPhone.setText(dataBean.getPhone());
            mTvBondsman.setText("担保人: " + dataBean.getPromiseUser());
        } else {
            // With no customer, nothing is requested and the empty view takes the list's place.
            mRecyclerView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }
        // The layout manager and adapter are set in both branches, so after initView getAdapter
        // returns this adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CreditReceiptHistoryListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * These getters are how the presenter updates the list, adapter, total and empty state.
     */
    @Override public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override public CreditReceiptHistoryListAdapter getAdapter() {
        return mAdapter;
    }


    @Override public TextView getTotalPrice() {
        return mTvTotalPrice;
    }

    @Override public View getLlEmpty() {
        return mLlEmpty;
    }

}
