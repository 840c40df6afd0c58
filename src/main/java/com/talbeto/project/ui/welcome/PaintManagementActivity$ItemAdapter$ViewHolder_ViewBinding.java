/*
 * Binds the name, count and price TextViews of one paint-item row onto its ViewHolder, and
 * releases them on unbind. The held target doubles as a guard: after one unbind it is null, so a
 * second unbind fails.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PaintManagementActivity$ItemAdapter$ViewHolder_ViewBinding<T extends PaintManagementActivity.ItemAdapter.ViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public PaintManagementActivity$ItemAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is absent from the
        // row layout or the view is not a TextView.
        target.mTvName = Utils.findRequiredViewAsType(view, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(view, R.id.mTvCount, "field 'mTvCount'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(view, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Because target is set to null at the end of unbind, calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvName = null;
        target.mTvCount = null;
        target.mTvPrice = null;

        this.target = null;
    }
}
