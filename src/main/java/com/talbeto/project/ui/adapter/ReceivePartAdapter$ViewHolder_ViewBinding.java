/*
 * Binds a ReceivePartAdapter row holder to its five row views by id, then releases them again. The
 * constructor stores the holder and fills its fields from the root view. unbind clears those
 * fields and the stored holder, and it throws if called a second time.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class ReceivePartAdapter$ViewHolder_ViewBinding<T extends ReceivePartAdapter.ViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public ReceivePartAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id, or a view of another class under source, fails here with the quoted field
        // name in the error.
        target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", LinearLayout.class);
        target.mTvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'mTvPartName'", TextView.class);
        target.mTvPartCount = Utils.findRequiredViewAsType(source, R.id.tv_part_count, "field 'mTvPartCount'", TextView.class);
        target.mTvTakeMan = Utils.findRequiredViewAsType(source, R.id.tv_takeman, "field 'mTvTakeMan'", TextView.class);
        target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRlItem = null;
        target.mTvPartName = null;
        target.mTvPartCount = null;
        target.mTvTakeMan = null;
        target.mCbCheck = null;

        // Clearing target last is what lets the null check above reject a repeat call.
        this.target = null;
    }
}
