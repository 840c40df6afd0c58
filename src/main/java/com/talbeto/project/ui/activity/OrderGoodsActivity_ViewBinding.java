/*
 * Binds the order-goods screen's recycler list, empty-state view and submit text into
 * OrderGoodsActivity, and nulls those three fields in unbind after the base binding has unbound.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds OrderGoodsActivity's 3 @BindView fields. Each required lookup throws if its id is missing
 * from the layout or the view has another type.
 */
public class OrderGoodsActivity_ViewBinding<T extends OrderGoodsActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public OrderGoodsActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // ll_empty is fetched as a plain View, so its layout may use any View subclass; only the
        // other two lookups also check the type.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        // Cached before super.unbind() so the clearing below still has the activity in hand.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
        target.mTvSubmit = null;
    }
}
