/*
 * Shows creditor customers in a RecyclerView list and works in one of two modes. In browse mode,
 * tapping a row opens CreditReceiptListActivity for that customer's DataBean. In select mode, taps
 * toggle a single selected row, shown by the icon, which callers read back through getSelectData.
 * selectPosition is state shared by setData, onBindViewHolder, the click handler and
 * getSelectData, and -1 means nothing is selected.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.BillerCustomerSumResponse;
import com.talbeto.project.ui.welcome.CreditReceiptListActivity;

import java.util.ArrayList;
import java.util.List;

public class CreditAdapter extends BaseAdapter<CreditAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Read on every bind and click, so a caller that changes it with setSelectMode must refresh
     * the list itself, because that setter does not notify.
     */
    public boolean isSelectMode = false;
    /**
     * Index into mData of the one selected row, or -1 for none.
     */
    public int selectPosition = -1;

    /**
     * Replaces the list and resets the selection, because an old index could point past the end of
     * the new list or at a different customer.
     */
    public void setData(List<BillerCustomerSumResponse.DataBean> data) {
        mData = data;
        selectPosition = -1;
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
    }

    /**
     * Returns null when nothing is selected; otherwise returns the element at the stored index.
     */
    public BillerCustomerSumResponse.DataBean getSelectData() {
        if (selectPosition == -1) {
            return null;
        } else {
            return mData.get(selectPosition);
        }
    }

    public List<BillerCustomerSumResponse.DataBean> mData = new ArrayList<>();

    public CreditAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.credit_customers_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BillerCustomerSumResponse.DataBean dataBean = mData.get(position);
        holder.mTvName.setText(dataBean.getName());
        holder.mTvPhone.setText(dataBean.getPhone());
        // Prefixes the yuan sign to the amount by string concatenation, so an amount of 12.5
        // displays as "¥12.5".
        holder.mTvTotalPrice.setText("¥" + dataBean.getTotalAmount());
        holder.mTvCount.setText(dataBean.getCount());

        // Outside select mode the icon is not set here at all.
        if(isSelectMode){
            if(selectPosition == position){
                holder.mIvIcon.setImageResource(R.drawable.icon_selected);
            }else{
                holder.mIvIcon.setImageResource(R.drawable.icon_unselect);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelectMode) {
                    // The holder's current adapter position is used, not the bound position,
                    // because rows can move after binding. With selectPosition 2, a tap on row 2
                    // clears the selection to -1, and a tap on row 4 moves it to 4.
                    if (selectPosition == holder.getAdapterPosition()) {
                        selectPosition = -1;
                    } else {
                        selectPosition = holder.getAdapterPosition();
                    }
                    // Rebinds every row, so the previously selected row's icon switches back to
                    // unselected.
                    notifyDataSetChanged();
                } else {
                    Intent intent = new Intent(mContext, CreditReceiptListActivity.class);
                    // For this putExtra call to compile, DataBean must be Serializable or
                    // Parcelable, and the receiving activity reads the customer under the key
                    // "dataBean".
                    intent.putExtra("dataBean", dataBean);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against setData(null), which this adapter accepts.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        public TextView mTvName;
        @BindView(R.id.mTvPhone)
        public TextView mTvPhone;
        @BindView(R.id.mTvCount)
        public TextView mTvCount;
        @BindView(R.id.mTvTotalPrice)
        public TextView mTvTotalPrice;
        @BindView(R.id.mIvIcon)
        public ImageView mIvIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
