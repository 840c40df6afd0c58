/*
 * Connects an AddStationActivity to its layout: the constructor finds the name and number
 * EditTexts, stores them in the activity's fields, and sends clicks on the submit view to the
 * activity's mOnclick. unbind undoes this.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class AddStationActivity_ViewBinding<T extends AddStationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the submit view so unbind can remove the click listener attached here.
   */
  public View view2131298045;

  @UiThread
  public AddStationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the layout has no view with this id, so binding fails early
    // instead of leaving the field null.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'mOnclick'");
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.mEtName = null;
    target.mEtNumber = null;

    // unbind may run only once per binding, because the held view is nulled right after.
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
  }
}
