/*
 * Feeds a RecyclerView list of inquiry entries, each an AskListResponse.DataBean, into rows
 * inflated from inquiry_list_item. setData replaces the whole backing list and asks for a full
 * redraw. onBindViewHolder reads the bean at the row's position, fills the holder's views, and
 * routes a tap on the row to the listener registered through setOnClickListener. ButterKnife fills
 * the holder's view fields when each holder is created, so they are ready before any bind.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.AskListResponse;
import com.talbeto.project.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价询价列表
 */

public class InquiryListAdapter extends BaseAdapter<InquiryListAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called. setData may replace it
     * with null, which getItemCount also treats as empty.
     */
    public List<AskListResponse.DataBean> mData = new ArrayList<>();
    public InquiryListAdapter(Context context){
        super(context);
        mContext=context;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list reach
     * the screen only after another notify call.
     */
    public void setData(List<AskListResponse.DataBean> data){
        mData =data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InquiryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.inquiry_list_item,parent,false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mIvCarIcon)
        public ImageView mIvCarIcon;
        @BindView(R.id.mTvBrand)
        public TextView mTvBrand;
        @BindView(R.id.mTvNumber)
        public TextView mTvNumber;
        @BindView(R.id.mTvContent)
        public TextView mTvContent;
        @BindView(R.id.mTvSupplierCount)
        public TextView mTvSupplierCount;
        @BindView(R.id.mTvDate)
        public TextView mTvDate;
        @BindView(R.id.rl_item)
        public LinearLayout rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull InquiryListAdapter.ViewHolder holder, int position) {
        AskListResponse.DataBean dataBean = mData.get(position);
        // Hides the logo view when the URL is null or empty and shows it otherwise. Both branches
        // are needed because a recycled holder keeps the visibility of the row it showed before.
        if (!TextUtils.isEmpty(dataBean.getLogoUrl())) {
            holder.mIvCarIcon.setVisibility(View.VISIBLE);
            GlideUtils.loadImage2(mContext, dataBean.getLogoUrl(), holder.mIvCarIcon);
        }else{
            holder.mIvCarIcon.setVisibility(View.GONE);
        }
        holder.mTvBrand.setText(dataBean.getCarBrand() );
        holder.mTvNumber.setText(dataBean.getBillNumber());
        holder.mTvContent.setText(dataBean.getSupplierName());
        // Joins the asked count and the supplier count with a slash; for example, 3 and 5 give the
        // text 3/5.
        holder.mTvSupplierCount.setText(dataBean.getAskedCount()+"/"+dataBean.getSupplierCount());
        holder.mTvDate.setText(dataBean.getCreatedDate());


        // A new listener is set on each bind, so the captured bean always matches the row now
        // shown. The registered listener is read at tap time, so registering it after binding
        // still works.
        holder.itemView.setOnClickListener(view -> {
            if (mItemOnClickListener!=null){
                mItemOnClickListener.onClick(dataBean);
            }
        });
    }



    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id, so ids are not tied to the entries and shift whenever
        // the list changes.
        return position;
    }

    public interface ItemOnClickListener {
        void onClick(AskListResponse.DataBean dataBean);
    }

    /**
     * Null until setOnClickListener is called; taps on rows are ignored while it is null.
     */
    public ItemOnClickListener mItemOnClickListener;

    public void setOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

}
