/*
 * Lists the after-sale orders picked for delivery, one read-only row each with the order id after
 * a fixed label. It reuses the item_delivery_part layout of the picking list. setData replaces the
 * list and redraws, and a null list shows nothing.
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
import com.talbeto.project.ui.response.AfterSaleListResponse;

import java.util.List;

/**
 * The after-sale parts chosen for delivery, one row each, shown for confirmation.
 */
public class DeliveryConfirmAdapter extends BaseAdapter<DeliveryConfirmAdapter.ViewHolder> {

    /**
     * Held by reference; the caller's list is shown as is, in its own order.
     */
    public List<AfterSaleListResponse.DataBean> mData;

    public DeliveryConfirmAdapter(Context context) {
        super(context);
    }

    public void setData(List<AfterSaleListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_delivery_part, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvName.setText("售后单号: " + mData.get(position).getId());
        // The shared layout carries the check mark that the picking list uses. This list only
        // confirms, so the mark is hidden on every bind, and a recycled holder never shows it.
        holder.mIvCheck.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public View mIvCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
