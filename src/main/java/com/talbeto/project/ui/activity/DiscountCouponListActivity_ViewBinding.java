/*
 * Connects DiscountCouponListActivity to its layout by storing a list, an empty-state LinearLayout
 * and a submit button on the activity; unbind nulls them after the base unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds DiscountCouponListActivity's 3 @BindView fields. Each required lookup throws if its id is
 * missing from the layout or the view has another type.
 */
public class DiscountCouponListActivity_ViewBinding<T extends DiscountCouponListActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public DiscountCouponListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // This lookup requires ll_empty to be a LinearLayout, not just any view.
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        // The button is only stored; this binding attaches no click listener to it.
        target.mBtSubmit = Utils.findRequiredViewAsType(source, R.id.mBtSubmit, "field 'mBtSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        // Read before the base unbind so that the nulling goes through a local reference.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
        target.mBtSubmit = null;
    }
}
