package com.talbeto.project.ui.adapter;

import android.content.Context;

/**
 * Parts of a purchase order that can go to after-sale: each row offers return (type 1) and
 * exchange (type 2).
 * The listener gets the row position and the action type.
 */
public class AfterSaleApplyAdapter extends AfterSalePartAdapter {

    public AfterSaleApplyAdapter(Context context) {
        super(context, "退货", 1, "换货", 2);
    }
}
