/*
 * Butter Knife binding for SplashActivity. It runs the base binding first and then looks up
 * tv_app_version as a TextView. The lookup fails if the view is missing.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity2_ViewBinding;

public class SplashActivity_ViewBinding<T extends SplashActivity> extends BaseActivity2_ViewBinding<T> {
  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'mTvAppVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so its field can still be cleared after the base
    // binding is released.
    T target = this.target;
    super.unbind();

    target.mTvAppVersion = null;
  }
}
