/*
 * Binds MainActivity's four tab radio buttons, centre label, radio group, pager and a container
 * view by id, on top of the fields bound by the base activity binding. unbind clears them again.
 */
package com.talbeto.project.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.talbeto.project.widget.CustomViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    super(target, source);

    // llView is looked up as a plain View and the others are cast to their declared types; a
    // missing id makes the lookup throw.
    target.llView = Utils.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.mMainTab1Rb = Utils.findRequiredViewAsType(source, R.id.main_tab1_rb, "field 'mMainTab1Rb'",
        RadioButton.class);
    target.mMainTab2Rb = Utils.findRequiredViewAsType(source, R.id.main_tab2_rb, "field 'mMainTab2Rb'",
        RadioButton.class);
    target.mMainTab3Rb = Utils.findRequiredViewAsType(source, R.id.main_tab3_rb, "field 'mMainTab3Rb'",
        RadioButton.class);
    target.mMainTab4Rb = Utils.findRequiredViewAsType(source, R.id.main_tab4_rb, "field 'mMainTab4Rb'",
        RadioButton.class);
    target.mMainCenterRb = Utils.findRequiredViewAsType(source, R.id.main_center_rb, "field 'mMainCenterRb'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'mVpContent'",
        CustomViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind runs, so these fields can still be cleared
    // whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.llView = null;
    target.mMainTab1Rb = null;
    target.mMainTab2Rb = null;
    target.mMainTab3Rb = null;
    target.mMainTab4Rb = null;
    target.mMainCenterRb = null;
    target.mRadioGroup = null;
    target.mVpContent = null;
  }
}
