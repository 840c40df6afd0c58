/*
 * Binds the children of one damage group into item_damage_project_item rows showing name, unit
 * price and quantity. Both numbers pass through FormatUtils.doubleToString before a "¥" or "x"
 * goes in front of them. setData swaps the whole list and redraws, and a null list shows no rows.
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
import com.talbeto.project.ui.bean.DamageProjectBean;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * Children of one damage group: name (with its prefix), unit price and quantity. Deleting is done
 * through the swipe menu of the hosting list.
 */
public class DamageProjectItemAdapter extends BaseAdapter<DamageProjectItemAdapter.ViewHolder> {

    /**
     * Held by reference to the caller's list; edits reach the screen only after a notify call such
     * as the one in setData.
     */
    public List<DamageProjectBean.GroupListBean.ChildListBean> mData;

    public DamageProjectItemAdapter(Context context) {
        super(context);
    }

    public void setData(List<DamageProjectBean.GroupListBean.ChildListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_damage_project_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DamageProjectBean.GroupListBean.ChildListBean bean = mData.get(position);
        // A null prefix becomes an empty string, so plain concatenation does not write the word
        // "null". For example, a null prefix with item name "Bumper" shows "Bumper", not
        // "nullBumper".
        String prefix = bean.getPrefixItemName() == null ? "" : bean.getPrefixItemName();
        holder.mTvName.setText(prefix + bean.getItemName());
        // Price and quantity use the same formatter. A count of 2 shows as "x" followed by
        // FormatUtils' rendering of 2, and how many decimals appear is up to that method.
        holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(bean.getPrice()));
        holder.mTvCount.setText("x" + FormatUtils.doubleToString(bean.getCounts()));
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
