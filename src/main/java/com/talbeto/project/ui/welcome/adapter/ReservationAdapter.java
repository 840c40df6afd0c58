/*
 * Shows reservations in a RecyclerView. setData swaps in a new list and redraws it.
 * onBindViewHolder fills each row from one DataBean: text fields are copied directly, the status
 * code becomes a label, and the last-modified and visit times are formatted by
 * TimeSet.stampToDate3. ViewHolder finds the eight text views through ButterKnife.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.ReservationListResponse;
import com.talbeto.project.util.TimeSet;

import java.util.ArrayList;
import java.util.List;

public class ReservationAdapter extends BaseAdapter<ReservationAdapter.ViewHolder> {

    /**
     * Empty until setData, so getItemCount is 0 rather than failing. A null passed to setData is
     * also counted as zero rows.
     */
    public List<ReservationListResponse.DataBean> mData = new ArrayList<>();

    public ReservationAdapter(Context context) {
        super(context);

    }

    /**
     * Keeps the caller's list without copying it and refreshes all rows.
     */
    public void setData(List<ReservationListResponse.DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.reservation_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvChepai.setText(mData.get(position).getCarNo());
        holder.mTvChexing.setText(mData.get(position).getCarBrand() + "");
        holder.mTvChezhu.setText(mData.get(position).getOwerName() + " " + mData.get(position).getPhone());
        // Appending an empty string turns the value into text, so setText never gets a number that
        // its int overload would read as a resource id.
        holder.mTvDingjin.setText(mData.get(position).getDownPayment() + "");
        int status = mData.get(position).getStatus();
        // Codes 0, 1 and 2 map to the three labels given in the case comments.
        switch (status) {
            case 0://待到店
                holder.mTvStatus.setText("待到店");
                break;
            case 1://客户取消
                holder.mTvStatus.setText("客户取消");
                break;
            case 2://完成
                holder.mTvStatus.setText("完成");
                break;
        }
        // Both timestamps are turned into strings before the call, because stampToDate3 takes the
        // stamp as text.
        holder.mTvTime1.setText(TimeSet.stampToDate3(mData.get(position).getLastModifiedDate() + "") + "");
        holder.mTvTime2.setText(TimeSet.stampToDate3(mData.get(position).getVisitDate() + ""));
        // The remark is appended to the label as is, with no null check.
        holder.mTvBeizhu.setText("备注：" + mData.get(position).getRemark());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never reads it.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the eight row views, filled from itemView by ButterKnife.bind through
     * ReservationAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chepai)
        public TextView mTvChepai;
        @BindView(R.id.tv_chexing)
        public TextView mTvChexing;
        @BindView(R.id.tv_status)
        public TextView mTvStatus;
        @BindView(R.id.tv_chezhu)
        public TextView mTvChezhu;
        @BindView(R.id.tv_dingjin)
        public TextView mTvDingjin;
        @BindView(R.id.tv_time1)
        public TextView mTvTime1;
        @BindView(R.id.tv_time2)
        public TextView mTvTime2;
        @BindView(R.id.tv_beizhu)
        public TextView mTvBeizhu;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
