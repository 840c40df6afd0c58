/*
 * Shows the customers holding a service package as RecyclerView rows. Each row has the plate,
 * customer, phone, start and end dates, salesperson and standard. setData hands in the list and
 * redraws. onBindViewHolder formats one entry and wires three of its views to the single
 * ItemOnClickListener, which gets a numeric click type plus the entry. The list is null until
 * setData is first called, and getItemCount reports zero in that case.
 */
package com.talbeto.project.ui.customer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.ComboDetailListResponse;

import java.util.List;

public class ComboDetailListAdapter extends BaseAdapter<ComboDetailListAdapter.ViewHolder> {
    /**
     * Holds the list passed to setData as it is; null means no rows.
     */
    public List<ComboDetailListResponse.DataBean.ComboCustomerDTOListBean> mData;
    public Context mContext;
    public ItemOnClickListener mItemOnClickListener;

    public ComboDetailListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setData(List<ComboDetailListResponse.DataBean.ComboCustomerDTOListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = getInflater().inflate(R.layout.combo_detail_list_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ComboDetailListResponse.DataBean.ComboCustomerDTOListBean dataBean = mData.get(position);
        holder.mTvLicensePlate.setText(dataBean.getCarNo());
        holder.mTvUserName.setText("客户: " + dataBean.getCustomerName());
        // The else branch writes an empty string so a recycled row does not keep the phone number
        // of the entry it showed before.
        if (!TextUtils.isEmpty(dataBean.getPhone()))
            holder.mTvPhone.setText("手机: " + dataBean.getPhone());
        else
            holder.mTvPhone.setText("");
        // Only the text before the first space of each date is shown, so a value holding a date
        // and a time separated by a space loses its time part.
        holder.mTvCreatTime.setText("办理时间：" + dataBean.getStartDate().split(" ")[0]);
        holder.mTvPastTime.setText("失效时间：" + dataBean.getEndDate().split(" ")[0]);
        holder.mTvSell.setText("业务员: " + dataBean.getSellsMan());
        holder.mTvCarModel.setText(dataBean.getStandard());
        // Click types follow the interface note: 3 for the plate, 1 for the remaining-package view
        // and 0 for the expense-detail view. Each lambda captures the bound entry, and taps are
        // dropped while no listener is set.
        holder.mTvLicensePlate.setOnClickListener(v -> {
            if (mItemOnClickListener != null)
                mItemOnClickListener.ClickListener(3, dataBean);
        });
        holder.mTvPackageResidue.setOnClickListener(v -> {
            if (mItemOnClickListener != null)
                mItemOnClickListener.ClickListener(1, dataBean);
        });
        holder.mTvExpenseDetail.setOnClickListener(v -> {
            if (mItemOnClickListener != null)
                mItemOnClickListener.ClickListener(0, dataBean);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvLicensePlate)
        public TextView mTvLicensePlate;
        @BindView(R.id.mTvPhone)
        public TextView mTvPhone;
        @BindView(R.id.mTvUserName)
        public TextView mTvUserName;
        @BindView(R.id.mTvCreatTime)
        public TextView mTvCreatTime;
        @BindView(R.id.mTvPastTime)
        public TextView mTvPastTime;
        @BindView(R.id.mTvPackageResidue)
        public TextView mTvPackageResidue;
        @BindView(R.id.mTvExpenseDetail)
        public TextView mTvExpenseDetail;
        @BindView(R.id.mTvCarModel)
        public TextView mTvCarModel;
        @BindView(R.id.mTvSell)
        public TextView mTvSell;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One callback serves all three clickable views, so implementations switch on clickType to
     * tell them apart.
     */
    public interface ItemOnClickListener {
        //3车牌，0消费明细，1套餐剩余
        void ClickListener(int clickType, ComboDetailListResponse.DataBean.ComboCustomerDTOListBean dataBean);
    }

    public void setItemOnClickListener(ItemOnClickListener onClickListener) {
        this.mItemOnClickListener = onClickListener;
    }

}
