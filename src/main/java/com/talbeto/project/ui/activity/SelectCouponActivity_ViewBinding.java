/*
 * Binds the coupon-selection screen's list, tab strip, empty view and cancel button into
 * SelectCouponActivity. Taps on the cancel button go to the activity's no-argument onViewClicked.
 * unbind nulls the four fields and then detaches the listener from the saved button view.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds SelectCouponActivity's 4 @BindView fields and sends the clicks of its @OnClick views to
 * onViewClicked. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class SelectCouponActivity_ViewBinding<T extends SelectCouponActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the cancel listener after target.mBtCancel has been nulled.
     */
    public View mBtCancelView;

    @UiThread
    public SelectCouponActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        // Found untyped and then cast to Button, so a view under mBtCancel that is not a Button
        // throws here.
        view = Utils.findRequiredView(source, R.id.mBtCancel, "field 'mBtCancel' and method 'onViewClicked'");
        target.mBtCancel = Utils.castView(view, R.id.mBtCancel, "field 'mBtCancel'", Button.class);
        mBtCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is dropped, since the handler takes no argument and only one
                // view is routed to it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mTabLayout = null;
        target.mLlEmpty = null;
        target.mBtCancel = null;

        mBtCancelView.setOnClickListener(null);
        mBtCancelView = null;
    }
}
