/*
 * Shows after-sale parts, each with a name, a count and two action buttons whose labels and type
 * codes are fixed by the subclass constructor. A tap on either button reports the row's position
 * and that button's type to the optional listener, which decides what each type means. setData
 * swaps in a new list by reference and redraws all rows.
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
import com.talbeto.project.ui.response.AfterSalePartListResponse;

import java.util.List;

/**
 * After-sale parts, each row with two actions; AfterSaleApplyAdapter and AfterSaleProcessAdapter
 * give their texts and types.
 * The listener gets the row position and the action type.
 */
public abstract class AfterSalePartAdapter extends BaseAdapter<AfterSalePartAdapter.ViewHolder> {

    public List<AfterSalePartListResponse.DataBean> mData;
    public ItemOnClickListener mItemOnClickListener;
    /**
     * Labels and type codes are set once in the constructor and never change.
     * AfterSaleApplyAdapter passes 1 and 2; AfterSaleProcessAdapter passes 3 and 4.
     */
    private final String action1;
    private final int type1;
    private final String action2;
    private final int type2;

    protected AfterSalePartAdapter(Context context, String action1, int type1, String action2, int type2) {
        super(context);
        this.action1 = action1;
        this.type1 = type1;
        this.action2 = action2;
        this.type2 = type2;
    }

    public void setData(List<AfterSalePartListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_after_sale_part, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AfterSalePartListResponse.DataBean bean = mData.get(position);
        holder.mTvPartName.setText(bean.getPartName());
        // A part count of 3 is shown as x3.
        holder.mTvCount.setText("x" + bean.getPartCount());
        holder.mTvAction1.setText(action1);
        holder.mTvAction2.setText(action2);
        // position is captured at bind time. Since setData redraws every row, it indexes the list
        // set last, as long as no item moves without a rebind.
        holder.mTvAction1.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(position, type1);
            }
        });
        holder.mTvAction2.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(position, type2);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setData, yields zero rows, so onBindViewHolder never reads
        // a null mData.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvPartName;
        public TextView mTvCount;
        public TextView mTvAction1;
        public TextView mTvAction2;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvPartName = itemView.findViewById(R.id.tv_part_name);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mTvAction1 = itemView.findViewById(R.id.tv_action1);
            mTvAction2 = itemView.findViewById(R.id.tv_action2);
        }
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        /**
         * type is one of the two codes passed to the adapter's constructor, e.g. 2 for the second
         * button of AfterSaleApplyAdapter.
         */
        void OnClickListener(int position, int type);
    }
}
