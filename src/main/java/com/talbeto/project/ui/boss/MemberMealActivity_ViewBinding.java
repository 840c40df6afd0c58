/*
 * Connects MemberMealActivity's tab layout and view pager fields to views in the layout and clears
 * them on unbind. Each lookup is required and checked against its class, so the layout must
 * contain tab_layout as a TabLayout and vpContent as a CustomViewPager. The constructor calls the
 * base binding first, and unbind saves the target, lets the base unbind, then nulls both fields.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.talbeto.project.widget.CustomViewPager;

public class MemberMealActivity_ViewBinding<T extends MemberMealActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MemberMealActivity_ViewBinding(T target, View source) {
    super(target, source);
    
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'mVpContent'", CustomViewPager.class);
  }
  
  @Override
  public void unbind() {
    // Saved first so the fields are still reachable after super.unbind().
    T target = this.target;
    
    super.unbind();
    target.mTabLayout = null;
    target.mVpContent = null;
  }
}
