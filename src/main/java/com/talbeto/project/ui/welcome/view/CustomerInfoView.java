/*
 * Customer detail contract with text fields for the profile, balances and counts. It has two
 * separate lists, one backed by CustomerCarListAdapter and one by CustomerCarMealAdapter, each
 * with its own RecyclerView so a presenter can fill them independently.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talbeto.project.ui.welcome.adapter.CustomerCarListAdapter;
import com.talbeto.project.ui.welcome.adapter.CustomerCarMealAdapter;

public interface CustomerInfoView {
    TextView getTvName();
    TextView getTvUserLevel();
    TextView getTvVipLevel();
    TextView getTvMobile();
    TextView getTvOnlineBalanceAmount();
    TextView getTvBalanceAmount();
    TextView getTvTotal();
    TextView getTvCoupon();
    TextView getTvMealCount();
    RecyclerView getRecyclerView();
    RecyclerView getMealRecyclerView();
    CustomerCarListAdapter getCarListAdapter();
    CustomerCarMealAdapter getCarMealAdapter();
}
