/*
 * Connects DeliveryPartActivity to its layout: an empty-state view, a list, and submit and cancel
 * texts whose taps both go to mOnclick, which gets the tapped view and must tell the two apart by
 * it. unbind nulls the four fields and then removes the two listeners through the binding's own
 * view references.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds DeliveryPartActivity's 4 @BindView fields and sends the clicks of its @OnClick views to
 * mOnclick. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class DeliveryPartActivity_ViewBinding<T extends DeliveryPartActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held by the binding, like mTvCancelView, so that unbind can reach the views after the
     * activity's fields are nulled.
     */
    public View mTvSubmitView;

    public View mTvCancelView;

    @UiThread
    public DeliveryPartActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'mOnclick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        mTvSubmitView = view;
        // ButterKnife's debouncing listener collapses rapid repeat taps; the anonymous class
        // captures target, so this view keeps the activity reachable until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'mOnclick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        mTvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mLlEmpty = null;
        target.mRecyclerView = null;
        target.mTvSubmit = null;
        target.mTvCancel = null;

        // Listeners are cleared through the binding's references, since target.mTvSubmit and
        // target.mTvCancel are already null at this point; clearing them ends the capture of the
        // activity.
        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;
        mTvCancelView.setOnClickListener(null);
        mTvCancelView = null;
    }
}
