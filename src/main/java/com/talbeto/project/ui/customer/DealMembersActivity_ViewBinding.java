/*
 * Binds DealMembersActivity's views on top of its base binding. The stored-value and combo rows
 * are each both a field and a click source. The VIP row is only a click source, so it has no
 * activity field and is reached only through mLlVipView. All three taps end in onViewClicked with
 * the tapped view, and unbind removes the listeners after clearing the two fields.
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
 * Binds DealMembersActivity's 2 @BindView fields and sends the clicks of its @OnClick views to
 * onViewClicked. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class DealMembersActivity_ViewBinding<T extends DealMembersActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these three holds a clicked view so unbind can remove its listener.
     */
    public View mLlStoredValueView;

    public View mLlComboView;

    /**
     * The only handle on the VIP row in this class.
     */
    public View mLlVipView;

    @UiThread
    public DealMembersActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.mLlStoredValue, "field 'mLlStoredValue' and method 'onViewClicked'");
        target.mLlStoredValue = Utils.castView(view, R.id.mLlStoredValue, "field 'mLlStoredValue'", LinearLayout.class);
        mLlStoredValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlCombo, "field 'mLlCombo' and method 'onViewClicked'");
        target.mLlCombo = Utils.castView(view, R.id.mLlCombo, "field 'mLlCombo'", LinearLayout.class);
        mLlComboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method, since no field is bound to this id.
        view = Utils.findRequiredView(source, R.id.mLlVip, "method 'onViewClicked'");
        mLlVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() changes the base's state.
        T target = this.target;
        super.unbind();

        target.mLlStoredValue = null;
        target.mLlCombo = null;

        mLlStoredValueView.setOnClickListener(null);
        mLlStoredValueView = null;
        mLlComboView.setOnClickListener(null);
        mLlComboView = null;
        // The VIP row's listener is detached too, even though no activity field points at it.
        mLlVipView.setOnClickListener(null);
        mLlVipView = null;
    }
}
