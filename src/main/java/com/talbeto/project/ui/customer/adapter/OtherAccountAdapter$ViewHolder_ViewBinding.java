/*
 * Connects an OtherAccountAdapter.ViewHolder to its row views. The constructor stores five
 * TextViews from the row into the holder's public fields. unbind nulls those fields and the stored
 * target, and a second unbind throws instead of clearing again.
 */
package com.talbeto.project.ui.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class OtherAccountAdapter$ViewHolder_ViewBinding<T extends OtherAccountAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public OtherAccountAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails, with an error naming the quoted field, when the row lacks the id
    // or the view there is not a TextView.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    target.mTvSumint = Utils.findRequiredViewAsType(source, R.id.mTvSumint, "field 'mTvSumint'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing the target first is what makes this check catch a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvPrice = null;
    target.mTvReason = null;
    target.mTvSumint = null;
    target.mTvDate = null;
  }
}
