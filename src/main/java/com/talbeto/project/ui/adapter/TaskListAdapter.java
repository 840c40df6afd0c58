/*
 * Shows task entries under group header rows. GroupListAdapter places the headers and calls
 * onCreateChildViewHolder and onBindChildViewHolder only for rows that are not headers. This class
 * fills the item_task layout from each entry's four string fields.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.GroupListAdapter;
import com.talbeto.project.ui.bean.TaskListBean;

/**
 * A worker's tasks grouped by key: each key becomes a header row followed by its tasks (car
 * number, item, job type and time).
 */
public class TaskListAdapter extends GroupListAdapter<TaskListBean.GroupListBean.ChildListBean, TaskListAdapter.ViewHolder> {

    public TaskListAdapter(Context context) {
        super(context);
    }

    /**
     * Called only for rows whose item is not a String, so every holder made here is later bound
     * with a ChildListBean.
     */
    @Override
    protected ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new ViewHolder(getInflater().inflate(R.layout.item_task, parent, false));
    }

    /**
     * The position is the index in the combined list of headers and tasks, not the index within
     * the task's own group.
     */
    @Override
    protected void onBindChildViewHolder(ViewHolder holder, TaskListBean.GroupListBean.ChildListBean bean, int position) {
        holder.mTvCarNo.setText(bean.carNo);
        holder.mTvItemName.setText(bean.itemName);
        holder.mTvJobType.setText(bean.jobType);
        holder.mTvTime.setText(bean.createdDate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvCarNo;
        public TextView mTvItemName;
        public TextView mTvJobType;
        public TextView mTvTime;

        /**
         * The views are looked up once here, so binding a reused holder does no lookups.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTvCarNo = itemView.findViewById(R.id.tv_carNo);
            mTvItemName = itemView.findViewById(R.id.tv_item_name);
            mTvJobType = itemView.findViewById(R.id.tv_job_type);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
