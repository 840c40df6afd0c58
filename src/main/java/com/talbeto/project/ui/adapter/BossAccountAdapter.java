/*
 * Renders fund records as review cards showing the amount, direction icon, pay method, status,
 * people, remark, time and a grid of voucher pictures. onBindViewHolder decides which action
 * buttons appear from several inputs: the record's type, pay type, status and agent, plus the
 * cached user role. Every button tap is forwarded, as a code and position or as the bean, to the
 * one ItemOnClickListener set by the host. setOtherPay switches an extra order-number and plate
 * block for all rows but does not refresh, so it takes effect only on rows bound after it.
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

/**
 * @describe account adapter
 */
public class BossAccountAdapter extends BaseAdapter<BossAccountAdapter.ViewHolder> {

    public Context mContext;
    /**
     * This starts empty. setDataList may replace it with null, which getItemCount treats as zero
     * rows.
     */
    public List<MyFundRecordResponse.DataBean> mDataList = new ArrayList<>();
    /**
     * Read on every bind; changing it alone redraws nothing.
     */
    public boolean isOtherPay = false;

    public BossAccountAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setDataList(List<MyFundRecordResponse.DataBean> mList) {
        mDataList = mList;
        notifyDataSetChanged();
    }

    public void setOtherPay(boolean otherPay) {
        isOtherPay = otherPay;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(getInflater().inflate(R.layout.boss_account_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyFundRecordResponse.DataBean bean = mDataList.get(position);

        holder.mTvPrice.setText("金额：¥" + bean.getAmount());

        // Type 0 is shown as a receipt, with the receive icon and no payee line. Any other value
        // is shown as a payment and displays the receiving side.
        if (bean.getType() == 0) {
            holder.mIvPayIcon.setImageResource(R.drawable.icon_reciver);
            holder.mTvReceiver.setVisibility(View.GONE);
        } else {
            holder.mIvPayIcon.setImageResource(R.drawable.icon_pay);
            holder.mTvReceiver.setVisibility(View.VISIBLE);
            holder.mTvReceiver.setText("收款方: " + bean.getReceiveSide());
        }

        holder.mTvPayWay.setText(Utils.getPayType(bean.getPayType()));
        // Only pay type 5 offers a change button, and which of the two shows depends on direction.
        // Both buttons end up calling changePayWay with the same bean.
        if (bean.getPayType() == 5) {
            if (bean.getType() == 0) {//收款
                holder.mTvChangeReceiptWay.setVisibility(View.VISIBLE);
                holder.mTvChangePayWay.setVisibility(View.GONE);
            } else {//付款
                holder.mTvChangePayWay.setVisibility(View.VISIBLE);
                holder.mTvChangeReceiptWay.setVisibility(View.GONE);
            }
        } else {
            holder.mTvChangePayWay.setVisibility(View.GONE);
            holder.mTvChangeReceiptWay.setVisibility(View.GONE);
        }

        //如果经办人是自己，并且是付款，才显示发放按钮
        if (!TextUtils.isEmpty(bean.getAgentName()) && bean.getAgentName().equals(bean.getRealName()) && bean.getType() == 1
                && UserCache.getRole().contains("0") && UserCache.getRole().contains("2")) {
            holder.mTvSend.setVisibility(View.VISIBLE);

            //代发放状态 (0-待发放 1-已发放)
            if (bean.getSendChange() == 0) {
                holder.mTvSend.setText("发放");
                holder.mTvSend.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mTvSend.setBackgroundResource(R.drawable.shape_stroke_green_2);
            } else {
                holder.mTvSend.setText("已发放");
                holder.mTvSend.setTextColor(mContext.getResources().getColor(R.color.color_a8a8a8));
                holder.mTvSend.setBackgroundResource(R.drawable.shape_stroke_gray);
            }
        } else {
            holder.mTvSend.setVisibility(View.GONE);
        }

        List<MyFundRecordResponse.DataBean.PictureListBean> pictureList = bean.getPictureList();
        // A null or empty picture list hides the grid and puts the no-picture text in the label.
        if (pictureList == null || pictureList.size() == 0) {
            holder.mTvImage.setText("凭证图片: 暂无图片");
            holder.mPictureRecyclerView.setVisibility(View.GONE);
        } else {
            holder.mTvImage.setText("凭证图片:");
            //初始化图片数据
            final List<LocalMedia> selectList = new ArrayList<>();
            for (int i = 0; i < pictureList.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                String picUrl = pictureList.get(i).getPicUrl();

                localMedia.setCompressPath(picUrl);
                localMedia.setPath(picUrl);
                localMedia.setMimeType(1);
                selectList.add(localMedia);
            }
            holder.mPictureRecyclerView.setVisibility(View.VISIBLE);

            // A new three-column layout manager and GridShowImageAdapter are built on every bind,
            // so a recycled row never keeps the previous record's pictures.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);

            holder.mPictureRecyclerView.setLayoutManager(manager);
            GridShowImageAdapter mGridImageAdapter = new GridShowImageAdapter(mContext, null);
            mGridImageAdapter.setList(selectList);

            holder.mPictureRecyclerView.setAdapter(mGridImageAdapter);
            // A thumbnail tap opens the full-screen preview at that index over this row's
            // selectList. The cast requires mContext to be an Activity.
            mGridImageAdapter.setOnItemClickListener((position1, v) ->
                    PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(position1, selectList));
        }

        if (isOtherPay) {
            holder.mLlOrderInfo.setVisibility(View.VISIBLE);
            holder.mTvOrderNum.setText("工单号: " + bean.getBillNumber());
            String carNo = bean.getCarNo();
            holder.mTvCarNo.setText("车牌号: " + carNo);
        } else {
            holder.mLlOrderInfo.setVisibility(View.GONE);
        }

        // Codes 0 to 4 map to labels. Any other value keeps the default 待审核 label, although the
        // buttons below treat it as not pending and hide both.
        int status = bean.getStatus();
        String statusText = "待审核";
        switch (status) {
            case 0:
                statusText = "待审核";
                break;
            case 1:
                statusText = "已审核";
                break;
            case 2:
                statusText = "已拒绝";
                break;
            case 3:
                statusText = "已取消";
                break;
            case 4:
                statusText = "已作废";
                break;
        }

        //只有待审核才有拒绝，通过按钮
        if (status == 0) {
            holder.mTvPass.setVisibility(View.VISIBLE);
            holder.mTvRefuse.setVisibility(View.VISIBLE);
            holder.mTvRefuse.setText("拒绝");
        } else {
            if (status == 1) {
                holder.mTvRefuse.setText("作废");
                holder.mTvRefuse.setVisibility(View.VISIBLE);
            } else {
                holder.mTvRefuse.setVisibility(View.GONE);
            }
            holder.mTvPass.setVisibility(View.GONE);
        }
        holder.mTvStatus.setText("" + statusText);

        if (TextUtils.isEmpty(bean.getGroupName())) {
            holder.mTvReason.setText("类型: ");
        } else {
            holder.mTvReason.setText("类型: " + bean.getGroupName() + "业务");
        }
        // Java string concatenation turns a null agent name, remark, real name or date into the
        // text "null".
        holder.mTvHandlers.setText("经手人: " + bean.getAgentName());
        holder.mTvNote.setText("备注: " + bean.getRemark());
        holder.mTvApplicant.setText("申请人: " + bean.getRealName());
        holder.mTvTime.setText("提交时间: " + bean.getBizDate());

        // Listeners are reassigned on every bind, so a recycled holder acts on its current bean
        // and its position at bind time. A pass tap sends code 1.
        holder.mTvPass.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.ClickListener(1, position);
            }
        });
        holder.mTvRefuse.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                //这边加了区别 如果待审核状态 为拒绝  如果已审核状态才为作废
                if (status == 1) {
                    mItemOnClickListener.ClickListener(3, position);
                } else {
                    mItemOnClickListener.ClickListener(2, position);
                }
            }
        });
        // The pay-way and receipt-way buttons both route to the same changePayWay callback; the
        // listener has to inspect the bean's type to tell them apart.
        holder.mTvChangePayWay.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.changePayWay(bean);
            }
        });
        holder.mTvChangeReceiptWay.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.changePayWay(bean);
            }
        });
        holder.mTvSend.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onSend(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setDataList gives zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through BossAccountAdapter$ViewHolder_ViewBinding and
     * used only by onBindViewHolder.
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
        @BindView(R.id.tv_pass)
        public TextView mTvPass;
        @BindView(R.id.tv_applicant)
        public TextView mTvApplicant;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_refuse)
        public TextView mTvRefuse;
        @BindView(R.id.mTvSend)
        public TextView mTvSend;
        @BindView(R.id.mIvPayIcon)
        public ImageView mIvPayIcon;
        @BindView(R.id.mTvPayWay)
        public TextView mTvPayWay;
        @BindView(R.id.mTvChangePayWay)
        public TextView mTvChangePayWay;
        @BindView(R.id.mTvChangeReceiptWay)
        public TextView mTvChangeReceiptWay;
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One listener is shared by all rows. While it is null, every button tap is silently dropped.
     */
    public ItemOnClickListener mItemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    /**
     * Returns a label for a bill code. With type 0, only codes 101 to 107 are known; with any
     * other type, only 201 to 209. A null or empty str, an unknown code, or a code from the other
     * range yields "". For example, getBillType(1, "101") returns "".
     */
    public String getBillType(int type, String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        String mType = "";
        if (type == 0) {
            switch (str) {
                case "101":
                    mType = "服务项目";
                    break;
                case "102":
                    mType = "套餐";
                    break;
                case "103":
                    mType = "保险";
                    break;
                case "104":
                    mType = "挂帐";
                    break;
                case "105":
                    mType = "定金";
                    break;
                case "106":
                    mType = "减免";
                    break;
                case "107":
                    mType = "其他";
                    break;
            }
        } else {
            switch (str) {
                case "201":
                    mType = "通信费";
                    break;
                case "202":
                    mType = "餐费";
                    break;
                case "203":
                    mType = "加油费";
                    break;
                case "204":
                    mType = "差旅费";
                    break;
                case "205":
                    mType = "水电费";
                    break;
                case "206":
                    mType = "工资";
                    break;
                case "207":
                    mType = "房租费";
                    break;
                case "208":
                    mType = "配件费";
                    break;
                case "209":
                    mType = "其他";
                    break;
            }
        }
        return mType;
    }

    /**
     * In ClickListener, type 1 means pass, 2 means reject and 3 means void, and position is the
     * adapter position captured when the row was bound.
     */
    public interface ItemOnClickListener {
        void ClickListener(int type, int position);

        void changePayWay(MyFundRecordResponse.DataBean dataBean);

        void onSend(MyFundRecordResponse.DataBean dataBean);
    }
}
