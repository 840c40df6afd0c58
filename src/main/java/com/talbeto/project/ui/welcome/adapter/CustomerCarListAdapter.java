/*
 * Shows one row per car of a customer. setData swaps the list and redraws, onCreateViewHolder
 * inflates customer_car_item, and onBindViewHolder either fills the detail block or hides it. Rows
 * with a car number show the plate, the toker name and three yearly percentages, and they send
 * four edit actions to the OnItemClickListener with the car's bean. Car info and service record
 * taps start ImproveInfoActivity and MaintenanceRecordActivity with the car number as the "carNo"
 * extra.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.customer.ImproveInfoActivity;
import com.talbeto.project.ui.response.CustomerInfoResponse;
import com.talbeto.project.ui.welcome.MaintenanceRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerCarListAdapter extends BaseAdapter<CustomerCarListAdapter.ViewHolder> {

    /**
     * Replaced wholesale by setData; a null list reads as zero rows.
     */
    public List<CustomerInfoResponse.DataBean.CarListBean> mData = new ArrayList<>();

    public Context mContext;
    /**
     * Optional; each of the four edit actions checks it for null, so those taps are ignored until
     * it is set.
     */
    public CustomerCarListAdapter.OnItemClickListener mOnItemClickListener;

    public CustomerCarListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setData(List<CustomerInfoResponse.DataBean.CarListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomerCarListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomerCarListAdapter.ViewHolder(getInflater().inflate(R.layout.customer_car_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomerCarListAdapter.ViewHolder holder, int position) {
        final CustomerInfoResponse.DataBean.CarListBean bean = mData.get(position);
        // Only a null car number hides the detail block; an empty string counts as present and
        // shows a blank plate.
        if (bean.getCarNo() != null) {
            holder.mRlDetail.setVisibility(View.VISIBLE);
            holder.mTvCarNum.setText(bean.getCarNo());
            holder.mTvServiceUser.setText(bean.getTokerName());
            // Each rate is concatenated as returned, so a value of 10 shows as "【1】 10%".
            holder.mTvPercent1.setText("【1】 " + bean.getOnceYear() + "%");
            holder.mTvPercent2.setText("【2】 " + bean.getSecondYear() + "%");
            holder.mTvPercent3.setText("【3】 " + bean.getThirdYear() + "%");
            // Listeners are reattached on each bind so that a recycled row acts on its current
            // bean.
            holder.mTvEditServiceUser.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onEditUser(bean);
                }
            });
            holder.mTvChangeCarNum.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onChangeCarNo(bean);
                }
            });
            holder.mTvChangeUser.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onChangeUser(bean);
                }
            });
            holder.mTvEditPercent.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onChangeRate(bean);
                }
            });
            // These two taps start screens directly through mContext, without the listener, so
            // they work even when no listener is set.
            holder.mCarInfo.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ImproveInfoActivity.class);
                intent.putExtra("carNo", bean.getCarNo());
                mContext.startActivity(intent);
            });
            holder.mServiceRecord.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MaintenanceRecordActivity.class);
                intent.putExtra("carNo", bean.getCarNo());
                mContext.startActivity(intent);
            });
        } else {
            holder.mRlDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(CustomerCarListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Each callback gets the whole car bean, so the handler can read its number, toker name and
     * rates.
     */
    public interface OnItemClickListener {
        void onEditUser(CustomerInfoResponse.DataBean.CarListBean bean);

        void onChangeCarNo(CustomerInfoResponse.DataBean.CarListBean bean);

        void onChangeUser(CustomerInfoResponse.DataBean.CarListBean bean);

        void onChangeRate(CustomerInfoResponse.DataBean.CarListBean bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_carNum)
        public TextView mTvCarNum;
        @BindView(R.id.mServiceRecord)
        public TextView mServiceRecord;
        @BindView(R.id.mCarInfo)
        public TextView mCarInfo;
        @BindView(R.id.mTvChangeCarNum)
        public TextView mTvChangeCarNum;
        @BindView(R.id.mTvChangeUser)
        public TextView mTvChangeUser;
        @BindView(R.id.mLlMoreAction)
        public LinearLayout mLlMoreAction;
        @BindView(R.id.mTvServiceUser)
        public TextView mTvServiceUser;
        @BindView(R.id.mTvEditServiceUser)
        public TextView mTvEditServiceUser;
        @BindView(R.id.mTvEditPercent)
        public TextView mTvEditPercent;
        @BindView(R.id.mTvPercent1)
        public TextView mTvPercent1;
        @BindView(R.id.mTvPercent2)
        public TextView mTvPercent2;
        @BindView(R.id.mTvPercent3)
        public TextView mTvPercent3;
        @BindView(R.id.rl_detail)
        public View mRlDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
