/*
 * Shows a ranking list in which each row has a name, a revenue amount, a rank label and a bar.
 * Every bar's maximum is the revenue of the first item in the list, so all bars are drawn relative
 * to that entry. setData swaps in the list and triggers a full redraw.
 */
package com.talbeto.project.ui.accountant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.RankingListResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

public class RankingListAdapter extends BaseAdapter<RankingListAdapter.ViewHolder> {
    public Context mContext;

    /**
     * Null until setData is called; getItemCount then returns 0, so onBindViewHolder is never
     * called against it.
     */
    public List<RankingListResponse.DataBean.InComeBean> mData;

    public RankingListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setData(List<RankingListResponse.DataBean.InComeBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.ranking_list_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RankingListResponse.DataBean.InComeBean inComeBean = mData.get(position);
        // Index 0 always exists while a row is being bound, because getItemCount is mData.size().
        RankingListResponse.DataBean.InComeBean firstBean = mData.get(0);

        //车场名字
        holder.mTvGarageName.setText(inComeBean.getName());
        //收入
        holder.mTvTotalPrice.setText(FormatUtils.doubleToString(inComeBean.getRevenue()) + " 元");
        //名次
        holder.mTvRank.setText("第" + inComeBean.getRank() + "名");

        //滚动条
        holder.mProgressBar.setMax((int) firstBean.getRevenue());
        // The int cast truncates both max and progress. A first revenue of 1500.8 and a current
        // one of 750.9 give max 1500 and progress 750, which fills half the bar. ProgressBar
        // clamps progress to its max, so any entry earning more than the first one shows a full
        // bar.
        holder.mProgressBar.setProgress((int) inComeBean.getRevenue());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvRank)
        public TextView mTvRank;
        @BindView(R.id.mTvGarageName)
        public TextView mTvGarageName;
        @BindView(R.id.mTvTotalPrice)
        public TextView mTvTotalPrice;
        @BindView(R.id.mProgressBar)
        public ProgressBar mProgressBar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
