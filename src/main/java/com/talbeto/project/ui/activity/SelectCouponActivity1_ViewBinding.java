/*
 * Binds the coupon screen's list, empty view and tab strip into SelectCouponActivity1 and clears
 * them again in unbind; no clicks are wired here.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds SelectCouponActivity1's 3 @BindView fields. Each required lookup throws if its id is
 * missing from the layout or the view has another type.
 */
public class SelectCouponActivity1_ViewBinding<T extends SelectCouponActivity1> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SelectCouponActivity1_ViewBinding(T target, View source) {
        super(target, source);

        // recycler_view must resolve to a RecyclerView, or construction throws before the later
        // lookups run.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        // The tab strip id here is mTabLayout, not tab_layout as in PartOrderActivity's binding,
        // so each layout must use the id its own binding looks for.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
        target.mTabLayout = null;
    }
}
