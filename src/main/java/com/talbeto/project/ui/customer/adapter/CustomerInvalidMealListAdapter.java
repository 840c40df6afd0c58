/*
 * Shows meal packages in a RecyclerView, one row per DataBean, and each row holds a nested list of
 * that package's items. A full bind fills the name, car limit, garage, purchase date, a days-left
 * or expired label and a renewal button, then builds a new InvalidMealItemListAdapter for the
 * nested list. Nested clicks arrive with the nested item position and go on to the listener from
 * setItemOnclickListener, paired with the row position. A bind with a payload leaves the row's own
 * fields alone and only refreshes its nested list.
 */
package com.talbeto.project.ui.customer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.CustomerMealListResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;

import java.util.ArrayList;
import java.util.List;

public class CustomerInvalidMealListAdapter extends BaseAdapter<CustomerInvalidMealListAdapter.ViewHolder> {
    public static final String TAG = CustomerInvalidMealListAdapter.class.getName();
    /**
     * Starts empty, but setData can replace it with any list, including null, which getItemCount
     * treats as zero rows.
     */
    public List<CustomerMealListResponse.DataBean> mData = new ArrayList<>();
    public Context mContext;
    /**
     * Each bind of a row with items overwrites this, so it holds only the nested adapter of the
     * row bound last.
     */
    public InvalidMealItemListAdapter adapter;
    /**
     * The click lambdas read this at click time, so setting it after rows are bound still takes
     * effect.
     */
    public ItemOnClickListener mItemOnClickListener;
    public UItemOnClickListener mUItemOnClickListener;
    public MItemOnClickListener mMItemOnClickListener;

    public CustomerInvalidMealListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show only after another notify
     * call.
     */
    public void setData(List<CustomerMealListResponse.DataBean> items) {
        this.mData = items;
        notifyDataSetChanged();
    }

    public List<CustomerMealListResponse.DataBean> getData() {
        return mData;
    }

    @NonNull
    @Override
    public CustomerInvalidMealListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row gets layout params from it.
        return new ViewHolder(getInflater().inflate(R.layout.customer_invalid_meal_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload this does a full rebind. With a payload it skips the rebind and sends a
        // "payload" change for all items to this row's item adapter, if there is one.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            RecyclerView.Adapter<?> itemAdapter = holder.mMealItemList.getAdapter();
            if (itemAdapter != null) {
                itemAdapter.notifyItemRangeChanged(0, itemAdapter.getItemCount(), "payload");
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // position is captured here, so the click callbacks below report the row index as of this
        // bind.
        final CustomerMealListResponse.DataBean dataBean = mData.get(position);

        holder.mTvName.setText(dataBean.getComboName());
        // Flag 1 shows the restriction with this row's car number; any other value hides the view.
        if(dataBean.getIsLimitCarNo() == 1){
            holder.mTvIsLimitCarNo.setVisibility(View.VISIBLE);
            holder.mTvIsLimitCarNo.setText("限"+dataBean.getCarNo()+"使用");
        }else{
            holder.mTvIsLimitCarNo.setVisibility(View.GONE);
        }
        holder.mTvGarageName.setText(dataBean.getGarageName());
        if(UserCache.getGid() == dataBean.getGid()){
            holder.mIvIcon.setImageResource(R.drawable.card_green);
        }else{
            holder.mIvIcon.setImageResource(R.drawable.card_red);
        }
        holder.mTvStartDate.setText("购买日期："+ TimeSet.stampToDate2(dataBean.getStartDate()));
        // An empty start or end date hides the validity label, so the day count below runs only
        // when both are present.
        if(TextUtils.isEmpty(dataBean.getStartDate())||TextUtils.isEmpty(dataBean.getEndDate())){
            holder.mTvValidity.setVisibility(View.GONE);
        }else{
            holder.mTvValidity.setVisibility(View.VISIBLE);
            long end = TimeSet.strToDateLong(dataBean.getEndDate());
            LogUtils.d(TAG, "onBindViewHolder: end: "+end);
            Long todayEndTime = TimeSet.getDailyEndTime(System.currentTimeMillis());
            LogUtils.d(TAG, "onBindViewHolder: todayEndTime: "+todayEndTime);
            //显示过期到期日期
            long temp = end - todayEndTime;
            // 1000*60*60*24 = 86,400,000 ms fits in an int. Division rounds down. temp =
            // 172,800,000 gives 3, and temp = -100,000,000 gives -1, which is "已过期".
            long dayMs = 1000 * 60 * 60 * 24;
            // For negative temp, subtracting dayMs - 1 before dividing turns Java's toward-zero
            // division into rounding down, so any part of a day before todayEndTime counts as a
            // whole day back.
            long result = (temp >= 0 ? temp / dayMs : (temp - dayMs + 1) / dayMs)+1;//过期天数
            // result is negative only when end lies more than a full day before todayEndTime; a
            // result of 0 still shows as days left.
            if (result < 0) {
                holder.mTvValidity.setText("已过期");
            } else {
                holder.mTvValidity.setText("到期还有：" + result + " 天");
            }
        }

        // Exhaust flag 1 hides the renewal button; the click listener below is attached either
        // way.
        if(dataBean.getExhaust() == 1){
            holder.mTvRenewal.setVisibility(View.GONE);
        } else{
            holder.mTvRenewal.setVisibility(View.VISIBLE);
        }

        // Each bind replaces this view's listener, so a recycled row never renews the previous
        // row's dataBean.
        holder.mTvRenewal.setOnClickListener(v -> {
            // 续卡
            if (mItemOnClickListener!= null) {
                mItemOnClickListener.renewal(dataBean);
            }
        });

        List<CustomerMealListResponse.DataBean.ComboItemListBean> comboItemList = dataBean.getComboItemList();
        if (comboItemList != null && comboItemList.size() > 0) {

            // A new layout manager and adapter on every bind keep a recycled holder from showing
            // an earlier row's items.
            holder.mMealItemList.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new InvalidMealItemListAdapter(mContext);
            holder.mMealItemList.setAdapter(adapter);
            adapter.setData(comboItemList);
            adapter.setItemOnclickListener(new InvalidMealItemListAdapter.ItemOnClickListener() {
                @Override
                public void ItemonClick(int itemPosition) {
                    if (mItemOnClickListener != null) {
                        // The row position goes first and the position inside the nested list
                        // second.
                        mItemOnClickListener.ItemonClick(position, itemPosition);
                    }
                }

                @Override
                public void editCount(int itemPosition) {
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.editCount(position, itemPosition);
                    }
                }
            });
        } else {
            // Clearing the adapter keeps a recycled holder from showing another row's items and
            // makes the payload path skip this row.
            holder.mMealItemList.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        // A null list from setData yields zero rows instead of a NullPointerException.
        return mData == null ? 0 : mData.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, so they are set as soon as the
     * holder exists.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.mIvIcon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_isLimitCarNo)
        public TextView mTvIsLimitCarNo;
        @BindView(R.id.tv_startDate)
        public TextView mTvStartDate;
        @BindView(R.id.mTvGarageName)
        public TextView mTvGarageName;
        @BindView(R.id.mTvRenewal)
        public TextView mTvRenewal;
        @BindView(R.id.tv_validity)
        public TextView mTvValidity;
        @BindView(R.id.meal_item_list)
        public RecyclerView mMealItemList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setItemOnclickListener(ItemOnClickListener itemOnclickListener) {
        this.mItemOnClickListener = itemOnclickListener;
    }

    public void setMItemOnClickListener(MItemOnClickListener mitemOnClickListener) {
        this.mMItemOnClickListener = mitemOnClickListener;
    }

    public void setUItemOnClickListener(UItemOnClickListener itemOnclickListener) {
        this.mUItemOnClickListener = itemOnclickListener;
    }

    public interface UItemOnClickListener {
        void ItemonClick(int itemPosition,int taskPosition);
        void ItemonDelete(int itemPosition,int taskPosition);
    }

    public interface MItemOnClickListener {
        void ItemonClick(int itemPosition);
    }

    /**
     * Row actions. In the two-int methods the first int is the row position and the second the
     * nested item position.
     */
    public interface ItemOnClickListener {
        void ItemonClick(int itemPosition,int itemPosition2);
        void renewal(CustomerMealListResponse.DataBean dataBean);
        void editCount(int itemPosition,int itemPosition2);
    }
}
