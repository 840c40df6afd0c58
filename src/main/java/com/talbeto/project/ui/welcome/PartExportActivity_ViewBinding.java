/*
 * Connects PartExportActivity's tab strip, list and empty-state container to their layout ids, and
 * clears them on unbind.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds PartExportActivity's 3 @BindView fields. Each required lookup throws if its id is missing
 * from the layout or the view has another type.
 */
public class PartExportActivity_ViewBinding<T extends PartExportActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PartExportActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Here ll_empty is checked as a LinearLayout, so the layout must use a LinearLayout with
        // that id; a different view type throws.
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    }

    /**
     * The three activity fields are null after this call.
     */
    @Override
    public void unbind() {
        // Copied before super.unbind() so the fields can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.mTabLayout = null;
        target.mRecyclerView = null;
        target.mLlEmpty = null;
    }
}
