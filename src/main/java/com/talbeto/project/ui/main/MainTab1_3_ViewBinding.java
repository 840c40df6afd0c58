/*
 * Sets mTabLayout and mVpContent on MainTab1_3, both type-checked against TabLayout and
 * CustomViewPager, and clears them on unbind. If the view under vpContent is not a
 * CustomViewPager, the lookup throws even though the id exists. After unbind, this.target is null,
 * so the binding cannot be reused and a new view needs a new binding.
 */
package com.talbeto.project.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.widget.CustomViewPager;

/**
 * Binds MainTab1_3's 2 @BindView fields. Each required lookup throws if its id is missing from the
 * layout or the view has another type.
 */
public class MainTab1_3_ViewBinding<T extends MainTab1_3> implements Unbinder {
    public T target;

    @UiThread
    public MainTab1_3_ViewBinding(T target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'mVpContent'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTabLayout = null;
        target.mVpContent = null;

        this.target = null;
    }
}
