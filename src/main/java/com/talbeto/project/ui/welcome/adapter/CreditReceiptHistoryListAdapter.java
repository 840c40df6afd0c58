/*
 * Lists a customer's credit receipts as read-only rows showing car number, bill number, date and
 * debt amount. Callers hand over a list through setData, RecyclerView asks getItemCount and
 * onBindViewHolder, and each row is inflated from credit_receipt_history_list_item. It registers
 * no click handling and keeps no selection, unlike the other receipt adapter that shows the same
 * DataBean type.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.BillerCustomerDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class CreditReceiptHistoryListAdapter extends BaseAdapter<CreditReceiptHistoryListAdapter.ViewHolder> {

    public Context mContext;

    /**
     * Takes the caller's list as it is, without copying it, and redraws every row; null is allowed
     * and shows an empty list.
     */
    public void setData(List<BillerCustomerDetailResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<BillerCustomerDetailResponse.DataBean> mData = new ArrayList<>();

    public CreditReceiptHistoryListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.credit_receipt_history_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, so when bind is called the list is non-null.
        BillerCustomerDetailResponse.DataBean dataBean = mData.get(position);
        holder.mTvCarNo.setText(dataBean.getCarNo());
        holder.mTvBillNumber.setText(dataBean.getBillNumber());
        // This shows the debt amount, not the paid amount, with a yuan prefix, for example "¥30".
        holder.mTvTotalPrice.setText("¥" + dataBean.getDebtAmount());
        holder.mTvDate.setText(dataBean.getBillerDate());
    }

    @Override
    public int getItemCount() {
        // Reports zero rows after setData(null), so onBindViewHolder is never reached with a null
        // list.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvCarNo)
        public TextView mTvCarNo;
        @BindView(R.id.mTvBillNumber)
        public TextView mTvBillNumber;
        @BindView(R.id.mTvDate)
        public TextView mTvDate;
        @BindView(R.id.mTvTotalPrice)
        public TextView mTvTotalPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
