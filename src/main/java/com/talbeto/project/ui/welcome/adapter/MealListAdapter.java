/*
 * Lists combos for sale, one row each with name, price, validity and a buy label, and routes two
 * kinds of tap to two listeners. Both listeners receive only a position, so the caller looks the
 * combo up in the same list it passed to setData. Listeners are read at tap time and may be set in
 * any order.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * Combos on sale: name, price and validity. A tap on the row reports its position to the detail
 * listener (setMOnClickListener), a tap on the buy button to the buy listener (setOnClickListener).
 */
public class MealListAdapter extends BaseAdapter<MealListAdapter.ViewHolder> {

    /**
     * Held by reference; callers index it with the positions the listeners receive.
     */
    public List<AllMealListResponse.DataBean> mData;
    /**
     * Target for taps on the row body, set by setMOnClickListener.
     */
    public MItemOnClickListener mMItemOnClickListener;
    /**
     * Target for taps on the buy label, set by setOnClickListener despite the similar names.
     */
    public ItemOnClickListener mItemOnClickListener;

    public MealListAdapter(Context context) {
        super(context);
    }

    public void setData(List<AllMealListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_meal_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllMealListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getComboName());
        holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(bean.getPrice()));
        holder.mTvValidity.setText("有效期: " + bean.getValidity());
        // The action label is the same fixed text on every row.
        holder.mTvAction.setText("购买");
        holder.itemView.setOnClickListener(v -> {
            if (mMItemOnClickListener != null) {
                // Sends the position captured when the row was bound; setData rebinds every row
                // and so refreshes it.
                mMItemOnClickListener.OnClickListener(position);
            }
        });
        // A separate listener on the label consumes its tap, so tapping the label does not also
        // fire the row listener.
        holder.mTvAction.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a list.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvPrice;
        public TextView mTvValidity;
        public TextView mTvAction;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvValidity = itemView.findViewById(R.id.tv_validity);
            mTvAction = itemView.findViewById(R.id.tv_action);
        }
    }

    public void setMOnClickListener(MItemOnClickListener mItemOnClickListener) {
        this.mMItemOnClickListener = mItemOnClickListener;
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface MItemOnClickListener {
        void OnClickListener(int position);
    }

    public interface ItemOnClickListener {
        void OnClickListener(int position);
    }
}
