/*
 * Shows the parts of one category; each row has the part name, the sell price after a yuan sign,
 * and an add button. Tapping the add button reports the row's position, not its bean, through
 * AddOnClickListener. The receiver must therefore look the part up in the same list it gave to
 * setData. The rows themselves have no click handler, so only the add button reacts.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.PartDataResponse;

import java.util.List;

/**
 * Parts of the selected mall category with their price. The add button reports the position.
 */
public class PartMallRightAdapter extends BaseAdapter<PartMallRightAdapter.ViewHolder> {

    public List<PartDataResponse.DataBean> mData;
    public AddOnClickListener mAddOnClickListener;

    public PartMallRightAdapter(Context context) {
        super(context);
    }

    public void setData(List<PartDataResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_part_mall_right, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartDataResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getName());
        // The sell price is joined as the bean gives it, with no FormatUtils formatting, unlike
        // other price fields in these adapters.
        holder.mTvPrice.setText("¥" + bean.getSellPrice());
        // The captured position is the one from bind time. It matches the receiver's list as long
        // as that list changes only through setData, which redraws every row.
        holder.mIvAdd.setOnClickListener(v -> {
            if (mAddOnClickListener != null) {
                mAddOnClickListener.onAddOnClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvPrice;
        public ImageView mIvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mIvAdd = itemView.findViewById(R.id.iv_add);
        }
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.mAddOnClickListener = addOnClickListener;
    }

    public interface AddOnClickListener {
        void onAddOnClickListener(int position);
    }
}
