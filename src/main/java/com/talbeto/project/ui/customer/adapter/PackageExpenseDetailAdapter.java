/*
 * Lists package-usage records set through setData. Each row shows the car number, the date part of
 * the creation time, the item name and the count. It also has a work-order view that is shown only
 * when the record has a nonzero oid; tapping that view opens PaidWorkOrderActivity with the oid
 * under the "oid" extra. The stored ItemOnClickListener is not called by the code here.
 */
package com.talbeto.project.ui.customer.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.activity.PaidWorkOrderActivity;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.ComboDetailListResponse;
import com.talbeto.project.ui.response.PackageExpenseDetailResponse;

import java.util.List;

public class PackageExpenseDetailAdapter extends BaseAdapter<PackageExpenseDetailAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Starts as null, so getItemCount returns 0 until setData is called.
     */
    public List<PackageExpenseDetailResponse.DataBean.RecordVOListBean> mData;
    public ItemOnClickListener mItemOnClickListener;

    public PackageExpenseDetailAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setData(List<PackageExpenseDetailResponse.DataBean.RecordVOListBean> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PackageExpenseDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackageExpenseDetailAdapter.ViewHolder(getInflater().inflate(R.layout.package_expense_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PackageExpenseDetailAdapter.ViewHolder holder, int position) {
        PackageExpenseDetailResponse.DataBean.RecordVOListBean dataBean = mData.get(position);
        // Concatenating with "" turns the value into a String; a null car number shows as the text
        // "null".
        holder.mTvCarNo.setText(dataBean.getCarNo() + "");
        // Only the date part of "date time"
        holder.mTvDate.setText(dataBean.getCreatedDate().split(" ")[0]);
        holder.mTvItemName.setText(dataBean.getItemName() + "");
        // A count of 3 shows as "X3".
        holder.mTvCount.setText("X" + dataBean.getCount());
        // An oid of 0 means there is no linked order, so the view is hidden. Any other value, for
        // example 57, shows it. Visibility is set in both branches because views are recycled.
        if (dataBean.getOid() == 0) {
            holder.mTvNumber.setVisibility(View.GONE);
        } else {
            holder.mTvNumber.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the view is hidden, but a GONE view takes no taps.
        // The oid comes from the bean captured at this bind.
        holder.mTvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PaidWorkOrderActivity.class);
                intent.putExtra("oid", dataBean.getOid());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of failing while mData is null.
        return mData == null ? 0 : mData.size();
    }

    public void setItemOnClickListener(PackageExpenseDetailAdapter.ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvDate)
        public TextView mTvDate;
        @BindView(R.id.mTvNumber)
        public TextView mTvNumber;
        @BindView(R.id.mTvItemName)
        public TextView mTvItemName;
        @BindView(R.id.mTvCarNo)
        public TextView mTvCarNo;
        @BindView(R.id.mTvCount)
        public TextView mTvCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface ItemOnClickListener {
        void ClickListener(int position, ComboDetailListResponse.DataBean.ComboCustomerDTOListBean item);
    }
}
