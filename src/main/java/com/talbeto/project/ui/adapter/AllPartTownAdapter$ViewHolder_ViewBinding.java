/*
 * Binds an AllPartTownAdapter.ViewHolder's name and address TextViews to the views in an inflated
 * row, and clears both references again on unbind.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class AllPartTownAdapter$ViewHolder_ViewBinding<T extends AllPartTownAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public AllPartTownAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.mTvAddress, "field 'mTvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so a second unbind on the same binding throws instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvAddress = null;

    this.target = null;
  }
}
