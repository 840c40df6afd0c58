/*
 * Shows a customer's reminder times as a RecyclerView list, with one row per task-time entry. The
 * owner gives the car number at construction and supplies the list later through setData, which
 * redraws every row. Each bound row shows the entry's time and a label built from the car number.
 * Taps on the row and on its delete view go, by position, to a listener set with
 * setItemOnclickListener.
 */
package com.talbeto.project.ui.customer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.CustomerMealListResponse;

import java.util.ArrayList;
import java.util.List;

public class MealTaskTimeAdapter  extends BaseAdapter<MealTaskTimeAdapter.ViewHolder> {

    public Context mContext;
    public List<CustomerMealListResponse.DataBean.TaskTimeDOListBean> mData = new ArrayList<>();
    public ItemOnClickListener mItemOnClickListener;
    public String mCarNo;

    public MealTaskTimeAdapter(Context context, String carNo) {
        super(context);
        mContext = context;
        mCarNo = carNo;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list appear on the
     * next redraw. Passing null makes getItemCount return 0.
     */
    public void setData(List<CustomerMealListResponse.DataBean.TaskTimeDOListBean> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MealTaskTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MealTaskTimeAdapter.ViewHolder(getInflater().inflate(R.layout.meal_task_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MealTaskTimeAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A partial update (non-empty payloads) leaves the row as it is; only a full rebind fills
        // it through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MealTaskTimeAdapter.ViewHolder holder, int position) {
        holder.mTvRemindTime.setText(mData.get(position).getTime());
        // With mCarNo "A123" the label reads 客户(A123)套餐使用提醒; every row uses the same car number.
        holder.mTvRemindText.setText("客户(" + mCarNo + ")套餐使用提醒");

        // Both listeners are set again on every bind, so a recycled view never keeps the previous
        // row's handler. The position passed on is the one captured at this bind, and taps do
        // nothing until a listener has been set.
        holder.mLlItem.setOnClickListener(v -> {
            if (mItemOnClickListener != null) mItemOnClickListener.ItemonClick(position);
        });
        holder.mTvDelete.setOnClickListener(v -> {
            if (mItemOnClickListener != null) mItemOnClickListener.ItemDelete(position);
        });
    }

    @Override
    public int getItemCount() {
        // Checks for null because setData can store a null list.
        return mData == null ? 0 : mData.size();
    }

    public void setItemOnclickListener(ItemOnClickListener itemOnclickListener) {
        mItemOnClickListener = itemOnclickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remind_time)
        public TextView mTvRemindTime;
        @BindView(R.id.tv_remind_text)
        public TextView mTvRemindText;
        @BindView(R.id.mTvDelete)
        public TextView mTvDelete;
        @BindView(R.id.ll_item)
        public LinearLayout mLlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields by finding the companion class named after this holder
            // plus _ViewBinding, which does the view lookups.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemOnClickListener {
        void ItemonClick(int position);

        void ItemDelete(int position);

    }
}
