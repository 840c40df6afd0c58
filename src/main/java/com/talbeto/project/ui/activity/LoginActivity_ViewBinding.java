/*
 * Binds the login layout's phone and password inputs, the login button and the two agreement
 * labels into LoginActivity, and routes taps on those labels to its onViewClicked. The login
 * button is only bound here, since its listener is set by the activity itself. Each required
 * lookup throws if its id is absent or the view has the wrong type, and unbind nulls the
 * activity's fields before detaching and dropping the two label listeners.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the listener; the activity's own field for this label is nulled
   * separately.
   */
  public View mTvServiceAgreementView;

  public View mTvPrivacyPolicyView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'mEtPwd'", EditText.class);
    // The button gets no listener here because LoginActivity sets one in initListener, so unbind
    // only nulls its field.
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'mBtnLogin'", Button.class);
    view = Utils.findRequiredView(source, R.id.mTvServiceAgreement, "field 'mTvServiceAgreement' and method 'onViewClicked'");
    target.mTvServiceAgreement = Utils.castView(view, R.id.mTvServiceAgreement, "field 'mTvServiceAgreement'", TextView.class);
    mTvServiceAgreementView = view;
    // The debounced listener drops a second tap that arrives before its posted re-enable runs, so
    // a fast double tap opens the agreement screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPrivacyPolicy, "field 'mTvPrivacyPolicy' and method 'onViewClicked'");
    target.mTvPrivacyPolicy = Utils.castView(view, R.id.mTvPrivacyPolicy, "field 'mTvPrivacyPolicy'", TextView.class);
    mTvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so that the fields are nulled through this local, whatever the
    // base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mBtnLogin = null;
    target.mTvServiceAgreement = null;
    target.mTvPrivacyPolicy = null;

    // A second call to unbind would throw here, because these fields are already null after the
    // first call.
    mTvServiceAgreementView.setOnClickListener(null);
    mTvServiceAgreementView = null;
    mTvPrivacyPolicyView.setOnClickListener(null);
    mTvPrivacyPolicyView = null;
  }
}
