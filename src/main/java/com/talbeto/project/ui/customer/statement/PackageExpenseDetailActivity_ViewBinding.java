/*
 * Binds the seven views of the expense detail screen, the header text views, the list and the
 * empty view, into the activity's public fields and clears them again on unbind. No click handlers
 * are attached here.
 */
package com.talbeto.project.ui.customer.statement;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class PackageExpenseDetailActivity_ViewBinding<T extends PackageExpenseDetailActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PackageExpenseDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.mTvPackageName = Utils.findRequiredViewAsType(source, R.id.mTvPackageName, "field 'mTvPackageName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
        target.mTvCreatTime = Utils.findRequiredViewAsType(source, R.id.mTvCreatTime, "field 'mTvCreatTime'", TextView.class);
        target.mTvPastTime = Utils.findRequiredViewAsType(source, R.id.mTvPastTime, "field 'mTvPastTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.mLlEmpty, "field 'mLlEmpty'", LinearLayout.class);
    }

    /**
     * Releases the base binding first and then resets every field set in the constructor to null,
     * so the activity must not use these views after unbinding.
     */
    @Override
    public void unbind() {
        PackageExpenseDetailActivity target = (PackageExpenseDetailActivity) this.target;

        super.unbind();

        target.mTvPackageName = null;
        target.mTvPhone = null;
        target.mTvUserName = null;
        target.mTvCreatTime = null;
        target.mTvPastTime = null;
        target.mRecyclerView = null;
        target.mLlEmpty = null;

    }
}
