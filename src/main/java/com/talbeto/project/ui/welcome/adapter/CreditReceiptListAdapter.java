/*
 * Lists a customer's unpaid credit receipts, each with a checkbox, and reports user actions to a
 * single OnClickListener. The checked flag is stored on each DataBean in mData, so the host reads
 * the selection through getmData after onSelectChange fires. A tap on the bill number opens
 * PaidWorkOrderActivity for that order's oid. A tap on the edit icon passes the biller id and car
 * number out through onEditRemark.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.activity.PaidWorkOrderActivity;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.BillerCustomerDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class CreditReceiptListAdapter extends BaseAdapter<CreditReceiptListAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Optional listener; each callback is skipped while it is null.
     */
    public OnClickListener mOnClickListener;

    public void setData(List<BillerCustomerDetailResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including the checked flags the checkbox listener writes, not a copy.
     */
    public List<BillerCustomerDetailResponse.DataBean> getmData() {
        return mData;
    }

    public List<BillerCustomerDetailResponse.DataBean> mData = new ArrayList<>();

    public CreditReceiptListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.credit_receipt_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BillerCustomerDetailResponse.DataBean dataBean = mData.get(position);
        holder.mCbCarNo.setText(dataBean.getCarNo());
        holder.mTvBillNumber.setText(dataBean.getBillNumber());
        holder.mTvTotalPrice.setText("¥" + dataBean.getDebtAmount());
        holder.mTvDate.setText(dataBean.getBillerDate());
        holder.mTvPay.setText("¥" + dataBean.getAmount());
        // Appending "" turns the count into text, so a count of 3 shows "3" and is not taken as a
        // resource id.
        holder.mTvItemCount.setText(dataBean.getCounts() + "");
        holder.mTvSource.setText(dataBean.getSource());
        holder.mTvRemark.setText(dataBean.getRemark());

        // The listener is removed before setChecked, because a recycled holder still holds the
        // listener from its previous row, and setChecked would fire it and write this row's state
        // onto that row's data.
        holder.mCbCarNo.setOnCheckedChangeListener(null);
        holder.mCbCarNo.setChecked(dataBean.isChecked());

        // The lambda captures dataBean from this bind, and every rebind replaces it, so it always
        // opens the row now shown.
        holder.mTvBillNumber.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PaidWorkOrderActivity.class);
            intent.putExtra("oid", dataBean.getOid());
            mContext.startActivity(intent);
        });

        holder.mCbCarNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The row is looked up again at click time because items may have shifted;
                // NO_POSITION means the holder is being removed, so the change is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The checked state goes into the data first, so the listener sees the new value
                // and a later rebind restores it.
                mData.get(position).setChecked(isChecked);
                if (mOnClickListener != null) {
                    mOnClickListener.onSelectChange(position);
                }
            }
        });

        holder.mInEditRemark.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onEditRemark(dataBean.getBillerId(), dataBean.getCarNo());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mCbCarNo)
        public CheckBox mCbCarNo;
        @BindView(R.id.mTvBillNumber)
        public TextView mTvBillNumber;
        @BindView(R.id.mTvDate)
        public TextView mTvDate;
        @BindView(R.id.mTvTotalPrice)
        public TextView mTvTotalPrice;
        @BindView(R.id.mTvSource)
        public TextView mTvSource;
        @BindView(R.id.mTvPay)
        public TextView mTvPay;
        @BindView(R.id.mTvItemCount)
        public TextView mTvItemCount;
        @BindView(R.id.mTvRemark)
        public TextView mTvRemark;
        @BindView(R.id.mInEditRemark)
        public ImageView mInEditRemark;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks from the list: onSelectChange gives the adapter position whose checkbox changed,
     * and onEditRemark gives the biller id and car number of the row whose edit icon was tapped.
     */
    public interface OnClickListener {
        void onSelectChange(int position);

        void onEditRemark(int billerId, String carNo);
    }

    /**
     * Replaces any earlier listener; passing null turns all callbacks off.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
