/*
 * Shows order part beans in item_select_part_rfq rows and keeps each choice in the bean's select
 * field. A tap flips that field and redraws only its row. getData returns the same list object
 * that setData received, so the caller reads the flags there, without a listener.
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
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * Parts that may be added to an inquiry. A tap flips the part's select flag in the list itself,
 * which getData hands back.
 */
public class SelectPartRFQAdapter extends BaseAdapter<SelectPartRFQAdapter.ViewHolder> {

    /**
     * Held by reference, so taps change the beans in the caller's list.
     */
    public List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> mData;

    public SelectPartRFQAdapter(Context context) {
        super(context);
    }

    public void setData(List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns null before setData has been given a list.
     */
    public List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> getData() {
        return mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_select_part_rfq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceInfoBean.OrderItemsBean.OrderPartListBean bean = mData.get(position);
        holder.mTvName.setText(bean.getPartName());
        // Quantity is formatted by FormatUtils.doubleToString with an x prefix, the same form as
        // the other order lists.
        holder.mTvCount.setText("x" + FormatUtils.doubleToString(bean.getCounts()));
        holder.mIvCheck.setImageResource(bean.isSelect() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        holder.itemView.setOnClickListener(v -> {
            // The new value is the opposite of what isSelect returned at the moment of the tap.
            bean.select = !bean.isSelect();
            // Only this row is redrawn, so any number of parts can be chosen.
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until a non-null list is set.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCheck;
        public TextView mTvName;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
