/*
 * Connects PartInventoryFragment to its layout. The constructor finds each view in source, stores
 * it in the fragment, and makes clicks on the filter row and the add icon call onclick with the
 * clicked view. The two clickable views are also kept here, because iv_add has no fragment field
 * and unbind must still detach its listener. Call unbind once, when the views go away.
 */
package com.talbeto.project.ui.welcome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * Binds PartInventoryFragment's 5 @BindView fields and sends the clicks of its @OnClick views to
 * onclick. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class PartInventoryFragment_ViewBinding<T extends PartInventoryFragment> implements Unbinder {
    public T target;

    public View mLlFilterView;

    public View ivAddView;

    @UiThread
    public PartInventoryFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click handler, and the message names both uses
        // for the error text.
        view = Utils.findRequiredView(source, R.id.mLlFilter, "field 'mLlFilter' and method 'onclick'");
        target.mLlFilter = Utils.castView(view, R.id.mLlFilter, "field 'mLlFilter'", LinearLayout.class);
        mLlFilterView = view;
        // Clicks repeated in quick succession are dropped before onclick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onclick'");
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlEmpty = null;
        target.mRecyclerView = null;
        target.mLlFilter = null;
        target.mIvSearch = null;
        target.mEtSearch = null;

        // Removing the listeners breaks the link from the views back to the fragment through
        // target.
        mLlFilterView.setOnClickListener(null);
        mLlFilterView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;

        // A null target is what marks this binding as cleared.
        this.target = null;
    }
}
