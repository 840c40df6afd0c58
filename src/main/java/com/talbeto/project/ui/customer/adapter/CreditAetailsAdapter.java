/*
 * Lists outstanding credit entries, each row showing the plate, amount and creation time plus a
 * check box that mirrors the entry's check flag. setData shares the caller's list and redraws
 * every row. A tap anywhere on a row's container reports that row's position to the registered
 * ItemOnClickListener. The adapter itself never writes the check flag.
 */
package com.talbeto.project.ui.customer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.CreditAetailsResponse;

import java.util.ArrayList;
import java.util.List;

public class CreditAetailsAdapter extends BaseAdapter<CreditAetailsAdapter.ViewHolder> {
    /**
     * Starts empty; setData replaces it with the caller's list object, and a null list gives zero
     * rows.
     */
    public List<CreditAetailsResponse.DataBean> mData = new ArrayList<>();
    public ItemOnClickListener mItemOnClickListener;

    public void setData(List<CreditAetailsResponse.DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public CreditAetailsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = getInflater().inflate(R.layout.customer_credit_aetails_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvChepai.setText(mData.get(position).getCarNo());
        // Prefixes the amount with the yen sign, so an amount of 12.5 appears as "¥12.5".
        holder.mTvJine.setText("¥" + mData.get(position).getDebtAmount());
        holder.mTvTime.setText(mData.get(position).getCreatedDate());
        // Set on every bind so a recycled row's box follows its current entry rather than the one
        // it showed before.
        holder.mCbCheck.setChecked(mData.get(position).isCheck());
        // The lambda captures the position at bind time and passes that index, not the entry, so
        // the listener looks the entry up in the list it supplied.
        holder.mRlItem.setOnClickListener(v -> {
            if (mItemOnClickListener != null)
                mItemOnClickListener.OnClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chepai)
        public TextView mTvChepai;
        @BindView(R.id.tv_jine)
        public TextView mTvJine;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.cb_check)
        public CheckBox mCbCheck;
        @BindView(R.id.rl_item)
        public RelativeLayout mRlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemOnClickListener {
        void OnClickListener(int position);
    }

    public void setOnClickListener(ItemOnClickListener onClickListener) {
        this.mItemOnClickListener = onClickListener;
    }

}
