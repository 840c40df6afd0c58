/*
 * Binds reminder beans to item_sms rows. mType is one mode for the whole list and decides whether
 * the status line appears. setType only stores the value, so it has to come before setData, or be
 * followed by a refresh, for bound rows to follow it. Taps pass the whole bean rather than a
 * position, so the listener needs no lookup.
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
import com.talbeto.project.ui.response.MsgInfoListResponse;

import java.util.List;

/**
 * Reminder messages: car number, text and date. For insurance (type 0) and maintenance (type 2)
 * reminders the row also shows whether it was handled (status 1). A tap hands the message to the
 * listener.
 */
public class SMSListAdapter extends BaseAdapter<SMSListAdapter.ViewHolder> {

    public List<MsgInfoListResponse.DataBean> mData;
    /**
     * -1 matches neither 0 nor 2, so until setType is called the status line stays hidden.
     */
    public int mType = -1;
    public OnItemClickListener mOnItemClickListener;

    public SMSListAdapter(Context context) {
        super(context);
    }

    /**
     * Does not notify; rows already bound keep their old status visibility until they are rebound.
     */
    public void setType(int type) {
        mType = type;
    }

    public void setData(List<MsgInfoListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_sms, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MsgInfoListResponse.DataBean bean = mData.get(position);
        holder.mTvCarNo.setText(bean.getCarNo());
        // content and createdDate are read as fields and shown without formatting.
        holder.mTvContent.setText(bean.content);
        holder.mTvTime.setText(bean.createdDate);
        // Both branches set visibility, because a recycled holder may still carry the other state.
        // Type 1 hides the line; type 2 shows 已处理 for status 1 and 未处理 for any other status.
        if (mType == 0 || mType == 2) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvStatus.setText(bean.getStatus() == 1 ? "已处理" : "未处理");
        } else {
            holder.mTvStatus.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // The bean captured at bind time is passed, so the listener gets the message this row
            // shows.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvCarNo;
        public TextView mTvContent;
        public TextView mTvTime;
        public TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvCarNo = itemView.findViewById(R.id.tv_carNo);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MsgInfoListResponse.DataBean dataBean);
    }
}
