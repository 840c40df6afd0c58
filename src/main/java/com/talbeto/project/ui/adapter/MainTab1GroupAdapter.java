/*
 * Shows home menu groups, each row a title over a nested four-column RecyclerView. Every bind
 * builds a fresh MainTab1Adapter over the group's entries and installs it in the nested list. It
 * wires that adapter's id callback through to this adapter's own listener and drops the position
 * callback. setDataList replaces the groups and redraws, and a null list shows nothing.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.MainTab1GroupBean;

import java.util.List;

/**
 * Home menu by group: each group is a title over a four-column MainTab1Adapter grid of its
 * entries. A tap on an entry hands its id to the listener.
 */
public class MainTab1GroupAdapter extends BaseAdapter<MainTab1GroupAdapter.ViewHolder> {

    public List<MainTab1GroupBean> mDataList;
    public ItemOnClickListener mItemOnClickListener;

    public MainTab1GroupAdapter(Context context, List<MainTab1GroupBean> dataList) {
        super(context);
        mDataList = dataList;
    }

    public void setDataList(List<MainTab1GroupBean> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_main_tab1_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainTab1GroupBean group = mDataList.get(position);
        holder.mTvGroupName.setText(group.getName());
        // A new child adapter on each bind means a recycled holder never shows the entries of its
        // previous group. The group's list is passed by reference.
        MainTab1Adapter adapter = new MainTab1Adapter(mContext, group.getList());
        adapter.setOnClickListener(new MainTab1Adapter.ItemOnClickListener() {
            // The child reports each tap twice, once by position and once by id; only the id call
            // is forwarded, so this one does nothing.
            @Override
            public void OnClickListener(int itemPosition) {
            }

            @Override
            public void OnClickListener(String id) {
                // Read at tap time, so a listener set after the rows are bound still receives
                // taps.
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.OnClickListener(id);
                }
            }
        });
        holder.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Not static, so the constructor can reach the enclosing adapter's mContext to build the grid
     * layout manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvGroupName;
        public RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvGroupName = itemView.findViewById(R.id.tv_group_name);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            // A layout manager serves one list only, so each holder gets its own.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        }
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void OnClickListener(String id);
    }
}
