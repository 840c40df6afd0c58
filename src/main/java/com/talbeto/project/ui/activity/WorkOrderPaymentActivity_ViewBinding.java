/*
 * Binds the views of the work-order payment screen onto the fields of a WorkOrderPaymentActivity
 * and connects five of them to its onclick method. The constructor first applies the base
 * bindings. It then looks up each view in source by resource id through ButterKnife's Utils, which
 * fails at once when a required view is missing or has the wrong type. Views that get a listener
 * are also kept in the public View fields at the end so that unbind can detach them. unbind clears
 * every bound field on the activity and then removes those listeners, so it must follow the
 * constructor and run at most once.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Generic over T so a subclass of WorkOrderPaymentActivity can use the same binding; every field
 * assigned here must be reachable from this package on the activity.
 */
public class WorkOrderPaymentActivity_ViewBinding<T extends WorkOrderPaymentActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public WorkOrderPaymentActivity_ViewBinding(final T target, View source) {
        // The base class bindings are applied before any of this screen's own lookups.
        super(target, source);

        // Each lookup throws IllegalStateException if the id is not in source's view tree or the
        // view is not of the given class; the quoted text is used only in that exception message.
        target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
        // The resource id and the field name need not match: the view with id tv_username fills
        // mTvUsername.
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
        target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.mTvVipLevel, "field 'mTvVipLevel'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
        // The class passed here must match the view type declared in the layout; two lists are
        // SwipeRecyclerView and the pay list is a plain RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mPictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.pictureRecyclerView, "field 'mPictureRecyclerView'", SwipeRecyclerView.class);
        target.mPayRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPayRecyclerView, "field 'mPayRecyclerView'", RecyclerView.class);
        target.mLlPicture = Utils.findRequiredViewAsType(source, R.id.ll_picture, "field 'mLlPicture'", LinearLayout.class);
        target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
        target.mTvNoSign = Utils.findRequiredViewAsType(source, R.id.mTvNoSign, "field 'mTvNoSign'", TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
        // Shared holder for views that need both a field and a click listener: each is fetched
        // untyped, cast for the field, then stored in a keeper field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'mTvReduce' and method 'onclick'");
        target.mTvReduce = Utils.castView(view, R.id.tv_reduce, "field 'mTvReduce'", TextView.class);
        // Kept so unbind can remove the listener, because the activity field is set to null
        // without detaching anything.
        view2131298009 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
        // being handled, so a quick double tap does not call onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners pass the clicked view to the same target.onclick, so that
                // view argument is the only thing that tells the sources apart.
                target.onclick(p0);
            }
        });
        target.mTvSaveFee = Utils.findRequiredViewAsType(source, R.id.tv_save_fee, "field 'mTvSaveFee'", TextView.class);
        target.mTvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'mTvPayFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_print, "field 'mTvPrint' and method 'onclick'");
        target.mTvPrint = Utils.castView(view, R.id.tv_print, "field 'mTvPrint'", TextView.class);
        view2131297992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onclick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view2131297976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvOnlinePay, "field 'mTvOnlinePay' and method 'onclick'");
        target.mTvOnlinePay = Utils.castView(view, R.id.mTvOnlinePay, "field 'mTvOnlinePay'", TextView.class);
        view2131297330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_advance = Utils.findRequiredViewAsType(source, R.id.tv_advance, "field 'tv_advance'", TextView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", TextView.class);
        target.mLlAdvance = Utils.findRequiredViewAsType(source, R.id.mLlAdvance, "field 'mLlAdvance'", LinearLayout.class);
        target.mTvDiffPrice = Utils.findRequiredViewAsType(source, R.id.mTvDiffPrice, "field 'mTvDiffPrice'", TextView.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.mTvOrderCombo = Utils.findRequiredViewAsType(source, R.id.mTvOrderCombo, "field 'mTvOrderCombo'", TextView.class);
        target.mLlOnlineAccount = Utils.findRequiredViewAsType(source, R.id.mLlOnlineAccount, "field 'mLlOnlineAccount'", LinearLayout.class);
        target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'mTvOnline'", TextView.class);
        target.mTvOrderComboPrice = Utils.findRequiredViewAsType(source, R.id.mTvOrderComboPrice, "field 'mTvOrderComboPrice'", TextView.class);
        target.mLlOrderCombo = Utils.findRequiredViewAsType(source, R.id.mLlOrderCombo, "field 'mLlOrderCombo'", LinearLayout.class);
        target.mLlPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'mLlPayWay'", LinearLayout.class);
        // These check boxes are bound without listeners; nothing here reacts to their checked
        // state.
        target.mCbPrint = Utils.findRequiredViewAsType(source, R.id.mCbPrint, "field 'mCbPrint'", CheckBox.class);
        target.mCbUseVIP = Utils.findRequiredViewAsType(source, R.id.mCbUseVIP, "field 'mCbUseVIP'", CheckBox.class);
        target.mTvOrderCombo2 = Utils.findRequiredViewAsType(source, R.id.mTvOrderCombo2, "field 'mTvOrderCombo2'", TextView.class);
        target.mTvOrderComboPrice2 = Utils.findRequiredViewAsType(source, R.id.mTvOrderComboPrice2, "field 'mTvOrderComboPrice2'", TextView.class);
        target.mRlOrderCombo2 = Utils.findRequiredViewAsType(source, R.id.mRlOrderCombo2, "field 'mRlOrderCombo2'", RelativeLayout.class);
        target.mTvOrderCombo3 = Utils.findRequiredViewAsType(source, R.id.mTvOrderCombo3, "field 'mTvOrderCombo3'", TextView.class);
        target.mTvOrderComboPrice3 = Utils.findRequiredViewAsType(source, R.id.mTvOrderComboPrice3, "field 'mTvOrderComboPrice3'", TextView.class);
        target.mRlOrderCombo3 = Utils.findRequiredViewAsType(source, R.id.mRlOrderCombo3, "field 'mRlOrderCombo3'", RelativeLayout.class);
        target.mCbTotalPercentageSelect = Utils.findRequiredViewAsType(source, R.id.mCbTotalPercentageSelect, "field 'mCbTotalPercentageSelect'", CheckBox.class);
        // The click target for the total percentage row is a LinearLayout; the check box and text
        // view for it are bound separately, without listeners.
        view = Utils.findRequiredView(source, R.id.mLlTvTotalPercentage, "field 'mLlTvTotalPercentage' and method 'onclick'");
        target.mLlTvTotalPercentage = Utils.castView(view, R.id.mLlTvTotalPercentage, "field 'mLlTvTotalPercentage'", LinearLayout.class);
        view2131296954 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mTvTotalPercentage = Utils.findRequiredViewAsType(source, R.id.mTvTotalPercentage, "field 'mTvTotalPercentage'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the fields below are
        // cleared on the same activity whatever the base class does to its own state.
        T target = this.target;
        super.unbind();

        // Nulling each field drops the activity's references into the view tree, so no view can be
        // reached through the activity after unbinding.
        target.mTvCarNo = null;
        target.mTvOrderNum = null;
        target.mTvUsername = null;
        target.mTvStartDate = null;
        target.mTvVipLevel = null;
        target.mTvMobile = null;
        target.mTvEndDate = null;
        target.mRecyclerView = null;
        target.mPictureRecyclerView = null;
        target.mPayRecyclerView = null;
        target.mLlPicture = null;
        target.mIvSign = null;
        target.mTvNoSign = null;
        target.mTvTotalPrice = null;
        target.mTvReduce = null;
        target.mTvSaveFee = null;
        target.mTvPayFee = null;
        target.mTvPrint = null;
        target.tvPay = null;
        target.mTvOnlinePay = null;
        target.tv_advance = null;
        target.mEtRemark = null;
        target.mLlAdvance = null;
        target.mTvDiffPrice = null;
        target.mLlBottom = null;
        target.mTvOrderCombo = null;
        target.mLlOnlineAccount = null;
        target.mTvOnline = null;
        target.mTvOrderComboPrice = null;
        target.mLlOrderCombo = null;
        target.mLlPayWay = null;
        target.mCbPrint = null;
        target.mCbUseVIP = null;
        target.mTvOrderCombo2 = null;
        target.mTvOrderComboPrice2 = null;
        target.mRlOrderCombo2 = null;
        target.mTvOrderCombo3 = null;
        target.mTvOrderComboPrice3 = null;
        target.mRlOrderCombo3 = null;
        target.mCbTotalPercentageSelect = null;
        target.mLlTvTotalPercentage = null;
        target.mTvTotalPercentage = null;

        // Listeners are removed through the kept views because the activity fields were nulled
        // above; a second unbind would throw NullPointerException here, since these fields are
        // null by then.
        view2131298009.setOnClickListener(null);
        view2131298009 = null;
        view2131297992.setOnClickListener(null);
        view2131297992 = null;
        view2131297976.setOnClickListener(null);
        view2131297976 = null;
        view2131297330.setOnClickListener(null);
        view2131297330 = null;
        view2131296954.setOnClickListener(null);
        view2131296954 = null;
    }

    /**
     * These hold the five views that have listeners, from the constructor until unbind; they are
     * null before binding and after unbind.
     */
    public View view2131298009;
    public View view2131297992;
    public View view2131297976;
    public View view2131297330;
    public View view2131296954;
}
