/*
 * Finds the activity's views in the inflated layout, stores them into its public fields, and
 * routes taps on the pay-way row, the submit button and the date row to mOnclick. The three
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after clearing the activity's references.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.talbeto.project.widget.ClearEditText;

public class AddAdvanceActivity_ViewBinding<T extends AddAdvanceActivity> extends BaseActivity_ViewBinding<T> {
  public View view2131296619;

  public View view2131296671;

  public View view2131296600;

  @UiThread
  public AddAdvanceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.mEtPrice, "field 'mEtPrice'", ClearEditText.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_pay_way, "field 'llPayWay' and method 'mOnclick'");
    target.llPayWay = Utils.castView(view, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    view2131296619 = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap on submit from
    // calling saveData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mPayRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPayRecyclerView, "field 'mPayRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mBtSubmit, "field 'mBtSubmit' and method 'mOnclick'");
    target.mBtSubmit = Utils.castView(view, R.id.mBtSubmit, "field 'mBtSubmit'", Button.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    // The date row gets a click listener only, and no activity field holds it.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'mOnclick'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy of target is used for the clears that follow the base unbind. The activity's
    // view fields are nulled first, then each stored view loses its listener and this object's
    // reference to it.
    T target = this.target;
    super.unbind();

    target.mEtPrice = null;
    target.payType = null;
    target.mTvDate = null;
    target.llPayWay = null;
    target.mPayRecyclerView = null;
    target.mBtSubmit = null;

    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
