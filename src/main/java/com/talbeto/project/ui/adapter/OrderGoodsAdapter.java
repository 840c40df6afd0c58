/*
 * Builds one card per supplier from MerchartOfferBean entries, showing supplier name, contact with
 * phone, the selected total and an inner list of parts. On each bind, the parts of all the
 * supplier's items are gathered into one flat list. That list goes to a new OrderGoodsSubAdapter
 * attached to the card's nested RecyclerView. The nested list gets its layout manager once per
 * holder, while the inner adapter is rebuilt on every bind.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.MerchartOfferBean;
import com.talbeto.project.ui.response.PartaAskPriceResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods to order, one card per supplier: its name and contact, the selected total, and a nested
 * OrderGoodsSubAdapter list of the quoted parts of all its items.
 */
public class OrderGoodsAdapter extends BaseAdapter<OrderGoodsAdapter.ViewHolder> {

    /**
     * Starts as an empty list so counting works before data arrives; a null passed to setDataList
     * later also counts as zero.
     */
    public List<MerchartOfferBean> mDataList = new ArrayList<>();

    public OrderGoodsAdapter(Context context) {
        super(context);
    }

    public void setDataList(List<MerchartOfferBean> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MerchartOfferBean bean = mDataList.get(position);
        holder.mTvSupplierName.setText(bean.getSupplierName());
        holder.mTvLinkman.setText(bean.getSupplierLinkman() + " " + bean.getSupplierPhone());
        // The total is read from the bean as already computed and is only formatted here, after a
        // yuan sign and a space.
        holder.mTvTotalPrice.setText("¥ " + FormatUtils.doubleToString(bean.getSelectTotalPrice()));
        // Parts are flattened in item order. For example, items holding 2 and 3 parts give a list
        // of 5, and an item whose part list is null adds nothing.
        List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> parts = new ArrayList<>();
        if (bean.getItemBeans() != null) {
            for (MerchartOfferBean.ItemBean itemBean : bean.getItemBeans()) {
                if (itemBean.getAskPricePartDOList() != null) {
                    parts.addAll(itemBean.getAskPricePartDOList());
                }
            }
        }
        // A fresh inner adapter on each bind means a recycled card never keeps the parts of the
        // supplier it showed before.
        OrderGoodsSubAdapter subAdapter = new OrderGoodsSubAdapter(mContext);
        holder.mRecyclerView.setAdapter(subAdapter);
        subAdapter.setDataList(parts);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Not static, so the constructor can reach the adapter's mContext to build the nested layout
     * manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvSupplierName;
        public TextView mTvLinkman;
        public TextView mTvTotalPrice;
        public RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvSupplierName = itemView.findViewById(R.id.tv_supplier_name);
            mTvLinkman = itemView.findViewById(R.id.tv_linkman);
            mTvTotalPrice = itemView.findViewById(R.id.tv_total_price);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            // A layout manager serves one list only, so each holder gets its own.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }
}
