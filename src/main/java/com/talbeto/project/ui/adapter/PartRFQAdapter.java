/*
 * Shows the parts of a work order for a price inquiry; each row has a picture, the part name, the
 * brand with the model, and the quantity. The rows are display-only. setData swaps the list and
 * redraws it, and a null list gives no rows. Pictures are requested through GlideUtils with the
 * adapter's context and the row's image view.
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
import com.talbeto.project.util.GlideUtils;

import java.util.List;

/**
 * Parts of a work order to ask prices for: picture, name, brand and model, and quantity.
 */
public class PartRFQAdapter extends BaseAdapter<PartRFQAdapter.ViewHolder> {

    public List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> mData;

    public PartRFQAdapter(Context context) {
        super(context);
    }

    public void setData(List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_part_rfq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceInfoBean.OrderItemsBean.OrderPartListBean bean = mData.get(position);
        holder.mTvName.setText(bean.getPartName());
        // A null brand or model becomes empty text, and the two are joined by one space. For
        // example, brand "A" with a null model shows "A ".
        holder.mTvModel.setText((bean.getBrand() == null ? "" : bean.getBrand()) + " " + (bean.getModel() == null ? "" : bean.getModel()));
        // The count is a double formatted by FormatUtils.doubleToString and shown after an "x".
        holder.mTvCount.setText("x" + FormatUtils.doubleToString(bean.getCounts()));
        // The picture is requested again on every bind, so a recycled row asks for the image of
        // the part it now shows.
        GlideUtils.loadImage(mContext, bean.getImageUrl(), holder.mIvPic);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvPic;
        public TextView mTvName;
        public TextView mTvModel;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvPic = itemView.findViewById(R.id.iv_pic);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvModel = itemView.findViewById(R.id.tv_model);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
