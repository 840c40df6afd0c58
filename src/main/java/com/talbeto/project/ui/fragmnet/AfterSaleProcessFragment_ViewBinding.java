/*
 * Fills the fragment's mRecyclerView and mLlEmpty from the given view tree and clears them again
 * on unbind. mLlEmpty uses the untyped lookup, so it fails only on a missing id, never on the
 * view's class. unbind nulls its own target last, which is what makes a second call throw.
 */
package com.talbeto.project.ui.fragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * Binds AfterSaleProcessFragment's 2 @BindView fields. Each required lookup throws if its id is
 * missing from the layout or the view has another type.
 */
public class AfterSaleProcessFragment_ViewBinding<T extends AfterSaleProcessFragment> implements Unbinder {
    public T target;

    @UiThread
    public AfterSaleProcessFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mLlEmpty = null;

        this.target = null;
    }
}
