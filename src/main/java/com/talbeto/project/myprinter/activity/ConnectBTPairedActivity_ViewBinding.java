/*
 * Binds the paired-device screen's empty-state view to its activity, on top of the base activity's
 * bindings, and clears that field again on unbind.
 */
package com.talbeto.project.myprinter.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class ConnectBTPairedActivity_ViewBinding<T extends ConnectBTPairedActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ConnectBTPairedActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredView throws when ll_empty is absent from the layout, so mLlEmpty is non-null
        // after construction.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mLlEmpty = null;
    }
}
