package com.talbeto.project.ui.customer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.CustomerMealListResponse;

import java.util.List;

/**
 * Items of an expired combo: name and uses left of the total, without a check mark. A tap
 * on the row reports its position to ItemonClick, a tap on the count to editCount.
 */
public class InvalidMealItemListAdapter extends BaseAdapter<InvalidMealItemListAdapter.ViewHolder> {

    public List<CustomerMealListResponse.DataBean.ComboItemListBean> mData;
    public ItemOnClickListener mItemOnClickListener;

    public InvalidMealItemListAdapter(Context context) {
        super(context);
    }

    public void setData(List<CustomerMealListResponse.DataBean.ComboItemListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_meal_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerMealListResponse.DataBean.ComboItemListBean bean = mData.get(position);
        holder.mTvName.setText(bean.getItemName());
        holder.mTvCount.setText("剩余" + bean.getSurplusTimes() + "/" + bean.getTotalTimes() + "次");
        holder.mIvCheck.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.ItemonClick(position);
            }
        });
        holder.mTvCount.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.editCount(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCheck;
        public TextView mTvName;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }

    public void setItemOnclickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void ItemonClick(int position);

        void editCount(int position);
    }
}
