/*
 * Shows parts as stock rows in a RecyclerView and routes taps on each row. setData replaces the
 * list and redraws it. onCreateViewHolder inflates inventory_item, whose views ViewHolder binds
 * through ButterKnife, and onBindViewHolder fills the labels from one DataBean and wires four tap
 * targets. Taps on mTvRuku and mTvChuku pass the row position to listeners registered with the two
 * setters. Taps on the detail icon and on the record text start PartItemActivity and
 * AccessRecordsActivity, each with the row's bean under the "databean" extra.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.welcome.AccessRecordsActivity;
import com.talbeto.project.ui.welcome.PartItemActivity;

import java.util.ArrayList;
import java.util.List;

public class PartInventoryAdapter extends BaseAdapter<PartInventoryAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount works before setData. setData may replace it with
     * null, which getItemCount counts as zero rows.
     */
    public List<PartListResponse.DataBean> mData = new ArrayList<>();
    /**
     * Context that the detail and record taps use to start activities.
     */
    public Context mContext;
    /**
     * Optional. While it is null, mTvRuku taps do nothing; the same holds for mSubOnClickListener
     * and mTvChuku.
     */
    public AddOnClickListener mAddOnClickListener;
    public SubOnClickListener mSubOnClickListener;

    public PartInventoryAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row. Later edits the
     * caller makes to that list reach the screen only after another notify call.
     */
    public void setData(List<PartListResponse.DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.inventory_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvPartName.setText(mData.get(position).getPartName());
        // A null model shows as an empty string after the label, instead of the text "null" that
        // concatenation would produce; fit cars below are handled the same way.
        holder.mTvBrand.setText("型号：" + (mData.get(position).getModel() == null ? "" : mData.get(position).getModel()));
        holder.mTvInventoryNum.setText("库存：" + mData.get(position).getTotal());
        holder.mTvExceedsPrice.setText("进价：¥" + mData.get(position).getExceeds());
        holder.mTvSellPrice.setText("售价：¥" + mData.get(position).getSellPrice());
        holder.mTvFitcars.setText("适用车型：" + (mData.get(position).getFitCars() != null ? mData.get(position).getFitCars() : ""));
        // A total below 1, for example 0, shows the iv_que marker and hides the sale price; a
        // total of 1 or more does the reverse. Both branches set both views because holders are
        // reused and may still carry the other state from an earlier row.
        if (mData.get(position).getTotal() < 1) {
            holder.mIvQue.setVisibility(View.VISIBLE);
            holder.mTvSellPrice.setVisibility(View.GONE);
        } else {
            holder.mIvQue.setVisibility(View.GONE);
            holder.mTvSellPrice.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind, so a reused holder reports the position it now
        // shows. The listener field is read at tap time, so a listener set after binding still
        // receives taps.
        holder.mTvRuku.setOnClickListener(v -> {
            if (mAddOnClickListener != null) {
                mAddOnClickListener.onAddOnClickListener(position);
            }
        });
        holder.mTvChuku.setOnClickListener(v -> {
            if (mSubOnClickListener != null) {
                mSubOnClickListener.onSubOnClickListener(position);
            }
        });
        // The bean travels as an Intent extra, so its type must be one that putExtra accepts, such
        // as Serializable or Parcelable.
        holder.mIvDetail.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PartItemActivity.class);
            intent.putExtra("databean", mData.get(position));
            mContext.startActivity(intent);
        });

        // Uses the same "databean" key as the detail icon, so both activities read the row's bean
        // under one name.
        holder.mTvRecord.setOnClickListener(view -> {

            Intent intent = new Intent(mContext, AccessRecordsActivity.class);
            intent.putExtra("databean", mData.get(position));
            mContext.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as zero rows, so onBindViewHolder is never asked for
        // one.
        return mData == null ? 0 : mData.size();
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.mAddOnClickListener = addOnClickListener;
    }

    /**
     * Callback for mTvRuku taps. It receives the adapter position captured when the row was bound.
     */
    public interface AddOnClickListener {
        void onAddOnClickListener(int position);
    }

    public void setSubOnClickListener(SubOnClickListener subOnClickListener) {
        this.mSubOnClickListener = subOnClickListener;
    }

    /**
     * Callback for mTvChuku taps. It receives the adapter position captured when the row was
     * bound.
     */
    public interface SubOnClickListener {
        void onSubOnClickListener(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        public LinearLayout mLlItem;
        @BindView(R.id.tv_part_name)
        public TextView mTvPartName;
        @BindView(R.id.tv_brand)
        public TextView mTvBrand;
        @BindView(R.id.tv_inventory_num)
        public TextView mTvInventoryNum;
        @BindView(R.id.tv_exceeds_price)
        public TextView mTvExceedsPrice;
        @BindView(R.id.tv_sell_price)
        public TextView mTvSellPrice;
        @BindView(R.id.mIvDetail)
        public ImageView mIvDetail;
        //查看记录
        @BindView(R.id.mTvRecord)
        public TextView mTvRecord;
        @BindView(R.id.tv_ruku)
        public TextView mTvRuku;
        @BindView(R.id.tv_chuku)
        public TextView mTvChuku;
        @BindView(R.id.tv_fitcars)
        public TextView mTvFitcars;
        @BindView(R.id.iv_que)
        public ImageView mIvQue;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
