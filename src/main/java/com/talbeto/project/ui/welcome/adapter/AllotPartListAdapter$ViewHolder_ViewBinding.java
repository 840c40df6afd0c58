/*
 * Attaches the four TextViews of an allot-part list row to an AllotPartListAdapter.ViewHolder and
 * detaches them again. The constructor looks each view up by id in the row view and stores it in
 * the holder. unbind then nulls those fields and the target, so it can run only once per binding.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class AllotPartListAdapter$ViewHolder_ViewBinding<T extends AllotPartListAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public AllotPartListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvSerial = Utils.findRequiredViewAsType(source, R.id.mTvSerial, "field 'mTvSerial'", TextView.class);
    target.mTvPartName = Utils.findRequiredViewAsType(source, R.id.mTvPartName, "field 'mTvPartName'", TextView.class);
    target.mTvPartModel = Utils.findRequiredViewAsType(source, R.id.mTvPartModel, "field 'mTvPartModel'", TextView.class);
    target.mTvPartNumber = Utils.findRequiredViewAsType(source, R.id.mTvPartNumber, "field 'mTvPartNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSerial = null;
    target.mTvPartName = null;
    target.mTvPartModel = null;
    target.mTvPartNumber = null;

    this.target = null;
  }
}
