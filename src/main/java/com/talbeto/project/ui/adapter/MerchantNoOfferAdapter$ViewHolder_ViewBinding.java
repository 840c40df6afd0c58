/*
 * Wires a MerchantNoOfferAdapter.ViewHolder's six TextView fields to the children of one inflated
 * row. The constructor looks each one up by id and casts it. unbind nulls them and drops the
 * target, so it must follow construction and run once.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class MerchantNoOfferAdapter$ViewHolder_ViewBinding<T extends MerchantNoOfferAdapter.ViewHolder> implements Unbinder {

    public T target;

    /**
     * findRequiredViewAsType throws if an id is missing from the source view or names a view that
     * is not a TextView.
     */
    @UiThread
    public MerchantNoOfferAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvProvider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'mTvProvider'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.mTvUserPhone, "field 'mTvUserPhone'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
        target.mTvCreatTime = Utils.findRequiredViewAsType(source, R.id.mTvCreatTime, "field 'mTvCreatTime'", TextView.class);
        target.mTvPart = Utils.findRequiredViewAsType(source, R.id.mTvPart, "field 'mTvPart'", TextView.class);
    }

    /**
     * A second call finds target null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvProvider = null;
        target.mTvUserName = null;
        target.mTvUserPhone = null;
        target.mTvStatus = null;
        target.mTvCreatTime = null;
        target.mTvPart = null;

        // Nulling target last arms the guard above for any later call.
        this.target = null;
    }
}
