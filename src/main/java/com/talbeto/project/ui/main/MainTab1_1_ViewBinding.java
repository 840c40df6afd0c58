/*
 * Binds the mllBg, mRecyclerView and mBanner fields of MainTab1_1 in that order and nulls them on
 * unbind. mllBg receives the View as found, while the other two are checked against RecyclerView
 * and Banner. A failed lookup leaves the fields after it unset, and calling unbind twice throws,
 * because this.target is cleared at the end.
 */
package com.talbeto.project.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.talbeto.project.R;

/**
 * Binds MainTab1_1's 3 @BindView fields. Each required lookup throws if its id is missing from the
 * layout or the view has another type.
 */
public class MainTab1_1_ViewBinding<T extends MainTab1_1> implements Unbinder {
    public T target;

    @UiThread
    public MainTab1_1_ViewBinding(T target, View source) {
        this.target = target;

        target.mllBg = Utils.findRequiredView(source, R.id.ll_bg, "field 'mllBg'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mllBg = null;
        target.mRecyclerView = null;
        target.mBanner = null;

        this.target = null;
    }
}
