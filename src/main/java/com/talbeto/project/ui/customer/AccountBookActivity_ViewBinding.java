/*
 * Connects AccountBookActivity's two LinearLayouts after the base binding has bound its own views.
 * Each layout is looked up once, cast into the activity's field, and also kept here so unbind can
 * detach its click listener. Both clicks go to the same onViewClicked, which has to tell them
 * apart by the view passed in.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds AccountBookActivity's 2 @BindView fields and sends the clicks of its @OnClick views to
 * onViewClicked. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class AccountBookActivity_ViewBinding<T extends AccountBookActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept separately from the activity's field so the listener can still be removed after that
     * field is nulled.
     */
    public View mLlCompanyView;

    public View mLlEmployeeView;

    @UiThread
    public AccountBookActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // One lookup serves both the field and the listener, so both refer to the same view
        // object.
        view = Utils.findRequiredView(source, R.id.mLlCompany, "field 'mLlCompany' and method 'onViewClicked'");
        target.mLlCompany = Utils.castView(view, R.id.mLlCompany, "field 'mLlCompany'", LinearLayout.class);
        mLlCompanyView = view;
        // The library's debouncing listener drops taps on any debounced view that arrive before
        // the main thread runs the re-enable it posts after a click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlEmployee, "field 'mLlEmployee' and method 'onViewClicked'");
        target.mLlEmployee = Utils.castView(view, R.id.mLlEmployee, "field 'mLlEmployee'", LinearLayout.class);
        mLlEmployeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind(), since the base may clear its target field; this local keeps
        // the activity for the lines below.
        T target = this.target;
        super.unbind();

        target.mLlCompany = null;
        target.mLlEmployee = null;

        // Detaching the listener drops the anonymous class's hold on the activity through target.
        mLlCompanyView.setOnClickListener(null);
        mLlCompanyView = null;
        mLlEmployeeView.setOnClickListener(null);
        mLlEmployeeView = null;
    }
}
