/*
 * Lists the garage's combos in a RecyclerView, showing each combo's name in the item_package_list
 * row layout that CustomerMealAdapter also uses. setData replaces the list and redraws all rows.
 * Each bind gives the row a click handler that passes the position and that row's bean to the
 * listener, so the listener needs no access to mData.
 */
package com.talbeto.project.ui.customer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.UserComboListResponse;

import java.util.List;

/**
 * The garage's combos, one row each. A tap hands the position and the combo to the listener.
 */
public class PackageListAdapter extends BaseAdapter<PackageListAdapter.ViewHolder> {

    public List<UserComboListResponse.DataBean> mData;
    /**
     * Null until setItemOnClickListener is called; taps before then are ignored.
     */
    public ItemOnClickListener mItemOnClickListener;

    public PackageListAdapter(Context context) {
        super(context);
    }

    public void setData(List<UserComboListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_package_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserComboListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getComboName());
        // The bean is captured at bind time, so the callback receives the same object the row
        // displayed rather than a fresh lookup.
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.ClickListener(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * The field is read inside the click lambda, so a listener set later also works for rows that
     * are already bound.
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void ClickListener(int position, UserComboListResponse.DataBean dataBean);
    }
}
