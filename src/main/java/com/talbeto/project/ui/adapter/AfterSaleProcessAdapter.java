package com.talbeto.project.ui.adapter;

import android.content.Context;

/**
 * Parts in after-sale: each row offers cancelling the after-sale (type 3) and confirming
 * receipt (type 4).
 * The listener gets the row position and the action type.
 */
public class AfterSaleProcessAdapter extends AfterSalePartAdapter {

    public AfterSaleProcessAdapter(Context context) {
        super(context, "取消售后", 3, "确认收货", 4);
    }
}
