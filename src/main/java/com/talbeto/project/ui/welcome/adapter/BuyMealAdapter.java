/*
 * Shows each item of a combo as a row with its name, per-use price and use count, and turns taps
 * on the plus and minus icons into position callbacks. The adapter only displays counts and never
 * changes totalTimes itself. A tap therefore has no visible effect until the listener edits the
 * bean and calls setData or a notify method. Each click reads its listener at tap time, so
 * listeners may be set before or after setData, and an unset listener simply ignores the tap.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * Items of the combo being bought: name, price per use and number of uses between minus and plus
 * buttons. The buttons report the position; the caller changes the count and sets the list again.
 */
public class BuyMealAdapter extends BaseAdapter<BuyMealAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; null counts as an empty list through getItemCount.
     */
    public List<AllMealListResponse.DataBean.ComboItemsBean> mData;
    public AddOnClickListener mAddOnClickListener;
    public SubOnClickListener mSubOnClickListener;

    public BuyMealAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the whole list and redraws every row, so it also works after counts were edited in
     * place.
     */
    public void setData(List<AllMealListResponse.DataBean.ComboItemsBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_buy_meal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllMealListResponse.DataBean.ComboItemsBean bean = mData.get(position);
        holder.mTvName.setText(bean.getItemName());
        // Renders as ¥, then the price as FormatUtils formats it, then the per-use suffix 次.
        holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(bean.getPerPrice()) + "/次");
        // Joining with an empty string turns the count into text; passing the int directly would
        // make setText treat it as a string resource id.
        holder.mTvCount.setText(bean.getTotalTimes() + "");
        holder.mIvAdd.setOnClickListener(v -> {
            if (mAddOnClickListener != null) {
                // Sends the position at tap time rather than the bound one; RecyclerView returns
                // NO_POSITION (-1) for a row being removed before layout catches up.
                mAddOnClickListener.onAddOnClickListener(holder.getAdapterPosition());
            }
        });
        holder.mIvSub.setOnClickListener(v -> {
            if (mSubOnClickListener != null) {
                mSubOnClickListener.onSubOnClickListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a list, which also keeps onBindViewHolder from reading
        // a null list.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvPrice;
        public TextView mTvCount;
        public ImageView mIvAdd;
        public ImageView mIvSub;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mIvAdd = itemView.findViewById(R.id.iv_add);
            mIvSub = itemView.findViewById(R.id.iv_sub);
        }
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.mAddOnClickListener = addOnClickListener;
    }

    public void setSubOnClickListener(SubOnClickListener subOnClickListener) {
        this.mSubOnClickListener = subOnClickListener;
    }

    public interface AddOnClickListener {
        void onAddOnClickListener(int position);
    }

    public interface SubOnClickListener {
        void onSubOnClickListener(int position);
    }
}
