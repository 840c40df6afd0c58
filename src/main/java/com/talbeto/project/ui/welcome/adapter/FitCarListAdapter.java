/*
 * Shows each brand the part fits on one row, with the brand text and its model text in two views.
 * Rows come straight from the list handed to setData, which redraws them all. The adapter adds no
 * click handling of its own.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.FitBrandBean;

import java.util.List;

/**
 * Cars a part fits: brand and models. The delete menu is handled by the swipe list.
 */
public class FitCarListAdapter extends BaseAdapter<FitCarListAdapter.ViewHolder> {

    /**
     * Held by reference; a caller that edits it must call setData or a notify method before the
     * rows change.
     */
    public List<FitBrandBean> mData;

    public FitCarListAdapter(Context context) {
        super(context);
    }

    public void setData(List<FitBrandBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_fit_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FitBrandBean bean = mData.get(position);
        // getFitBrands and getFitCars supply finished strings; no joining or formatting happens
        // here.
        holder.mTvBrand.setText(bean.getFitBrands());
        holder.mTvCars.setText(bean.getFitCars());
    }

    @Override
    public int getItemCount() {
        // Null until setData runs, which counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvBrand;
        public TextView mTvCars;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvBrand = itemView.findViewById(R.id.tv_brand);
            mTvCars = itemView.findViewById(R.id.tv_cars);
        }
    }
}
