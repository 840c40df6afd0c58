/*
 * Connects a MealTaskTimeAdapter.ViewHolder to its row views and later lets go of them. The
 * constructor finds four views in the row and stores them in the holder's public fields. unbind
 * clears those fields; it can run only once, and a second call throws.
 */
package com.talbeto.project.ui.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class MealTaskTimeAdapter$ViewHolder_ViewBinding<T extends MealTaskTimeAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public MealTaskTimeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, with an error naming the quoted field, if the row has no view with that
    // id or the view is not of the requested class.
    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    target.mTvRemindText = Utils.findRequiredViewAsType(source, R.id.tv_remind_text, "field 'mTvRemindText'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.mTvDelete, "field 'mTvDelete'", TextView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled before its fields are cleared, so a repeated call is stopped by this
    // check instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRemindTime = null;
    target.mTvRemindText = null;
    target.mTvDelete = null;
    target.mLlItem = null;
  }
}
