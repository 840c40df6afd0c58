/*
 * Connects the four text views of a receipt-history row to a
 * CreditReceiptHistoryListAdapter.ViewHolder. ButterKnife.bind finds this class from the holder's
 * constructor. The constructor fills the fields from the row view, and unbind nulls them again,
 * after which the binding cannot be used.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CreditReceiptHistoryListAdapter$ViewHolder_ViewBinding<T extends CreditReceiptHistoryListAdapter.ViewHolder>
    implements Unbinder {
  public T target;

  @UiThread
  public CreditReceiptHistoryListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or is not a TextView.
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
    target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.mTvBillNumber, "field 'mTvBillNumber'",
        TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCarNo = null;
    target.mTvBillNumber = null;
    target.mTvDate = null;
    target.mTvTotalPrice = null;

    // Drops the reference to the holder so this binding no longer keeps it alive.
    this.target = null;
  }
}
