/*
 * Connects IncomeFragment's layout to its fields and click handler. The constructor looks up each
 * view by id and casts it to the field's type. It routes clicks on the save, payment way, type and
 * time views to mOnclick through debouncing listeners. The four clickable views are also kept in
 * fields so that unbind can detach their listeners. unbind nulls every field it set and then its
 * own target, so a second call throws IllegalStateException.
 */
package com.talbeto.project.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class IncomeFragment_ViewBinding<T extends IncomeFragment> implements Unbinder {
  public T target;

  /**
   * Holds the save view so that unbind can detach its click listener. The other three view fields
   * do the same for the payment way, type and time views.
   */
  public View view2131298023;

  public View view2131296619;

  public View view2131296955;

  public View view2131296632;

  @UiThread
  public IncomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired lookups fail when the layout lacks the id, and the error names the field or
    // method. DebouncingOnClickListener drops a click that follows another before it re-enables.
    View view;
    target.mEtType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'mEtType'", TextView.class);
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
    target.mEtHandlers = Utils.findRequiredViewAsType(source, R.id.et_handlers, "field 'mEtHandlers'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'mOnclick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131298023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mPayType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'mPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_way, "field 'mLlPayWay' and method 'mOnclick'");
    target.mLlPayWay = Utils.castView(view, R.id.ll_pay_way, "field 'mLlPayWay'", LinearLayout.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlType, "field 'mLlType' and method 'mOnclick'");
    target.mLlType = Utils.castView(view, R.id.mLlType, "field 'mLlType'", LinearLayout.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mPayTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mPayTypeRecyclerView'", RecyclerView.class);
    // The time view has no fragment field, only a click binding, so this is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.ll_time_enter, "method 'mOnclick'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and this check stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtType = null;
    target.mEtAmount = null;
    target.mEtHandlers = null;
    target.mEtRemark = null;
    target.mTvSave = null;
    target.mTvTime = null;
    target.mRecycler = null;
    target.mPayType = null;
    target.mLlPayWay = null;
    target.mLlType = null;
    target.mPayTypeRecyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131298023.setOnClickListener(null);
    view2131298023 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;

    this.target = null;
  }
}
