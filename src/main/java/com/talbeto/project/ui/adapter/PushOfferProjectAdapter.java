/*
 * Shows an order's item beans, read-only, in item_save_project rows, the layout SaveProjectAdapter
 * also uses. setData keeps the caller's list and redraws all rows. Each bind formats price and
 * quantity through FormatUtils.doubleToString and adds the prefixes ¥ and x.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * Projects of an offer to push: name, price and quantity. Empty until setData is given the
 * order's projects.
 */
public class PushOfferProjectAdapter extends BaseAdapter<PushOfferProjectAdapter.ViewHolder> {

    public List<OrderDetailResponse.DataBean.OrderItemListBean> mData;

    public PushOfferProjectAdapter(Context context) {
        super(context);
    }

    public void setData(List<OrderDetailResponse.DataBean.OrderItemListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This layout is shared with SaveProjectAdapter, so it must keep tv_name, tv_price and
        // tv_count for both holders.
        return new ViewHolder(getInflater().inflate(R.layout.item_save_project, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailResponse.DataBean.OrderItemListBean bean = mData.get(position);
        holder.mTvName.setText(bean.getItemName());
        // Price and count go through the same formatter; only the prefix tells them apart, ¥ for
        // price and x for quantity.
        holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(bean.getStandPrice()));
        holder.mTvCount.setText("x" + FormatUtils.doubleToString(bean.getCounts()));
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData gives a non-null list.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvPrice;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
