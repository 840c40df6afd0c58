package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds PartActivity's 1 @BindView field. Each required lookup throws if its id is missing from
 * the layout or the view has another type.
 */
public class PartActivity_ViewBinding<T extends PartActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PartActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mTabLayout = null;
    }
}
