/*
 * Connects a CashierDatailListAdapter.ViewHolder to the views in its row layout and later releases
 * them. The constructor looks up each of the seven views by id in the source view and stores it in
 * the matching holder field. unbind sets those fields to null and drops the holder reference, so
 * each instance can be unbound only once.
 */
package com.talbeto.project.ui.accountant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CashierDatailListAdapter$ViewHolder_ViewBinding<T extends CashierDatailListAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; a null value is what marks the bindings as already
     * cleared.
     */
    public T target;

    @UiThread
    public CashierDatailListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the
        // inflated row or the view is not of the given class. A layout change therefore fails here
        // at binding time, not later when the field is first used.
        target.mTvDay = Utils.findRequiredViewAsType(source, R.id.mTvDay, "field 'mTvDay'", TextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.mTvIncome, "field 'mTvIncome'", TextView.class);
        target.mPbIncome = Utils.findRequiredViewAsType(source, R.id.mPbIncome, "field 'mPbIncome'", ProgressBar.class);
        target.mTvExpend = Utils.findRequiredViewAsType(source, R.id.mTvExpend, "field 'mTvExpend'", TextView.class);
        target.mPbIExpend = Utils.findRequiredViewAsType(source, R.id.mPbIExpend, "field 'mPbIExpend'", ProgressBar.class);
        target.mTvResidue = Utils.findRequiredViewAsType(source, R.id.mTvResidue, "field 'mTvResidue'", TextView.class);
        target.mPbIResidue = Utils.findRequiredViewAsType(source, R.id.mPbIResidue, "field 'mPbIResidue'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reached on a second unbind call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvDay = null;
        target.mTvIncome = null;
        target.mPbIncome = null;
        target.mTvExpend = null;
        target.mPbIExpend = null;
        target.mTvResidue = null;
        target.mPbIResidue = null;

        this.target = null;
    }
}
