/*
 * Binds a list of purchase-order records to RecyclerView rows, each showing car, bill number,
 * supplier, a status label picked from the numeric status, shipping details, totals and a
 * horizontal nested list of the order's parts drawn by PartOrderPartAdapter. setData replaces the
 * list and redraws every row; onBindViewHolder fills one row and wires its buttons. Button clicks
 * report back through the ItemOnClickListener given to setOnClickListener: pay or confirm, partial
 * receipt and return send the row's position with a flag of 0, 1 or 2, while cancel sends the
 * order record itself. Each click reads the listener field when it happens, so the listener may be
 * set before or after binding.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.PurOrderListResponse;

import java.util.ArrayList;
import java.util.List;

/*  订单列表适配器
 *  */

public class PartOrderAdapter extends BaseAdapter<PartOrderAdapter.ViewHolder> {
    /**
     * getItemCount treats a null list as empty, so no row is bound when setData was given null.
     */
    public List<PurOrderListResponse.DataBean> mData = new ArrayList<>();
    /**
     * Used on every bind to build the nested list's layout manager and part adapter.
     */
    public Context mContext;

    public PartOrderAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so changes made to that list later
     * only appear after another notify.
     */
    public void setData(List<PurOrderListResponse.DataBean> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself; the parent is passed
        // only so the layout params resolve.
        return new ViewHolder(getInflater().inflate(R.layout.part_order_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Kept final because the cancel click lambda captures this record, not the position.
        final PurOrderListResponse.DataBean dataBean = mData.get(position);
        // Null text fields become empty strings; for example a car number "A1" with a null brand
        // shows "A1 ".
        final String carNo = dataBean.getCarNo() == null ? "" : dataBean.getCarNo();
        final String carBrand = dataBean.getCarBrand() == null ? "" : dataBean.getCarBrand();
        viewHolder.mTvCarNo.setText(carNo + " " + carBrand);
        final String billNumber = dataBean.getBillNumber() == null ? "" : dataBean.getBillNumber();
        viewHolder.mTvBillNumber.setText("单号：" + billNumber);
        // Only statuses 0 to 3 overwrite this label, so any other status keeps this default text.
        String state = "等待付款";
        int status = dataBean.getStatus();
        final String supplierName = dataBean.getSupplierName() == null ? "" : dataBean.getSupplierName();
        viewHolder.mTvSupplierName.setText(supplierName);
        final List<PurOrderListResponse.DataBean.AskPricePartDOListBean> list = dataBean.getAskPricePartDOList();
        // Rows are recycled, so every bind first resets these two sections; status 3 is the only
        // case that shows the receive section again, and status 0 and the default case hide the
        // express info.
        viewHolder.mLlReceive.setVisibility(View.GONE);

        viewHolder.mLlTvExpressInfo.setVisibility(View.VISIBLE);
        String totalProductNum = "0";
        switch (status) {
            case 0:
                state = "待发货";
                viewHolder.mRlCancelOrder.setVisibility(View.VISIBLE);
                viewHolder.mLlTvExpressInfo.setVisibility(View.GONE);
                // Part count is the list size, or "0" when the list is null; with three parts the
                // text reads "共3件商品 需付款：". The amount is appended after "¥" exactly as
                // getTotalAmount returns it.
                viewHolder.mTvTotal.setText("共" + (list != null ? list.size() : totalProductNum) + "件商品 需付款：");
                viewHolder.mTvTotalPrice.setText("¥" + dataBean.getTotalAmount());
                // Text is set, but the button is hidden in this state.
                viewHolder.mTvPayStatus.setText(" 去支付");
                viewHolder.mTvPayStatus.setVisibility(View.GONE);
                break;
            case 1:
                state = "部分发货";
                // Shipped states hide cancel and fill logistics name, send time and tracking
                // number, each null shown as empty after its label.
                viewHolder.mRlCancelOrder.setVisibility(View.GONE);
                viewHolder.mTvExpressName.setText("物流公司：" + (dataBean.getLogisticsName() == null ? "" : dataBean.getLogisticsName()));
                viewHolder.mTvExpressTime.setText("发货时间：" + (dataBean.getSendTime() == null ? "" : dataBean.getSendTime()));
                viewHolder.mTvExpressNumber.setText("运单号码：" + (dataBean.getLogisticsNumber() == null ? "" : dataBean.getLogisticsNumber()));
                viewHolder.mTvTotal.setText("共" + (list != null ? list.size() : totalProductNum) + "件商品 需付款：");
                viewHolder.mTvTotalPrice.setText("¥" + dataBean.getTotalAmount());
                viewHolder.mTvPayStatus.setVisibility(View.GONE);
                break;
            case 2:
                state = "已发货";
                viewHolder.mRlCancelOrder.setVisibility(View.GONE);
                viewHolder.mTvExpressName.setText("物流公司：" + (dataBean.getLogisticsName() == null ? "" : dataBean.getLogisticsName()));
                viewHolder.mTvExpressTime.setText("发货时间：" + (dataBean.getSendTime() == null ? "" : dataBean.getSendTime()));
                viewHolder.mTvExpressNumber.setText("运单号码：" + (dataBean.getLogisticsNumber() == null ? "" : dataBean.getLogisticsNumber()));
                viewHolder.mTvTotal.setText("共" + (list != null ? list.size() : totalProductNum) + "件商品 需付款：");
                viewHolder.mTvTotalPrice.setText("¥" + dataBean.getTotalAmount());
                // Status 2 is the only case that shows this button; its click still reports flag
                // 0, so the listener has to tell pay from confirm by the order's status.
                viewHolder.mTvPayStatus.setText(" 确认收货");
                viewHolder.mTvPayStatus.setVisibility(View.VISIBLE);
                break;
            case 3:
                state = "已收货";
                viewHolder.mRlCancelOrder.setVisibility(View.GONE);
                viewHolder.mTvExpressName.setText("物流公司：" + (dataBean.getLogisticsName() == null ? "" : dataBean.getLogisticsName()));
                viewHolder.mTvExpressTime.setText("发货时间：" + (dataBean.getSendTime() == null ? "" : dataBean.getSendTime()));
                viewHolder.mTvExpressNumber.setText("运单号码：" + (dataBean.getLogisticsNumber() == null ? "" : dataBean.getLogisticsNumber()));
                viewHolder.mTvTotal.setText("共" + (list != null ? list.size() : totalProductNum) + "件商品 需付款：");
                viewHolder.mTvTotalPrice.setText("¥" + dataBean.getTotalAmount());
                viewHolder.mTvPayStatus.setVisibility(View.GONE);
                // Status 3 shows the receive section holding the partial-receipt and return
                // buttons.
                viewHolder.mLlReceive.setVisibility(View.VISIBLE);
                break;
            // Any other status, for example 4 or -1, is laid out like status 0: cancel shown,
            // shipping info hidden.
            default:
                viewHolder.mRlCancelOrder.setVisibility(View.VISIBLE);
                viewHolder.mLlTvExpressInfo.setVisibility(View.GONE);
                viewHolder.mTvTotal.setText("共" + (list != null ? list.size() : totalProductNum) + "件商品 需付款：");
                viewHolder.mTvTotalPrice.setText("¥" + dataBean.getTotalAmount());
                viewHolder.mTvPayStatus.setVisibility(View.GONE);
                break;
        }

        viewHolder.mTvStatus.setText(state);

        // A fresh layout manager and inner adapter are attached on every bind. A null or empty
        // part list clears the nested list's adapter instead.
        if (list != null && list.size() > 0) {
            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); // 设置 recyclerview 布局方式为横向布局
            final PartOrderPartAdapter orderPartAdapter = new PartOrderPartAdapter(mContext);
            viewHolder.mRecyclerView.setLayoutManager(mLayoutManager);
            viewHolder.mRecyclerView.setAdapter(orderPartAdapter);
            // Data is handed over after the adapter is attached, so its notifyDataSetChanged
            // reaches the nested list directly.
            orderPartAdapter.setData(list);
        } else {
            viewHolder.mRecyclerView.setAdapter(null);
        }
        // 付款 / 确认收货
        viewHolder.mTvPayStatus.setOnClickListener(view -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(viewHolder.getAdapterPosition(), 0);
            }
        });
        // 部分收货
        viewHolder.mReceivePart.setOnClickListener(view -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(viewHolder.getAdapterPosition(), 1);
            }
        });
        // 退货
        if (UserCache.getRole().contains("2")) {
            viewHolder.mReturnPart.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mReturnPart.setVisibility(View.GONE);
        }
        viewHolder.mReturnPart.setOnClickListener(view -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(viewHolder.getAdapterPosition(), 2);
            }
        });
        // 取消订单
        viewHolder.mTvCancelOrder.setOnClickListener(view -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onCancelOrder(dataBean);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Zero for a null list; otherwise one row per order record.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through
     * PartOrderAdapter$ViewHolder_ViewBinding, and are null again after that binding is unbound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carNo)
        public TextView mTvCarNo;
        @BindView(R.id.tv_billNumber)
        public TextView mTvBillNumber;
        @BindView(R.id.tv_status)
        public TextView mTvStatus;
        @BindView(R.id.tv_express_name)
        public TextView mTvExpressName;
        @BindView(R.id.tv_express_time)
        public TextView mTvExpressTime;
        @BindView(R.id.tv_express_number)
        public TextView mTvExpressNumber;
        @BindView(R.id.ll_tv_express_info)
        public LinearLayout mLlTvExpressInfo;
        @BindView(R.id.recycler_view)
        public RecyclerView mRecyclerView;
        @BindView(R.id.tv_supplierName)
        public TextView mTvSupplierName;
        @BindView(R.id.tv_total)
        public TextView mTvTotal;
        @BindView(R.id.tv_total_price)
        public TextView mTvTotalPrice;
        @BindView(R.id.tv_pay_status)
        public TextView mTvPayStatus;
        @BindView(R.id.ll_receive)
        public LinearLayout mLlReceive;
        @BindView(R.id.receive_part)
        public TextView mReceivePart;
        @BindView(R.id.return_part)
        public TextView mReturnPart;
        @BindView(R.id.mTvCancelOrder)
        public TextView mTvCancelOrder;
        @BindView(R.id.mRlCancelOrder)
        public RelativeLayout mRlCancelOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * 设置Item点击
     */

    public interface ItemOnClickListener {
        void OnClickListener(int position, int flag);

        void onCancelOrder(PurOrderListResponse.DataBean bean);
    }

    /**
     * Null until setOnClickListener is called; clicks are ignored while it is null.
     */
    public ItemOnClickListener mItemOnClickListener;

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }
}
