/*
 * Connects the text and image views of one credit-customer row to the matching fields of a
 * CreditAdapter.ViewHolder and later clears them. ButterKnife.bind in the holder's constructor
 * finds this class by name, and the constructor then fills each field from the inflated row.
 * unbind reverses that work exactly once.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CreditAdapter$ViewHolder_ViewBinding<T extends CreditAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public CreditAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row layout lacks the id or the view has
    // another type, with the quoted field name in the message, so a layout edit fails on the first
    // inflate.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.mIvIcon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvCount = null;
    target.mTvTotalPrice = null;
    target.mIvIcon = null;

    // Clearing target releases the holder and marks this binding as used up.
    this.target = null;
  }
}
