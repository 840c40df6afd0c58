/*
 * Displays the first selectMax entries of a LocalMedia list in the same cell layout as
 * GridImageAdapter, loading each picture by its compressed path when one is set. The adapter holds
 * the list reference given to setList, while the caller changes that list and makes the notify
 * calls.
 */
package com.talbeto.project.picture;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only picture grid: no add cell and no delete button, at most selectMax pictures. A tap
 * reports the picture's position.
 */
public class GridShowImageAdapter extends RecyclerView.Adapter<GridShowImageAdapter.ViewHolder> {
    public Context mContext;
    public LayoutInflater mInflater;
    public List<LocalMedia> list = new ArrayList<>();
    public int selectMax = 9;
    public OnItemClickListener mOnItemClickListener;

    /**
     * The second argument is the add-cell listener of GridImageAdapter; this grid has no add
     * cell, so it is not used (callers pass null).
     */
    public GridShowImageAdapter(Context context, GridImageAdapter.onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Only limits how many entries are shown; the list itself is left whole.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public int getListSize() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemCount() {
        // A list of 12 with selectMax 9 shows the first 9; a null list shows nothing.
        return Math.min(getListSize(), selectMax);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // GONE hides the delete button and removes its space from the cell's layout.
        holder.mIvDel.setVisibility(View.GONE);
        LocalMedia media = list.get(position);
        // Same choice as GridImageAdapter: an empty compress path falls back to the original path.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        GlideUtils.loadImage(mContext, path, holder.mImg);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read when the cell is tapped, so it matches the current list
                // even if items moved since binding.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    /**
     * Looks up the same view ids as GridImageAdapter's holder, since both inflate item_grid_image.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImg;
        public ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
