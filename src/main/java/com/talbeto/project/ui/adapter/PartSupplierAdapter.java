/*
 * Lists the suppliers an inquiry is sent to; each row shows the company name and phone. The rows
 * are display-only. setData swaps the list and redraws it, and a null list gives zero rows.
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
import com.talbeto.project.ui.response.AllSupplierResponse;

import java.util.List;

/**
 * Suppliers an inquiry goes to: company name and phone.
 */
public class PartSupplierAdapter extends BaseAdapter<PartSupplierAdapter.ViewHolder> {

    public List<AllSupplierResponse.DataBean> mData;

    public PartSupplierAdapter(Context context) {
        super(context);
    }

    public void setData(List<AllSupplierResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_part_supplier, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllSupplierResponse.DataBean bean = mData.get(position);
        // Joining with "" turns the name into a String before it is passed to setText.
        holder.mTvName.setText(bean.getCompanyName() + "");
        // The conditional spans the whole expression: a null phone gives empty text, and any other
        // phone shows its own text.
        holder.mTvPhone.setText(bean.getPhone() == null ? "" : bean.getPhone() + "");
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPhone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
