/*
 * Backs a paged RecyclerView of projects. setData swaps in a fresh private list, and setMoreData
 * grows that same list; both refresh every row. Binding reads the row's bean each time, so a
 * change to a bean's check flag shows after the next refresh. The list handed to the tap listener
 * is the adapter's own live list, so the receiver can change a bean and refresh the adapter.
 */
package com.talbeto.project.ui.setting.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.ProjectListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Projects to put on a shortcut: name, price and work station, page by page. A tap hands the
 * shown list and the position to the listener.
 */
public class ShortcatProjectBottomAdapter extends BaseAdapter<ShortcatProjectBottomAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before any data arrives. setData replaces this reference,
     * so a list obtained before a replace is no longer the one shown.
     */
    public List<ProjectListResponse.DataBean> mData = new ArrayList<>();
    /**
     * Null until setItemOnclickListener is called; taps are ignored while it is null.
     */
    public ItemOnclickListener mItemOnclickListener;

    public ShortcatProjectBottomAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the rows with a copy of the list, so later pages can be appended to it.
     */
    public void setData(List<ProjectListResponse.DataBean> data) {
        // A null argument gives an empty list, and later changes to the caller's list do not reach
        // the rows.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * Appends the next page.
     */
    public void setMoreData(List<ProjectListResponse.DataBean> data) {
        // A null page adds nothing but still triggers the refresh below.
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent to get its layout params but not attached, because RecyclerView
        // attaches the view itself.
        return new ViewHolder(getInflater().inflate(R.layout.item_project_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getItem());
        // The price is appended as is with string concatenation, with no number formatting, so its
        // text is whatever getStandPrice's value prints as.
        holder.mTvPrice.setText("¥" + bean.getStandPrice());
        holder.mTvStation.setText(bean.getGroupName());
        // INVISIBLE rather than GONE keeps the check mark's space, so names line up whether or not
        // a row is checked.
        holder.mIvCheck.setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // The listener is set on every bind, replacing the one left on a recycled row, and it
        // captures the position given at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnclickListener != null) {
                mItemOnclickListener.onClickListener(mData, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mIvCheck;
        public TextView mTvName;
        public TextView mTvPrice;
        public TextView mTvStation;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvStation = itemView.findViewById(R.id.tv_station);
        }
    }

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.mItemOnclickListener = itemOnclickListener;
    }

    public interface ItemOnclickListener {
        void onClickListener(List<ProjectListResponse.DataBean> data, int position);
    }
}
