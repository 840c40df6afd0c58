/*
 * Shows a list of work stations in a RecyclerView, with one row for each bean in the list passed
 * to setData. setData swaps the list reference and redraws every row. getItemCount treats a null
 * list as empty, so the adapter can be attached before any data arrives. onCreateViewHolder
 * inflates item_station, and the holder looks up its three text views once, so binding only has to
 * set text.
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
import com.talbeto.project.ui.response.AllStationListResponse;

import java.util.List;

/**
 * Work stations: name and number, and whether the station is in use (isvalid 1). Taps and the
 * delete menu are handled by the swipe list.
 */
public class StationListSetAdapter extends BaseAdapter<StationListSetAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. Later changes the caller makes to this list appear only after
     * another setData or notify call.
     */
    public List<AllStationListResponse.DataBean> mData;

    public StationListSetAdapter(Context context) {
        super(context);
    }

    public void setData(List<AllStationListResponse.DataBean> data) {
        mData = data;
        // Full refresh with no diffing: every visible row binds again.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_station, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllStationListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getGroupName());
        holder.mTvNumber.setText(bean.getGroupNumber());
        // Only an isvalid of exactly 1 gets the first label; 0 or any other value shows the
        // second.
        holder.mTvStatus.setText(bean.getIsvalid() == 1 ? "启用" : "停用");
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvNumber;
        public TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvNumber = itemView.findViewById(R.id.tv_number);
            mTvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
