/*
 * Binds the series column of the car model picker into item_car_series rows that show only a name.
 * Entries may be null: such a row gets a fixed label instead of a series name. setData replaces
 * the whole list and redraws, and a null list shows no rows.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.CarDataListResponse;

import java.util.List;

/**
 * Series column of the car model picker. A null entry (the caller puts one at index 0) is the
 * row for typing a model by hand.
 */
public class CarSeriesListAdapter extends BaseAdapter<CarSeriesListAdapter.ViewHolder> {

    public List<CarDataListResponse.DataBean.CarSeriesInfoListBean> mData;

    public CarSeriesListAdapter(Context context) {
        super(context);
    }

    /**
     * Null entries are allowed in the list; only a null list itself counts as empty.
     */
    public void setData(List<CarDataListResponse.DataBean.CarSeriesInfoListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_car_series, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarDataListResponse.DataBean.CarSeriesInfoListBean bean = mData.get(position);
        // A null entry gets the fixed label, so the list can hold that row without a bean of its
        // own. Any other entry shows its series name.
        holder.mTvName.setText(bean == null ? "自定义车型" : bean.getSeriesName());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
