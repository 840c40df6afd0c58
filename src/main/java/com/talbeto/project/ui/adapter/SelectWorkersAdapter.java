/*
 * Supplies the child rows of a GroupListAdapter for choosing workers; each is bound to item_worker
 * with a check image and a task count. Check state lives in each bean's check field. A tap on the
 * image flips it, redraws the row, and calls the cancel listener only when the result is
 * unchecked. getSelectList later walks the base class's row list to collect the checked workers. A
 * tap on the task count sends (groupId, workerId) to the item listener.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.GroupListAdapter;
import com.talbeto.project.ui.bean.WorkerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Workers to dispatch, grouped by work group: each group name becomes a header row followed by
 * its workers. The check mark toggles a worker; unchecking also goes to the cancel listener as
 * (groupId, workerId). A tap on the worker's tasks goes to the item listener the same way.
 */
public class SelectWorkersAdapter extends GroupListAdapter<WorkerBean.GroupListBean.ChildListBean, SelectWorkersAdapter.ViewHolder> {

    /**
     * Told only about unchecking; checking a worker reports nothing.
     */
    public CheckCancelListener mCheckCancelListener;
    public ItemOnClickListener mItemOnClickListener;

    public SelectWorkersAdapter(Context context) {
        super(context);
    }

    /**
     * The workers checked now, in list order.
     */
    public List<WorkerBean.GroupListBean.ChildListBean> getSelectList() {
        // A new list on each call, holding the adapter's own bean objects.
        List<WorkerBean.GroupListBean.ChildListBean> selectList = new ArrayList<>();
        // mList may hold rows of other types. Only ChildListBean rows with check set are kept, in
        // row order.
        for (Object row : mList) {
            if (row instanceof WorkerBean.GroupListBean.ChildListBean && ((WorkerBean.GroupListBean.ChildListBean) row).check) {
                selectList.add((WorkerBean.GroupListBean.ChildListBean) row);
            }
        }
        return selectList;
    }

    @Override
    protected ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new ViewHolder(getInflater().inflate(R.layout.item_worker, parent, false));
    }

    @Override
    protected void onBindChildViewHolder(ViewHolder holder, WorkerBean.GroupListBean.ChildListBean bean, int position) {
        holder.mTvName.setText(bean.getWorkerName());
        // A null task list counts as zero; a worker with three tasks shows 任务 3.
        int taskCount = bean.getTaskInfoList() == null ? 0 : bean.getTaskInfoList().size();
        holder.mTvTaskCount.setText("任务 " + taskCount);
        // Made visible on every bind, whatever the layout's default is.
        holder.mIvCheck.setVisibility(View.VISIBLE);
        holder.mIvCheck.setImageResource(bean.check ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        holder.mIvCheck.setOnClickListener(v -> {
            // Flip first, then redraw, then test the new value, so the cancel call fires only on a
            // tap from checked to unchecked.
            bean.setCheck(!bean.check);
            notifyItemChanged(position);
            if (!bean.check && mCheckCancelListener != null) {
                mCheckCancelListener.onCheckCancelClick(bean.getGroupId(), bean.getWorkerId());
            }
        });
        // Only the task-count text opens the tasks; a tap elsewhere in the row does nothing.
        holder.mTvTaskCount.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.ClickListener(bean.getGroupId(), bean.getWorkerId());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCheck;
        public TextView mTvName;
        public TextView mTvTaskCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvTaskCount = itemView.findViewById(R.id.tv_task_count);
        }
    }

    public void setCheckCancelListener(CheckCancelListener checkCancelListener) {
        this.mCheckCancelListener = checkCancelListener;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    /**
     * Called with the group and worker ids of a worker whose check was just cleared.
     */
    public interface CheckCancelListener {
        void onCheckCancelClick(int groupId, int workerId);
    }

    public interface ItemOnClickListener {
        void ClickListener(int groupId, int workerId);
    }
}
