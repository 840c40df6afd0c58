/*
 * Lists the appointments from a scan result in a RecyclerView, one appointment_item row per entry.
 * setData swaps in the caller's list and redraws every row. onBindViewHolder fills the date, type
 * and items text. It forwards taps on the create-order view, with that row's entry, to the
 * listener registered through setOnClickListener.
 */
package com.talbeto.project.ui.customer.adapter;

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
import com.talbeto.project.ui.response.ScanResultResponse;

import java.util.ArrayList;
import java.util.List;

public class AppointmentAdapter
        extends BaseAdapter<AppointmentAdapter.ViewHolder> {

    public List<ScanResultResponse.DataBean.AppointmentVOListBean> mData = new ArrayList<>();

    /**
     * Keeps the caller's list object itself, so later changes to that list appear only after
     * another notify; a null list makes getItemCount report zero.
     */
    public void setData(List<ScanResultResponse.DataBean.AppointmentVOListBean> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }


    public AppointmentAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.appointment_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScanResultResponse.DataBean.AppointmentVOListBean bean = mData.get(position);
        holder.mTvDate.setText(bean.getVisitDate());
        // Appends 类 to the appointment id, so an id of 5 shows as "5类".
        holder.mTvType.setText(bean.getAppointmentId()+"类");
        holder.mTvContent.setText(bean.getItems());
        // A new listener is set on every bind, so a recycled holder passes on the entry at its
        // current position and not an earlier one; taps are ignored while no listener is set.
        holder.mTvCreateOrder.setOnClickListener(v -> {
            if (mOnClickListener != null)
                mOnClickListener.onClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvDate)
        public TextView mTvDate;
        @BindView(R.id.mTvType)
        public TextView mTvType;
        @BindView(R.id.mTvCreateOrder)
        public TextView mTvCreateOrder;
        @BindView(R.id.mTvContent)
        public TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives create-order taps and may stay null.
     */
    public OnClickListener mOnClickListener;
    public interface OnClickListener{
        void onClick(ScanResultResponse.DataBean.AppointmentVOListBean bean);
    }
    public void setOnClickListener(OnClickListener listener){
        this.mOnClickListener = listener;
    }
}
