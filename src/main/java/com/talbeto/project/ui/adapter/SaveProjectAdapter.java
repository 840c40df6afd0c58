/*
 * Fills a GroupListAdapter with a scheme's projects and parts and supplies only the child rows;
 * grouping comes from the base class through addGroup. The addGroup override drops any key whose
 * list is null or empty. Each child is bound to item_save_project, with ¥ price and x quantity
 * formatted by FormatUtils.doubleToString.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.GroupListAdapter;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * A scheme's projects and parts: each key ("项目", "配件") becomes a header row followed by its
 * rows of name, unit price and quantity. Keys with no rows get no header.
 */
public class SaveProjectAdapter extends GroupListAdapter<WorkOrderPaymenBean.GroupListBean.ChildListBean, SaveProjectAdapter.ViewHolder> {

    public SaveProjectAdapter(Context context) {
        super(context);
    }

    @Override
    protected void addGroup(String key, List<WorkOrderPaymenBean.GroupListBean.ChildListBean> children) {
        // Null is tested before size(), so a missing list is skipped the same way as an empty one.
        if (children != null && children.size() > 0) {
            super.addGroup(key, children);
        }
    }

    @Override
    protected ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        // Same layout as PushOfferProjectAdapter; both holders look up tv_name, tv_price and
        // tv_count.
        return new ViewHolder(getInflater().inflate(R.layout.item_save_project, parent, false));
    }

    @Override
    protected void onBindChildViewHolder(ViewHolder holder, WorkOrderPaymenBean.GroupListBean.ChildListBean bean, int position) {
        holder.mTvName.setText(bean.getItemName());
        // Shows the bean's itemPrice and itemNumber as given; no total is computed here.
        holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(bean.getItemPrice()));
        holder.mTvCount.setText("x" + FormatUtils.doubleToString(bean.getItemNumber()));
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
