/*
 * Looks up the six child views of a coupon list row by resource ID and assigns them to the
 * matching public fields of a DiscountCouponListAdapter.ViewHolder, then clears those fields again
 * on unbind. The constructor must run before the holder's fields are read, and unbind may only be
 * called once per binding.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class DiscountCouponListAdapter$ViewHolder_ViewBinding<T extends DiscountCouponListAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public DiscountCouponListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the row layout or the view is not of the
    // requested class, and the quoted field name appears in that error.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.mIvLogo, "field 'mIvLogo'", ImageView.class);
    target.mTvGarageName = Utils.findRequiredViewAsType(source, R.id.mTvGarageName, "field 'mTvGarageName'", TextView.class);
    target.mTvValidityDate = Utils.findRequiredViewAsType(source, R.id.mTvValidityDate, "field 'mTvValidityDate'", TextView.class);
    target.mBtActivity = Utils.findRequiredViewAsType(source, R.id.mBtActivity, "field 'mBtActivity'", Button.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.mIvImage, "field 'mIvImage'", ImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLogo = null;
    target.mTvGarageName = null;
    target.mTvValidityDate = null;
    target.mBtActivity = null;
    target.mIvImage = null;
    target.mCheckBox = null;

    this.target = null;
  }
}
