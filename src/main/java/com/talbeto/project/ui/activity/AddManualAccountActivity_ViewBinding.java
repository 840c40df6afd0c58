/*
 * Binds AddManualAccountActivity's tab layout and pager by view id after the base bindings, and
 * clears both fields on unbind. Utils.findRequiredViewAsType fails when a view is missing or has
 * the wrong type, so the layout must contain tab_layout and vpContent.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.talbeto.project.widget.CustomViewPager;

public class AddManualAccountActivity_ViewBinding<T extends AddManualAccountActivity>
    extends BaseActivity_ViewBinding<T> {

  @UiThread
  public AddManualAccountActivity_ViewBinding(T target, View source) {
    super(target, source);
    target.mTabLayout = Utils.findRequiredViewAsType(source,
        R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source,
        R.id.vpContent, "field 'mVpContent'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mTabLayout = null;
    target.mVpContent = null;
  }
}
