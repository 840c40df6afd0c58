/*
 * Lists the parts of one purchase order, one row per PartListBean showing its name, model,
 * formatted price and count. setData swaps in a new list and refreshes the view. getItemCount
 * returns 0 for a null list, so passing null shows no rows instead of throwing.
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
import com.talbeto.project.ui.response.RepertoryOrderDetailResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class RepertoryOrderDetailAdapter extends BaseAdapter<RepertoryOrderDetailAdapter.ViewHolder> {

    public Context mContext;
    /**
     * The same list instance the caller passed to setData; it is not copied.
     */
    public List<RepertoryOrderDetailResponse.DataBean.PartListBean> mData = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;

    public RepertoryOrderDetailAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setData(List<RepertoryOrderDetailResponse.DataBean.PartListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.repertory_order_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so mData is non-null and holds
        // this index.
        RepertoryOrderDetailResponse.DataBean.PartListBean dataBean = mData.get(position);
        holder.mTvPartName.setText(dataBean.getPartName());
        holder.mTvPartModel.setText(dataBean.getModel());
        // The price goes through FormatUtils.doubleToString. The count is concatenated with "" so
        // setText receives text; a bare int would select the setText overload that takes a string
        // resource ID.
        holder.mTvPartPrice.setText(FormatUtils.doubleToString(dataBean.getPrice()));
        holder.mTvPartCount.setText(dataBean.getPartCount()+"");
    }

    @Override
    public int getItemCount() {
        return null == mData ? 0 :mData.size();
    }

    /**
     * ButterKnife.bind fills these views in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvPartName)
        public TextView mTvPartName;
        @BindView(R.id.mTvPartModel)
        public TextView mTvPartModel;
        @BindView(R.id.mTvPartPrice)
        public TextView mTvPartPrice;
        @BindView(R.id.mTvPartCount)
        public TextView mTvPartCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
