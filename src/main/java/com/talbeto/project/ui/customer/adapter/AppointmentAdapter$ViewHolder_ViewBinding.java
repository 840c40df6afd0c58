/*
 * Connects the four text views of an appointment row to the matching AppointmentAdapter.ViewHolder
 * fields, and clears them later. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's class name plus "_ViewBinding" and runs the constructor. unbind then drops the
 * references so the row views can be released.
 */
package com.talbeto.project.ui.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class AppointmentAdapter$ViewHolder_ViewBinding<T extends AppointmentAdapter.ViewHolder>
        implements Unbinder {
    public T target;

    @UiThread
    public AppointmentAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the row layout lacks the id or the view there
        // is not a TextView.
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
        target.mTvCreateOrder = Utils.findRequiredViewAsType(source, R.id.mTvCreateOrder, "field 'mTvCreateOrder'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDate = null;
        target.mTvType = null;
        target.mTvCreateOrder = null;
        target.mTvContent = null;
    }
}
