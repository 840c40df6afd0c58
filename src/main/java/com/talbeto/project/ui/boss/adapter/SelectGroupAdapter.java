/*
 * Lists work groups as selectable rows and reports taps by position to two optional listeners, one
 * for the whole row and one for the duty label. The adapter never changes the check flag itself. A
 * caller updates the bean and then calls setData or a notify method, so the check image is redrawn
 * from the new value.
 */
package com.talbeto.project.ui.boss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.JobsBean;

import java.util.List;

/**
 * Work groups a worker can join: check mark, group name and the duty in it. A tap on the row
 * reports its position to the item listener, a tap on the duty to the jobs listener.
 */
public class SelectGroupAdapter extends BaseAdapter<SelectGroupAdapter.ViewHolder> {

    /**
     * Held by reference, so a caller can flip bean.check in the same list and then refresh.
     */
    public List<JobsBean.GroupDutyListBean> mData;
    public JobsOnClickListener mJobsOnClickListener;
    public ItemOnClickListener mItemOnClickListener;

    public SelectGroupAdapter(Context context) {
        super(context);
    }

    public void setData(List<JobsBean.GroupDutyListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_select_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobsBean.GroupDutyListBean bean = mData.get(position);
        holder.mTvName.setText(bean.getGroupName());
        // A null or empty duty name shows the placeholder 选择职务, and any other value is shown as it
        // is.
        holder.mTvJobs.setText(TextUtils.isEmpty(bean.getDutyName()) ? "选择职务" : bean.getDutyName());
        // The check image follows bean.check on every bind: the selected drawable when true, the
        // unselected one otherwise.
        holder.mIvCheck.setImageResource(bean.check ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(position);
            }
        });
        // The duty label has its own click listener, so a tap on it goes to the jobs listener and
        // not to the row listener.
        holder.mTvJobs.setOnClickListener(v -> {
            if (mJobsOnClickListener != null) {
                mJobsOnClickListener.JobsOnClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 0 until setData receives a list.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCheck;
        public TextView mTvName;
        public TextView mTvJobs;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvJobs = itemView.findViewById(R.id.tv_jobs);
        }
    }

    public void setJobsOnClickListener(JobsOnClickListener jobsOnClickListener) {
        this.mJobsOnClickListener = jobsOnClickListener;
    }

    /**
     * Sets the row-tap listener only; the duty-label listener is set through
     * setJobsOnClickListener.
     */
    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface JobsOnClickListener {
        void JobsOnClickListener(int position);
    }

    public interface ItemOnClickListener {
        void OnClickListener(int position);
    }
}
