/*
 * Wires a SystemSettingActivity's views. The constructor stores the ShortcutActionView into the
 * target. For each of six clickable views, it keeps the view in a field and installs a debounced
 * listener that forwards the click, with the tapped view, to target.onViewClicked. The fields
 * exist so unbind can remove those listeners and drop the references. unbind dereferences every
 * field, so it must follow a completed constructor and run only once.
 */
package com.talbeto.project.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.talbeto.project.widget.ShortcutActionView;

/**
 * Binds SystemSettingActivity's 1 @BindView field and sends the clicks of its @OnClick views to
 * onViewClicked. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class SystemSettingActivity_ViewBinding<T extends SystemSettingActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the listener set on it; the five View fields below follow the
     * same pattern.
     */
    public View mOivMemberLevelView;

    public View mOivWorkView;

    public View mOivProjectView;

    public View mOivPartView;

    public View mOivSmartPriceView;

    public View mOivSigninAndSignOutView;

    @UiThread
    public SystemSettingActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, so whatever the base activity binds is in place before this
        // class's own views.
        super(target, source);

        // One local is reused for every lookup; each found view is copied into its field right
        // away so unbind can reach it later.
        View view;
        target.mShortcutActionView = Utils.findRequiredViewAsType(source, R.id.mShortcutActionView, "field 'mShortcutActionView'", ShortcutActionView.class);
        view = Utils.findRequiredView(source, R.id.mOivMemberLevel, "method 'onViewClicked'");
        mOivMemberLevelView = view;
        // DebouncingOnClickListener drops a second tap that arrives before the first is
        // dispatched, so one double tap does not run onViewClicked twice. p0 is the clicked view,
        // which lets the single handler tell the six views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mOivWork, "method 'onViewClicked'");
        mOivWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mOivProject, "method 'onViewClicked'");
        mOivProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mOivPart, "method 'onViewClicked'");
        mOivPartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mOivSmartPrice, "method 'onViewClicked'");
        mOivSmartPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mOivSigninAndSignOut, "method 'onViewClicked'");
        mOivSigninAndSignOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so its fields can still be
        // cleared whatever the base unbind does to this.target.
        T target = this.target;
        super.unbind();

        target.mShortcutActionView = null;

        // Removing each listener stops the view from holding the anonymous listener, which
        // references the target activity; the field is then nulled.
        mOivMemberLevelView.setOnClickListener(null);
        mOivMemberLevelView = null;
        mOivWorkView.setOnClickListener(null);
        mOivWorkView = null;
        mOivProjectView.setOnClickListener(null);
        mOivProjectView = null;
        mOivPartView.setOnClickListener(null);
        mOivPartView = null;
        mOivSmartPriceView.setOnClickListener(null);
        mOivSmartPriceView = null;
        mOivSigninAndSignOutView.setOnClickListener(null);
        mOivSigninAndSignOutView = null;
    }
}
