/*
 * Exposes a large widget set through getters alone: fourteen text views, five OptionItemView rows,
 * a RecyclerView with its CustomerMealAdapter, two plain View containers and two shortcut layouts.
 * Since nothing but getters is declared, the interface imposes no call order.
 */
package com.talbeto.project.ui.customer.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbeto.project.ui.customer.adapter.CustomerMealAdapter;
import com.talbeto.project.ui.response.UploadCarImgResponse;
import com.talbeto.project.widget.OptionItemView;

/**
 * The views of ScanCustomerInfoActivity that its presenter reads and fills.
 */
public interface ScanCustomerInfoInfoView {
    TextView getOwnerName();

    TextView getTvCouponCount();

    TextView getMobile();

    TextView getModel();

    TextView getMore();

    TextView getTvCarModel();

    TextView getAmount();

    TextView getCount();

    TextView getTotalCounte();

    TextView getDetail();

    TextView getTvVipLevel();

    TextView getTvUserLevel();

    OptionItemView getInsurance();

    OptionItemView getMaintain();

    OptionItemView getReview();

    OptionItemView getReserve();

    OptionItemView getRecord();

    RecyclerView getRecyclerView();

    CustomerMealAdapter getAdapter();

    View getLlNewCar();

    View getLlOldCar();

    TextView getTvRemark();

    RelativeLayout getShortcat1();

    LinearLayout getShortcat2();

    /**
     * The only getter returning a response model instead of a view or adapter, so callers read the
     * selected car model through the same interface they use for the widgets.
     */
    UploadCarImgResponse.DataBean getSelectCarModel();

    TextView getTvShortcutCombo();
}
