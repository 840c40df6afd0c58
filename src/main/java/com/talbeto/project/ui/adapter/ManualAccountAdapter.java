/*
 * Supplies a RecyclerView with fund-record rows of type MyFundRecordResponse.DataBean. setDataList
 * swaps in a list and refreshes all rows. Each bind fills the amount, an income or payment icon
 * with an optional payee line, and the pay way from Utils.getPayType. It also fills a nested
 * three-column image grid whose taps open a full-screen preview, an optional work-order block and
 * a status label. The reason text comes from getBillType, and a cancel button appears only for
 * status 0 and reports taps to ItemOnClickListener. isOtherPay is read only at bind time, so rows
 * already on screen keep their old layout until they are bound again.
 */
package com.talbeto.project.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.picture.FullyGridLayoutManager;
import com.talbeto.project.picture.GridShowImageAdapter;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.MyFundRecordResponse;
import com.talbeto.project.util.Utils;

import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;

public class ManualAccountAdapter extends BaseAdapter<ManualAccountAdapter.ViewHolder> {

    /**
     * Receives cancel taps from onBindViewHolder. It may stay null, and the click handler checks
     * for that before calling it.
     */
    public ItemOnClickListener mItemOnClickListener;
    public Context mContext;
    /**
     * Starts empty, but setDataList can replace it with null; getItemCount then reports zero rows,
     * so onBindViewHolder is never asked to read it.
     */
    public List<MyFundRecordResponse.DataBean> mDataList = new ArrayList<>();
    public ItemOnclickListener mItemOnclickListener;
    /**
     * False by default, which hides the work-order block in every row.
     */
    public boolean isOtherPay = false;

    public ManualAccountAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object as the adapter's data, then redraws every row.
     */
    public void setDataList(List<MyFundRecordResponse.DataBean> mList) {
        this.mDataList = mList;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter. Only rows bound after this call reflect the new value.
     */
    public void setOtherPay(boolean otherPay) {
        isOtherPay = otherPay;
    }

    @NonNull
    @Override
    public ManualAccountAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ViewHolder(getInflater().inflate(R.layout.manual_account_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ManualAccountAdapter.ViewHolder viewHolder, int i) {
        MyFundRecordResponse.DataBean dataBean = mDataList.get(i);
        viewHolder.mTvPrice.setText("金额：\u00A5" + dataBean.getAmount());

        //收入支出
        if (dataBean.getType() == 0) {
            viewHolder.mIvPayIcon.setImageResource(R.drawable.icon_reciver);
            viewHolder.mTvReceiver.setVisibility(View.GONE);
        } else {
            viewHolder.mIvPayIcon.setImageResource(R.drawable.icon_pay);
            viewHolder.mTvReceiver.setVisibility(View.VISIBLE);
            viewHolder.mTvReceiver.setText("收款方: " + dataBean.getReceiveSide());
        }
        viewHolder.mTvPayWay.setText(Utils.getPayType(dataBean.getPayType()));

        //图片
        List<MyFundRecordResponse.DataBean.PictureListBean> pictureList = dataBean.getPictureList();
        // A null or empty picture list shows the no-image text and hides the grid, so a recycled
        // grid from an earlier row never shows.
        if (pictureList == null || pictureList.size() == 0) {
            viewHolder.mTvImage.setText("凭证图片: 暂无图片");
            viewHolder.mPictureRecyclerView.setVisibility(View.GONE);
        } else {
            viewHolder.mTvImage.setText("凭证图片:");
            // Each picture URL becomes a LocalMedia whose path and compress path are both the URL,
            // so the grid adapter and the preview read the same source.
            List<LocalMedia> selectList = new ArrayList<>();
            for (int y = 0; y < pictureList.size(); y++) {
                LocalMedia localMedia = new LocalMedia();
                String picUrl = pictureList.get(y).getPicUrl();
                localMedia.setCompressPath(picUrl);
                localMedia.setPath(picUrl);
                localMedia.setMimeType(1);
                selectList.add(localMedia);
            }
            viewHolder.mPictureRecyclerView.setVisibility(View.VISIBLE);
            // A new three-column vertical layout manager and grid adapter are built on every bind.
            // For example, five pictures lay out as one row of three and one row of two.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            viewHolder.mPictureRecyclerView.setLayoutManager(manager);
            GridShowImageAdapter mGridImageAdapter = new GridShowImageAdapter(mContext, null);
            mGridImageAdapter.setList(selectList);
            viewHolder.mPictureRecyclerView.setAdapter(mGridImageAdapter);
            //点击放大显示
            mGridImageAdapter.setOnItemClickListener((position, v) -> {
                PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
            });
        }

        // Also the result for any status outside 0 to 3. A status of 5, for instance, shows this
        // label, yet the cancel button stays hidden because the status is not 0.
        String tvStatus = "待审核";

        // When set, the row shows the bill number and plate number; otherwise the whole block
        // collapses.
        if (isOtherPay) {
            viewHolder.mLlOrderInfo.setVisibility(View.VISIBLE);
            viewHolder.mTvOrderNum.setText("工单号: " + dataBean.getBillNumber());
            viewHolder.mTvCarNo.setText("车牌号: " + dataBean.getCarNo());
        } else {
            viewHolder.mLlOrderInfo.setVisibility(View.GONE);
        }

        int status = dataBean.getStatus();
        switch (status) {
            case 0:
                tvStatus = "待审核";
                break;
            case 1:
                tvStatus = "已审核";
                break;
            case 2:
                tvStatus = "已拒绝";
                break;
            case 3:
                tvStatus = "已取消";
                break;
        }
        // Only pending records (status 0) can be cancelled, so the button is hidden for every
        // other value.
        if (status == 0) {
            viewHolder.mTvCancel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvCancel.setVisibility(View.GONE);
        }

        viewHolder.mTvStatus.setText(tvStatus + "");

        viewHolder.mTvReason.setText("事由: " + getBillType(dataBean.getType(),dataBean.getFeeType()));
        viewHolder.mTvHandlers.setText("经手人: " + dataBean.getAgentName());
        viewHolder.mTvNote.setText("备注: " + dataBean.getRemark());

        // The applicant is the cached current user's real name, so every row shows the same name
        // whatever the record holds.
        viewHolder.mTvApplicant.setText("申请人: " + UserCache.getRealName());
        viewHolder.mTvTime.setText("提交时间: " + dataBean.getBizDate());

        // The listener is replaced on every bind. It reports action code 3 together with the
        // position i captured at this bind.
        viewHolder.mTvCancel.setOnClickListener(v -> {

            if (mItemOnClickListener != null) {
                mItemOnClickListener.ClickListener(3, i);
            }

        });

    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list so the RecyclerView never asks to bind from it.
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.mItemOnclickListener = itemOnclickListener;
    }

    /**
     * The constructor calls ButterKnife.bind, which fills the annotated fields through
     * ManualAccountAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.tv_type)
        public TextView mTvType;
        @BindView(R.id.tv_status)
        public TextView mTvStatus;
        @BindView(R.id.tv_reason)
        public TextView mTvReason;
        @BindView(R.id.tv_handlers)
        public TextView mTvHandlers;
        @BindView(R.id.tv_note)
        public TextView mTvNote;
        @BindView(R.id.tv_applicant)
        public TextView mTvApplicant;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_cancel)
        public TextView mTvCancel;
        @BindView(R.id.mIvPayIcon)
        public ImageView mIvPayIcon;
        @BindView(R.id.mTvPayWay)
        public TextView mTvPayWay;
        @BindView(R.id.mTvReceiver)
        public TextView mTvReceiver;
        @BindView(R.id.mTvImage)
        public TextView mTvImage;
        @BindView(R.id.mPictureRecyclerView)
        public RecyclerView mPictureRecyclerView;
        @BindView(R.id.mTvOrderNum)
        public TextView mTvOrderNum;
        @BindView(R.id.mTvCarNo)
        public TextView mTvCarNo;
        @BindView(R.id.mLlOrderInfo)
        public LinearLayout mLlOrderInfo;

        public ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    public interface ItemOnclickListener {

        void clickListener(int i, int position);

    }

    /**
     * An empty or null fee code returns "" before the switch, which also prevents a
     * NullPointerException from switching on a null String. Type 0 accepts only codes 101 to 107,
     * and any other type accepts only 201 to 209. Unmatched codes return "". For example,
     * getBillType(1, "101") returns "" because 101 is checked only when the type is 0.
     */
    public String getBillType(int type, String feeType) {

        String sreFeeType = "";

        if (TextUtils.isEmpty(feeType)) {
            return "";
        }
        if (type == 0) {
            switch (feeType) {
                case "101":
                    sreFeeType = "服务项目";
                    break;
                case "102":
                    sreFeeType = "套餐";
                    break;
                case "103":
                    sreFeeType = "保险";
                    break;
                case "104":
                    sreFeeType = "挂帐";
                    break;
                case "105":
                    sreFeeType = "定金";
                    break;
                case "106":
                    sreFeeType = "减免";
                    break;
                case "107":
                    sreFeeType = "其他";
                    break;
            }
        } else {
            switch (feeType) {
                case "201":
                    sreFeeType = "通信费";
                    break;
                case "202":
                    sreFeeType = "餐费";
                    break;
                case "203":
                    sreFeeType = "加油费";
                    break;
                case "204":
                    sreFeeType = "差旅费";
                    break;
                case "205":
                    sreFeeType = "水电费";
                    break;
                case "206":
                    sreFeeType = "工资";
                    break;
                case "207":
                    sreFeeType = "房租费";
                    break;
                case "208":
                    sreFeeType = "配件费";
                    break;
                case "209":
                    sreFeeType = "其他";
                    break;

            }
        }

        return sreFeeType;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    /**
     * The first argument is an action code; this adapter only ever sends 3, from the cancel
     * button.
     */
    public interface ItemOnClickListener {
        void ClickListener(int i, int position);
    }
}
