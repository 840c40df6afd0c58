/*
 * Binds the part-order screen's tab strip, view pager, count badge and empty view into
 * PartOrderActivity on the UI thread, and clears all five fields in unbind once the base binding
 * is released.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds PartOrderActivity's 5 @BindView fields. Each required lookup throws if its id is missing
 * from the layout or the view has another type.
 */
public class PartOrderActivity_ViewBinding<T extends PartOrderActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PartOrderActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Lookups run in field order and stop at the first failure, so a layout missing tab_layout
        // fails before viewpager is checked.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
        target.mRlCount = Utils.findRequiredViewAsType(source, R.id.mRlCount, "field 'mRlCount'", RelativeLayout.class);
        // The empty view is taken untyped, so no cast is checked for it.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mTabLayout = null;
        target.mViewpager = null;
        target.mTvCount = null;
        target.mRlCount = null;
        target.mLlEmpty = null;
    }
}
