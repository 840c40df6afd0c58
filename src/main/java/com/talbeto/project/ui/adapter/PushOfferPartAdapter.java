/*
 * Shows inquiry results per part in item_push_offer_part rows and handles no taps. setData swaps
 * the list and redraws. Each bind turns a bean into a name line and one counts line.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.PartaAskPriceResponse;

import java.util.List;

/**
 * Parts of an offer to push: name, how many suppliers were asked and how many have not priced
 * yet. Empty until setData is given the order's inquiry list.
 */
public class PushOfferPartAdapter extends BaseAdapter<PushOfferPartAdapter.ViewHolder> {

    public List<PartaAskPriceResponse.DataBean> mData;

    public PushOfferPartAdapter(Context context) {
        super(context);
    }

    public void setData(List<PartaAskPriceResponse.DataBean> data) {
        // The caller's list is kept by reference, not copied.
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_push_offer_part, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartaAskPriceResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getPartName());
        // Both counts go into one sentence. For 3 suppliers asked and 1 not yet priced, it reads
        // 询价3家，未报价1家.
        holder.mTvCount.setText("询价" + bean.getPartTotalCount() + "家，未报价" + bean.getUnPricedCount() + "家");
    }

    @Override
    public int getItemCount() {
        // With no list set, the count is zero, so onBindViewHolder never reads mData while it is
        // null.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
