/*
 * Looks up each view of a customer row in the given source view by its resource id, checks its
 * class, and stores it in the matching field of the holder; unbind later sets those fields back to
 * null. CustomerAdapter.ViewHolder is the target, and ButterKnife.bind in its constructor is the
 * call that reaches this class. The constructor must run before unbind. Unbind can run only once,
 * because the first call leaves target null and a second call throws.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CustomerAdapter$ViewHolder_ViewBinding<T extends CustomerAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value afterwards marks the bindings as cleared.
   */
  public T target;

  @UiThread
  public CustomerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the quoted description, if the id is
    // missing from source or the view has another class. A layout that drops one of these ids
    // therefore fails when the row is created, not later.
    target.mIvCustomerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_customerAvatar, "field 'mIvCustomerAvatar'", ImageView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'mTvCarNum'", TextView.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'mTvCarModel'", TextView.class);
    target.mTvLastArrivedDate = Utils.findRequiredViewAsType(source, R.id.tv_lastArrivedDate, "field 'mTvLastArrivedDate'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'mTvCustomerName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    target.mIvRegister = Utils.findRequiredViewAsType(source, R.id.mIvRegister, "field 'mIvRegister'", ImageView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null below, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference stops the holder from pinning the row's views; reading these
    // fields afterwards gives null.
    target.mIvCustomerAvatar = null;
    target.mTvCarNum = null;
    target.mTvCarModel = null;
    target.mTvLastArrivedDate = null;
    target.mTvCustomerName = null;
    target.mTvMobile = null;
    target.mIvVip = null;
    target.mIvRegister = null;
    target.mLlItem = null;

    this.target = null;
  }
}
