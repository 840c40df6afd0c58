/*
 * Lists combos with one toggle label per row. A tap on it reports whether to take the combo off
 * sale or put it on sale, together with the row position. The listener is optional, and taps are
 * ignored while none is set. setData swaps the list and redraws every row.
 */
package com.talbeto.project.ui.boss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * Combos of the garage with price and validity. A combo on sale (status 1) offers "下架" (type 0),
 * any other one "上架" (type 1); the listener gets the type and the position.
 */
public class MealListSetAdapter extends BaseAdapter<MealListSetAdapter.ViewHolder> {

    public List<AllMealListResponse.DataBean> mData;
    public ItemOnClickListener mItemOnClickListener;

    public MealListSetAdapter(Context context) {
        super(context);
    }

    public void setData(List<AllMealListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_meal_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllMealListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getComboName());
        // The price goes through FormatUtils.doubleToString, and the ¥ sign is put in front of the
        // result.
        holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(bean.getPrice()));
        holder.mTvValidity.setText("有效期: " + bean.getValidity());
        // type is fixed at bind time and captured by the click lambda, so after a status change
        // the row must be bound again, for example through setData, before a tap reports the new
        // type.
        int type = bean.getStatus() == 1 ? 0 : 1;
        holder.mTvAction.setText(type == 0 ? "下架" : "上架");
        // The position also comes from bind time, so it matches mData only while the list has not
        // changed since the last bind.
        holder.mTvAction.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.ClickListener(type, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 0 before any data is set.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvPrice;
        public TextView mTvValidity;
        public TextView mTvAction;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvValidity = itemView.findViewById(R.id.tv_validity);
            mTvAction = itemView.findViewById(R.id.tv_action);
        }
    }

    /**
     * Can be set at any time, because each tap reads this field when it happens, not when the row
     * was bound.
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void ClickListener(int type, int position);
    }
}
