/*
 * Lists suppliers from AllSupplierResponse1 and marks the ones the garage already has by checking
 * each row's supplier id against a separate id list. Both lists come in together through setData,
 * which redraws every row. Clicks go to the optional ItemOnClickListener.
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
import com.talbeto.project.ui.response.AllSupplierResponse1;

import java.util.ArrayList;
import java.util.List;

/**
 * All suppliers; those whose id is among the garage's own suppliers show "已添加", the others an
 * add button. A tap reports the supplier and whether it is already added.
 */
public class AddSupplierAdapter extends BaseAdapter<AddSupplierAdapter.ViewHolder> {

    public List<AllSupplierResponse1.DataBean> mData;
    /**
     * Starts empty, so rows bind as not added before setData runs. setData may replace it with
     * null, which onBindViewHolder treats the same way as an empty list.
     */
    public List<Integer> mOwnSupplierId = new ArrayList<>();
    public ItemOnClickListener mItemOnClickListener;

    public AddSupplierAdapter(Context context) {
        super(context);
    }

    public void setData(List<AllSupplierResponse1.DataBean> data, List<Integer> ownSupplierId) {
        mData = data;
        mOwnSupplierId = ownSupplierId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_add_supplier, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllSupplierResponse1.DataBean bean = mData.get(position);
        // For example, with own ids [3, 7], a supplier with id 7 shows 已添加 with a disabled button,
        // while id 5 shows 添加 and stays enabled.
        boolean isAdd = mOwnSupplierId != null && mOwnSupplierId.contains(bean.getSupplierId());
        holder.mTvName.setText(bean.getSupplierName());
        holder.mTvAdd.setText(isAdd ? "已添加" : "添加");
        // A disabled view does not react to taps, so in practice only rows not yet added reach the
        // listener, with isAdd false.
        holder.mTvAdd.setEnabled(!isAdd);
        // Each bind sets a new listener that captures this row's bean and flag, replacing the one
        // left on a recycled holder.
        holder.mTvAdd.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(bean, isAdd);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvAdd = itemView.findViewById(R.id.tv_add);
        }
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void OnClickListener(AllSupplierResponse1.DataBean item, boolean isAdd);
    }
}
