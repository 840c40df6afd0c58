/*
 * Binds the six text views of a performance list row holder by id and nulls them on unbind. The
 * constructor assigns each field from the source view; unbind clears the fields and the target,
 * after which another unbind throws IllegalStateException.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class MyGradeAdapter$ViewHolder_ViewBinding<T extends MyGradeAdapter.ViewHolder>
        implements Unbinder {
    public T target;

    @UiThread
    public MyGradeAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing under source or the view is not a TextView; the
        // quoted name appears only in that error.
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.mTvCarNumber, "field 'mTvCarNumber'", TextView.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
        target.mTvWorkOrder = Utils.findRequiredViewAsType(source, R.id.mTvWorkOrder, "field 'mTvWorkOrder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target shows unbind already ran, so the second call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvDate = null;
        target.mTvCarNumber = null;
        target.mTvReason = null;
        target.mTvType = null;
        target.mTvPrice = null;
        target.mTvWorkOrder = null;

        this.target = null;
    }
}
