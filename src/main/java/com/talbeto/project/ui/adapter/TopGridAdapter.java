package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;

import java.util.List;

/**
 * Grid of frequently used entries (PartTopAdapter, ProjectTopAdapter), each cell showing getName.
 * In edit state each cell shows a delete mark and a tap reports (position, true); otherwise a tap
 * reports (position, false) to add the entry.
 */
public abstract class TopGridAdapter<T> extends BaseAdapter<TopGridAdapter.ViewHolder> {

    public List<T> mData;
    public boolean isEditState = false;
    public ItemOnClickListener mItemOnClickListener;

    /**
     * Keeps the caller's list itself; the caller changes it and notifies.
     */
    public TopGridAdapter(Context context, List<T> data) {
        super(context);
        mData = data;
    }

    protected abstract String getName(T bean);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_top_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvName.setText(getName(mData.get(position)));
        holder.mIvDelete.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(position, isEditState);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public ImageView mIvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void OnClickListener(int position, boolean isDelete);
    }
}
