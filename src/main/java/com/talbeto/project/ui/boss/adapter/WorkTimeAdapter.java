/*
 * Lists working time slots in a RecyclerView, with one item_work_time row for each bean from
 * setData, showing its name and time. A null list counts as zero rows. setData redraws every row
 * because it replaces the list reference as a whole.
 */
package com.talbeto.project.ui.boss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.WorkTimeResponse;

import java.util.List;

/**
 * Working time slots: name and time. Taps and the delete menu are handled by the swipe list.
 */
public class WorkTimeAdapter extends BaseAdapter<WorkTimeAdapter.ViewHolder> {

    public List<WorkTimeResponse.DataBean> mData;

    public WorkTimeAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference. Later changes to it need another setData or notify
     * call before they appear.
     */
    public void setData(List<WorkTimeResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_work_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkTimeResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvTime.setText(bean.getTime());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Static holder, so it keeps no reference to the adapter; each inflated row's views are found
     * only once, here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
