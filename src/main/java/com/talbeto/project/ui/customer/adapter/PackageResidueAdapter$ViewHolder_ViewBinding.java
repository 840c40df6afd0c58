/*
 * Connects a PackageResidueAdapter.ViewHolder to its three TextViews. The constructor assigns the
 * looked-up views to the holder's fields. unbind nulls them once, and a second call throws.
 */
package com.talbeto.project.ui.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PackageResidueAdapter$ViewHolder_ViewBinding<T extends PackageResidueAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public PackageResidueAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the row lacks the id or holds a view of
    // another class.
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.mTvItemName, "field 'mTvItemName'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.mTvTotalCount, "field 'mTvTotalCount'", TextView.class);
    target.mTvSurplusCount = Utils.findRequiredViewAsType(source, R.id.mTvSurplusCount, "field 'mTvSurplusCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling the target first makes a repeated unbind throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemName = null;
    target.mTvTotalCount = null;
    target.mTvSurplusCount = null;
  }
}
