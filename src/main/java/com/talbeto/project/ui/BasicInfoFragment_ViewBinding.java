/*
 * Wires BasicInfoFragment's views to the fragment. The constructor looks each view up by id in
 * source, casts it and stores it in the fragment's field. For clickable views it also attaches a
 * debounced listener that forwards to target.onclick, and keeps the view here so unbind can detach
 * that listener. The constructor is annotated for the UI thread and runs with the inflated layout.
 * unbind may be called only once afterwards, since a second call throws.
 */
package com.talbeto.project.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.widget.ClearEditText;

/**
 * Binds BasicInfoFragment's 38 @BindView fields and sends the clicks of its @OnClick views to
 * onclick. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class BasicInfoFragment_ViewBinding<T extends BasicInfoFragment> implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
     */
    public T target;

    /**
     * Each *View field keeps the exact view that received a listener, so unbind can remove it
     * without looking it up again; the fragment field holds the same object under a narrower type.
     */
    public View mTvSignView;

    public View mTvSubmitView;

    public View mTvSellsManView;

    public View mRlYearExtraDateView;

    public View mRlInsuranceDateView;

    public View mLlCarModelView;

    public View mTvGenderView;

    public View mLlFromEnterView;

    public View mLlOrderTypeView;

    public View mLlSexEnterView;

    public View mTvFromView;

    public View mRlUpkeepDateView;

    public View mTvTimeView;

    public View mLlTimeEnterView;

    public View rlSellsmanView;

    public View mTvClearSignView;

    public View mTvAccidentCarView;

    /**
     * Annotated for the UI thread because it touches views and sets listeners. target is final so
     * the anonymous listeners can capture it; they call the fragment directly, not through
     * this.target.
     */
    @UiThread
    public BasicInfoFragment_ViewBinding(final T target, View source) {
        // Stored for unbind, which clears it as its last step.
        this.target = target;

        // Reused for every click view: it holds the untyped lookup until castView narrows it and
        // the listener is attached.
        View view;
        // The description string is used only in the exception message, naming the field and
        // method that needed tv_sign. Lookups run in order, so the first missing id aborts
        // binding, and the fragment fields bound before it are already set.
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'mTvSign' and method 'onclick'");
        target.mTvSign = Utils.castView(view, R.id.tv_sign, "field 'mTvSign'", TextView.class);
        mTvSignView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread runs its next posted task, so a double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so onclick can tell the sources apart by id.
                target.onclick(p0);
            }
        });
        // tv_submit is handled like tv_sign: the same onclick receives both, and only the view
        // passed in tells them apart.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onclick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        mTvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Views without click handling use the one-step findRequiredViewAsType and get no *View
        // field, since unbind has no listener to remove from them.
        target.mCbYearExtraDate = Utils.findRequiredViewAsType(source, R.id.mCbYearExtraDate, "field 'mCbYearExtraDate'", CheckBox.class);
        target.mCbInsuranceDate = Utils.findRequiredViewAsType(source, R.id.mCbInsuranceDate, "field 'mCbInsuranceDate'", CheckBox.class);
        target.mCbMaintainanceDate = Utils.findRequiredViewAsType(source, R.id.mCbMaintainanceDate, "field 'mCbMaintainanceDate'", CheckBox.class);
        target.mCbPhone = Utils.findRequiredViewAsType(source, R.id.mCbPhone, "field 'mCbPhone'", CheckBox.class);
        target.mCbUserName = Utils.findRequiredViewAsType(source, R.id.mCbUserName, "field 'mCbUserName'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_sellsman, "field 'mTvSellsMan' and method 'onclick'");
        // An EditText that is focusable in touch mode takes focus on the first tap instead of
        // clicking, so onclick may fire only from the second tap unless the layout changes its
        // focus attributes.
        target.mTvSellsMan = Utils.castView(view, R.id.tv_sellsman, "field 'mTvSellsMan'", EditText.class);
        mTvSellsManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlYearExtraDate, "field 'mRlYearExtraDate' and method 'onclick'");
        target.mRlYearExtraDate = Utils.castView(view, R.id.mRlYearExtraDate, "field 'mRlYearExtraDate'", RelativeLayout.class);
        mRlYearExtraDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlInsuranceDate, "field 'mRlInsuranceDate' and method 'onclick'");
        target.mRlInsuranceDate = Utils.castView(view, R.id.mRlInsuranceDate, "field 'mRlInsuranceDate'", RelativeLayout.class);
        mRlInsuranceDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Layout containers such as this LinearLayout take clicks too, so a tap inside it that no
        // child consumes reaches onclick with the container as p0.
        view = Utils.findRequiredView(source, R.id.mLlCarModel, "field 'mLlCarModel' and method 'onclick'");
        target.mLlCarModel = Utils.castView(view, R.id.mLlCarModel, "field 'mLlCarModel'", LinearLayout.class);
        mLlCarModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gender, "field 'mTvGender' and method 'onclick'");
        target.mTvGender = Utils.castView(view, R.id.tv_gender, "field 'mTvGender'", TextView.class);
        mTvGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The radio group and its two buttons bound further down are only stored; the fragment
        // reads or sets the crash choice itself.
        target.mRgmCrash = Utils.findRequiredViewAsType(source, R.id.mRgmCrash, "field 'mRgmCrash'", RadioGroup.class);
        // mTvOrderType is bound without a listener; taps for the order type can arrive through
        // mLlOrderType, bound below.
        target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.mTvOrderType, "field 'mTvOrderType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlUpkeepDate, "field 'mLlFromEnter' and method 'onclick'");
        target.mLlFromEnter = Utils.castView(view, R.id.mRlUpkeepDate, "field 'mLlFromEnter'", RelativeLayout.class);
        mLlFromEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlOrderType, "field 'mLlOrderType' and method 'onclick'");
        target.mLlOrderType = Utils.castView(view, R.id.mLlOrderType, "field 'mLlOrderType'", LinearLayout.class);
        mLlOrderTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // castView checks the real view class, so the layout element for ll_sex_enter must be a
        // RelativeLayout or a subclass of it.
        view = Utils.findRequiredView(source, R.id.ll_sex_enter, "field 'mLlSexEnter' and method 'onclick'");
        target.mLlSexEnter = Utils.castView(view, R.id.ll_sex_enter, "field 'mLlSexEnter'", RelativeLayout.class);
        mLlSexEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // A clickable TextView consumes its own taps, so when a tap lands on it, onclick receives
        // this view rather than any clickable parent around it.
        view = Utils.findRequiredView(source, R.id.tv_from, "field 'mTvFrom' and method 'onclick'");
        target.mTvFrom = Utils.castView(view, R.id.tv_from, "field 'mTvFrom'", TextView.class);
        mTvFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_from_enter, "field 'mRlUpkeepDate' and method 'onclick'");
        target.mRlUpkeepDate = Utils.castView(view, R.id.ll_from_enter, "field 'mRlUpkeepDate'", RelativeLayout.class);
        mRlUpkeepDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onclick'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        mTvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time_enter, "field 'mLlTimeEnter' and method 'onclick'");
        target.mLlTimeEnter = Utils.castView(view, R.id.ll_time_enter, "field 'mLlTimeEnter'", RelativeLayout.class);
        mLlTimeEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'mEtDescription'", ClearEditText.class);
        // The id tv_mileage is cast to ClearEditText, so the view under that id must be of that
        // type or a subclass, whatever its name suggests.
        target.mEtMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mEtMileage'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.rl_sellsman, "field 'rlSellsman' and method 'onclick'");
        target.rlSellsman = Utils.castView(view, R.id.rl_sellsman, "field 'rlSellsman'", RelativeLayout.class);
        rlSellsmanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The tab layout and photo list get no listener here, so any tab or item handling has to
        // be attached by the fragment itself.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mPhotoRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.mPhotoRecyclerView3, "field 'mPhotoRecyclerView3'", RecyclerView.class);
        target.mTvUpkeepDate = Utils.findRequiredViewAsType(source, R.id.mTvUpkeepDate, "field 'mTvUpkeepDate'", TextView.class);
        target.mTvInsuranceDate = Utils.findRequiredViewAsType(source, R.id.mTvInsuranceDate, "field 'mTvInsuranceDate'", TextView.class);
        target.mTvYearExtraDate = Utils.findRequiredViewAsType(source, R.id.mTvYearExtraDate, "field 'mTvYearExtraDate'", TextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", ClearEditText.class);
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", ClearEditText.class);
        // Bound as an EditText with no click handling, unlike mTvSellsMan, which is an EditText
        // with a listener.
        target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.mTvCarModel, "field 'mTvCarModel'", EditText.class);
        target.mRbCrashYes = Utils.findRequiredViewAsType(source, R.id.mRbCrashYes, "field 'mRbCrashYes'", RadioButton.class);
        target.mRbCrashNo = Utils.findRequiredViewAsType(source, R.id.mRbCrashNo, "field 'mRbCrashNo'", RadioButton.class);
        // mTvClearSign and mTvSign both report to onclick; since all these listeners share one
        // debounce, tapping one right after the other before the next main-thread task delivers
        // only the first.
        view = Utils.findRequiredView(source, R.id.mTvClearSign, "field 'mTvClearSign' and method 'onclick'");
        target.mTvClearSign = Utils.castView(view, R.id.mTvClearSign, "field 'mTvClearSign'", TextView.class);
        mTvClearSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", ClearEditText.class);
        target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
        // Last lookup: if it succeeds, every field and listener of this binding is in place.
        view = Utils.findRequiredView(source, R.id.tv_accident_car, "field 'mTvAccidentCar' and method 'onclick'");
        target.mTvAccidentCar = Utils.castView(view, R.id.tv_accident_car, "field 'mTvAccidentCar'", TextView.class);
        mTvAccidentCarView = view;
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
        // Read into a local so the check and the clearing below work on one value.
        T target = this.target;
        // A second unbind finds target already null and throws instead of touching the now-null
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this block the fragment's fields are null, so fragment code that touches a view
        // after unbind gets a NullPointerException instead of a view from a discarded layout.
        target.mTvSign = null;
        target.mTvSubmit = null;
        target.mCbYearExtraDate = null;
        target.mCbInsuranceDate = null;
        target.mCbMaintainanceDate = null;
        target.mCbPhone = null;
        target.mCbUserName = null;
        target.mTvSellsMan = null;
        target.mRlYearExtraDate = null;
        target.mRlInsuranceDate = null;
        target.mLlCarModel = null;
        target.mTvGender = null;
        target.mRgmCrash = null;
        target.mTvOrderType = null;
        target.mLlFromEnter = null;
        target.mLlOrderType = null;
        target.mLlSexEnter = null;
        target.mTvFrom = null;
        target.mRlUpkeepDate = null;
        target.mTvTime = null;
        target.mLlTimeEnter = null;
        target.mEtDescription = null;
        target.mEtMileage = null;
        target.rlSellsman = null;
        target.mTabLayout = null;
        target.mPhotoRecyclerView3 = null;
        target.mTvUpkeepDate = null;
        target.mTvInsuranceDate = null;
        target.mTvYearExtraDate = null;
        target.mEtName = null;
        target.mEtMobile = null;
        target.mTvCarModel = null;
        target.mRbCrashYes = null;
        target.mRbCrashNo = null;
        target.mTvClearSign = null;
        target.mEtRemark = null;
        target.mIvSign = null;
        target.mTvAccidentCar = null;

        // Each listener captures the fragment, so leaving it on a view would keep the fragment
        // reachable through that view; setting null removes the link before the field is dropped.
        mTvSignView.setOnClickListener(null);
        mTvSignView = null;
        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;
        mTvSellsManView.setOnClickListener(null);
        mTvSellsManView = null;
        mRlYearExtraDateView.setOnClickListener(null);
        mRlYearExtraDateView = null;
        mRlInsuranceDateView.setOnClickListener(null);
        mRlInsuranceDateView = null;
        mLlCarModelView.setOnClickListener(null);
        mLlCarModelView = null;
        mTvGenderView.setOnClickListener(null);
        mTvGenderView = null;
        mLlFromEnterView.setOnClickListener(null);
        mLlFromEnterView = null;
        mLlOrderTypeView.setOnClickListener(null);
        mLlOrderTypeView = null;
        mLlSexEnterView.setOnClickListener(null);
        mLlSexEnterView = null;
        mTvFromView.setOnClickListener(null);
        mTvFromView = null;
        mRlUpkeepDateView.setOnClickListener(null);
        mRlUpkeepDateView = null;
        mTvTimeView.setOnClickListener(null);
        mTvTimeView = null;
        mLlTimeEnterView.setOnClickListener(null);
        mLlTimeEnterView = null;
        rlSellsmanView.setOnClickListener(null);
        rlSellsmanView = null;
        mTvClearSignView.setOnClickListener(null);
        mTvClearSignView = null;
        mTvAccidentCarView.setOnClickListener(null);
        mTvAccidentCarView = null;

        // Cleared last; this is the value the check at the top of unbind tests.
        this.target = null;
    }
}
