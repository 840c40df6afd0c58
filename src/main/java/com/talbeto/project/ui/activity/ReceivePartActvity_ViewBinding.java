/*
 * Butter Knife binding for ReceivePartActvity that resolves the RecyclerView, the empty
 * placeholder and the OK text view from the layout, throwing if one is absent, and nulls those
 * fields on unbind after the base binding has released its target.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class ReceivePartActvity_ViewBinding<T extends ReceivePartActvity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public ReceivePartActvity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Looked up without a type cast because the field is declared as a plain View.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
        target.mTvOk = null;
    }
}
