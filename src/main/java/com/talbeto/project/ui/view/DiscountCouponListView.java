/*
 * Exposes the coupon list, its adapter and the placeholder layout for the case where there are no
 * coupons.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.talbeto.project.ui.adapter.DiscountCouponListAdapter;

//优惠卷列表
public interface DiscountCouponListView {
    RecyclerView getRecyclerView();
    DiscountCouponListAdapter getAdapter();
    /**
     * Unlike most sibling view types here, the empty placeholder is typed as a LinearLayout, so
     * implementations must return that concrete widget.
     */
    LinearLayout getLllEmpty();
}
