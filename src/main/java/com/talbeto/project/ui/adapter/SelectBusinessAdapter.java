/*
 * Lists brands from a supplier response; each row shows the brand name and a check box whose state
 * comes from the bean's isCheck flag. The adapter never changes that flag itself. A row tap only
 * reports the position to the registered ItemOnClickListener, so the caller must update the data
 * and refresh, for example through setData, before the box changes.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.SupplierListByBrandResponse;

import java.util.ArrayList;
import java.util.List;

public class SelectBusinessAdapter extends BaseAdapter<SelectBusinessAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Replaced by reference in setData; null is allowed and makes getItemCount report zero rows.
     */
    public List<SupplierListByBrandResponse.DataBean.BrandListBean> mData = new ArrayList<>();

    public SelectBusinessAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setData(List<SupplierListByBrandResponse.DataBean.BrandListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public ItemOnClickListener mItemOnClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getInflater comes from BaseAdapter; attachToRoot is false because the RecyclerView
        // attaches the row itself.
        return new ViewHolder(getInflater().inflate(R.layout.select_business_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvBusinessName.setText(mData.get(position).getBrandName());
        holder.mCbCheck.setChecked(mData.get(position).isCheck());
        // The position is the one captured at bind time. The listener is replaced on every bind,
        // so a rebind after notifyDataSetChanged refreshes it.
        holder.mLlItem.setOnClickListener(v -> {
            if (mItemOnClickListener != null) mItemOnClickListener.OnClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_businessName)
        public TextView mTvBusinessName;
        @BindView(R.id.cb_check)
        public CheckBox mCbCheck;
        @BindView(R.id.ll_item)
        public RelativeLayout mLlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemOnClickListener {
        void OnClickListener(int position);
    }
}
