/*
 * Binds a LocalMedia list into grid cells that all share one item layout, with the view type
 * telling picture cells from the add cell. The cell count depends on both the list size and
 * selectMax, and the add cell sits at the position equal to the list size. Taps are forwarded by
 * position: the combined OnClickListener gets every kind, and the single-purpose listeners are
 * called beside it, except on the add cell, where the combined one wins.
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
 * Picture grid with a trailing "add" cell while fewer than selectMax pictures are shown. Each
 * picture has a delete button. The adapter only reports taps; the caller removes the picture
 * from its own list and notifies.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    public Context mContext;
    public LayoutInflater mInflater;
    public List<LocalMedia> list = new ArrayList<>();
    /**
     * Decides whether there is room for the add cell; it does not trim a longer list.
     */
    public int selectMax = 9;
    public onAddPicClickListener mOnAddPicClickListener;
    public OnItemClickListener mOnItemClickListener;
    public DeleteClickListener mDeleteClickListener;
    public OnClickListener mOnClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself, so the caller's removals show after its notify calls.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A list of 3 with selectMax 9 gives 4 cells, with the add cell at position 3; a list of 9
        // or more gives exactly its own size and no add cell. With the default selectMax, a null
        // list shows the lone add cell.
        int size = list == null ? 0 : list.size();
        return size < selectMax ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        int size = list == null ? 0 : list.size();
        return position == size;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Holders are pooled per view type, so an add-cell holder never carries a picture's delete
        // or item click listener and none needs clearing here.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.add_img);
            // INVISIBLE keeps the delete button's space, so the add cell lines up with the picture
            // cells.
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.mImg.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onAddPicClick();
                } else if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(v -> {
            // The position is read at tap time rather than at bind time, so it stays right after
            // earlier pictures are removed; NO_POSITION means the holder no longer maps to an
            // item.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            if (mDeleteClickListener != null) {
                mDeleteClickListener.onItemClick(index);
            }
            if (mOnClickListener != null) {
                mOnClickListener.onItemDelete(index);
            }
        });
        // Valid here because the add cell returned above, which leaves position below the list
        // size.
        LocalMedia media = list.get(position);
        // A compressed copy is shown when there is one, else the original path or URL.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        GlideUtils.loadImage(mContext, path, holder.mImg);
        // Both item listeners get the same position and the tapped cell view.
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(index, v);
            }
            if (mOnClickListener != null) {
                mOnClickListener.onItemClick(index, v);
            }
        });
    }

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

    public void setDeleteClickListener(DeleteClickListener l) {
        this.mDeleteClickListener = l;
    }

    public void setOnClickListener(OnClickListener l) {
        this.mOnClickListener = l;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface DeleteClickListener {
        void onItemClick(int position);
    }

    /**
     * The three taps in one listener: picture, its delete button and the add cell.
     */
    public interface OnClickListener {
        void onItemClick(int position, View v);

        void onItemDelete(int position);

        void onAddPicClick();
    }
}
