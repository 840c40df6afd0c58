/*
 * Assigns RescueActivity's list and placeholder fields from the root view after the base binding
 * has run. On unbind it clears the same two fields.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class RescueActivity_ViewBinding<T extends RescueActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public RescueActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The lookup fails with an error naming the field when the id is absent from the root
        // view. The list lookup also checks the type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so the two fields can still be nulled
        // afterwards.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
    }
}
