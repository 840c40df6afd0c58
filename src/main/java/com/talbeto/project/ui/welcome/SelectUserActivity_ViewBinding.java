/*
 * Assigns SelectUserActivity's list, placeholder and OK button fields from the root view, and
 * nulls them on unbind. No click listener is wired here, because the activity sets the OK handler
 * itself in initListener.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class SelectUserActivity_ViewBinding<T extends SelectUserActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SelectUserActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails with an error naming the field when its id is absent from the root
        // view.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so its three fields can still be cleared.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
        target.mTvOk = null;
    }
}
