package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.RepairHistoryResponse;

import java.util.List;

/**
 * The car's repair history, one numbered row per record.
 */
public class MaintenanceRecordAdapter extends BaseAdapter<MaintenanceRecordAdapter.ViewHolder> {

    public List<RepairHistoryResponse.DataBean> mData;

    public MaintenanceRecordAdapter(Context context) {
        super(context);
    }

    public void setData(List<RepairHistoryResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.adapter_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvName.setText("维修记录" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv);
        }
    }
}
