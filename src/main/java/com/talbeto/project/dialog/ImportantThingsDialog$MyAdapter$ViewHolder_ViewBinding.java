/*
 * Binds the four TextViews of an ImportantThingsDialog.MyAdapter.ViewHolder to views found by id
 * in an item view, and clears them again on unbind.
 */
package com.talbeto.project.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class ImportantThingsDialog$MyAdapter$ViewHolder_ViewBinding<T extends ImportantThingsDialog.MyAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public ImportantThingsDialog$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.mTvRemind, "field 'mTvRemind'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.mTvTypeName, "field 'mTvTypeName'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; target is dropped at the end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRemind = null;
    target.mTvTypeName = null;
    target.mTvUserName = null;
    target.mTvDate = null;

    this.target = null;
  }
}
