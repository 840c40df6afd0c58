/*
 * Butter Knife binding for RepertoryOrderDetailActivity. Here the view ids share the field names.
 * It resolves the empty placeholder, the number and garage name text views and the list, throwing
 * if one is missing, and clears all four fields on unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class RepertoryOrderDetailActivity_ViewBinding<T extends RepertoryOrderDetailActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public RepertoryOrderDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The placeholder is taken as an untyped View because its field is declared as View.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.mLlEmpty, "field 'mLlEmpty'");
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.mTvNumber, "field 'mTvNumber'", TextView.class);
        target.mTvGarageName = Utils.findRequiredViewAsType(source, R.id.mTvGarageName, "field 'mTvGarageName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the four fields can still be nulled after the base binding
        // lets go of the target.
        T target = this.target;
        super.unbind();

        target.mLlEmpty = null;
        target.mTvNumber = null;
        target.mTvGarageName = null;
        target.mRecyclerView = null;
    }
}
