/*
 * Connects the nine text views of a combo detail row to the ComboDetailListAdapter.ViewHolder
 * fields, and clears them again. ButterKnife.bind in the holder constructor finds this class by
 * the holder's class name plus "_ViewBinding". The constructor then looks up each id in the
 * inflated row, and unbind releases the references once the holder is done.
 */
package com.talbeto.project.ui.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class ComboDetailListAdapter$ViewHolder_ViewBinding<T extends ComboDetailListAdapter.ViewHolder>
        implements Unbinder {
    public T target;

    @UiThread
    public ComboDetailListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field when the row layout lacks
        // the id or the view there is not a TextView, so the layout and the holder fields must
        // change together.
        target.mTvLicensePlate = Utils.findRequiredViewAsType(source, R.id.mTvLicensePlate, "field 'mTvLicensePlate'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
        target.mTvCreatTime = Utils.findRequiredViewAsType(source, R.id.mTvCreatTime, "field 'mTvCreatTime'", TextView.class);
        target.mTvPastTime = Utils.findRequiredViewAsType(source, R.id.mTvPastTime, "field 'mTvPastTime'", TextView.class);
        target.mTvPackageResidue = Utils.findRequiredViewAsType(source, R.id.mTvPackageResidue, "field 'mTvPackageResidue'", TextView.class);
        target.mTvExpenseDetail = Utils.findRequiredViewAsType(source, R.id.mTvExpenseDetail, "field 'mTvExpenseDetail'", TextView.class);
        target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.mTvCarModel, "field 'mTvCarModel'", TextView.class);
        target.mTvSell = Utils.findRequiredViewAsType(source, R.id.mTvSell, "field 'mTvSell'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Setting target to null first marks the binding as spent, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLicensePlate = null;
        target.mTvPhone = null;
        target.mTvUserName = null;
        target.mTvCreatTime = null;
        target.mTvPastTime = null;
        target.mTvPackageResidue = null;
        target.mTvExpenseDetail = null;
        target.mTvCarModel = null;
        target.mTvSell = null;
    }
}
