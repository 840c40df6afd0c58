/*
 * Binds the project name text and the discount input of a VipSettingProjectAdapter row from the
 * views with ids mTvProjectName and mEtDiscount, and fails if either is missing or of another
 * type. unbind nulls both fields and the stored target.
 */
package com.talbeto.project.ui.boss.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class VipSettingProjectAdapter$ViewHolder_ViewBinding<T extends VipSettingProjectAdapter.ViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public VipSettingProjectAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.mTvProjectName, "field 'mTvProjectName'", TextView.class);
        target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.mEtDiscount, "field 'mEtDiscount'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws when called again after the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvProjectName = null;
        target.mEtDiscount = null;

        this.target = null;
    }
}
