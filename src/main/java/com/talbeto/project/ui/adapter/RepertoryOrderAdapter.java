/*
 * Shows a list of purchase orders, each row giving the order number, supplier, shipping details,
 * item count, summed price, status label and accounting state. setData replaces the list and
 * refreshes the view. onBindViewHolder fills a ViewHolder from one DataBean and wires three click
 * targets. The detail link starts RepertoryOrderDetailActivity with the order id. The tally and
 * action buttons report the same DataBean to the single listener set through setOnClickListener,
 * with type 0 or 1. getItemCount treats a null list as empty.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.activity.RepertoryOrderDetailActivity;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.GaragePurOrderResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class RepertoryOrderAdapter extends BaseAdapter<RepertoryOrderAdapter.ViewHolder> {

    /**
     * setData replaces this reference instead of copying the list, so later changes to the
     * caller's list appear on the next refresh.
     */
    public List<GaragePurOrderResponse.DataBean> mData = new ArrayList<>();
    /**
     * Null until setOnClickListener is called; button taps do nothing while it is null.
     */
    public ItemOnClickListener mItemOnClickListener;

    public Context mContext;

    /**
     * The context is kept so the detail click can start an activity from it.
     */
    public RepertoryOrderAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setData(List<GaragePurOrderResponse.DataBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.repertory_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes only positions below getItemCount, so mData is non-null here.
        GaragePurOrderResponse.DataBean dataBean = mData.get(position);
        double totalPrice = 0;
        // This default label stays when the status code is none of 1, 2 or 3.
        String status = "待接收";
        holder.mTvBillNumber.setText("单号: " + (dataBean.getOrderNo() == null ? "" : dataBean.getOrderNo()));
        holder.mTvGarageName.setText(dataBean.getSupplierName());
        List<GaragePurOrderResponse.DataBean.PartListBean> partList = dataBean.getPartList();
        // The price is the sum of amount times part count over every part. For example, parts at
        // 12.5 × 2 and 3 × 4 give 37.0. A null or empty part list leaves it at 0.
        if (partList != null && partList.size() > 0) {
            List<GaragePurOrderResponse.DataBean.PartListBean> beans = new ArrayList<>();
            for (int i = 0; i < partList.size(); i++) {
                totalPrice += partList.get(i).getAmount() * partList.get(i).getPartCount();
            }
        }
        String totalSize = FormatUtils.countToString(dataBean.getPartTotalCount());
        String name = dataBean.getLogisticName() == null ? "" : dataBean.getLogisticName();
        String time = dataBean.getCreatedDate() == null ? "" : dataBean.getCreatedDate();
        String number = dataBean.getLogisticNo() == null ? "" : dataBean.getLogisticNo();
        // Statuses 1, 2 and 3 fill the same shipping, count and price texts. They differ only in
        // the status label, and the action button is visible only for status 1.
        switch (dataBean.getStatus()) {
            case 1: //待接收
                status = "待接收";
                holder.mTvExpressName.setText("物流公司: " + name);
                holder.mTvExpressTime.setText("发货时间: " + time);
                holder.mTvExpressNumber.setText("运单号码：" + number);
                holder.mTvTotal.setText("共" + totalSize + "件商品");
                holder.mTvTotalPrice.setText("¥" + FormatUtils.doubleToString(totalPrice));
                holder.mBtAction.setVisibility(View.VISIBLE);
                break;
            case 2: //   已接收
                status = "已接收";
                holder.mTvExpressName.setText("物流公司: " + name);
                holder.mTvExpressTime.setText("发货时间: " + time);
                holder.mTvExpressNumber.setText("运单号码: " + number);
                holder.mTvTotal.setText("共" + totalSize + "件商品");
                holder.mTvTotalPrice.setText("¥" + FormatUtils.doubleToString(totalPrice));
                holder.mBtAction.setVisibility(View.GONE);
                break;
            case 3:
                status = "已取消";
                holder.mTvExpressName.setText("物流公司: " + name);
                holder.mTvExpressTime.setText("发货时间: " + time);
                holder.mTvExpressNumber.setText("运单号码: " + number);
                holder.mTvTotal.setText("共" + totalSize + "件商品");
                holder.mTvTotalPrice.setText("¥" + FormatUtils.doubleToString(totalPrice));
                holder.mBtAction.setVisibility(View.GONE);
                break;
        }

        //记账状态
        if (dataBean.getPaymentStatus() == 1) {
            holder.mIvTallied.setVisibility(View.VISIBLE);
            holder.mBtTally.setVisibility(View.GONE);
        } else {
            holder.mIvTallied.setVisibility(View.GONE);
            holder.mBtTally.setVisibility(View.VISIBLE);
        }
        holder.mTvStatus.setText(status);
        // The lambdas capture this row's dataBean, and rebinding a recycled holder replaces them
        // with listeners for the new item.
        holder.mTvDetail.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, RepertoryOrderDetailActivity.class);
            intent.putExtra("purOrderId", dataBean.getId());
            mContext.startActivity(intent);
        });
        holder.mBtTally.setOnClickListener(v -> {
            if (null != mItemOnClickListener) {
                // Type 0 tells the listener the tally button was pressed; the action button below
                // sends 1.
                mItemOnClickListener.OnClickListener(dataBean, 0);
            }
        });
        holder.mBtAction.setOnClickListener(v -> {
            if (null != mItemOnClickListener) {
                mItemOnClickListener.OnClickListener(dataBean, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == mData ? 0 : mData.size();
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    /**
     * Receives the clicked order and a type code: 0 for the tally button, 1 for the action button.
     */
    public interface ItemOnClickListener {
        void OnClickListener(GaragePurOrderResponse.DataBean dataBean, int type);
    }

    /**
     * ButterKnife.bind fills these views in the constructor, so they are set by the time
     * onBindViewHolder runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvBillNumber)
        public TextView mTvBillNumber;
        @BindView(R.id.mTvDetail)
        public TextView mTvDetail;
        @BindView(R.id.mTvStatus)
        public TextView mTvStatus;
        @BindView(R.id.mTvTotal)
        public TextView mTvTotal;
        @BindView(R.id.mTvTotalPrice)
        public TextView mTvTotalPrice;
        @BindView(R.id.mBtAction)
        public Button mBtAction;
        @BindView(R.id.mBtTally)
        public Button mBtTally;
        @BindView(R.id.mIvTallied)
        public ImageView mIvTallied;
        @BindView(R.id.mTvExpressName)
        public TextView mTvExpressName;
        @BindView(R.id.mTvExpressNumber)
        public TextView mTvExpressNumber;
        @BindView(R.id.mTvGarageName)
        public TextView mTvGarageName;
        @BindView(R.id.mTvExpressTime)
        public TextView mTvExpressTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
