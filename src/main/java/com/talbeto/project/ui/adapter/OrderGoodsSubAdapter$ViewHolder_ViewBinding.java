/*
 * Fills the four text views of an order goods row holder from the row view by id and clears them
 * on unbind; a second unbind throws because the target is already null.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class OrderGoodsSubAdapter$ViewHolder_ViewBinding<T extends OrderGoodsSubAdapter.ViewHolder>
        implements Unbinder {
    public T target;

    @UiThread
    public OrderGoodsSubAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if the id is not found under source or the view is not a TextView; the quoted
        // field name goes only into that error.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
        target.mTvPartType = Utils.findRequiredViewAsType(source, R.id.mTvPartType, "field 'mTvPartType'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvName = null;
        target.mTvCount = null;
        target.mTvPartType = null;
        target.mTvPrice = null;

        // Dropping the target makes unbind one-shot and lets the holder be collected without this
        // binding keeping it.
        this.target = null;
    }
}
