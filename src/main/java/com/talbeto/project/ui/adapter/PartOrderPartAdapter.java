/*
 * Shows the parts of one order as cells of a nested RecyclerView, each with a picture, part name
 * and take name. PartOrderAdapter creates a new instance for every order row it binds and passes
 * that order's part list through setData. onBindViewHolder then reads the record at each position
 * to fill its cell.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.PurOrderListResponse;
import com.talbeto.project.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 订单商品列表
 *
 */

public class PartOrderPartAdapter extends BaseAdapter<PartOrderPartAdapter.ViewHolder> {

    /**
     * setData stores the caller's list itself; a null list gives zero cells.
     */
    public List<PurOrderListResponse.DataBean.AskPricePartDOListBean> mData = new ArrayList<>();
    public Context mContext;

    public PartOrderPartAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setData(List<PurOrderListResponse.DataBean.AskPricePartDOListBean> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.part_order_part_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Only URLs starting with "http" are loaded, which covers "https" too; anything else,
        // including null, clears the image so a recycled cell does not keep the previous part's
        // picture.
        String image = mData.get(position).getPartPicUrl();
        if (image != null && image.startsWith("http")) {
            GlideUtils.loadImage(mContext, mData.get(position).getPartPicUrl(), viewHolder.ivPartImg);
        } else {
            Glide.with(mContext).clear(viewHolder.ivPartImg);
        }
        viewHolder.tvPartName.setText(mData.get(position).getPartName() == null ? "" : mData.get(position).getPartName());
        // A null take name shows the placeholder "无记录" instead of an empty field.
        viewHolder.tvTakeName.setText("" + (mData.get(position).getTakeName() == null ? "无记录" : mData.get(position).getTakeName()));
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, otherwise one cell per part.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_takeName)
        public TextView tvTakeName;
        @BindView(R.id.iv_part_img)
        public ImageView ivPartImg;
        @BindView(R.id.tv_part_name)
        public TextView tvPartName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
