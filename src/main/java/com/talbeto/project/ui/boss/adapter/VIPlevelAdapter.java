/*
 * Shows membership grades in a RecyclerView, each row with its grade name and a rating bar set to
 * the grade number. Tapping a row starts VipSettingActivity with that grade in the "grade" extra,
 * using the context given at construction.
 */
package com.talbeto.project.ui.boss.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.boss.VipSettingActivity;
import com.talbeto.project.ui.response.AllVipListResponse;

import java.util.List;

public class VIPlevelAdapter extends BaseAdapter<VIPlevelAdapter.ViewHolder> {


    public List<AllVipListResponse.DataBean> mData;
    public Context mContext;

    public VIPlevelAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setData(List<AllVipListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.vip_level_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllVipListResponse.DataBean dataBean = mData.get(position);
        holder.mTvName.setText(dataBean.getGradeName());
        // The grade number is also the star count: grade 3 fills three stars, as far as the bar's
        // star count allows.
        holder.mRatingBar.setRating(dataBean.getGrade());
        // The lambda captures this row's bean, so the grade sent is the one bound here. A later
        // rebind sets a new listener that replaces this one.
        holder.itemView.setOnClickListener(v -> {
            Intent intent=new Intent(mContext,VipSettingActivity.class);
            intent.putExtra("grade",dataBean.getGrade());
            mContext.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        public TextView mTvName;
        @BindView(R.id.mRatingBar)
        public RatingBar mRatingBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
