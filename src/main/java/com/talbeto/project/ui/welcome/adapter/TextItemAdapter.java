/*
 * Base for adapters whose rows are a single line of text. It holds the list, inflates the row and
 * puts into it whatever getText returns for the position. Subclasses supply only getText and read
 * mData themselves.
 */
package com.talbeto.project.ui.welcome.adapter;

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
 * One text row (adapter_item_view) per entry; BizSourceAdapter, PartRecordsAdapter,
 * CustomerCarMealAdapter and MaintenanceRecordAdapter give the text.
 */
public abstract class TextItemAdapter<T> extends BaseAdapter<TextItemAdapter.ViewHolder> {

    /**
     * Set only by setData; null counts as zero rows.
     */
    public List<T> mData;

    public TextItemAdapter(Context context) {
        super(context);
    }

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.adapter_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvName.setText(getText(position));
    }

    /**
     * Called only with a position below mData.size(), so implementations can index mData without a
     * bounds check.
     */
    protected abstract String getText(int position);

    @Override
    public int getItemCount() {
        // Keeps onBindViewHolder, and so getText, from running while mData is null.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv);
        }
    }
}
