package com.talbeto.project.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * Binds MaintenanceExpensesListDialog's 3 @BindView fields. Each required lookup throws if its id
 * is missing from the layout or the view has another type.
 */
public class MaintenanceExpensesListDialog_ViewBinding<T extends MaintenanceExpensesListDialog> implements Unbinder {
    public T target;

    @UiThread
    public MaintenanceExpensesListDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.mIvClose = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
