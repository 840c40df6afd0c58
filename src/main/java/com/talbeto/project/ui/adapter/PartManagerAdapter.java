/*
 * Lists parts to manage; each row shows a check image, the part name, and the model with its unit.
 * The check state is read from the bean on every bind. A row tap only reports the position through
 * ItemOnClickListener; the adapter never changes the bean itself. The caller flips the flag in its
 * own list and calls setData to redraw.
 */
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
import com.talbeto.project.ui.response.PartListResponse;

import java.util.List;

/**
 * Part names to manage, each with its check mark, model and unit. A tap reports the position;
 * the caller flips the check and sets the list again.
 */
public class PartManagerAdapter extends BaseAdapter<PartManagerAdapter.ViewHolder> {

    public List<PartListResponse.DataBean> mData;
    public ItemOnClickListener mItemOnClickListener;

    public PartManagerAdapter(Context context) {
        super(context);
    }

    public void setData(List<PartListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_part_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getPartName());
        // A null model or unit becomes empty text, and the two are always joined by one space. For
        // example, model "M8" with a null unit gives "M8 ", and both null give " ".
        holder.mTvModel.setText((bean.getModel() == null ? "" : bean.getModel()) + " " + (bean.getUnit() == null ? "" : bean.getUnit()));
        // One of the two drawables is chosen on every bind, so a recycled row always shows the
        // check state of its own bean.
        holder.mIvCheck.setImageResource(bean.isCheck() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                // The position is the one from bind time. The receiver indexes the same list that
                // was last given to setData.
                mItemOnClickListener.setOnClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCheck;
        public TextView mTvName;
        public TextView mTvModel;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvModel = itemView.findViewById(R.id.tv_model);
        }
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        /**
         * Receives the index of the tapped row within the list last passed to setData.
         */
        void setOnClickListener(int position);
    }
}
