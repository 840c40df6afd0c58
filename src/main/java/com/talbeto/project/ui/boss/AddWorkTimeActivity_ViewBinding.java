/*
 * Connects an AddWorkTimeActivity to its layout. The name EditText is bound as a field only. The
 * time TextView is both a field and a click target. The submit view is a click target only. Both
 * clicks go to the same mOnclick, which tells them apart by the view passed in.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class AddWorkTimeActivity_ViewBinding<T extends AddWorkTimeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The two held views exist only so unbind can detach the listeners set in the constructor.
   */
  public View view2131298055;

  public View view2131298045;

  @UiThread
  public AddWorkTimeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    View view;
    // One lookup serves both the field and the click: castView checks the type of the same view,
    // and the listener is then set on it.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'mOnclick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view2131298055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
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

    // The fields are cleared after the base unbinding. The listeners are then removed, so a
    // destroyed activity is no longer reachable through its views.
    super.unbind();
    target.mEtName = null;
    target.mTvTime = null;

    view2131298055.setOnClickListener(null);
    view2131298055 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
  }
}
