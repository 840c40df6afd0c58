/*
 * Shows a list of garages as rows with a name and a check box, in one of two modes set by
 * isSingle. In single mode the adapter keeps one chosen row in mChoosePosition and redraws every
 * row when it changes. In multi mode each item's own share flag is toggled and drawn. Row clicks
 * report the item and its new state to an optional ItemOnClickListener, and getChooseGid turns the
 * chosen position into that item's id.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.GarageListResponse;
import com.talbeto.project.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareOrderAdapter extends BaseAdapter<ShareOrderAdapter.ViewHolder> {
    public List<GarageListResponse.DataBean> mData = new ArrayList<>();
    public Context mContext;

    public boolean isSingle = false;
    /**
     * -1 means no row is chosen yet in single mode.
     */
    public int mChoosePosition = -1;

    public ShareOrderAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setData(List<GarageListResponse.DataBean> mData) {
        // Keeps the caller's list itself, so the setShare calls made on clicks in multi mode
        // change the caller's objects.
        this.mData = mData;
        notifyDataSetChanged();
    }

    public boolean isSingle() {
        return isSingle;
    }

    /**
     * Changing the mode does not redraw rows; rows already bound keep their old check state until
     * they are bound again.
     */
    public void setSingle(boolean single) {
        isSingle = single;
    }

    public int getmChoosePosition() {
        return mChoosePosition;
    }

    public void setmChoosePosition(int mChoosePosition) {
        this.mChoosePosition = mChoosePosition;
    }

    public List<GarageListResponse.DataBean> getData() {
        return mData;
    }

    /**
     * Example: with mChoosePosition 2 and five items this returns the id of item 2; with two
     * items, or with no choice (-1), it returns -1.
     */
    public int getChooseGid() {
        if (mChoosePosition >= 0 && mChoosePosition < mData.size()) {
            return mData.get(mChoosePosition).getId();
        }
        return -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(getInflater().inflate(R.layout.share_order_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GarageListResponse.DataBean dataBean = mData.get(i);
        viewHolder.mTvName.setText(dataBean.getName());

        // The check state is set on every bind because holders are recycled, and a reused holder
        // would otherwise show the check of the row it held before.
        if (isSingle) {
            if (mChoosePosition == i) {
                viewHolder.mCheckBox.setChecked(true);
            } else {
                viewHolder.mCheckBox.setChecked(false);
            }
        } else {
            if (dataBean.isShare()) {
                viewHolder.mCheckBox.setChecked(true);
            } else {
                viewHolder.mCheckBox.setChecked(false);
            }
        }

        viewHolder.itemView.setOnClickListener(v -> {
            // result is the state the box would take after this click, the opposite of what it
            // shows now.
            boolean result = !viewHolder.mCheckBox.isChecked();
            if (isSingle) {
                if (result) {
                    // 选中
                    mChoosePosition = viewHolder.getAdapterPosition();
                    notifyDataSetChanged();
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.OnClickListener(dataBean, true);
                    }
                } else {
                    //没有选中
                    if (mChoosePosition == viewHolder.getAdapterPosition()) {
                        ToastUtils.showOnceToast("至少选择一个");
                    }
                }
            } else {
                // The flag is written into the item so it survives rebinding; the box is set
                // directly and the list is not refreshed.
                dataBean.setShare(result);
                viewHolder.mCheckBox.setChecked(result);
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.OnClickListener(dataBean, result);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        public TextView mTvName;
        @BindView(R.id.mCheckBox)
        public CheckBox mCheckBox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ItemOnClickListener mItemOnClickListener;

    public void setOnItemClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        /**
         * flag is the row's new checked state; single mode only ever passes true.
         */
        void OnClickListener(GarageListResponse.DataBean dataBean, boolean flag);
    }
}
