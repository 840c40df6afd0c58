/*
 * Binds a list of project beans, held by reference, into item_project_manager rows and draws each
 * check image from the bean's flag. The adapter never changes a bean. A row tap only passes the
 * bound position to mItemOnClickListener. The screen is expected to update the flag and call
 * setData, whose notifyDataSetChanged rebinds every row.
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
import com.talbeto.project.ui.response.ProjectListResponse;

import java.util.List;

/**
 * Project names to manage, each with its check mark, price and work station. A tap reports the
 * position; the caller flips the check and sets the list again.
 */
public class ProjectManagerAdapter extends BaseAdapter<ProjectManagerAdapter.ViewHolder> {

    /**
     * Read on each bind and never copied; a null list shows no rows.
     */
    public List<ProjectListResponse.DataBean> mData;
    public ItemOnClickListener mItemOnClickListener;

    public ProjectManagerAdapter(Context context) {
        super(context);
    }

    /**
     * Redraws every row, because the caller may have changed any number of check flags before
     * calling this.
     */
    public void setData(List<ProjectListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent supplies its layout params, and attachToRoot stays false because
        // RecyclerView adds the view itself.
        return new ViewHolder(getInflater().inflate(R.layout.item_project_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getItem());
        // The price is shown as getStandPrice returns it, with no formatting.
        holder.mTvPrice.setText("¥" + bean.getStandPrice());
        holder.mTvStation.setText(bean.getGroupName());
        holder.mIvCheck.setImageResource(bean.isCheck() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        // The lambda keeps the position from this bind. Each rebind after setData replaces it, so
        // a recycled view does not report its previous row.
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.setOnClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the list can be shown before setData is called.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCheck;
        public TextView mTvName;
        public TextView mTvPrice;
        public TextView mTvStation;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvStation = itemView.findViewById(R.id.tv_station);
        }
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void setOnClickListener(int position);
    }
}
