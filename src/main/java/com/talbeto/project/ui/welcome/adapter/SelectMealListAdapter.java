/*
 * Shows combos with a check mark and lets the user toggle each one. The choice is kept in each
 * bean's selected field rather than in a separate set. The list from setData is the one being
 * toggled, so when the user is done the caller reads the flags through getmData or through its own
 * reference to that list. Flags already set on incoming beans show as checked.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * Combos to choose: check mark, name and price. A tap flips the combo's selected flag in the list
 * itself, which getmData hands back.
 */
public class SelectMealListAdapter extends BaseAdapter<SelectMealListAdapter.ViewHolder> {

    /**
     * Taps change the beans in this list in place.
     */
    public List<AllMealListResponse.DataBean> mData;

    public SelectMealListAdapter(Context context) {
        super(context);
    }

    public void setData(List<AllMealListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The same list object, not a copy; filter it by isSelected to get the chosen combos.
     */
    public List<AllMealListResponse.DataBean> getmData() {
        return mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_select_meal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllMealListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getComboName());
        holder.mTvPrice.setText("¥" + FormatUtils.doubleToString(bean.getPrice()));
        // Recomputed on every bind so a recycled row shows its own bean's state.
        holder.mIvCheck.setImageResource(bean.isSelected() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        holder.itemView.setOnClickListener(v -> {
            // Flips the flag on the bean captured at bind time, so the change lands in the shared
            // list.
            bean.selected = !bean.isSelected();
            // Rebinds just this row to redraw its check mark.
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCheck;
        public TextView mTvName;
        public TextView mTvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
