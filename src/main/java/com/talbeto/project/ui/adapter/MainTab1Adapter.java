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
import com.talbeto.project.ui.bean.MainTab1Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of home menu entries: icon, name and a red badge. Entries not shown for the current role
 * (isShow false) are left out. A tap reports the entry's place among the shown ones and its id.
 */
public class MainTab1Adapter extends BaseAdapter<MainTab1Adapter.ViewHolder> {

    /**
     * The caller's list itself; the shown entries are picked from it on every pass.
     */
    public List<MainTab1Bean> mDataList;
    public ItemOnClickListener mItemOnClickListener;

    public MainTab1Adapter(Context context, List<MainTab1Bean> dataList) {
        super(context);
        mDataList = dataList;
    }

    private List<MainTab1Bean> getShowList() {
        List<MainTab1Bean> list = new ArrayList<>();
        if (mDataList != null) {
            for (MainTab1Bean bean : mDataList) {
                if (bean.isShow()) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_main_tab1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainTab1Bean bean = getShowList().get(position);
        holder.mIvIcon.setImageResource(bean.getImg());
        holder.mTvName.setText(bean.getName());
        // A badge shows the count when there is one, else just a red dot.
        if (bean.isShowCount()) {
            holder.mTvCount.setVisibility(View.VISIBLE);
            holder.mTvCount.setText(bean.getCount() > 0 ? bean.getCount() + "" : "");
        } else {
            holder.mTvCount.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(position);
                mItemOnClickListener.OnClickListener(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return getShowList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvIcon;
        public TextView mTvName;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvCount = itemView.findViewById(R.id.tv_count);
        }
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void OnClickListener(int position);

        void OnClickListener(String id);
    }
}
