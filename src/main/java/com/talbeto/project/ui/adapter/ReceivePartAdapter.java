/*
 * Lists the parts of an order in a RecyclerView, each row with the part's name, its count, the
 * current user's real name and a check box. setData replaces the list and redraws all rows.
 * onBindViewHolder reads the part at the row position, and a tap anywhere on the row passes that
 * position to the listener set through setOnClickListener. The check box only mirrors each item's
 * check flag, and nothing here writes the flag back.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.OrderPartsByOidResponse;

import java.util.ArrayList;
import java.util.List;

public class ReceivePartAdapter extends BaseAdapter<ReceivePartAdapter.ViewHolder> {

    public Context mContext;

    public ReceivePartAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Starts empty, so no rows show before setData. setData may replace it with null, which
     * getItemCount treats as no rows.
     */
    public List<OrderPartsByOidResponse.DataBean> mData = new ArrayList<>();

    public void setData(List<OrderPartsByOidResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.receive_part_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mTvPartName.setText(mData.get(position).getPartName());
        // The count is appended after an x as it is, so a count of 3 shows as x3.
        holder.mTvPartCount.setText("x"+mData.get(position).getCounts());
        // Every row shows the same name from UserCache rather than a value taken from the part.
        holder.mTvTakeMan.setText(UserCache.getRealName());
        holder.mCbCheck.setChecked(mData.get(position).isCheck());
        // The listener is read at tap time, so taps are ignored while none is set.
        holder.mRlItem.setOnClickListener((View v) -> {
            if (null != mItemOnClickListener){
                mItemOnClickListener.OnClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        public LinearLayout mRlItem;
        @BindView(R.id.tv_part_name)
        public TextView mTvPartName;
        @BindView(R.id.tv_part_count)
        public TextView mTvPartCount;
        @BindView(R.id.tv_takeman)
        public TextView mTvTakeMan;
        @BindView(R.id.cb_check)
        public CheckBox mCbCheck;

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
     * Replaces any earlier listener, and passing null turns off row taps.
     */
    public void setOnClickListener(ItemOnClickListener onLongClickListener) {
        mItemOnClickListener = onLongClickListener;
    }

}
