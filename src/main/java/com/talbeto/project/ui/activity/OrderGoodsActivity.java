/*
 * Order confirmation screen: it lists the offers handed over by nativeTo and submits an order for
 * them. nativeTo stores the offer list in the static mList and puts the ask-price part ids in the
 * Intent. initView reads both back and shows the list through OrderGoodsAdapter. The submit button
 * passes the ids to OrderGoodsPresenter.purOrder, and the getters let the presenter reach the
 * list, the empty view and the button.
 */
package com.talbeto.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.OrderGoodsAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.MerchartOfferBean;
import com.talbeto.project.ui.presenter.OrderGoodsPresenter;
import com.talbeto.project.ui.view.OrderGoodsView;
import com.talbeto.project.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订货确认页面
 */
public class OrderGoodsActivity extends BaseActivity<OrderGoodsView, OrderGoodsPresenter> implements OrderGoodsView {
    public static final String TAG = OrderGoodsActivity.class.getName();
    /**
     * Carries the offer list from nativeTo to initView outside the Intent. Because it is a shared
     * static, any new instance shows the list from the last nativeTo call.
     */
    public static List<MerchartOfferBean> mList = new ArrayList<>();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;
    public OrderGoodsAdapter mAdapter;
    /**
     * Read from the Intent in initView; null if the extra was not supplied.
     */
    public int[] askPricePartIds;

    public static void nativeTo(Context context, List<MerchartOfferBean> data, int[] askPricePartIds) {
        // Assigned before startActivity so the list is already in place when the new activity's
        // initView runs.
        OrderGoodsActivity.mList = data;
        Intent intent = new Intent(context, OrderGoodsActivity.class);
        intent.putExtra("askPricePartIds", askPricePartIds);
        context.startActivity(intent);
    }

    @Override
    public OrderGoodsPresenter createPresenter() {
        return new OrderGoodsPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_order_goods;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("订货确认");
        askPricePartIds = getIntent().getIntArrayExtra("askPricePartIds");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderGoodsAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setDataList(mList);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The ids are read when the button is tapped, after initView has set them.
        mTvSubmit.setOnClickListener(v -> mPresenter.purOrder(askPricePartIds));
    }

    @Override
    public OrderGoodsAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public TextView getTvSubmit() {
        return mTvSubmit;
    }

}
