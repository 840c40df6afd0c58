/*
 * Binds ManualAccountActivity's recycler view and empty-state view from the inflated layout, in
 * addition to what BaseActivity_ViewBinding binds. It nulls those two fields again on unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class ManualAccountActivity_ViewBinding<T extends ManualAccountActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ManualAccountActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Both are required lookups: if the layout lacks either id, ButterKnife's Utils throws
        // with the quoted field name in its message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.mRecyclerView = null;
        target.mLlEmpty = null;
    }
}
