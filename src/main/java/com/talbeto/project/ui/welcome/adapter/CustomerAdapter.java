/*
 * Feeds a RecyclerView with one customer row per list element. setData swaps the whole list and
 * redraws, onCreateViewHolder inflates customer_item, and onBindViewHolder fills each view from
 * the element at that position and wires its clicks. Avatar taps open ImproveInfoActivity with the
 * car number. Row taps, long presses and registration requests for unregistered cars go to the
 * single OnItemClickListener. ViewHolder gets its views from ButterKnife through
 * CustomerAdapter$ViewHolder_ViewBinding.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.customer.ImproveInfoActivity;
import com.talbeto.project.ui.response.CustomerListResponse;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends BaseAdapter<CustomerAdapter.ViewHolder> {

    /**
     * Replaced wholesale by setData, which can also make it null; getItemCount treats null as
     * empty.
     */
    public List<CustomerListResponse.DataBean.ContentBean> mData = new ArrayList<>();

    public Context mContext;
    /**
     * Optional; every listener path checks it for null, so row taps and long presses do nothing
     * until setOnItemClickListener is called.
     */
    public OnItemClickListener mOnItemClickListener;

    public CustomerAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear only after
     * another notify call.
     */
    public void setData(List<CustomerListResponse.DataBean.ContentBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.customer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Every view and listener is set on each bind because rows are recycled; a branch that
        // left a view unset would show the previous customer's data.
        final CustomerListResponse.DataBean.ContentBean bean = mData.get(position);
        String url = bean.getCustomerAvatar();

        // Only values starting with "http" are loaded remotely; null, empty or other paths fall
        // back to the default image.
        if (url != null && url.startsWith("http"))
            GlideUtils.loadImage2(mContext, url, holder.mIvCustomerAvatar);
        else
            holder.mIvCustomerAvatar.setImageResource(R.drawable.default_image1);

        String lastDate = bean.getLastArrivedDate();
        if (lastDate != null) {
            // The day count from the last visit to today picks the label: 0 gives "today", 1 gives
            // "yesterday", and any other value, such as 5, gives "5 days ago". A null date shows
            // "no record".
            int day = TimeSet.differentDays(lastDate, TimeSet.getDate());
            if (day == 0) {
                holder.mTvLastArrivedDate.setText("上次到店时间：" + "今天");
            } else if (day == 1) {
                holder.mTvLastArrivedDate.setText("上次到店时间：" + "昨天");
            } else {
                holder.mTvLastArrivedDate.setText("上次到店时间：" + day + "天前");
            }
        } else {
            holder.mTvLastArrivedDate.setText("上次到店时间：" + "无记录");
        }
        // Calling equals on the literal keeps a null vip value from throwing; only the exact text
        // "会员" shows the badge.
        if ("会员".equals(bean.getVip())) {
            holder.mIvVip.setVisibility(View.VISIBLE);
        } else {
            holder.mIvVip.setVisibility(View.GONE);
        }
        if (bean.isRegister()) {
            holder.mIvRegister.setImageResource(R.drawable.ic_register);
        } else {
            holder.mIvRegister.setImageResource(R.drawable.ic_unregister);
        }
        // This field and the two after it show the placeholder "暂无" when the value is null or
        // empty.
        if (bean.getCarNo() != null && !bean.getCarNo().isEmpty()) {
            holder.mTvCarNum.setText("车牌：" + bean.getCarNo());
        } else {
            holder.mTvCarNum.setText("车牌：" + "暂无");
        }
        if (bean.getCarBrand() != null && !bean.getCarBrand().isEmpty()) {
            holder.mTvCarModel.setText("车型：" + bean.getCarBrand());
        } else {
            holder.mTvCarModel.setText("车型：" + "暂无");
        }
        if (bean.getCustomerName() != null && !bean.getCustomerName().isEmpty()) {
            holder.mTvCustomerName.setText("姓名：" + bean.getCustomerName());
        } else {
            holder.mTvCustomerName.setText("姓名：" + "暂无");
        }
        if (bean.getPhone() != null && !bean.getPhone().isEmpty()) {
            String mobile = bean.getPhone();
            // Numbers longer than 7 characters are masked unless the cached role contains "0".
            // Characters 4 to 7 become asterisks, so "12345678901" shows as "123****8901". Numbers
            // of 7 characters or fewer are shown unchanged.
            if (mobile.length() > 7) {
                if (!UserCache.getRole().contains("0"))
                    mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
            }
            holder.mTvMobile.setText("电话：" +  mobile);
        } else {
            holder.mTvMobile.setText("电话：" +  "暂无");
        }
        // Dials the unmasked number from the bean, not the displayed text; a null or empty number
        // does nothing.
        holder.mTvMobile.setOnClickListener(v -> {
            String mobile = bean.getPhone();
            if (!TextUtils.isEmpty(mobile)) {
                Utils.callPhone(mobile);
            }
        });
        holder.mLlItem.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(bean.getCustomerId());
            }
        });
        //长按删除
        holder.mLlItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemDeleteClick(bean.getCustomerId());
                }
                // Returning true marks the long press as consumed, so the click listener does not
                // also run on release.
                return true;
            }
        });
        // Opens the info screen keyed by car number, which may be null or empty for a customer
        // without a car.
        holder.mIvCustomerAvatar.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ImproveInfoActivity.class);
            intent.putExtra("carNo", bean.getCarNo());
            mContext.startActivity(intent);
        });
        holder.mIvRegister.setOnClickListener(v -> {

            // A registered car only gets a toast; an unregistered one passes the whole bean to the
            // listener.
            if (bean.isRegister()) {
                ToastUtils.showOnceToast("该车已经注册！");
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnRegister(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Taps and long presses pass only the customer id, while registration passes the full bean.
     */
    public interface OnItemClickListener {
        void onItemDeleteClick(int customerId);

        void onItemClick(int customerId);

        void OnRegister(CustomerListResponse.DataBean.ContentBean bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_customerAvatar)
        public ImageView mIvCustomerAvatar;

        @BindView(R.id.tv_carNum)
        public TextView mTvCarNum;

        @BindView(R.id.tv_car_model)
        public TextView mTvCarModel;

        @BindView(R.id.tv_lastArrivedDate)
        public TextView mTvLastArrivedDate;

        @BindView(R.id.tv_customerName)
        public TextView mTvCustomerName;

        @BindView(R.id.tv_mobile)
        public TextView mTvMobile;

        @BindView(R.id.mIvVip)
        public ImageView mIvVip;

        @BindView(R.id.mIvRegister)
        public ImageView mIvRegister;

        @BindView(R.id.ll_item)
        public LinearLayout mLlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; this must happen before onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
