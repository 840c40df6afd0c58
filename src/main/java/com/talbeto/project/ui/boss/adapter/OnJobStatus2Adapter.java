/*
 * Shows workers in a RecyclerView with a round avatar and a name, and hands the tapped worker's
 * bean to an optional listener. setData swaps the list and redraws every row. onBindViewHolder
 * always hides the modify label, and a subclass can show it again after calling super.
 */
package com.talbeto.project.ui.boss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.GetWorkersListResponse;
import com.talbeto.project.util.GlideUtils;

import java.util.List;

/**
 * Workers who have left: avatar and name. A tap hands the worker to the listener.
 * OnJobStatus1Adapter adds the modify label.
 */
public class OnJobStatus2Adapter extends BaseAdapter<OnJobStatus2Adapter.ViewHolder> {

    public List<GetWorkersListResponse.DataBean> mData;
    /**
     * Typed with this class's interface; a subclass can store a listener of an extended interface
     * here and detect it with instanceof.
     */
    public ItemOnclickListener mItemOnclickListener;

    public OnJobStatus2Adapter(Context context) {
        super(context);
    }

    public void setData(List<GetWorkersListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_on_job, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tap lambda captures the bean, not the position, so the listener gets the worker the
        // row showed when it was last bound.
        GetWorkersListResponse.DataBean bean = mData.get(position);
        GlideUtils.loadCircleImage(mContext, bean.getAvatar(), holder.mIvAvatar);
        holder.mTvName.setText(bean.getRealName());
        // Hidden on every bind, so a recycled row does not keep a label shown during an earlier
        // bind.
        holder.mTvModify.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnclickListener != null) {
                mItemOnclickListener.ItemOnclickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 0 until setData receives a list.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvAvatar;
        public TextView mTvName;
        public TextView mTvModify;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvAvatar = itemView.findViewById(R.id.iv_avatar);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvModify = itemView.findViewById(R.id.tv_modify);
        }
    }

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.mItemOnclickListener = itemOnclickListener;
    }

    public interface ItemOnclickListener {
        void ItemOnclickListener(GetWorkersListResponse.DataBean bean);
    }
}
