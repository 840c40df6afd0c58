/*
 * Binds the name text, check box and row layout of a SelectBusinessAdapter row to its ViewHolder
 * fields, and clears those fields on unbind.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class SelectBusinessAdapter$ViewHolder_ViewBinding<T extends SelectBusinessAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public SelectBusinessAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field names differ from the layout ids here. Each lookup throws if its id is missing
    // from the row or holds another widget type.
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_businessName, "field 'mTvBusinessName'", TextView.class);
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBusinessName = null;
    target.mCbCheck = null;
    target.mLlItem = null;

    this.target = null;
  }
}
