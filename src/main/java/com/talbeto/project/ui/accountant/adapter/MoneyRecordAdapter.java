/*
 * Fills the fund-record child rows that GroupListAdapter asks for, creating each row from
 * item_money_record. Each bind writes up to seven text views and installs two tap listeners that
 * forward the record to the ItemOnClickListener set through setOnClickListener.
 */
package com.talbeto.project.ui.accountant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.GroupListAdapter;
import com.talbeto.project.ui.bean.MoneyRecordBean;
import com.talbeto.project.util.TimeSet;

/**
 * Fund records grouped by day: each date key becomes a header row followed by its records. A
 * record tap goes to OnClickListener, a tap on its out-count label to onCount.
 */
public class MoneyRecordAdapter extends GroupListAdapter<MoneyRecordBean.GroupListBean.ChildListBean, MoneyRecordAdapter.ViewHolder> {

    /**
     * May stay null; both tap handlers read it at tap time, so a listener set after binding still
     * receives taps on rows already shown.
     */
    public ItemOnClickListener mItemOnClickListener;

    public MoneyRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new ViewHolder(getInflater().inflate(R.layout.item_money_record, parent, false));
    }

    @Override
    protected void onBindChildViewHolder(ViewHolder holder, MoneyRecordBean.GroupListBean.ChildListBean bean, int position) {
        // Null text fields become empty strings so that no row shows null. The amount line gives
        // the minus sign to any type other than "0", null included, so type "1" with amount 50
        // reads -50.
        holder.mTvType.setText(bean.getGroupName() == null ? "" : bean.getGroupName());
        holder.mTvCarNo.setText(bean.carNo == null ? "" : bean.carNo);
        // Type "0" is income, any other type an expense.
        holder.mTvAmount.setText(("0".equals(bean.type) ? "+" : "-") + bean.amount);
        holder.mTvName.setText("经手人: " + (bean.realName == null ? "" : bean.realName));
        holder.mTvRemark.setText("备注: " + (bean.remark == null ? "" : bean.remark));
        holder.mTvTime.setText(TimeSet.stampToDate3(bean.bizDate) + "");
        // Both branches are needed because holders are reused: a row without outgoing stock must
        // hide a label that an earlier record may have made visible.
        if (bean.getOutCounts() > 0) {
            holder.mTvCount.setVisibility(View.VISIBLE);
            holder.mTvCount.setText("出库 " + bean.getOutCounts());
        } else {
            holder.mTvCount.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so that a reused holder reports its current record,
        // not the one it showed before; the count label can be tapped only while it is visible.
        holder.mTvCount.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onCount(bean);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(bean);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvType;
        public TextView mTvCarNo;
        public TextView mTvAmount;
        public TextView mTvName;
        public TextView mTvRemark;
        public TextView mTvTime;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvCarNo = itemView.findViewById(R.id.tv_carNo);
            mTvAmount = itemView.findViewById(R.id.tv_amount);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvRemark = itemView.findViewById(R.id.tv_remark);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void OnClickListener(MoneyRecordBean.GroupListBean.ChildListBean bean);

        void onCount(MoneyRecordBean.GroupListBean.ChildListBean bean);
    }
}
