/*
 * Connects the nine views of a selectable credit-receipt row to a
 * CreditReceiptListAdapter.ViewHolder. ButterKnife.bind locates this class from the holder's
 * constructor, the constructor resolves each field by id and required type, and unbind clears them
 * all once. The checkbox, texts and edit-remark image it fills are the views the adapter later
 * wires to listeners.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CreditReceiptListAdapter$ViewHolder_ViewBinding<T extends CreditReceiptListAdapter.ViewHolder> implements
    Unbinder {
  public T target;

  @UiThread
  public CreditReceiptListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The car number is bound to a CheckBox, not a TextView, so the same view both shows the car
    // number and carries the row's checked state.
    target.mCbCarNo = Utils.findRequiredViewAsType(source, R.id.mCbCarNo, "field 'mCbCarNo'", CheckBox.class);
    target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.mTvBillNumber, "field 'mTvBillNumber'",
        TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'",
        TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.mTvSource, "field 'mTvSource'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.mTvPay, "field 'mTvPay'", TextView.class);
    target.mTvItemCount = Utils.findRequiredViewAsType(source, R.id.mTvItemCount, "field 'mTvItemCount'",
        TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    // The edit-remark control must be an ImageView in the layout, or this lookup throws.
    target.mInEditRemark = Utils.findRequiredViewAsType(source, R.id.mInEditRemark, "field 'mInEditRemark'",
        ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCbCarNo = null;
    target.mTvBillNumber = null;
    target.mTvDate = null;
    target.mTvTotalPrice = null;
    target.mTvSource = null;
    target.mTvPay = null;
    target.mTvItemCount = null;
    target.mTvRemark = null;
    target.mInEditRemark = null;

    // After this the binding holds nothing, and any further unbind call throws.
    this.target = null;
  }
}
