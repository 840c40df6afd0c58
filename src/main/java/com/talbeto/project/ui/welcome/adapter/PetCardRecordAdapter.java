/*
 * Lists stored-value card records, each either a recharge or a spend. setData stores the list and
 * redraws it. onBindViewHolder picks the row style from bizType: a recharge gets color_009671 text
 * and a hidden bill number, and any other type gets black text with the bill number shown. In both
 * cases the amount is balance plus gift balance, formatted by FormatUtils.doubleToString.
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
import com.talbeto.project.ui.response.MemberStoreRecordResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

public class PetCardRecordAdapter extends BaseAdapter<PetCardRecordAdapter.ViewHolder> {

    /**
     * Null until setData is called. getItemCount then returns 0, so onBindViewHolder never reads a
     * missing list.
     */
    public List<MemberStoreRecordResponse.DataBean> mData;
    public Context mContext;

    public PetCardRecordAdapter(Context mContext) {

        super(mContext);
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(getInflater().inflate(R.layout.pet_card_record_item, parent, false));
    }

    public void setData(List<MemberStoreRecordResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        //充值 bizType  = 1
        if (mData.get(position).getBizType() == 1) {
            // Each branch sets both the colours and the bill-number visibility, because recycled
            // holders keep the previous row's state.
            holder.mTvTypeName.setText("充值");
            holder.mTvTypeName.setTextColor(mContext.getResources().getColor(R.color.color_009671));
            holder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_009671));
            holder.mTvNumber.setVisibility(View.GONE);
            holder.mTvDate.setText(mData.get(position).getCreatedDate());

            // Worked example: a balance of 100 with a gift of 20 gives a total of 120, shown
            // formatted, followed by the raw gift value in brackets. With a gift of 0, only the
            // formatted total is shown.
            double totalBalance = mData.get(position).getBalance() + mData.get(position).getGiftBalance();
            if (mData.get(position).getGiftBalance() == 0) {
                holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(totalBalance));
            } else {
                holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(totalBalance) + " (含赠送:¥ " + mData.get(position).getGiftBalance() + ")");
            }

        } else {

            // Every bizType other than 1 falls here and is shown as a spend.
            holder.mTvTypeName.setText("消费");
            holder.mTvTypeName.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.mTvNumber.setVisibility(View.VISIBLE);
            holder.mTvNumber.setText(mData.get(position).getBillNumber());
            // A spend row shows the same sum of balance and gift balance, without the gift
            // breakdown.
            holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(mData.get(position).getBalance() + mData.get(position).getGiftBalance()));

        }

        // Set after the branch, so every row shows its created date whichever type it is.
        holder.mTvDate.setText(mData.get(position).getCreatedDate());


    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the four row views, filled from the inflated row by ButterKnife.bind through
     * PetCardRecordAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvTypeName)
        public TextView mTvTypeName;
        @BindView(R.id.mTvPrice)
        public TextView mTvPrice;
        @BindView(R.id.mTvNumber)
        public TextView mTvNumber;
        @BindView(R.id.mTvDate)
        public TextView mTvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
