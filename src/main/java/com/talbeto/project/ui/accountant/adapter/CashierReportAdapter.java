/*
 * Shows a list of CashierReportBean rows in a RecyclerView: setData swaps in a list and asks for a
 * full redraw, getItemCount reports its size, and each bind writes the row's name, income and
 * expenses into the three text views that ViewHolder caches.
 */
package com.talbeto.project.ui.accountant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.CashierReportBean;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * One row per payment channel: its name, what came in and what went out.
 */
public class CashierReportAdapter extends BaseAdapter<CashierReportAdapter.ViewHolder> {

    public List<CashierReportBean> mData;

    public CashierReportAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list itself, not a copy, so a later change to that list shows only after
     * another setData or notify call; null is allowed and shows no rows.
     */
    public void setData(List<CashierReportBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_cashier_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CashierReportBean bean = mData.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvIncome.setText("收：" + FormatUtils.doubleToString(bean.getIncome()));
        holder.mTvExpense.setText("支：" + FormatUtils.doubleToString(bean.getExpenses()));
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows, which also keeps onBindViewHolder from being asked to
        // read a null list.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvIncome;
        public TextView mTvExpense;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvIncome = itemView.findViewById(R.id.tv_income);
            mTvExpense = itemView.findViewById(R.id.tv_expense);
        }
    }
}
