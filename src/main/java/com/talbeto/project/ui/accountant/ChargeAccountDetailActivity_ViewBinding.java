/*
 * Binds the charge account detail screen's views onto ChargeAccountDetailActivity and releases
 * them again. The constructor first runs the base binding. It then looks up each required view in
 * the source view by resource id and assigns it to the matching field. unbind() runs the base
 * unbind and then nulls the same eight fields.
 */
package com.talbeto.project.ui.accountant;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class ChargeAccountDetailActivity_ViewBinding<T extends ChargeAccountDetailActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ChargeAccountDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup fails with an error naming the field if the view is missing or has the wrong
    // type, so the layout must contain all eight ids.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mTvReceivablePrice = Utils.findRequiredViewAsType(source, R.id.mTvReceivablePrice, "field 'mTvReceivablePrice'", TextView.class);
    target.mTvReducedPrice = Utils.findRequiredViewAsType(source, R.id.mTvReducedPrice, "field 'mTvReducedPrice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.mRvOrder, "field 'mRvOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the superclass unbinds, so its fields can still be
    // cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mTvDate = null;
    target.mTvReceivablePrice = null;
    target.mTvReducedPrice = null;
    target.mTvPrice = null;
    target.mTvRemark = null;
    target.mRvOrder = null;
  }
}
