/*
 * Binds ShareOrderActivity's toolbar navigation container, title text, list and empty placeholder
 * from the root view after the base binding. On unbind it clears the same four fields.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class ShareOrderActivity_ViewBinding<T extends ShareOrderActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ShareOrderActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each typed lookup checks the view's class and raises an error naming the field when the
        // id is missing, so the activity's layout must contain all four ids.
        target.ivToolbarNavigation = Utils.findRequiredViewAsType(source, R.id.ivToolbarNavigation, "field 'ivToolbarNavigation'", LinearLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so the four fields below can still be nulled.
        T target = this.target;
        super.unbind();

        target.ivToolbarNavigation = null;
        target.tvToolbarTitle = null;
        target.mRecyclerView = null;
        target.mLlEmpty = null;
    }
}
