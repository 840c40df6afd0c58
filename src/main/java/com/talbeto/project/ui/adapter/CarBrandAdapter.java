/*
 * Binds car brands into item_car_brand rows, each showing the brand name and its logo, which
 * GlideUtils loads. The caller swaps the whole list through setData, and that redraws every row.
 * getItemCount treats a null list as empty, so the adapter can be attached before any data
 * arrives.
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
import com.talbeto.project.ui.response.CarBrandResponse;
import com.talbeto.project.util.GlideUtils;

import java.util.List;

/**
 * Car brands with their logo. Taps are handled by the list's own item click listener.
 */
public class CarBrandAdapter extends BaseAdapter<CarBrandAdapter.ViewHolder> {

    /**
     * Held by reference, as setData assigns it directly, so the caller's later changes to the list
     * appear only after the next notify call.
     */
    public List<CarBrandResponse.DataBean> mData;

    public CarBrandAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the list wholesale and redraws all rows; passing null empties the list.
     */
    public void setData(List<CarBrandResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_car_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is below getItemCount, which is read from this same list, so the lookup
        // stays in range while the list is unchanged.
        CarBrandResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getPpinpai());
        GlideUtils.loadImage(mContext, bean.getPpinpaiLogoUrl(), holder.mIvLogo);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvLogo;
        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvLogo = itemView.findViewById(R.id.iv_logo);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
