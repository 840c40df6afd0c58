/*
 * Butter Knife binding for RoleActivity that resolves the role list, the current role text and the
 * back text from the layout, throwing if one is absent, and nulls those three fields on unbind
 * after the base binding is released.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class RoleActivity_ViewBinding<T extends RoleActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public RoleActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    }

    @Override
    public void unbind() {
        // Captured first because the fields are cleared only after super.unbind() has run.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mTvRole = null;
        target.mTvBack = null;
    }
}
