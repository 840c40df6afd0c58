/*
 * Looks up the two TextViews RechargedSuccessfullyActivity uses, requiring both ids in the layout.
 * unbind nulls those fields after the superclass has unbound.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class RechargedSuccessfullyActivity_ViewBinding<T extends RechargedSuccessfullyActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public RechargedSuccessfullyActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.mTvCarNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.mTvBalance, "field 'mTvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copy of target taken before super.unbind(), so both fields can still be reached and cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    // After this, any late write to either view through the activity meets null.
    target.mTvCarNumber = null;
    target.mTvBalance = null;
  }
}
