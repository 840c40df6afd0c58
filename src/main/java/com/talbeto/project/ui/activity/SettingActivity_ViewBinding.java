/*
 * Binds SettingActivity's shortcut panel and makes six settings rows clickable, each routed
 * through its own debounced listener to the single onclick method with the tapped view. The six
 * rows are not stored on the activity. Only this binding keeps them, in its own fields, so unbind
 * can detach their listeners after clearing mShortcutActionView. All lookups are required, so a
 * layout lacking any of the seven ids fails while the binding is built.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.talbeto.project.widget.ShortcutActionView;

/**
 * Binds SettingActivity's 1 @BindView field and sends the clicks of its @OnClick views to onclick.
 * Each required lookup throws if its id is missing from the layout or the view has another type.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Click-only rows, held here because the activity has no field for them and unbind needs them
     * to remove the listeners.
     */
    public View oivVipView;

    public View oivAssetsView;

    public View oivGarageInfoView;

    public View oivWorkerView;

    public View oivSystemView;

    public View oivSupplierView;

    @UiThread
    public SettingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // ShortcutActionView is the app's own widget class, so the view under mShortcutActionView
        // must be that class or extend it.
        target.mShortcutActionView = Utils.findRequiredViewAsType(source, R.id.mShortcutActionView, "field 'mShortcutActionView'", ShortcutActionView.class);
        // Found without a cast because only a click listener is needed, so any View type works;
        // the description names just the method.
        view = Utils.findRequiredView(source, R.id.oiv_vip, "method 'onclick'");
        oivVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the view lets onclick tell the six rows apart, for example by the id of
                // p0.
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oiv_assets, "method 'onclick'");
        oivAssetsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oiv_garage_info, "method 'onclick'");
        oivGarageInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oiv_worker, "method 'onclick'");
        oivWorkerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oiv_system, "method 'onclick'");
        oivSystemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oiv_supplier, "method 'onclick'");
        oivSupplierView = view;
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

        target.mShortcutActionView = null;

        // Each listener is set to null before the reference is dropped, so the rows stop calling
        // into the activity after unbind.
        oivVipView.setOnClickListener(null);
        oivVipView = null;
        oivAssetsView.setOnClickListener(null);
        oivAssetsView = null;
        oivGarageInfoView.setOnClickListener(null);
        oivGarageInfoView = null;
        oivWorkerView.setOnClickListener(null);
        oivWorkerView = null;
        oivSystemView.setOnClickListener(null);
        oivSystemView = null;
        oivSupplierView.setOnClickListener(null);
        oivSupplierView = null;
    }
}
