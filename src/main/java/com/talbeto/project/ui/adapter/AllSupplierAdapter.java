/*
 * Shows suppliers with their name, scope and address, and lets the user tick any number of rows.
 * onBindViewHolder reads mSelectMap to choose each row's check icon. A tap edits the map and then
 * redraws only that row.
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
import com.talbeto.project.ui.response.SupplierResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Suppliers to pick from. A tap toggles the row in the selection, which is keyed by position and
 * cleared whenever a new list is set.
 */
public class AllSupplierAdapter extends BaseAdapter<AllSupplierAdapter.ViewHolder> {

    public List<SupplierResponse.DataBean> mData;
    /**
     * LinkedHashMap keeps entries in the order rows were ticked, so iterating it gives suppliers
     * in selection order.
     */
    public Map<Integer, SupplierResponse.DataBean> mSelectMap = new LinkedHashMap<>();

    public AllSupplierAdapter(Context context) {
        super(context);
    }

    public void setData(List<SupplierResponse.DataBean> data) {
        mData = data;
        // Keys are positions in the old list, so after the swap they would point at other
        // suppliers.
        mSelectMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy; a caller changing it changes which rows show as ticked on
     * their next bind.
     */
    public Map<Integer, SupplierResponse.DataBean> getSelectMap() {
        return mSelectMap;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_all_supplier, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SupplierResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getSupplierName());
        // A null scope or address shows the label alone, e.g. 经营范围: with nothing after it.
        holder.mTvScope.setText("经营范围: " + (bean.getScope() == null ? "" : bean.getScope()));
        holder.mTvAddress.setText("地址: " + (bean.getAddress() == null ? "" : bean.getAddress()));
        holder.mIvCheck.setImageResource(mSelectMap.containsKey(position) ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        holder.itemView.setOnClickListener(v -> {
            if (mSelectMap.containsKey(position)) {
                mSelectMap.remove(position);
            } else {
                mSelectMap.put(position, bean);
            }
            // Redraws only this row, so its icon follows the map; tapping row 2 twice adds and
            // then removes key 2.
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCheck;
        public TextView mTvName;
        public TextView mTvScope;
        public TextView mTvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvScope = itemView.findViewById(R.id.tv_scope);
            mTvAddress = itemView.findViewById(R.id.tv_address);
        }
    }
}
