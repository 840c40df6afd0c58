/*
 * Fills PartRecordsFragment's view fields from source in the constructor and nulls them in unbind.
 * No click listeners are attached, so there is nothing else to detach. Call unbind once, after the
 * views are no longer used.
 */
package com.talbeto.project.ui.welcome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * Binds PartRecordsFragment's 4 @BindView fields. Each required lookup throws if its id is missing
 * from the layout or the view has another type.
 */
public class PartRecordsFragment_ViewBinding<T extends PartRecordsFragment> implements Unbinder {
    public T target;

    @UiThread
    public PartRecordsFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Looked up as a plain View, so any view type with this id is accepted.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLlEmpty = null;
        target.mRecyclerView = null;
        target.mIvSearch = null;
        target.mEtSearch = null;

        // A null target marks this binding as cleared.
        this.target = null;
    }
}
