/*
 * Connects GarageInfoSettingActivity's seven fields to views by id, and routes clicks on the logo
 * button and the submit text to mOnclick. The two clickable views are kept in mBtLogoView and
 * mTvSubmitView. This lets unbind detach their listeners after nulling the activity's fields.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class GarageInfoSettingActivity_ViewBinding<T extends GarageInfoSettingActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public GarageInfoSettingActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.mTvGarageName = Utils.findRequiredViewAsType(source, R.id.mTvGarageName, "field 'mTvGarageName'", TextView.class);
        target.mEtMobiel = Utils.findRequiredViewAsType(source, R.id.mEtMobiel, "field 'mEtMobiel'", EditText.class);
        target.mEtPcNote = Utils.findRequiredViewAsType(source, R.id.mEtPcNote, "field 'mEtPcNote'", EditText.class);
        target.mEtHint = Utils.findRequiredViewAsType(source, R.id.mEtHint, "field 'mEtHint'", EditText.class);
        View view;
        // The message names both the field and the method, so a missing view reports which binding
        // needed it.
        view = Utils.findRequiredView(source, R.id.mBtLogo, "field 'mBtLogo' and method 'mOnclick'");
        target.mBtLogo = Utils.castView(view, R.id.mBtLogo, "field 'mBtLogo'", Button.class);
        mBtLogoView = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // rapid double tap reaches mOnclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnclick(p0);
            }
        });
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.mIvLogo, "field 'mIvLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'mOnclick'");
        target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
        mTvSubmitView = view;
        // Same debounced routing as the logo button; mOnclick tells the two apart by view id.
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

        // The activity's fields are nulled only after the base unbind has run.
        super.unbind();
        target.mTvGarageName = null;
        target.mEtMobiel = null;
        target.mEtPcNote = null;
        target.mEtHint = null;
        target.mBtLogo = null;
        target.mIvLogo = null;
        target.mTvSubmit = null;

        // Removing the listeners drops the anonymous classes' references to the target.
        mBtLogoView.setOnClickListener(null);
        mBtLogoView = null;
        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;
    }

    /**
     * Hold the clickable views only between construction and unbind.
     */
    public View mBtLogoView;
    public View mTvSubmitView;
}
