/*
 * Lists workers with avatar and name in one of two modes fixed at construction. With TYPE_SINGLE
 * the check mark is hidden and a tap passes the worker straight to the listener. In any other mode
 * a tap adds the worker to mSelectData or removes it. Selection is matched by id through
 * indexOfSelect, so a preselected list from setSelectData marks rows even when its beans are
 * different objects from those in mData. The caller reads the result with getSelectData once the
 * user is done.
 */
package com.talbeto.project.ui.welcome.adapter;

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
import com.talbeto.project.ui.welcome.SelectUserActivity;
import com.talbeto.project.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Workers to choose. In single mode a tap hands the worker to the listener; in multiple mode it
 * toggles the worker in the selection (matched by id), which getSelectData returns.
 */
public class SelectUserAdapter extends BaseAdapter<SelectUserAdapter.ViewHolder> {

    public List<GetWorkersListResponse.DataBean> mData;
    /**
     * Starts empty, and setSelectData never leaves it null, so indexOfSelect can always iterate
     * it.
     */
    public List<GetWorkersListResponse.DataBean> mSelectData = new ArrayList<>();
    /**
     * Compared with SelectUserActivity.TYPE_SINGLE; any other value means multiple choice.
     */
    public int mType;
    public ItemOnclickListener mItemOnclickListener;

    public SelectUserAdapter(Context context, int type) {
        super(context);
        mType = type;
    }

    public void setData(List<GetWorkersListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setSelectData(List<GetWorkersListResponse.DataBean> selectData) {
        // A non-null list is kept by reference, so later taps add to and remove from the caller's
        // own list.
        mSelectData = selectData == null ? new ArrayList<>() : selectData;
        notifyDataSetChanged();
    }

    /**
     * The live list, not a copy; it keeps changing while the user taps.
     */
    public List<GetWorkersListResponse.DataBean> getSelectData() {
        return mSelectData;
    }

    /**
     * Linear search by id that returns the index in mSelectData or -1; it runs once per bound row
     * and once per tap.
     */
    private int indexOfSelect(GetWorkersListResponse.DataBean bean) {
        for (int i = 0; i < mSelectData.size(); i++) {
            if (mSelectData.get(i).getId() == bean.getId()) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_select_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetWorkersListResponse.DataBean bean = mData.get(position);
        GlideUtils.loadCircleImage(mContext, bean.getAvatar(), holder.mIvAvatar);
        holder.mTvName.setText(bean.getRealName());
        boolean single = mType == SelectUserActivity.TYPE_SINGLE;
        holder.mIvCheck.setVisibility(single ? View.GONE : View.VISIBLE);
        // The check image is set even in single mode, where it stays hidden.
        holder.mIvCheck.setImageResource(indexOfSelect(bean) >= 0 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        holder.itemView.setOnClickListener(v -> {
            if (single) {
                if (mItemOnclickListener != null) {
                    mItemOnclickListener.ItemOnclickListener(bean);
                }
                // Single mode never touches mSelectData.
                return;
            }
            // Toggle: a worker with the same id is removed, otherwise this bean is added, so taps
            // cannot add the same id twice.
            int index = indexOfSelect(bean);
            if (index >= 0) {
                mSelectData.remove(index);
            } else {
                mSelectData.add(bean);
            }
            // Redraws only this row's check mark.
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvAvatar;
        public TextView mTvName;
        public ImageView mIvCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvAvatar = itemView.findViewById(R.id.iv_avatar);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.mItemOnclickListener = itemOnclickListener;
    }

    public interface ItemOnclickListener {
        void ItemOnclickListener(GetWorkersListResponse.DataBean bean);
    }
}
