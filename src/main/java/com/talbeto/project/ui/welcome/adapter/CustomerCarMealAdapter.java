/*
 * Labels each held combo only by its place in the list, so position 0 reads 套餐1 and position 1
 * reads 套餐2; no field of the combo is shown.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;

import com.talbeto.project.ui.response.CustomerInfoResponse;

/**
 * The combos a customer holds, one numbered row each.
 */
public class CustomerCarMealAdapter extends TextItemAdapter<CustomerInfoResponse.DataBean.ComboListBean> {

    public CustomerCarMealAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(int position) {
        return "套餐" + (position + 1);
    }
}
