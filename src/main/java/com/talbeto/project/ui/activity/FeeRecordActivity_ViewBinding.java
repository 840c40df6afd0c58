/*
 * Binds FeeRecordActivity's list and empty view by id after the base binding runs, and clears both
 * on unbind. findRequiredView throws when an id is absent, so the layout must contain
 * recycler_view and ll_empty.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class FeeRecordActivity_ViewBinding<T extends FeeRecordActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public FeeRecordActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    public void unbind() {
        // Local reference to the target, used to clear its fields after the base unbind has run.
        T target = this.target;

        super.unbind();
        target.mRecyclerView = null;
        target.mLlEmpty = null;
    }
}
