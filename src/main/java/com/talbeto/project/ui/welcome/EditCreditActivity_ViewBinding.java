/*
 * Butter Knife binding for EditCreditActivity. It fills the three text inputs and the submit
 * button in the target, then wires the button's clicks to target.onViewClicked(). unbind() nulls
 * those fields, detaches the click listener and drops the kept button view.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class EditCreditActivity_ViewBinding<T extends EditCreditActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The bound button view is kept here so unbind() can remove the listener it attached.
   */
  public View mBtSubmitView;

  @UiThread
  public EditCreditActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mEtMobiel = Utils.findRequiredViewAsType(source, R.id.mEtMobiel, "field 'mEtMobiel'", EditText.class);
    target.mEtBondsman = Utils.findRequiredViewAsType(source, R.id.mEtBondsman, "field 'mEtBondsman'", EditText.class);
    View view;
    // The description names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.mBtSubmit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.mBtSubmit, "field 'mBtSubmit'", Button.class);
    mBtSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mEtName = null;
    target.mEtMobiel = null;
    target.mEtBondsman = null;
    target.mBtSubmit = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // a target whose fields are now null.
    mBtSubmitView.setOnClickListener(null);
    mBtSubmitView = null;
  }
}
