/*
 * Binds the SMS screen's list, pull-to-refresh container, empty view and status radio group with
 * its two buttons into SMSActivity. unbind clears the six fields after the base binding unbinds.
 * No click handlers are attached here, so any reaction to status changes or refreshes has to be
 * set up by the activity itself.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds SMSActivity's 6 @BindView fields. Each required lookup throws if its id is missing from
 * the layout or the view has another type.
 */
public class SMSActivity_ViewBinding<T extends SMSActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SMSActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The refresh container is a SmartRefreshLayout from the scwang library, so the view under
        // refreshLayout must be that class or a subclass.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mRgStatus = Utils.findRequiredViewAsType(source, R.id.mRgStatus, "field 'mRgStatus'", RadioGroup.class);
        // The two radio buttons are bound on their own, apart from their group, so each can be
        // reached directly from the activity.
        target.mRbStatusUndisposed = Utils.findRequiredViewAsType(source, R.id.mRbStatusUndisposed, "field 'mRbStatusUndisposed'", RadioButton.class);
        target.mRbStatusProcessed = Utils.findRequiredViewAsType(source, R.id.mRbStatusProcessed, "field 'mRbStatusProcessed'", RadioButton.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mLlEmpty = null;
        target.mRgStatus = null;
        target.mRbStatusUndisposed = null;
        target.mRbStatusProcessed = null;
    }
}
