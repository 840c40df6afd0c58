/*
 * Lists after-sale orders to pick for delivery. Each row shows the order id and a check image
 * chosen from the bean's public check flag. The adapter never changes that flag: a row tap only
 * forwards type 1 and the row position to the optional listener. The image changes only when the
 * bean is updated and the rows are bound again.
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
import com.talbeto.project.ui.response.AfterSaleListResponse;

import java.util.List;

/**
 * After-sale parts waiting for delivery, each with its check mark. A tap reports type 1 and the
 * row position; the caller flips the check and sets the list again.
 */
public class DeliveryPartAdapter extends BaseAdapter<DeliveryPartAdapter.ViewHolder> {

    public List<AfterSaleListResponse.DataBean> mData;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    public ItemOnClickListener mItemOnClickListener;

    public DeliveryPartAdapter(Context context) {
        super(context);
    }

    public void setData(List<AfterSaleListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_delivery_part, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AfterSaleListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText("售后单号: " + bean.getId());
        // The image is chosen on every bind from the bean's check field, so a recycled holder
        // never keeps the image of its previous row.
        holder.mIvCheck.setImageResource(bean.check ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        // The listener is replaced on every bind, so the position it captures is the row this
        // holder shows now.
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.ClickListener(1, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public ImageView mIvCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     * Can be set at any time, because each click reads the field when it happens rather than when
     * the row was bound.
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        /**
         * type says which action happened; this adapter only ever sends 1.
         */
        void ClickListener(int type, int position);
    }
}
