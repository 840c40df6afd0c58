/*
 * Binds one car row's views onto its ViewHolder: plate, price and date texts, the nested item list
 * and the create-bill button. unbind nulls them all and then drops the target, so a second unbind
 * is rejected with an exception.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PaintManagementActivity$MyAdapter$ViewHolder_ViewBinding<T extends PaintManagementActivity.MyAdapter.ViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public PaintManagementActivity$MyAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        target.mTvCarNo = Utils.findRequiredViewAsType(view, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(view, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(view, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        // The nested RecyclerView is bound like the other views; the row adapter gives it its own
        // item adapter on each bind.
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mBtnCreateOrder = Utils.findRequiredViewAsType(view, R.id.mBtnCreateOrder, "field 'mBtnCreateOrder'", Button.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvCarNo = null;
        target.mTvPrice = null;
        target.mTvDate = null;
        target.mRecyclerView = null;
        target.mBtnCreateOrder = null;

        this.target = null;
    }
}
