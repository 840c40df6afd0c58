/*
 * Lists projects with a check image, name, standard price and group name, plus an add-to-frequent
 * button that is hidden for projects already in mDefaultData. All three tap targets go through
 * onClick, which passes the adapter's current list, the position and a type code to
 * ItemOnclickListener. This lets the caller change beans in that list and redraw. setDefaultData
 * does not notify, so the button visibility only updates after the caller notifies or calls
 * setData.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Projects to pick: check mark, name, price and work station. The listener gets the list, the
 * position and a type: 0 for the row, 1 for "add to frequent" (shown only for projects not yet
 * frequent, matched by id) and 2 for the station.
 */
public class ProjectBottomAdapter extends BaseAdapter<ProjectBottomAdapter.ViewHolder> {

    /**
     * Starts empty. getData returns this same reference, so the caller edits the adapter's own
     * beans.
     */
    public List<ProjectListResponse.DataBean> mData = new ArrayList<>();
    public List<ProjectListResponse.DataBean> mDefaultData = new ArrayList<>();
    public ItemOnclickListener mItemOnclickListener;

    public ProjectBottomAdapter(Context context) {
        super(context);
    }

    public void setData(List<ProjectListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<ProjectListResponse.DataBean> getData() {
        return mData;
    }

    /**
     * The frequent projects; the caller notifies after setting them.
     */
    public void setDefaultData(List<ProjectListResponse.DataBean> defaultData) {
        mDefaultData = defaultData;
    }

    /**
     * A linear scan, so each bind costs one pass over the frequent list. A null frequent list
     * treats every project as not frequent, so every row shows the add button.
     */
    private boolean isDefault(ProjectListResponse.DataBean bean) {
        if (mDefaultData != null) {
            for (ProjectListResponse.DataBean item : mDefaultData) {
                // Ids are compared with ==; for example, a project with id 7 counts as frequent if
                // any frequent entry also has id 7.
                if (item.getId() == bean.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_project_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getItem());
        holder.mTvPrice.setText("¥" + bean.getStandPrice());
        holder.mTvStation.setText(bean.getGroupName());
        holder.mIvCheck.setImageResource(bean.isCheck() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        // Visibility is set on every bind, so a recycled row never keeps the previous project's
        // button state.
        holder.mTvAddDefault.setVisibility(isDefault(bean) ? View.GONE : View.VISIBLE);
        // Each target reports its own type: 0 for the row, 1 for add-to-frequent, 2 for the
        // station text. A child with its own click listener takes its own taps, so tapping it does
        // not also report type 0.
        holder.itemView.setOnClickListener(v -> onClick(position, 0));
        holder.mTvAddDefault.setOnClickListener(v -> onClick(position, 1));
        holder.mTvStation.setOnClickListener(v -> onClick(position, 2));
    }

    private void onClick(int position, int type) {
        if (mItemOnclickListener != null) {
            // The whole list is passed along with the position, so the receiver can read and
            // change the project at that index directly.
            mItemOnclickListener.onClickListener(mData, position, type);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCheck;
        public TextView mTvName;
        public TextView mTvPrice;
        public TextView mTvStation;
        public TextView mTvAddDefault;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvStation = itemView.findViewById(R.id.tv_station);
            mTvAddDefault = itemView.findViewById(R.id.tv_add_default);
        }
    }

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.mItemOnclickListener = itemOnclickListener;
    }

    public interface ItemOnclickListener {
        void onClickListener(List<ProjectListResponse.DataBean> data, int position, int type);
    }
}
