/*
 * Binds the order log screen's container and empty-state layouts onto the activity after the base
 * class's bindings. unbind nulls the same two fields after delegating to the base class.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class OrderLogActivity_ViewBinding<T extends OrderLogActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public OrderLogActivity_ViewBinding(T target, View view) {
        super(target, view);

        target.mLlContainer = Utils.findRequiredViewAsType(view, R.id.mLlContainer, "field 'mLlContainer'", LinearLayout.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(view, R.id.mLlEmpty, "field 'mLlEmpty'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind(), so the fields can still be reached after
        // the base class has run.
        T target = this.target;

        super.unbind();

        target.mLlContainer = null;
        target.mLlEmpty = null;
    }
}
