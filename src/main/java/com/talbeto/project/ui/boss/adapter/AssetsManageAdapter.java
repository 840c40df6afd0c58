/*
 * Shows fixed assets in a RecyclerView. setData replaces the list and redraws every row,
 * getItemCount reads the same list, and onBindViewHolder fills one row from it. Text values that
 * are null are passed through nonNull before being joined to a label, so those labels show an
 * empty value instead of the word null.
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
import com.talbeto.project.ui.response.AllFixedAssetsListResponse;
import com.talbeto.project.util.GlideUtils;

import java.util.List;

/**
 * Fixed assets: picture, name, brand and model, quantity with unit, price, keeper and date of
 * receipt. Taps and the delete menu are handled by the swipe list.
 */
public class AssetsManageAdapter extends BaseAdapter<AssetsManageAdapter.ViewHolder> {

    /**
     * The list passed to setData is held by reference, not copied, so changes to it appear only
     * after the next notify call.
     */
    public List<AllFixedAssetsListResponse.DataBean> mData;

    public AssetsManageAdapter(Context context) {
        super(context);
    }

    public void setData(List<AllFixedAssetsListResponse.DataBean> data) {
        mData = data;
        // Rebinds every row, since no finer change notice is given.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, and the parent is
        // still passed so the row's layout params are resolved.
        return new ViewHolder(getInflater().inflate(R.layout.item_assets_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllFixedAssetsListResponse.DataBean bean = mData.get(position);
        GlideUtils.loadImage(mContext, bean.getImageUrl(), holder.mIvPic);
        holder.mTvName.setText(bean.getName());
        // Brand and model are joined by one space, so if both are missing the text is a single
        // space.
        holder.mTvModel.setText(nonNull(bean.getBrand()) + " " + nonNull(bean.getModel()));
        // Quantity and unit are joined with no space between them, for example count 3 and unit 个
        // give 数量: 3个.
        holder.mTvCount.setText("数量: " + nonNull(bean.getCount()) + nonNull(bean.getUnit()));
        holder.mTvPrice.setText("单价: ¥" + nonNull(bean.getPrice()));
        holder.mTvManager.setText("保管人: " + nonNull(bean.getManagerName()));
        holder.mTvTime.setText("领用时间: " + nonNull(bean.getReceiveTime()));
    }

    /**
     * Turns null into an empty string and returns any other value unchanged.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData runs or after it is given null.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvPic;
        public TextView mTvName;
        public TextView mTvModel;
        public TextView mTvCount;
        public TextView mTvPrice;
        public TextView mTvManager;
        public TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvPic = itemView.findViewById(R.id.iv_pic);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvModel = itemView.findViewById(R.id.tv_model);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvManager = itemView.findViewById(R.id.tv_manager);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
