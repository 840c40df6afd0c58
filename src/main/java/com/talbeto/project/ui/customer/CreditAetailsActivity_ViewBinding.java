/*
 * Binds CreditAetailsActivity's annotated fields to the views in the given source, and routes
 * clicks on the pay-way row and the payment button to its onclick method. The constructor looks
 * each view up by id, checks its type and writes it straight into the target's public fields.
 * unbind reverses this by clearing those fields and detaching both click listeners. The binding
 * keeps its own references to the two clickable views so it can remove their listeners later.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class CreditAetailsActivity_ViewBinding<T extends CreditAetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the listeners; cleared after that.
   */
  public View llPayWayView;
  public View tvPaymentView;

  @UiThread
  public CreditAetailsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The message string names the field in the error that is raised when a required view is
    // missing from the layout or has another type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobiel = Utils.findRequiredViewAsType(source, R.id.tv_mobiel, "field 'mTvMobiel'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTotalPay = Utils.findRequiredViewAsType(source, R.id.total_pay, "field 'mTotalPay'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same object can be cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.ll_pay_way, "field 'mLlPayWay' and method 'onclick'");
    target.mLlPayWay = Utils.castView(view, R.id.ll_pay_way, "field 'mLlPayWay'", LinearLayout.class);
    llPayWayView = view;
    // Butter Knife's debouncing listener ignores further clicks until the next frame, so a fast
    // double tap does not open the dialog or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mPayRecyclerview = Utils.findRequiredViewAsType(source, R.id.pay_recyclerview, "field 'mPayRecyclerview'", RecyclerView.class);
    target.mTotalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'mTotalNumber'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'mTvPayment' and method 'onclick'");
    target.mTvPayment = Utils.castView(view, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs, and the fields below are then
    // cleared on it.
    T target = this.target;
    super.unbind();
    target.mTvName = null;
    target.mTvMobiel = null;
    target.mRecyclerView = null;
    target.mTotalPay = null;
    target.mLlPayWay = null;
    target.mPayRecyclerview = null;
    target.mTotalNumber = null;
    target.mTotalPrice = null;
    target.mTvPayment = null;
    target.mLlEmpty = null;
    target.mLlBottom = null;
    target.mLlData = null;

    // Removing the listeners drops their hold on the target activity.
    llPayWayView.setOnClickListener(null);
    llPayWayView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
  }
}
