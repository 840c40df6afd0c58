/*
 * Wires MealSetFragment's views: the constructor looks up the add-meal text view and the recycler
 * view in the inflated layout and assigns them to the fragment, and unbind clears both fields.
 * unbind may run only once, because the nulled target field makes a second call throw.
 */
package com.talbeto.project.ui.boss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * Binds MealSetFragment's 2 @BindView fields. Each required lookup throws if its id is missing
 * from the layout or the view has another type.
 */
public class MealSetFragment_ViewBinding<T extends MealSetFragment> implements Unbinder {
    public T target;

    @UiThread
    public MealSetFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The description string becomes part of the exception message when the lookup fails.
        target.mTvAddMeal = Utils.findRequiredViewAsType(source, R.id.tv_add_meal, "field 'mTvAddMeal'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvAddMeal = null;
        target.mRecyclerView = null;

        // The cleared reference is the marker checked at the top of unbind.
        this.target = null;
    }
}
