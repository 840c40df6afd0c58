package com.talbeto.project.ui.fragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * Binds PersonalTaskFragment's 1 @BindView field. Each required lookup throws if its id is missing
 * from the layout or the view has another type.
 */
public class PersonalTaskFragment_ViewBinding<T extends PersonalTaskFragment> implements Unbinder {
    public T target;

    @UiThread
    public PersonalTaskFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;

        this.target = null;
    }
}
