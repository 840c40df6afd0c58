package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A scheme's projects and parts: each key ("项目", "配件") becomes a header row followed by its
 * rows of name, unit price and quantity. Keys with no rows get no header.
 */
public class SaveProjectAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public static final int GROUP_ITEM_TYPE = 1;
    public static final int CHILD_ITEM_TYPE = 2;

    /**
     * Header rows are the key strings, the other rows the entries.
     */
    public List<Object> mList = new ArrayList<>();

    public SaveProjectAdapter(Context context) {
        super(context);
    }

    public void setList(LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map) {
        mList.clear();
        for (String key : map.keySet()) {
            ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> children = map.get(key);
            if (children != null && children.size() > 0) {
                mList.add(key);
                mList.addAll(children);
            }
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
        return new ViewHolder(getInflater().inflate(R.layout.item_save_project, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof GroupViewHolder) {
            ((GroupViewHolder) viewHolder).mTvGroupName.setText((String) mList.get(position));
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        WorkOrderPaymenBean.GroupListBean.ChildListBean bean = (WorkOrderPaymenBean.GroupListBean.ChildListBean) mList.get(position);
        holder.mTvName.setText(bean.getItemName());
        holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(bean.getItemPrice()));
        holder.mTvCount.setText("x" + FormatUtils.doubleToString(bean.getItemNumber()));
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
        public TextView mTvName;
        public TextView mTvPrice;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
