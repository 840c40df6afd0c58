/*
 * Fills the three text fields of a PriceSetAdapter row holder from the views with ids
 * tv_total_price, tv_add_price and tv_percentage in the item view, and fails if one is missing or
 * of another type. unbind clears the fields and the stored target.
 */
package com.talbeto.project.ui.boss.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PriceSetAdapter$ViewHolder_ViewBinding<T extends PriceSetAdapter.ViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public PriceSetAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        target.mTvAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'mTvAddPrice'", TextView.class);
        target.mTvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'mTvPercentage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, since the first call leaves target null; each binding is
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTotalPrice = null;
        target.mTvAddPrice = null;
        target.mTvPercentage = null;

        this.target = null;
    }
}
