/*
 * Wires four option views of PrintActivity's layout to target.onclick through ButterKnife's
 * DebouncingOnClickListener, which filters rapid repeated clicks. The constructor looks each view
 * up with findRequiredView and keeps it in a field. unbind runs the base unbind and then clears
 * each listener and field. It must run only once after construction, since a second call would
 * find the fields null.
 */
package com.talbeto.project.myprinter.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds PrintActivity's @OnClick views to onclick. Each required lookup throws if its id is
 * missing from the layout or the view has another type.
 */
public class PrintActivity_ViewBinding<T extends PrintActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the listener again.
     */
    public View oivConnectView;

    public View oivDisconnectView;

    public View oivSearchView;

    public View oivPrintpicView;

    @UiThread
    public PrintActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The description string only names the binding in the exception message when the lookup
        // fails.
        view = Utils.findRequiredView(source, R.id.oiv_connect, "method 'onclick'");
        oivConnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oiv_disconnect, "method 'onclick'");
        oivDisconnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oiv_search, "method 'onclick'");
        oivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oiv_printpic, "method 'onclick'");
        oivPrintpicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();


        // Removing the listeners drops the views' references to target, so the views no longer
        // keep the activity reachable.
        oivConnectView.setOnClickListener(null);
        oivConnectView = null;
        oivDisconnectView.setOnClickListener(null);
        oivDisconnectView = null;
        oivSearchView.setOnClickListener(null);
        oivSearchView = null;
        oivPrintpicView.setOnClickListener(null);
        oivPrintpicView = null;
    }
}
