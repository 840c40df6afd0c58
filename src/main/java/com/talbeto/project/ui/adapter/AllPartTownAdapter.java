/*
 * Shows a list of entries in a RecyclerView, each with a name and a town, and tracks one selected
 * entry. setData replaces the list and the preselected bean together. Each bind marks the matching
 * row's name view as selected. A tap on any row makes that row's bean the selection and redraws
 * every row, so the old highlight clears. getSelectBean returns the current choice to the caller.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.AllPartTownResponse;

import java.util.List;

/**
 * @describe 全部网点
 */
public class AllPartTownAdapter extends BaseAdapter<AllPartTownAdapter.ViewHolder> {

    public List<AllPartTownResponse.DataBean> mData;
    public Context mContext;
    /**
     * Null means nothing has been chosen. onBindViewHolder then highlights row 0, but this field
     * stays null until a row is tapped, so getSelectBean can return null while row 0 looks
     * selected.
     */
    public AllPartTownResponse.DataBean mSelectBean = null;

    public AllPartTownAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setData(List<AllPartTownResponse.DataBean> data, AllPartTownResponse.DataBean selectBean) {
        mData = data;
        mSelectBean = selectBean;
        notifyDataSetChanged();
    }

    public AllPartTownResponse.DataBean getSelectBean() {
        return mSelectBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(getInflater().inflate(R.layout.all_part_town_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // getItemCount returns 0 for a null list, so binds only happen once mData is non-null.
        AllPartTownResponse.DataBean bean = mData.get(i);

        viewHolder.mTvName.setText(bean.getName());
        viewHolder.mTvAddress.setText(bean.getLocationTown());

        //设置item选中状态
        if (mSelectBean == null && i == 0) {
            viewHolder.mTvName.setSelected(true);
        } else if (mSelectBean != null && mSelectBean.getId() == bean.getId()) {
            viewHolder.mTvName.setSelected(true);
        } else {
            viewHolder.mTvName.setSelected(false);
        }

        viewHolder.itemView.setOnClickListener(v -> {
            mSelectBean = bean;
            // The whole list is refreshed because the previously highlighted row must also be
            // rebound to clear its selected state.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a NullPointerException.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        public TextView mTvName;
        @BindView(R.id.mTvAddress)
        public TextView mTvAddress;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
