/*
 * Connects a SearchCarNoAdapter.ViewHolder to its car-number and phone TextViews. The constructor
 * finds them in the row and stores them. unbind clears them once, and it throws if called again.
 */
package com.talbeto.project.ui.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class SearchCarNoAdapter$ViewHolder_ViewBinding<T extends SearchCarNoAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public SearchCarNoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, with an error naming the quoted field, if the id is absent or the view is
    // not a TextView.
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared before the fields so that this check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarNo = null;
    target.mTvPhone = null;
  }
}
