/*
 * Shows workshop tasks under their work-group names through GroupListAdapter. setDataList flattens
 * names and task lists into the base class's mList: each name string followed by that group's task
 * beans. The base class renders that flat list. This class supplies only the task row built from
 * item_task, whose time field is hidden.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.GroupListAdapter;
import com.talbeto.project.ui.bean.GroupChildBean;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Workshop tasks by work group: each group name becomes a header row followed by its tasks (car
 * number, item and worker), in the order of the name list.
 */
public class GroupTaskAdapter extends GroupListAdapter<GroupChildBean.GroupListBean.ChildListBean, GroupTaskAdapter.ViewHolder> {

    public GroupTaskAdapter(Context context) {
        super(context);
    }

    /**
     * The map holds each group's tasks as a list of GroupChildBean.GroupListBean.ChildListBean
     * under its name.
     */
    public void setDataList(List<String> groupName, LinkedHashMap groupMap) {
        // Clearing first makes each call replace the previous data instead of appending to it.
        mList.clear();
        for (String name : groupName) {
            mList.add(name);
            // The map is raw, so the value is cast here and its elements go into mList unchecked;
            // they must be ChildListBean for onBindChildViewHolder. For example, names ["A","B"]
            // with A mapped to [t1,t2] and no entry for B gives mList ["A", t1, t2, "B"].
            List<?> children = (List<?>) groupMap.get(name);
            if (children != null) {
                mList.addAll(children);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new ViewHolder(getInflater().inflate(R.layout.item_task, parent, false));
    }

    @Override
    protected void onBindChildViewHolder(ViewHolder holder, GroupChildBean.GroupListBean.ChildListBean bean, int position) {
        holder.mTvCarNo.setText(bean.getCarNo());
        holder.mTvItemName.setText(bean.getItemName());
        holder.mTvWorker.setText(bean.getWorkerName());
        // The shared item_task layout has a time field that this list does not fill, so it is
        // hidden on every bind.
        holder.mTvTime.setVisibility(View.GONE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvCarNo;
        public TextView mTvItemName;
        public TextView mTvWorker;
        public TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvCarNo = itemView.findViewById(R.id.tv_carNo);
            mTvItemName = itemView.findViewById(R.id.tv_item_name);
            // The worker name goes into the view with id tv_job_type.
            mTvWorker = itemView.findViewById(R.id.tv_job_type);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
