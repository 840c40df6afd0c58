/*
 * Connects a PackageExpenseDetailAdapter.ViewHolder to its five TextViews. The constructor looks
 * each one up in the row and assigns it to the holder's public fields. unbind releases them once,
 * and it throws if the bindings were already cleared.
 */
package com.talbeto.project.ui.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PackageExpenseDetailAdapter$ViewHolder_ViewBinding<T extends PackageExpenseDetailAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public PackageExpenseDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, with an error naming the quoted field, if the id is missing from the row
    // layout or the view is not a TextView.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.mTvNumber, "field 'mTvNumber'", TextView.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.mTvItemName, "field 'mTvItemName'", TextView.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled before the fields, so a second call is stopped here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvNumber = null;
    target.mTvItemName = null;
    target.mTvCarNo = null;
    target.mTvCount = null;
  }
}
