/*
 * Shows workers under their work groups. The base GroupListAdapter uses onCreateChildViewHolder
 * and onBindChildViewHolder for the worker rows, and the position it passes is handed on to
 * binding. Each worker row shows the name and a task count and hides the check image. A tap gives
 * the worker bean to ItemOnClickListener, which is read at tap time, so it may be set after
 * binding.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.GroupListAdapter;
import com.talbeto.project.ui.bean.WorkerBean;

/**
 * Workers grouped by work group: each group name becomes a header row followed by its workers
 * with their number of tasks. A worker tap hands the worker to the listener.
 */
public class PersonalTaskAdapter extends GroupListAdapter<WorkerBean.GroupListBean.ChildListBean, PersonalTaskAdapter.ViewHolder> {

    public ItemOnClickListener mItemOnClickListener;

    public PersonalTaskAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new ViewHolder(getInflater().inflate(R.layout.item_worker, parent, false));
    }

    @Override
    protected void onBindChildViewHolder(ViewHolder holder, WorkerBean.GroupListBean.ChildListBean bean, int position) {
        holder.mTvName.setText(bean.getWorkerName());
        // A null task list counts as 0; a worker with 3 tasks shows "任务 3".
        int taskCount = bean.getTaskInfoList() == null ? 0 : bean.getTaskInfoList().size();
        holder.mTvTaskCount.setText("任务 " + taskCount);
        // Hidden on every bind, so no worker row in this list ever shows the check image, recycled
        // or not.
        holder.mIvCheck.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                // The bean captured at bind time is passed, so the listener gets the worker
                // directly instead of a position it would have to map back through the groups.
                mItemOnClickListener.ClickListener(bean);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mIvCheck;
        public TextView mTvName;
        public TextView mTvTaskCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvTaskCount = itemView.findViewById(R.id.tv_task_count);
        }
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void ClickListener(WorkerBean.GroupListBean.ChildListBean bean);
    }
}
