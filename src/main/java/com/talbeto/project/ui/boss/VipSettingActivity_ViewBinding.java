/*
 * Binds the activity's layout views into its public fields, routes the three clickable views to
 * mOnClick, and reverses all of this on unbind. The constructor resolves each id in source through
 * ButterKnife's Utils, which throws when a required view is missing or has the wrong type and
 * names the field in the message. The three clickable views are also kept in this class's own
 * fields, so unbind can detach their listeners after the superclass's unbind and after each target
 * field is set to null.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 会员设置界面的视图绑定
 */
public class VipSettingActivity_ViewBinding<T extends VipSettingActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Runs on the UI thread and assigns one field per layout id; the two recycler views are only
     * looked up, since they take no click binding.
     */
    @UiThread
    public VipSettingActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.mRatingBar, "field 'mRatingBar'", RatingBar.class);
        target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.mTvVipName, "field 'mTvVipName'", EditText.class);
        target.mEtVipCardPrice = Utils.findRequiredViewAsType(source, R.id.mEtVipCardPrice, "field 'mEtVipCardPrice'", EditText.class);
        target.mEtVipValidity = Utils.findRequiredViewAsType(source, R.id.mEtVipValidity, "field 'mEtVipValidity'", EditText.class);
        target.mEtPartDiscount = Utils.findRequiredViewAsType(source, R.id.mEtPartDiscount, "field 'mEtPartDiscount'", EditText.class);
        target.mEtBJProject = Utils.findRequiredViewAsType(source, R.id.mEtBJProject, "field 'mEtBJProject'", EditText.class);
        target.mEtJXProject = Utils.findRequiredViewAsType(source, R.id.mEtJXProject, "field 'mEtJXProject'", EditText.class);
        target.mEtPQProject = Utils.findRequiredViewAsType(source, R.id.mEtPQProject, "field 'mEtPQProject'", EditText.class);
        target.mEtMRProject = Utils.findRequiredViewAsType(source, R.id.mEtMRProject, "field 'mEtMRProject'", EditText.class);
        // Calling findRequiredView and then castView keeps the plain View that both the listener
        // and unbind need; the local view variable is reused for each of the three clickable ids.
        View view = Utils.findRequiredView(source, R.id.mTvAddMoreProject, "field 'mTvAddMoreProject' and method 'mOnClick'");
        target.mTvAddMoreProject = Utils.castView(view, R.id.mTvAddMoreProject, "field 'mTvAddMoreProject'", TextView.class);
        mTvAddMoreProjectView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run, so a fast double tap does not open two pickers or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnClick(p0);
            }
        });
        target.mProjectRecyclerView = Utils.findRequiredViewAsType(source, R.id.mProjectRecyclerView, "field 'mProjectRecyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mTvAddMoreCombo, "field 'mTvAddMoreCombo' and method 'mOnClick'");
        target.mTvAddMoreCombo = Utils.castView(view, R.id.mTvAddMoreCombo, "field 'mTvAddMoreCombo'", TextView.class);
        mTvAddMoreComboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnClick(p0);
            }
        });
        target.mComboRecyclerView = Utils.findRequiredViewAsType(source, R.id.mComboRecyclerView, "field 'mComboRecyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'mOnClick'");
        target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", Button.class);
        mTvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind runs, and all of the clearing
        // below goes through that local.
        T target = this.target;

        super.unbind();

        target.mRatingBar = null;
        target.mTvVipName = null;
        target.mEtVipCardPrice = null;
        target.mEtVipValidity = null;
        target.mEtPartDiscount = null;
        target.mEtBJProject = null;
        target.mEtJXProject = null;
        target.mEtPQProject = null;
        target.mEtMRProject = null;
        target.mTvAddMoreProject = null;
        target.mProjectRecyclerView = null;
        target.mTvAddMoreCombo = null;
        target.mComboRecyclerView = null;
        target.mTvSubmit = null;

        // Each anonymous listener holds the target activity, so the listeners are removed before
        // the stored view references are dropped.
        mTvAddMoreProjectView.setOnClickListener(null);
        mTvAddMoreProjectView = null;
        mTvAddMoreComboView.setOnClickListener(null);
        mTvAddMoreComboView = null;
        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;
    }

    /**
     * These fields are kept only so unbind can still reach the clickable views after the target's
     * fields have been cleared.
     */
    public View mTvAddMoreProjectView;
    public View mTvAddMoreComboView;
    public View mTvSubmitView;
}
