/*
 * Binds a RemindListAdapter row holder to its time and text views by id. unbind releases them and
 * throws if the binding was already cleared.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class RemindListAdapter$ViewHolder_ViewBinding<T extends RemindListAdapter.ViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public RemindListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Fails at once if either id is missing under source or the view found is not a TextView.
        target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
        target.mTvRemindText = Utils.findRequiredViewAsType(source, R.id.tv_remind_text, "field 'mTvRemindText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvRemindTime = null;
        target.mTvRemindText = null;

        this.target = null;
    }
}
