package com.talbeto.project.ui.customer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Items of an expired combo: name and uses left of the total, without a check mark. A tap
 * on the row reports its position to ItemonClick, a tap on the count to editCount.
 */
public class InvalidMealItemListAdapter extends MealItemListAdapter {

    public InvalidMealItemListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.mIvCheck.setVisibility(View.GONE);
    }
}
