/*
 * Connects a ChargeAccountDetailAdapter.ViewHolder to the four text views of its row. The
 * constructor stores each view found by id in the holder, and unbind sets those fields to null
 * once, then refuses any later call.
 */
package com.talbeto.project.ui.accountant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class ChargeAccountDetailAdapter$ViewHolder_ViewBinding<T extends ChargeAccountDetailAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public T target;

    @UiThread
    public ChargeAccountDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming the quoted field, when the id is absent or the view is not a TextView, so
        // layout and holder must stay in step.
        target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.mTvCheck, "field 'mTvCheck'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvCarNo = null;
        target.mTvPrice = null;
        target.mTvDate = null;
        target.mTvCheck = null;

        this.target = null;
    }
}
