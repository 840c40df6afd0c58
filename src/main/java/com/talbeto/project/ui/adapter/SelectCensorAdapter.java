/*
 * Lists staff beans in item_worker rows, with a check image drawn from isCheck. The adapter holds
 * no selection logic. A tap only passes the bound position to mItemOnClickListener, and the caller
 * is expected to set the flags and call setData. notifyDataSetChanged then redraws every row, so
 * any row whose flag changed shows it.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.PersonnelListResponse;

import java.util.List;

/**
 * Staff who can inspect the work: name, group and check mark. A tap reports the position; the
 * caller checks that one and sets the list again.
 */
public class SelectCensorAdapter extends BaseAdapter<SelectCensorAdapter.ViewHolder> {

    /**
     * Held by reference; the caller changes these beans' check flags before calling setData again.
     */
    public List<PersonnelListResponse.DataBean> mData;
    public ItemOnClickListener mItemOnClickListener;

    public SelectCensorAdapter(Context context) {
        super(context);
    }

    public void setData(List<PersonnelListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares item_worker with SelectWorkersAdapter.
        return new ViewHolder(getInflater().inflate(R.layout.item_worker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PersonnelListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getWorkerName());
        holder.mTvGroup.setText(bean.getGroupName());
        holder.mIvCheck.setImageResource(bean.isCheck() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        // Reports the position from this bind. The caller rebinds the list after each change,
        // which renews it.
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.setOnClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no staff.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCheck;
        public TextView mTvName;
        public TextView mTvGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            // The group name is written into the view with id tv_task_count, the same slot
            // SelectWorkersAdapter uses for its task count.
            mTvGroup = itemView.findViewById(R.id.tv_task_count);
        }
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void setOnClickListener(int position);
    }
}
