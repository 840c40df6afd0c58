/*
 * Binds the six TextViews of a FloatintBallAdapter.ViewHolder to its row by view id, and releases
 * them again. The constructor looks up each required view in the source row and stores it on the
 * holder; unbind nulls those fields and the target so the views can be freed.
 */
package com.talbeto.project.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class FloatintBallAdapter$ViewHolder_ViewBinding<T extends FloatintBallAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public FloatintBallAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if that view is not a TextView.
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.mTvIndex, "field 'mTvIndex'", TextView.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
    target.mTvInput = Utils.findRequiredViewAsType(source, R.id.mTvInput, "field 'mTvInput'", TextView.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.mTvNew, "field 'mTvNew'", TextView.class);
    target.mTvReserve = Utils.findRequiredViewAsType(source, R.id.mTvReserve, "field 'mTvReserve'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvIndex = null;
    target.mTvCarNo = null;
    target.mTvInput = null;
    target.mTvNew = null;
    target.mTvReserve = null;
    target.mTvDate = null;

    this.target = null;
  }
}
