/*
 * Binds the four TextViews and the item LinearLayout of a
 * MaintenanceExpensesListDialog.MyAdapter.ViewHolder to views looked up by id, and clears them on
 * unbind.
 */
package com.talbeto.project.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class MaintenanceExpensesListDialog$MyAdapter$ViewHolder_ViewBinding<T extends MaintenanceExpensesListDialog.MyAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public MaintenanceExpensesListDialog$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.mTvNumber, "field 'mTvNumber'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvFind = Utils.findRequiredViewAsType(source, R.id.mTvFind, "field 'mTvFind'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mLlItemLayout = Utils.findRequiredViewAsType(source, R.id.mLlItemLayout, "field 'mLlItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNumber = null;
    target.mTvPrice = null;
    target.mTvFind = null;
    target.mTvDate = null;
    target.mLlItemLayout = null;

    // Dropping target last is what lets a later unbind call detect the cleared state.
    this.target = null;
  }
}
