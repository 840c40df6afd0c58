/*
 * Binds the tab layout and the view pager of a WorkshopActivity by resource id after the base
 * bindings, and throws IllegalStateException if either is missing or of the wrong type. unbind
 * clears both fields after the base unbind. WorkshopActivity.initView uses both fields, so binding
 * must come first.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.talbeto.project.widget.CustomViewPager;

public class WorkshopActivity_ViewBinding<T extends WorkshopActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public WorkshopActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'mVpContent'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is read before super.unbind() so the two fields are cleared on the same
        // activity.
        super.unbind();

        target.mTabLayout = null;
        target.mVpContent = null;
    }
}
