/*
 * Butter Knife binding that fills a ProjectManagerActivity's RecyclerView and OK text view fields
 * from its layout once the base binding has run, throwing if either view is missing or has the
 * wrong type, and clears both fields again on unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class ProjectManagerActivity_ViewBinding<T extends ProjectManagerActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public ProjectManagerActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() so that its fields can still be cleared after
        // the base binding releases it.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mTvOk = null;
    }
}
