/*
 * Binds MemberSetFragment's views for ButterKnife. The constructor finds each required view in the
 * source layout and stores it in the matching target field. It also routes clicks on the plate
 * field and the submit button to the fragment's onclick. unbind undoes all of this and may run
 * only once.
 */
package com.talbeto.project.ui.boss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class MemberSetFragment_ViewBinding<T extends MemberSetFragment> implements Unbinder {
  public T target;

  /**
   * Kept so unbind can detach the click listener from the plate field.
   */
  public View view2131297181;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  public View view2131298045;

  @UiThread
  public MemberSetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // Looked up once and used both as the mTvCarNo field and as a click source.
    view = Utils.findRequiredView(source, R.id.mTvCarNo, "field 'mTvCarNo' and method 'onclick'");
    target.mTvCarNo = Utils.castView(view, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
    view2131297181 = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // quick double tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mCbCheck1 = Utils.findRequiredViewAsType(source, R.id.cb_check1, "field 'mCbCheck1'", CheckBox.class);
    target.mCbCheck2 = Utils.findRequiredViewAsType(source, R.id.cb_check2, "field 'mCbCheck2'", CheckBox.class);
    target.mCbCheck3 = Utils.findRequiredViewAsType(source, R.id.cb_check3, "field 'mCbCheck3'", CheckBox.class);
    target.mCbCheck4 = Utils.findRequiredViewAsType(source, R.id.cb_check4, "field 'mCbCheck4'", CheckBox.class);
    target.mCbCheck5 = Utils.findRequiredViewAsType(source, R.id.cb_check5, "field 'mCbCheck5'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtName = null;
    target.mTvCarNo = null;
    target.mEtMobile = null;
    target.mCbCheck1 = null;
    target.mCbCheck2 = null;
    target.mCbCheck3 = null;
    target.mCbCheck4 = null;
    target.mCbCheck5 = null;

    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;

    // Clearing target last is what lets the check above catch a repeated call.
    this.target = null;
  }
}
