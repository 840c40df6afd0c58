/*
 * Binds the part manager screen's recycler view and OK text view into the activity's fields after
 * the base binding runs, and nulls them again on unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class PartManagerActivity_ViewBinding<T extends PartManagerActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PartManagerActivity_ViewBinding(T target, View source) {
        super(target, source);
        // Throws if the layout lacks this id or the view is not of the requested type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after super.unbind() has run.
        T target = this.target;
        super.unbind();
        target.mRecyclerView = null;
        target.mTvOk = null;
    }
}
