/*
 * Shows reminders in a RecyclerView, each row holding a time and a text. setData swaps in the
 * caller's list and redraws every row, and onBindViewHolder copies the two strings of the reminder
 * at the row position. Only the text view reacts to taps, sending the row position to the listener
 * set through setOnClickListener.
 */
package com.talbeto.project.ui.adapter;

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
import com.talbeto.project.ui.bean.RemindListBean;

import java.util.ArrayList;
import java.util.List;

public class RemindListAdapter extends BaseAdapter<RemindListAdapter.ViewHolder> {

    public Context mContext;

    public RemindListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Starts empty, so the list shows no rows before setData. A null passed to setData also gives
     * zero rows through getItemCount.
     */
    public List<RemindListBean> mData = new ArrayList<>();

    public void setData(List<RemindListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.remind_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mTvRemindTime.setText(mData.get(position).getRemindTime());
        holder.mTvRemindText.setText(mData.get(position).getRemindText());
        // Taps on the time view do nothing. The listener is looked up on each tap, so with none
        // set a tap has no effect.
        holder.mTvRemindText.setOnClickListener((View v) -> {
            if (null != mItemOnClickListener){
                mItemOnClickListener.OnClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remind_time)
        public TextView mTvRemindTime;
        @BindView(R.id.tv_remind_text)
        public TextView mTvRemindText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public ItemOnClickListener mItemOnClickListener;

    public interface ItemOnClickListener {
        void OnClickListener(int pos);
    }

    /**
     * Replaces any earlier listener, and passing null disables taps.
     */
    public void setOnClickListener(ItemOnClickListener onLongClickListener) {
        mItemOnClickListener = onLongClickListener;
    }

}
