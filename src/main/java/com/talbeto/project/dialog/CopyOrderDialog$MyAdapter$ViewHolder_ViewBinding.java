/*
 * Binds the three views of one order-list row into its holder's fields and clears them again on
 * unbind. findRequiredViewAsType fails with an exception naming the field if an id is missing or
 * has another type.
 */
package com.talbeto.project.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CopyOrderDialog$MyAdapter$ViewHolder_ViewBinding<T extends CopyOrderDialog.MyAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public CopyOrderDialog$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.mTvItemName, "field 'mTvItemName'", TextView.class);
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.mRadioButton, "field 'mRadioButton'", RadioButton.class);
    target.mRlItemLayout = Utils.findRequiredViewAsType(source, R.id.mRlItemLayout, "field 'mRlItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItemName = null;
    target.mRadioButton = null;
    target.mRlItemLayout = null;

    // Dropping the target makes unbind a one-time operation.
    this.target = null;
  }
}
