/*
 * Lists the parts of an order for commission setup, one row per OrderPartListBean. Each row shows
 * the part name, the unit price times the count, and the line total. Tapping the row's setting
 * label hands that part's bean to the listener set through setItemOnclickListener, if one is set.
 * setData replaces the list and redraws every row.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class CommissionSettingPartAdapter extends BaseAdapter<CommissionSettingPartAdapter.ViewHolder> {
    public List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean> mData = new ArrayList<>();
    public Context mContext;

    public CommissionSettingPartAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Stores the caller's list as is; passing null is allowed and gives an empty list.
     */
    public void setData(List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_commission_setting_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean bean = mData.get(position);

        holder.mTvName.setText(bean.getPartName());
        // Shows the unit price, an x, then the count; for example, a price of 12.5 and 4 pieces
        // shows the formatted 12.5 followed by x4.
        holder.mTvPrice.setText(FormatUtils.doubleToString(bean.getPrice()) + "x" + bean.getCounts());
        // The total is worked out here rather than read from the bean: 12.5 times 4 gives 50.0,
        // shown after the ¥ sign.
        double total = bean.getPrice() * bean.getCounts();
        holder.mTvTotalPrice.setText("¥" + FormatUtils.doubleToString(total));
        holder.mTvSetting.setOnClickListener(v -> {
            // The listener is read when the label is tapped, not at bind time, so one set after
            // the rows are drawn still receives clicks; with none set, the tap does nothing.
            if (mItemOnclickListener != null) {
                mItemOnclickListener.ItemOnclickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        public TextView mTvName;
        @BindView(R.id.mTvPrice)
        public TextView mTvPrice;
        @BindView(R.id.mTvTotalPrice)
        public TextView mTvTotalPrice;
        @BindView(R.id.mTvSetting)
        public TextView mTvSetting;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ItemOnclickListener mItemOnclickListener;

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        mItemOnclickListener = itemOnclickListener;
    }

    public interface ItemOnclickListener {
        void ItemOnclickListener(OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean bean);
    }
}
