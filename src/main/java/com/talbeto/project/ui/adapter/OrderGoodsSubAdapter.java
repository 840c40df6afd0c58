/*
 * Shows a flat list of asked-price parts, each row with the part name, a quantity, a part-type
 * label and a price. setDataList swaps the list reference and redraws; onBindViewHolder reads the
 * bean at the position and formats its fields into the four text views.
 */
package com.talbeto.project.ui.adapter;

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
import com.talbeto.project.ui.response.PartaAskPriceResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 订单商品Adapter
 */
public class OrderGoodsSubAdapter extends BaseAdapter<OrderGoodsSubAdapter.ViewHolder> {


    /**
     * 上下文
     */
    public Context mContext;

    /**
     * 列表数据
     */
    public List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> mDataList = new ArrayList<>();


    public OrderGoodsSubAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Keeps the given list by reference; a null list shows no rows since getItemCount returns 0.
     */
    public void setDataList(List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> mList) {
        mDataList = mList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public OrderGoodsSubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.order_goods_sub_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodsSubAdapter.ViewHolder holder, int position) {
        PartaAskPriceResponse.DataBean.AskPricePartDOListBean bean = mDataList.get(position);
        holder.mTvName.setText(bean.getPartName());
        // The count follows an "x", so a part count of 3 shows "x3".
        holder.mTvCount.setText("x" + bean.getPartCount());

        // Part types other than 0, 1 and 2 leave the label empty, which also clears text left by a
        // recycled holder.
        String partType = "";
        switch (bean.getPartType()) {
            case 0:
                partType = "原厂件: ";
                break;
            case 1:
                partType = "品牌件: ";
                break;
            case 2:
                partType = "其他: ";
                break;
        }

        holder.mTvPartType.setText(partType);
        // The price uses the same "¥ " prefix and FormatUtils.doubleToString formatting as the
        // totals in the other adapters.
        holder.mTvPrice.setText("¥ " + FormatUtils.doubleToString(bean.getPrice()));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }


    /**
     * 定义订单商品的ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvName)
        public TextView mTvName;  //配件名称
        @BindView(R.id.mTvCount)
        public TextView mTvCount;  //配件数量
        @BindView(R.id.mTvPartType)
        public TextView mTvPartType;  //配件类型
        @BindView(R.id.mTvPrice)
        public TextView mTvPrice;  //配件价格


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
