/*
 * Attaches the four TextViews of an order-part row to a CommissionSettingPartAdapter.ViewHolder
 * and releases them again. The constructor finds each view by id in the row and casts it to
 * TextView. unbind nulls those fields and the target.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CommissionSettingPartAdapter$ViewHolder_ViewBinding<T extends CommissionSettingPartAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public CommissionSettingPartAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
    // mTvSetting is the label the adapter makes clickable, so the row layout must provide it with
    // this id.
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.mTvSetting, "field 'mTvSetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvTotalPrice = null;
    target.mTvSetting = null;

    this.target = null;
  }
}
