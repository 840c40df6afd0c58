/*
 * Shows the mall's part categories as a column. Each row's highlight follows the selected flag
 * stored on its bean. Because the selection lives in the data, the caller changes the flags and
 * calls setData again to move the highlight. No click handler is attached here.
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
import com.talbeto.project.ui.response.PartTypeResponse;

import java.util.List;

/**
 * Part categories of the mall; the selected one is highlighted. Taps are handled by the list's
 * own item click listener.
 */
public class PartMallLeftAdapter extends BaseAdapter<PartMallLeftAdapter.ViewHolder> {

    public List<PartTypeResponse.DataBean> mData;

    public PartMallLeftAdapter(Context context) {
        super(context);
    }

    public void setData(List<PartTypeResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_part_mall_left, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartTypeResponse.DataBean bean = mData.get(position);
        // The row text comes from the bean's id getter.
        holder.mTvName.setText(bean.getId());
        // The text and the whole row both take the same flag, so either can change its look. Both
        // are reset on every bind, so a recycled row never keeps another category's highlight.
        holder.mTvName.setSelected(bean.selected);
        holder.itemView.setSelected(bean.selected);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
