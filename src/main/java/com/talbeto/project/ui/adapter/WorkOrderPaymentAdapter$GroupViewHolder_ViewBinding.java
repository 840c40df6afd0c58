/*
 * Fills the four header views of a group row from the given view by id and clears them again on
 * unbind, in the same way as the child row binding. After unbind the target is null, so any
 * further unbind call throws.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class WorkOrderPaymentAdapter$GroupViewHolder_ViewBinding<T extends WorkOrderPaymentAdapter.GroupViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public WorkOrderPaymentAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, naming the field.
    target.mTvGroprname = Utils.findRequiredViewAsType(source, R.id.tv_groprname, "field 'mTvGroprname'", TextView.class);
    target.mTvWorkMan = Utils.findRequiredViewAsType(source, R.id.tv_workman, "field 'mTvWorkMan'", TextView.class);
    target.mTvTotalPrice=Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
    target.mTvDiscount=Utils.findRequiredViewAsType(source, R.id.mTvDiscount, "field 'mTvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvGroprname = null;
    target.mTvWorkMan = null;
    target.mTvTotalPrice = null;
    target.mTvDiscount = null;
    // Clearing the target last lets the null check above catch a repeated unbind.
    this.target = null;
  }
}
