/*
 * Binds DamageInfoFragment's views the same way as the other view bindings: typed lookups fill the
 * fragment's fields, three views get debounced listeners that call target.onclick, and unbind
 * reverses all of it once.
 */
package com.talbeto.project.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds DamageInfoFragment's 6 @BindView fields and sends the clicks of its @OnClick views to
 * onclick. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class DamageInfoFragment_ViewBinding<T extends DamageInfoFragment> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which throws if it is already null.
     */
    public T target;

    public View mAddProjectView;

    public View mTvSubmitView;

    public View saveToOrderView;

    @UiThread
    public DamageInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTvInsuranceName = Utils.findRequiredViewAsType(source, R.id.mTvInsuranceName, "field 'mTvInsuranceName'", TextView.class);
        target.mTvInsuranceNum = Utils.findRequiredViewAsType(source, R.id.mTvInsuranceNum, "field 'mTvInsuranceNum'", TextView.class);
        target.mTvInsuranceType = Utils.findRequiredViewAsType(source, R.id.mTvInsuranceType, "field 'mTvInsuranceType'", TextView.class);
        // The list is only stored; its adapter and any swipe handling are not touched by the
        // binding.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        // The add button is both a field and a click source, so its view is also kept in
        // mAddProjectView for unbind.
        view = Utils.findRequiredView(source, R.id.add_project, "field 'mAddProject' and method 'onclick'");
        target.mAddProject = Utils.castView(view, R.id.add_project, "field 'mAddProject'", ImageView.class);
        mAddProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // tv_submit shares onclick with the other two click views; p0 lets onclick tell them
        // apart.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onclick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        mTvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // save_to_order has no fragment field, only a listener, so the description names the
        // method alone, and saveToOrderView is the only reference unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.save_to_order, "method 'onclick'");
        saveToOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only the six fields assigned in the constructor are cleared; save_to_order never had
        // one.
        target.mTvInsuranceName = null;
        target.mTvInsuranceNum = null;
        target.mTvInsuranceType = null;
        target.mRecyclerView = null;
        target.mAddProject = null;
        target.mTvSubmit = null;

        // Detaching the listeners removes the views' captured references to the fragment.
        mAddProjectView.setOnClickListener(null);
        mAddProjectView = null;
        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;
        saveToOrderView.setOnClickListener(null);
        saveToOrderView = null;

        this.target = null;
    }
}
