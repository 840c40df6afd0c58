/*
 * Shows one row per supplier, holding the supplier's name, and passes the tapped row's data bean
 * to the listener set through setOnClickListener. setData replaces the list reference and redraws
 * every row. getItemCount reports zero while no list is set, so rows are bound only after setData.
 * The click lambda is attached on each bind and reads the listener field only when a tap happens,
 * so a listener set after binding still receives later taps.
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
import com.talbeto.project.ui.response.OwnSupplierResponse;

import java.util.List;

/**
 * The garage's own suppliers by name. A tap hands the row's supplier to the listener.
 */
public class MeSupplierAdapter extends BaseAdapter<MeSupplierAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; changes the caller makes to the list show after the next
     * notify.
     */
    public List<OwnSupplierResponse.DataBean> mData;
    public OnClickListener mOnClickListener;

    public MeSupplierAdapter(Context context) {
        super(context);
    }

    public void setData(List<OwnSupplierResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_me_supplier, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OwnSupplierResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getSupplierName());
        // The bean is captured when the row is bound, so a recycled view reports the supplier it
        // is now showing, not an earlier one.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickListener(OwnSupplierResponse.DataBean bean);
    }
}
