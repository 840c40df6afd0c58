/*
 * Looks up the eight views of a child row in the given view by id and stores them in the row
 * holder's fields, then clears those fields again on unbind. The constructor must run before the
 * holder's fields are used. Unbind may run only once, because a second call finds the target
 * already cleared and throws.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class WorkOrderPaymentAdapter$ChildViewHolder_ViewBinding<T extends WorkOrderPaymentAdapter.ChildViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public WorkOrderPaymentAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id or holds another
    // view type, so the layout and these fields must stay in step.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mProjectNumber = Utils.findRequiredViewAsType(source, R.id.project_number, "field 'mProjectNumber'", TextView.class);
    target.mProjectTotal = Utils.findRequiredViewAsType(source, R.id.project_total, "field 'mProjectTotal'", TextView.class);
    target.mProjectPrice = Utils.findRequiredViewAsType(source, R.id.project_price, "field 'mProjectPrice'", TextView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.mTvGroupName, "field 'mTvGroupName'", TextView.class);
    target.mTvDiscountIcon = Utils.findRequiredViewAsType(source, R.id.mTvDiscountIcon, "field 'mTvDiscountIcon'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.mIvIcon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvStatus = null;
    target.mTvName = null;
    target.mProjectNumber = null;
    target.mProjectTotal = null;
    target.mProjectPrice = null;
    target.mTvGroupName = null;
    target.mTvDiscountIcon=null;
    target.mIvIcon=null;
    this.target = null;
  }
}
