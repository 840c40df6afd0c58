/*
 * Looks up the five views of an AddMealAdapter row in the given item view and stores them in the
 * holder's fields. findRequiredViewAsType fails if an id is missing or names a view of another
 * type. unbind nulls the fields and the stored target so the holder no longer keeps the views.
 */
package com.talbeto.project.ui.boss.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class AddMealAdapter$ViewHolder_ViewBinding<T extends AddMealAdapter.ViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public AddMealAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
        target.mTvAppointmentName = Utils.findRequiredViewAsType(source, R.id.mTvAppointmentName, "field 'mTvAppointmentName'", TextView.class);
        target.mSubNumBut = Utils.findRequiredViewAsType(source, R.id.sub_num_but, "field 'mSubNumBut'", ImageView.class);
        target.mTimesNum = Utils.findRequiredViewAsType(source, R.id.times_num, "field 'mTimesNum'", EditText.class);
        target.mAddNumBut = Utils.findRequiredViewAsType(source, R.id.add_num_but, "field 'mAddNumBut'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvProjectName = null;
        target.mTvAppointmentName = null;
        target.mSubNumBut = null;
        target.mTimesNum = null;
        target.mAddNumBut = null;

        // Clearing target last is what makes the check above fail on a repeated call.
        this.target = null;
    }
}
