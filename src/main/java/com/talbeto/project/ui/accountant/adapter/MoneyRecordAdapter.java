package com.talbeto.project.ui.accountant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.MoneyRecordBean;
import com.talbeto.project.util.TimeSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fund records grouped by day: each date key becomes a header row followed by its records. A
 * record tap goes to OnClickListener, a tap on its out-count label to onCount.
 */
public class MoneyRecordAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public static final int GROUP_ITEM_TYPE = 1;
    public static final int CHILD_ITEM_TYPE = 2;

    /**
     * Header rows are the date strings, the other rows the records.
     */
    public List<Object> mList = new ArrayList<>();
    public ItemOnClickListener mItemOnClickListener;

    public MoneyRecordAdapter(Context context) {
        super(context);
    }

    public void setList(LinkedHashMap<String, ArrayList<MoneyRecordBean.GroupListBean.ChildListBean>> map) {
        mList.clear();
        for (String key : map.keySet()) {
            mList.add(key);
            mList.addAll(map.get(key));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position) instanceof String ? GROUP_ITEM_TYPE : CHILD_ITEM_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GROUP_ITEM_TYPE) {
            return new GroupViewHolder(getInflater().inflate(R.layout.item_group_title, parent, false));
        }
        return new ViewHolder(getInflater().inflate(R.layout.item_money_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof GroupViewHolder) {
            ((GroupViewHolder) viewHolder).mTvGroupName.setText((String) mList.get(position));
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        MoneyRecordBean.GroupListBean.ChildListBean bean = (MoneyRecordBean.GroupListBean.ChildListBean) mList.get(position);
        holder.mTvType.setText(bean.getGroupName() == null ? "" : bean.getGroupName());
        holder.mTvCarNo.setText(bean.carNo == null ? "" : bean.carNo);
        // Type "0" is income, any other type an expense.
        holder.mTvAmount.setText(("0".equals(bean.type) ? "+" : "-") + bean.amount);
        holder.mTvName.setText("经手人: " + (bean.realName == null ? "" : bean.realName));
        holder.mTvRemark.setText("备注: " + (bean.remark == null ? "" : bean.remark));
        holder.mTvTime.setText(TimeSet.stampToDate3(bean.bizDate) + "");
        if (bean.getOutCounts() > 0) {
            holder.mTvCount.setVisibility(View.VISIBLE);
            holder.mTvCount.setText("出库 " + bean.getOutCounts());
        } else {
            holder.mTvCount.setVisibility(View.GONE);
        }
        holder.mTvCount.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onCount(bean);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvGroupName;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mTvGroupName = itemView.findViewById(R.id.tv_group_name);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvType;
        public TextView mTvCarNo;
        public TextView mTvAmount;
        public TextView mTvName;
        public TextView mTvRemark;
        public TextView mTvTime;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvCarNo = itemView.findViewById(R.id.tv_carNo);
            mTvAmount = itemView.findViewById(R.id.tv_amount);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvRemark = itemView.findViewById(R.id.tv_remark);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void OnClickListener(MoneyRecordBean.GroupListBean.ChildListBean bean);

        void onCount(MoneyRecordBean.GroupListBean.ChildListBean bean);
    }
}
