/*
 * Lists a scanned customer's combos in a RecyclerView. setData supplies the combo list and the car
 * number together. The list only sets how many rows appear: each row's label is built from the car
 * number and a 1-based index, so no bean's contents are read here.
 */
package com.talbeto.project.ui.customer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.ScanResultResponse;

import java.util.List;

/**
 * The combos of the scanned car, one row each under the car's number.
 */
public class CustomerMealAdapter extends BaseAdapter<CustomerMealAdapter.ViewHolder> {

    public List<ScanResultResponse.DataBean.ComboCustomersBean> mData;
    /**
     * Must be set together with the list, through setData, since every label uses it.
     */
    public String mCarNo;

    public CustomerMealAdapter(Context context) {
        super(context);
    }

    public void setData(List<ScanResultResponse.DataBean.ComboCustomersBean> data, String carNo) {
        mData = data;
        mCarNo = carNo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_package_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Example: car number "A123" at position 0 gives "A123 套餐1", and position 2 gives "A123
        // 套餐3".
        holder.mTvName.setText(mCarNo + " 套餐" + (position + 1));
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
