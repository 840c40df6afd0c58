/*
 * Binds the maintenance record screen's list and empty-state view onto the activity after the base
 * class's own bindings, and clears both fields again on unbind.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class MaintenanceRecordActivity_ViewBinding<T extends MaintenanceRecordActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public MaintenanceRecordActivity_ViewBinding(T target, View view) {
        super(target, view);

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredView(view, R.id.ll_empty, "field 'mLlEmpty'");

    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so the two fields below can still be cleared
        // after the base class finishes its own unbinding.
        T target = this.target;

        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
    }
}
