/*
 * Binds QueryReportActivity's views from the inflated layout and routes its three clickable views
 * to onclick. The constructor finds each required view by id and casts it into the matching
 * activity field. tv_start and tv_end get both a field and a debouncing listener, while tv_next
 * only gets a listener. Each clickable view is also kept in a field here so unbind can remove its
 * listener after nulling the activity's fields. unbind reads these kept views without null checks,
 * so it expects the constructor to have run and is meant to run once.
 */
package com.talbeto.project.ui.accountant;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class QueryReportActivity_ViewBinding<T extends QueryReportActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public QueryReportActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description string names both the field and the method and appears in the exception
    // thrown if tv_start is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onclick'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    mTvStartView = view;
    // Debounced through ButterKnife's shared flag, so a second tap on any of these views before
    // the posted re-enable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'mTvEnd' and method 'onclick'");
    target.mTvEnd = Utils.castView(view, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    mTvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Plain field bindings with no listener. The activity itself reads these views or attaches its
    // own listeners to them.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.mTvTips, "field 'mTvTips'", TextView.class);
    target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.mEtCarNo, "field 'mEtCarNo'", EditText.class);
    target.mEtDownValue = Utils.findRequiredViewAsType(source, R.id.mEtDownValue, "field 'mEtDownValue'", EditText.class);
    target.mEtUpValue = Utils.findRequiredViewAsType(source, R.id.mEtUpValue, "field 'mEtUpValue'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
    target.mLlMoreInfo = Utils.findRequiredViewAsType(source, R.id.mLlMoreInfo, "field 'mLlMoreInfo'", LinearLayout.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.mRgType, "field 'mRgType'", RadioGroup.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.mRbAll, "field 'mRbAll'", RadioButton.class);
    target.mRbIncome = Utils.findRequiredViewAsType(source, R.id.mRbIncome, "field 'mRbIncome'", RadioButton.class);
    target.mRbExpend = Utils.findRequiredViewAsType(source, R.id.mRbExpend, "field 'mRbExpend'", RadioButton.class);
    target.mRgIncomeType = Utils.findRequiredViewAsType(source, R.id.mRgIncomeType, "field 'mRgIncomeType'", RadioGroup.class);
    target.mRbOffline = Utils.findRequiredViewAsType(source, R.id.mRbOffline, "field 'mRbOffline'", RadioButton.class);
    target.mRbAllIncome = Utils.findRequiredViewAsType(source, R.id.mRbAllIncome, "field 'mRbAllIncome'", RadioButton.class);
    target.mRbOnline = Utils.findRequiredViewAsType(source, R.id.mRbOnline, "field 'mRbOnline'", RadioButton.class);
    target.mRlExpendType = Utils.findRequiredViewAsType(source, R.id.mRlExpendType, "field 'mRlExpendType'", RelativeLayout.class);
    target.mEtExpendType = Utils.findRequiredViewAsType(source, R.id.mEtExpendType, "field 'mEtExpendType'", TextView.class);
    // tv_next is bound for its click only. The activity has no field for it, so mTvNextView is the
    // sole reference used later to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onclick'");
    mTvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is taken into a local before super.unbind(), and only that local is used afterwards.
    T target = this.target;
    super.unbind();

    target.mTvStart = null;
    target.mTvEnd = null;
    target.mTvTips = null;
    target.mEtCarNo = null;
    target.mEtDownValue = null;
    target.mEtUpValue = null;
    target.mEtRemark = null;
    target.mLlMoreInfo = null;
    target.mRgType = null;
    target.mRbAll = null;
    target.mRbIncome = null;
    target.mRbExpend = null;
    target.mRgIncomeType = null;
    target.mRbOffline = null;
    target.mRbAllIncome = null;
    target.mRbOnline = null;
    target.mRlExpendType = null;
    target.mEtExpendType = null;

    // Listeners are removed through the kept views because the activity's fields were just
    // cleared.
    mTvStartView.setOnClickListener(null);
    mTvStartView = null;
    mTvEndView.setOnClickListener(null);
    mTvEndView = null;
    mTvNextView.setOnClickListener(null);
    mTvNextView = null;
  }

  /**
   * Each is set only in the constructor and cleared only in unbind.
   */
  public View mTvStartView;

  public View mTvEndView;

  public View mTvNextView;
}
