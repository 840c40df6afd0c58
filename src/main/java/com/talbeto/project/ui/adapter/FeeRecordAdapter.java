/*
 * Supplies the record rows of a GroupListAdapter. The base class holds the grouped list and
 * decides which rows are headers. This class provides only the record row: its item_fee_record
 * layout and how a record fills it.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.GroupListAdapter;
import com.talbeto.project.ui.bean.FeeRecordBean;

/**
 * Fee records grouped by day: each date key becomes a header row followed by its records.
 */
public class FeeRecordAdapter extends GroupListAdapter<FeeRecordBean.GroupListBean.ChildListBean, FeeRecordAdapter.ViewHolder> {

    /**
     * The context goes to the base class, which owns the inflater used by onCreateChildViewHolder.
     */
    public FeeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new ViewHolder(getInflater().inflate(R.layout.item_fee_record, parent, false));
    }

    /**
     * Fills all four texts on every bind, so a recycled row keeps nothing from before. The amount
     * is printed as is after its sign: type "0" with amount 50 gives "+50", and any other type, a
     * null type included, gives "-50".
     */
    @Override
    protected void onBindChildViewHolder(ViewHolder holder, FeeRecordBean.GroupListBean.ChildListBean bean, int position) {
        // Null car number, handler and remark become empty strings, so concatenation never writes
        // the word "null".
        holder.mTvCarNo.setText(bean.carNo == null ? "" : bean.carNo);
        // Type "0" is income, any other type an expense.
        holder.mTvAmount.setText(("0".equals(bean.type) ? "+" : "-") + bean.amount);
        holder.mTvName.setText("经手人: " + (bean.realName == null ? "" : bean.realName));
        holder.mTvRemark.setText("备注: " + (bean.remark == null ? "" : bean.remark));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvCarNo;
        public TextView mTvAmount;
        public TextView mTvName;
        public TextView mTvRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvCarNo = itemView.findViewById(R.id.tv_carNo);
            mTvAmount = itemView.findViewById(R.id.tv_amount);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvRemark = itemView.findViewById(R.id.tv_remark);
        }
    }
}
