/*
 * Shows part names as tags, at most one of them marked, with the marked index kept in
 * mSelectPosition. A tap stores the tapped position and redraws every tag, which clears the old
 * mark and sets the new one through the view's selected state. It then passes the tag's name to
 * the OnCheckListener. The mark lives in the adapter, not in the data, so setData keeps the old
 * position even when the new list is different.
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

import java.util.List;

/**
 * A row of part-name tags. The tapped tag is marked and its name goes to the listener.
 */
public class MerchantOfferPartTagAdapter extends BaseAdapter<MerchantOfferPartTagAdapter.ViewHolder> {

    public List<String> mData;
    /**
     * -1 marks no tag; any value from 0 to size-1 marks the tag at that index.
     */
    public int mSelectPosition = -1;
    public OnCheckListener mOnCheckListener;

    public MerchantOfferPartTagAdapter(Context context) {
        super(context);
    }

    public void setData(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_part_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = mData.get(position);
        holder.mTvName.setText(name);
        // Set on every bind, so a recycled view never keeps a mark from the tag it showed before.
        holder.mTvName.setSelected(position == mSelectPosition);
        holder.mTvName.setOnClickListener(v -> {
            mSelectPosition = position;
            // A full redraw is needed because the previously marked tag sits in another row whose
            // selected state must be cleared. For example, moving the mark from tag 2 to tag 4
            // rebinds both rows.
            notifyDataSetChanged();
            if (mOnCheckListener != null) {
                mOnCheckListener.onClickListener(name);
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

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.mOnCheckListener = onCheckListener;
    }

    public interface OnCheckListener {
        void onClickListener(String data);
    }
}
