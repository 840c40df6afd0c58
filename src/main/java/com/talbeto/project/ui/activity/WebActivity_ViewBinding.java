/*
 * Butter Knife binding that looks up the mWebView id as a WebView and stores it in WebActivity's
 * field. It fails if the view is missing.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class WebActivity_ViewBinding<T extends WebActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public WebActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so the WebView field can be cleared after the base
    // binding is released.
    T target = this.target;
    super.unbind();

    target.mWebView = null;
  }
}
