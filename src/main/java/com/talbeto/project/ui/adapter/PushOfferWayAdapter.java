/*
 * Keeps the choice inside each PushOfferWayBean. Bind draws the check from isCkeck, and a tap
 * flips that flag and redraws only that row. There is no listener, so the caller reads the choices
 * back from the list it passed to setData, which this adapter holds by reference.
 */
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
import com.talbeto.project.ui.bean.PushOfferWayBean;

import java.util.List;

/**
 * Ways to push the offer (SMS, official account), each with a check mark a tap flips.
 */
public class PushOfferWayAdapter extends BaseAdapter<PushOfferWayAdapter.ViewHolder> {

    public List<PushOfferWayBean> mData;

    public PushOfferWayAdapter(Context context) {
        super(context);
    }

    public void setData(List<PushOfferWayBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses item_pay_way_list; the holder only needs tv_name and iv_check from it.
        return new ViewHolder(getInflater().inflate(R.layout.item_pay_way_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PushOfferWayBean bean = mData.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mIvCheck.setImageResource(bean.isCkeck() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        holder.itemView.setOnClickListener(v -> {
            bean.setCkeck(!bean.isCkeck());
            // Only this row is rebound, so the other ways keep their state and any number can be
            // checked at once.
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no ways.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public ImageView mIvCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
