/*
 * Adapter for the floating panel's list. It keeps a list of entries and binds each into a row that
 * shows a descending number, the car number, the input text, new and reserve markers and a time
 * slice; row taps go to an ItemOnclickListener.
 */
package com.talbeto.project.ui.main;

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
import com.talbeto.project.ui.response.WashListResponse;

import java.util.ArrayList;
import java.util.List;

public class FloatintBallAdapter extends BaseAdapter<FloatintBallAdapter.ViewHolder> {

    public List<WashListResponse.DataBean> mData = new ArrayList<>();
    public Context mContext;
    public ItemOnclickListener mItemOnclickListener;

    public FloatintBallAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setData(List<WashListResponse.DataBean> data) {
        // The given list is stored as is and the whole list is redrawn; null is allowed and counts
        // as empty.
        mData = data;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.floating_ball_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WashListResponse.DataBean dataBean = mData.get(position);
        // The car number needs at least two characters, and a dot is inserted after the second,
        // e.g. "AB12345" becomes "AB·12345".
        holder.mTvCarNo.setText(dataBean.getCarNo().substring(0, 2) + "·" + dataBean.getCarNo().substring(2));
        // Numbers run downward: with 5 entries, position 0 shows "5." and position 4 shows "1.".
        holder.mTvIndex.setText((mData.size() - position) + ".");
        holder.mTvInput.setText(dataBean.getCamera());
        holder.mTvNew.setVisibility(dataBean.getNewCar() == 1 ? View.VISIBLE : View.GONE);
        holder.mTvReserve.setVisibility(dataBean.getAppointment() == 1 ? View.VISIBLE : View.GONE);
        // joinDate must hold at least 16 characters; indexes 10 to 15 are shown.
        holder.mTvDate.setText(dataBean.getJoinDate().substring(10, 16));
        // The listener is read at click time, so a listener set after binding still receives taps
        // on rows that are already bound.
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnclickListener != null) {
                mItemOnclickListener.onClick(dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvIndex)
        public TextView mTvIndex;
        @BindView(R.id.mTvCarNo)
        public TextView mTvCarNo;
        @BindView(R.id.mTvInput)
        public TextView mTvInput;
        @BindView(R.id.mTvNew)
        public TextView mTvNew;
        @BindView(R.id.mTvReserve)
        public TextView mTvReserve;
        @BindView(R.id.mTvDate)
        public TextView mTvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from the row view.
            ButterKnife.bind(this, itemView);
        }
    }


    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        mItemOnclickListener = itemOnclickListener;
    }

    public interface ItemOnclickListener {
        void onClick(WashListResponse.DataBean dataBean);
    }


}
