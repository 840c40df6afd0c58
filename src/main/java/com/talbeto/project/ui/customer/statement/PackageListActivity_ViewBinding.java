/*
 * Binds the package list screen's tab strip and pager into the activity's fields by id, after the
 * base binding has bound its own views, and nulls the same two fields on unbind.
 */
package com.talbeto.project.ui.customer.statement;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.talbeto.project.widget.CustomViewPager;

public class PackageListActivity_ViewBinding<T extends PackageListActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public PackageListActivity_ViewBinding(T target, View source) {
        super(target, source);
        // Fails at bind time if the layout has no view with this id or the view is not of the
        // expected type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.mCustomViewPager, "field 'mCustomViewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind() so the two fields can still be nulled even if the
        // base binding drops its own reference.
        T target = this.target;

        super.unbind();
        target.mTabLayout = null;
        target.mCustomViewPager = null;
    }
}
