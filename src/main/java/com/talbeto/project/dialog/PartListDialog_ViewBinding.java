package com.talbeto.project.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * Binds PartListDialog's 3 @BindView fields. Each required lookup throws if its id is missing from
 * the layout or the view has another type.
 */
public class PartListDialog_ViewBinding<T extends PartListDialog> implements Unbinder {
    public T target;

    @UiThread
    public PartListDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.mBtNo = Utils.findRequiredViewAsType(source, R.id.mBtNo, "field 'mBtNo'", Button.class);
        target.mBtYes = Utils.findRequiredViewAsType(source, R.id.mBtYes, "field 'mBtYes'", Button.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtNo = null;
        target.mBtYes = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
