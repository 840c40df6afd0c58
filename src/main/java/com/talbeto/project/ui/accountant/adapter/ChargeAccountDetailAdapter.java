/*
 * Lists bill entries, showing each entry's car number, debt amount and creation date, and reports
 * taps on a row's check view to a listener set by the caller. setData stores the list and redraws.
 * The listener is read only when a click happens, so it can be set before or after the data.
 */
package com.talbeto.project.ui.accountant.adapter;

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
import com.talbeto.project.ui.response.ChargeAccountDetailResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

public class ChargeAccountDetailAdapter extends BaseAdapter<ChargeAccountDetailAdapter.ViewHolder> {
    public Context mContext;

    /**
     * Null until setData is called; getItemCount returns 0 until then.
     */
    public List<ChargeAccountDetailResponse.DataBean.BillerListListBean> mData;

    public ItemOnClickListener mItemOnClickListener;

    public ChargeAccountDetailAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setData(List<ChargeAccountDetailResponse.DataBean.BillerListListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.charge_account_detail_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below mData.size(), because getItemCount bounds the positions the
        // RecyclerView asks for.
        ChargeAccountDetailResponse.DataBean.BillerListListBean billerBean = mData.get(position);
        //车牌号
        holder.mTvCarNo.setText(billerBean.getCarNo());
        //金额
        holder.mTvPrice.setText("¥ " + FormatUtils.doubleToString(billerBean.getDebtAmount()));
        //日期
        holder.mTvDate.setText(billerBean.getCreatedDate());
        // A new click listener is installed on every bind and replaces the one from the row this
        // holder showed before. A recycled holder therefore reports the bean of its current row.
        holder.mTvCheck.setOnClickListener(v -> {
            // With no listener set, a tap on the check view does nothing.
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(billerBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvCarNo)
        public TextView mTvCarNo;
        @BindView(R.id.mTvPrice)
        public TextView mTvPrice;
        @BindView(R.id.mTvDate)
        public TextView mTvDate;
        @BindView(R.id.mTvCheck)
        public TextView mTvCheck;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemOnClickListener {
        /**
         * Receives the bean of the row whose check view was tapped.
         */
        void OnClickListener(ChargeAccountDetailResponse.DataBean.BillerListListBean billerBean);
    }

    /**
     * Replaces any earlier listener. Passing null turns the click reports off.
     */
    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }
}
