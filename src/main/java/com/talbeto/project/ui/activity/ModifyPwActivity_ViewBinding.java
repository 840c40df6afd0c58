/*
 * Looks up the two password fields and the submit button by id in the source view and assigns them
 * to the activity. The lookup fails at bind time if any view is missing or has the wrong type. No
 * click listeners are set here, since the activity attaches its own in initListener.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class ModifyPwActivity_ViewBinding<T extends ModifyPwActivity>
    extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ModifyPwActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mEtNewPw1 =
        Utils.findRequiredViewAsType(source, R.id.et_new_pw1, "field 'mEtNewPw1'", EditText.class);
    target.mEtNewPw2 =
        Utils.findRequiredViewAsType(source, R.id.et_new_pw2, "field 'mEtNewPw2'", EditText.class);
    target.mTvSubmit =
        Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so its three fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mEtNewPw1 = null;
    target.mEtNewPw2 = null;
    target.mTvSubmit = null;
  }
}
