/*
 * Lists payment ways; each row shows the name and a check image read from the bean's isCkeck flag.
 * A row tap reports the position through MOnClicklListener, and the adapter never changes the flag
 * itself. The caller updates the beans and calls setDataList to redraw. The list starts empty and
 * is later replaced by reference.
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
import com.talbeto.project.ui.bean.PaymentWayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment ways to choose from, each with its check mark. A tap reports the position; the caller
 * flips the check and sets the list again.
 */
public class PayWayListAdapter extends BaseAdapter<PayWayListAdapter.ViewHolder> {

    /**
     * Not null at the start so counting works before data arrives; a null set later counts as
     * zero.
     */
    public List<PaymentWayBean> mDataList = new ArrayList<>();
    public MOnClicklListener mOnClicklListener;

    public PayWayListAdapter(Context context) {
        super(context);
    }

    public void setDataList(List<PaymentWayBean> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_pay_way_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentWayBean bean = mDataList.get(position);
        holder.mTvName.setText(bean.getName());
        // The check image is chosen on every bind, so a recycled row shows the state of its own
        // payment way.
        holder.mIvCheck.setImageResource(bean.isCkeck() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        holder.itemView.setOnClickListener(v -> {
            if (mOnClicklListener != null) {
                // The position is the one from bind time. It matches the caller's list as long as
                // that list changes only through setDataList.
                mOnClicklListener.onCheckClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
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

    public void setMOnClicklListener(MOnClicklListener onClicklListener) {
        this.mOnClicklListener = onClicklListener;
    }

    public interface MOnClicklListener {
        void onCheckClick(int position);
    }
}
