/*
 * Connects AllotPartListActivity's empty-state view and RecyclerView to their layout ids, and
 * clears both on unbind. The activity's getters return these fields.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class AllotPartListActivity_ViewBinding<T extends AllotPartListActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public AllotPartListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied first so the fields can still be cleared after super.unbind().
        T target = this.target;

        super.unbind();

        target.mLlEmpty = null;
        target.mRecyclerView = null;
    }
}
