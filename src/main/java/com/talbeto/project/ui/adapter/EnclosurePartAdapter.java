/*
 * Binds the parts of one attachment item into item_enclosure_part rows: part name, sell price,
 * labour fee and quantity. Each number is formatted by FormatUtils.doubleToString. Each row has
 * three click targets, the photo icon, the inquiry icon and the price text. Each forwards the row
 * position to its own optional listener, set through the matching setter, and clicks are ignored
 * while that listener is null. The position indexes mData, so a listener looks the part up there.
 * setData replaces the list and redraws all rows.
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
import com.talbeto.project.ui.response.AttachmentDetailsResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * Parts of one attachment item: name, price, labour fee and quantity. The photo and inquiry icons
 * and the price each report the part position to their own listener.
 */
public class EnclosurePartAdapter extends BaseAdapter<EnclosurePartAdapter.ViewHolder> {

    /**
     * Held by reference; positions sent to the listeners index this list.
     */
    public List<AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean> mData;
    public PhotoOnClickListener mPhotoOnClickListener;
    public XunjiaOnClickListener mXunjiaOnClickListener;
    /**
     * All three listeners are read at click time, so setting one after rows are bound still takes
     * effect.
     */
    public PriceOnClickListener mPriceOnClickListener;

    public EnclosurePartAdapter(Context context) {
        super(context);
    }

    public void setData(List<AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_enclosure_part, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every text is set on every bind, so a recycled holder carries nothing over from its
        // previous part.
        AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean bean = mData.get(position);
        holder.mTvPartName.setText(bean.getPartName());
        // The sell price is shown after "¥": a price of 12.5 shows as "¥" followed by FormatUtils'
        // rendering of 12.5.
        holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(bean.getSellPrice()));
        holder.mTvTimePrice.setText("工时费: ¥" + FormatUtils.doubleToString(bean.getTimePrice()));
        // The quantity comes from getTotal and is formatted as a number like the prices, after an
        // "x".
        holder.mTvCount.setText("x" + FormatUtils.doubleToString(bean.getTotal()));
        // Fresh lambdas are installed on each bind, so each captures the position of the row this
        // holder shows now.
        holder.mIvPhoto.setOnClickListener(v -> {
            if (mPhotoOnClickListener != null) {
                mPhotoOnClickListener.onPhotoOnClickListener(position);
            }
        });
        holder.mIvXunjia.setOnClickListener(v -> {
            if (mXunjiaOnClickListener != null) {
                mXunjiaOnClickListener.onXunjiaOnClickListener(position);
            }
        });
        // The price text is a click target of its own, apart from the two icons, which makes a
        // third action per row.
        holder.mTvPrice.setOnClickListener(v -> {
            if (mPriceOnClickListener != null) {
                mPriceOnClickListener.onPriceOnClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called before data is set.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvPartName;
        public TextView mTvPrice;
        public TextView mTvTimePrice;
        public TextView mTvCount;
        public ImageView mIvPhoto;
        public ImageView mIvXunjia;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvPartName = itemView.findViewById(R.id.tv_part_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvTimePrice = itemView.findViewById(R.id.tv_time_price);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mIvPhoto = itemView.findViewById(R.id.iv_photo);
            mIvXunjia = itemView.findViewById(R.id.iv_xunjia);
        }
    }

    public void setPhotoOnClickListener(PhotoOnClickListener photoOnClickListener) {
        this.mPhotoOnClickListener = photoOnClickListener;
    }

    public void setXunjiaOnClickListener(XunjiaOnClickListener xunjiaOnClickListener) {
        this.mXunjiaOnClickListener = xunjiaOnClickListener;
    }

    public void setPriceOnClickListener(PriceOnClickListener priceOnClickListener) {
        this.mPriceOnClickListener = priceOnClickListener;
    }

    /**
     * Three one-method interfaces let a caller handle any one action without implementing the
     * other two.
     */
    public interface PhotoOnClickListener {
        void onPhotoOnClickListener(int position);
    }

    public interface XunjiaOnClickListener {
        void onXunjiaOnClickListener(int position);
    }

    public interface PriceOnClickListener {
        void onPriceOnClickListener(int position);
    }
}
