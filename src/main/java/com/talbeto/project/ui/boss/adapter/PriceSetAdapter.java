/*
 * Shows price-setting rows in a RecyclerView. Each row shows its area amount with a currency
 * suffix, and shows the added amount in one of two views chosen by the row's type. setData
 * replaces the list by reference and redraws all rows.
 */
package com.talbeto.project.ui.boss.adapter;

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
import com.talbeto.project.ui.response.PriceSteListResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

public class PriceSetAdapter extends BaseAdapter<PriceSetAdapter.ViewHolder> {


    /**
     * Null until setData runs; getItemCount treats null as an empty list.
     */
    public List<PriceSteListResponse.DataBean> mData;
    public Context mContext;

    public PriceSetAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setData(List<PriceSteListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.price_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The area amount is joined to the suffix by string concatenation, so an amount of 200
        // shows as "200" followed by the suffix.
        holder.mTvTotalPrice.setText(mData.get(position).getAmountArea() + "元");
        // Type "1" treats the added amount as a fraction shown as a percent, e.g. 0.5 becomes
        // "50%". The view matching the type is set for a row and the other view is cleared.
        if (mData.get(position).getType().equals("1")) {
            holder.mTvPercentage.setText(FormatUtils.ratioToPercent(mData.get(position).getAmountAdd()));
            holder.mTvAddPrice.setText("");
        } else {
            // Any type other than "1" shows the added amount as plain text through string
            // concatenation, with no percent conversion.
            holder.mTvAddPrice.setText(mData.get(position).getAmountAdd() + "");
            holder.mTvPercentage.setText("");
        }

    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_price)
        public TextView mTvTotalPrice;
        @BindView(R.id.tv_add_price)
        public TextView mTvAddPrice;
        @BindView(R.id.tv_percentage)
        public TextView mTvPercentage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
