/*
 * Binds the brand column of the car model picker into item_car_brand rows and marks one row as
 * selected. The selection lives only in mSelectPosition. setData resets it to 0 and
 * setSelectPosition moves it, and both redraw every row. The redraw matters because the old
 * selected row must be rebound to lose its mark. The mark is the selected state of the row and of
 * its name, which the row layout can style.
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
import com.talbeto.project.ui.response.CarDataListResponse;
import com.talbeto.project.util.GlideUtils;

import java.util.List;

/**
 * Brand column of the car model picker. The row at the selected position is highlighted; taps
 * are handled by the list's own item click listener.
 */
public class CarModelListAdapter extends BaseAdapter<CarModelListAdapter.ViewHolder> {

    public List<CarDataListResponse.DataBean> mData;
    /**
     * Index into mData of the highlighted row; a value outside the list matches no position, so no
     * row is highlighted.
     */
    public int mSelectPosition = 0;

    public CarModelListAdapter(Context context) {
        super(context);
    }

    /**
     * A new list starts with its first brand selected, as the series column then shows its series.
     */
    public void setData(List<CarDataListResponse.DataBean> data) {
        mData = data;
        mSelectPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * The full redraw is what clears the previously selected row, because its old index is not
     * kept anywhere.
     */
    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_car_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarDataListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getBrandName());
        GlideUtils.loadImage(mContext, bean.getBrandLogoUrl(), holder.mIvLogo);
        // The flag is set on every bind, true or false, so a recycled holder last bound to the
        // selected row loses its mark.
        holder.itemView.setSelected(position == mSelectPosition);
        holder.mTvName.setSelected(position == mSelectPosition);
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
