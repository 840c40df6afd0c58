package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.TaskListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A worker's tasks grouped by key: each key becomes a header row followed by its tasks (car
 * number, item, job type and time).
 */
public class TaskListAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public static final int GROUP_ITEM_TYPE = 1;
    public static final int CHILD_ITEM_TYPE = 2;

    /**
     * Header rows are the key strings, the other rows the tasks.
     */
    public List<Object> mList = new ArrayList<>();

    public TaskListAdapter(Context context) {
        super(context);
    }

    public void setList(LinkedHashMap<String, ArrayList<TaskListBean.GroupListBean.ChildListBean>> map) {
        mList.clear();
        for (String key : map.keySet()) {
            mList.add(key);
            mList.addAll(map.get(key));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position) instanceof String ? GROUP_ITEM_TYPE : CHILD_ITEM_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GROUP_ITEM_TYPE) {
            return new GroupViewHolder(getInflater().inflate(R.layout.item_group_title, parent, false));
        }
        return new ViewHolder(getInflater().inflate(R.layout.item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof GroupViewHolder) {
            ((GroupViewHolder) viewHolder).mTvGroupName.setText((String) mList.get(position));
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        TaskListBean.GroupListBean.ChildListBean bean = (TaskListBean.GroupListBean.ChildListBean) mList.get(position);
        holder.mTvCarNo.setText(bean.carNo);
        holder.mTvItemName.setText(bean.itemName);
        holder.mTvJobType.setText(bean.jobType);
        holder.mTvTime.setText(bean.createdDate);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvGroupName;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mTvGroupName = itemView.findViewById(R.id.tv_group_name);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvCarNo;
        public TextView mTvItemName;
        public TextView mTvJobType;
        public TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvCarNo = itemView.findViewById(R.id.tv_carNo);
            mTvItemName = itemView.findViewById(R.id.tv_item_name);
            mTvJobType = itemView.findViewById(R.id.tv_job_type);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
