/*
 * Binds the activity's five view fields by id through ButterKnife's Utils.findRequiredViewAsType,
 * which fails with the quoted field name when a view is missing or has another type. unbind sets
 * the fields back to null after the base class has released its own bindings.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.talbeto.project.widget.CustomViewPager;

public class MaintenanceOrderActivity_ViewBinding<T extends MaintenanceOrderActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MaintenanceOrderActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.ivNavigation, "field 'mNavigation'", LinearLayout.class);
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.mBarTitle, "field 'mBarTitle'", TextView.class);
    target.mTvMoreAction = Utils.findRequiredViewAsType(source, R.id.mTvMoreAction, "field 'mTvMoreAction'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'mVpContent'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is saved to a local before super.unbind(), so the fields below can still be cleared.
    super.unbind();

    target.mNavigation = null;
    target.mBarTitle = null;
    target.mTvMoreAction = null;
    target.mTabLayout = null;
    target.mVpContent = null;
  }
}
