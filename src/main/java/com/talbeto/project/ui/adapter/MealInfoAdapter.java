/*
 * Lists the items of one combo; each row shows the item name, the per-use price after a yuan sign,
 * and the total number of uses followed by the counter character. Data arrives only through
 * setData, which swaps the list and redraws all rows. No click handler is attached, so the rows
 * are for display only. A null list gives zero rows rather than failing.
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
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * Items of one combo: name, price per use and number of uses.
 */
public class MealInfoAdapter extends BaseAdapter<MealInfoAdapter.ViewHolder> {

    public List<AllMealListResponse.DataBean.ComboItemsBean> mData;

    public MealInfoAdapter(Context context) {
        super(context);
    }

    public void setData(List<AllMealListResponse.DataBean.ComboItemsBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_meal_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllMealListResponse.DataBean.ComboItemsBean bean = mData.get(position);
        holder.mTvName.setText(bean.getItemName());
        // The number format comes from FormatUtils.doubleToString; only the yuan sign is added
        // here.
        holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(bean.getPerPrice()));
        // The use count is joined as a plain number before the counter character, so a total of 5
        // shows as "5次".
        holder.mTvCount.setText(bean.getTotalTimes() + "次");
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvPrice;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
