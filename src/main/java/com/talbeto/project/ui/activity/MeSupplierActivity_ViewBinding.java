/*
 * Binds MeSupplierActivity's empty-state view and SwipeRecyclerView from the layout. On unbind it
 * nulls both fields after the base binding's own unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MeSupplierActivity_ViewBinding<T extends MeSupplierActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MeSupplierActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        // The recycler is looked up as a SwipeRecyclerView. If the id is missing or the view has
        // another type, ButterKnife throws with mRecyclerView named in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.mLlEmpty = null;
        target.mRecyclerView = null;
    }
}
