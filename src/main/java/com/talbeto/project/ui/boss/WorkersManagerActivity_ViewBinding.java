/*
 * Connects WorkersManagerActivity's tab strip and pager fields to the views with ids tab_layout
 * and viewpager, after the base binding has bound its own fields. unbind clears both fields again.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class WorkersManagerActivity_ViewBinding<T extends WorkersManagerActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public WorkersManagerActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mVpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind(), so these fields can still be nulled even
        // if the base unbind resets the stored target.
        T target = this.target;
        super.unbind();
        target.mTabLayout = null;
        target.mVpContent = null;
    }
}
