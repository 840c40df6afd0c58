/*
 * Shows a customer's meal packages in a RecyclerView, one row per DataBean, each with a nested
 * list of package items and a nested list of task times. A full bind fills the row's texts and
 * days-left label, builds new nested adapters and forwards their clicks, with the row position
 * added, to three listeners. ItemOnClickListener gets package item clicks, UItemOnClickListener
 * gets task-time clicks, deletes and the add-project button, and MItemOnClickListener gets the
 * remind area. isOtherCarNo hides that remind area. A payload bind only refreshes the package item
 * list.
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
import android.widget.LinearLayout;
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

public class CustomerMealListAdapter extends BaseAdapter<CustomerMealListAdapter.ViewHolder> {
    public static final String TAG = CustomerMealListAdapter.class.getName();
    public List<CustomerMealListResponse.DataBean> mData = new ArrayList<>();
    public Context mContext;
    /**
     * Overwritten on each bind of a row with items, so it refers to the nested adapter of the row
     * bound last.
     */
    public MealItemListAdapter adapter;
    /**
     * All three listener fields are read at click time, so they may be set before or after
     * binding.
     */
    public ItemOnClickListener mItemOnClickListener;
    public UItemOnClickListener mUItemOnClickListener;
    public MItemOnClickListener mMItemOnClickListener;
    /**
     * Read only during binding, and setOtherCarNo does not notify, so a change shows once rows are
     * bound again.
     */
    public boolean isOtherCarNo = false;


    public CustomerMealListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Keeps the caller's list by reference; null is allowed and gives zero rows.
     */
    public void setData(List<CustomerMealListResponse.DataBean> items) {
        this.mData = items;
        notifyDataSetChanged();
    }

    public boolean isOtherCarNo() {
        return isOtherCarNo;
    }

    public void setOtherCarNo(boolean otherCarNo) {
        isOtherCarNo = otherCarNo;
    }

    public List<CustomerMealListResponse.DataBean> getData() {
        return mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row; parent only supplies layout
        // params.
        return new ViewHolder(getInflater().inflate(R.layout.customer_meal_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload means a full bind. Otherwise this row's own item adapter gets a
        // "payload" change on all of its items.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {//局部刷新
            RecyclerView.Adapter<?> itemAdapter = holder.mMealItemList.getAdapter();
            if (itemAdapter != null) {
                itemAdapter.notifyItemRangeChanged(0, itemAdapter.getItemCount(), "payload");
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // position is captured for the click callbacks below, so they report the row index at bind
        // time.
        final CustomerMealListResponse.DataBean dataBean = mData.get(position);

        holder.mTvName.setText(dataBean.getComboName());
        // The car number always shows, with a suffix picked by isLimitCarNo: car X with flag 1
        // gives "X(限定)", and any other flag gives "X(不限)".
        holder.mTvIsLimitCarNo.setText(dataBean.getCarNo()+(dataBean.getIsLimitCarNo()==1?"(限定)":"(不限)"));
        holder.mTvGarageName.setText(dataBean.getGarageName());
        if(UserCache.getGid() == dataBean.getGid()){
            holder.mIvIcon.setImageResource(R.drawable.card_green);
        }else{
            holder.mIvIcon.setImageResource(R.drawable.card_red);
        }
        if(isOtherCarNo){
            holder.mLlRemind.setVisibility(View.GONE);
        }else{
            holder.mLlRemind.setVisibility(View.VISIBLE);
        }
        holder.mTvStartDate.setText("购买日期："+ TimeSet.stampToDate2(dataBean.getStartDate()));
        // Without both dates the validity label is hidden and the day count is skipped.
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
            // 86,400,000 ms per day, and division rounds down. temp = 86,400,000 gives 2,
            // temp = -50,000,000 gives 0, and only temp below -86,400,000 gives a negative
            // result ("已过期").
            long dayMs = 1000 * 60 * 60 * 24;
            // For negative temp, the dayMs - 1 subtracted before dividing makes Java's toward-zero
            // division round down, so a partial day back counts as a whole one.
            long result = (temp >= 0 ? temp / dayMs : (temp - dayMs + 1) / dayMs)+1;//过期天数
            // A negative result needs end more than a full day before todayEndTime; 0 still counts
            // as days left.
            if (result < 0) {
                holder.mTvValidity.setText("已过期");
            } else {
                holder.mTvValidity.setText("到期还有：" + result + " 天");
            }
        }

        List<CustomerMealListResponse.DataBean.ComboItemListBean> comboItemList = dataBean.getComboItemList();
        if (comboItemList != null && comboItemList.size() > 0) {
            // A new layout manager and adapter per bind stop a recycled holder from showing an
            // earlier row's items.
            holder.mMealItemList.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new MealItemListAdapter(mContext);
            holder.mMealItemList.setAdapter(adapter);
            adapter.setData(comboItemList);
            adapter.setItemOnclickListener(new MealItemListAdapter.ItemOnClickListener() {
                @Override
                public void ItemonClick(int itemPosition) {
                    if (mItemOnClickListener != null) {
                        // Row position first, then the position inside the package item list.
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
            // Without an adapter a recycled holder shows no stale items, and the payload path
            // skips this row.
            holder.mMealItemList.setAdapter(null);
        }

        List<CustomerMealListResponse.DataBean.TaskTimeDOListBean> taskItemList = dataBean.getTaskTimeDOList();
        // The task list shows only when there are tasks, and is hidden otherwise. Its adapter
        // gets this row's car number.
        if (taskItemList != null && taskItemList.size() > 0) {
            holder.mMealRemindList.setVisibility(View.VISIBLE);
            holder.mMealRemindList.setLayoutManager(new LinearLayoutManager(mContext));
            // A fresh task adapter per bind, like the item list above, so recycled rows never keep
            // old tasks.
            MealTaskTimeAdapter taskTimeAdapter = new MealTaskTimeAdapter(mContext,dataBean.getCarNo());
            holder.mMealRemindList.setAdapter(taskTimeAdapter);
            taskTimeAdapter.setData(taskItemList);
            taskTimeAdapter.setItemOnclickListener(new MealTaskTimeAdapter.ItemOnClickListener() {
                @Override
                public void ItemonClick(int itemPosition) {
                    if (mUItemOnClickListener != null) {
                        // Task clicks and deletes both reach mUItemOnClickListener as (row
                        // position, task position).
                        mUItemOnClickListener.ItemonClick(position, itemPosition);
                    }
                }

                @Override
                public void ItemDelete(int itemPosition) {
                    if (mUItemOnClickListener != null) {
                        mUItemOnClickListener.ItemonDelete(position, itemPosition);
                    }
                }
            });
        } else {
            holder.mMealRemindList.setVisibility(View.GONE);
        }

        //标记保养时间
        holder.mLlRemind.setOnClickListener(v -> {
            // Only the row position is sent. The listener is set even when isOtherCarNo has hidden
            // this area.
            if (mMItemOnClickListener != null) {
                mMItemOnClickListener.ItemonClick(position);
            }
        });

        //标记保养项目
        holder.mIvAddProject.setOnClickListener(v -> {
            // Hands the whole dataBean of this row to the listener rather than a position.
            if (mUItemOnClickListener != null) {
                mUItemOnClickListener.addProject(dataBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * ButterKnife.bind fills every field in the constructor, so all ten are set once the holder
     * exists.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.mIvIcon)
        public ImageView mIvIcon;
        @BindView(R.id.mIvAddProject)
        public ImageView mIvAddProject;
        @BindView(R.id.tv_isLimitCarNo)
        public TextView mTvIsLimitCarNo;
        @BindView(R.id.tv_startDate)
        public TextView mTvStartDate;
        @BindView(R.id.mTvGarageName)
        public TextView mTvGarageName;
        @BindView(R.id.tv_validity)
        public TextView mTvValidity;
        @BindView(R.id.meal_item_list)
        public RecyclerView mMealItemList;
        @BindView(R.id.ll_remind)
        public LinearLayout mLlRemind;
        @BindView(R.id.meal_remind_list)
        public RecyclerView mMealRemindList;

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

    /**
     * The two-int methods take the row position, then the task position in that row's task list.
     */
    public interface UItemOnClickListener {
        void ItemonClick(int itemPosition,int taskPosition);
        void ItemonDelete(int itemPosition,int taskPosition);
        void addProject(CustomerMealListResponse.DataBean dataBean);
    }

    /**
     * Gets only the row position of a remind-area click.
     */
    public interface MItemOnClickListener {
        void ItemonClick(int itemPosition);
    }

    /**
     * Gets the row position, then the position in that row's package item list.
     */
    public interface ItemOnClickListener {
        void ItemonClick(int itemPosition,int itemPosition2);
        void editCount(int itemPosition,int itemPosition2);
    }

}
