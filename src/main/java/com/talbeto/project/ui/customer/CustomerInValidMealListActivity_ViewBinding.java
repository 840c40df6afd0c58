/*
 * Looks up six views in CustomerInValidMealListActivity's layout and stores them in its fields,
 * after the base binding has bound its own. unbind lets the base run first and then nulls the six
 * fields. No click wiring happens here, so the activity attaches any listeners itself.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds CustomerInValidMealListActivity's 6 @BindView fields. Each required lookup throws if its
 * id is missing from the layout or the view has another type.
 */
public class CustomerInValidMealListActivity_ViewBinding<T extends CustomerInValidMealListActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CustomerInValidMealListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Found without a type check, so the field receives a plain View.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
        target.mSettlement = Utils.findRequiredViewAsType(source, R.id.settlement, "field 'mSettlement'", TextView.class);
    }

    @Override
    public void unbind() {
        // Captured first, since super.unbind() may clear the base's target field before the fields
        // below are nulled.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
        target.mTvUsername = null;
        target.mTvMobile = null;
        target.mRatingBar = null;
        target.mSettlement = null;
    }
}
