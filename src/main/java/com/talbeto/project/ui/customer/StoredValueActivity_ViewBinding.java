/*
 * Binds StoredValueActivity's form: a scan icon, three recycler views, and a set of text and edit
 * fields. Five views send taps to the single onclick method: the scan icon, the buy-date row, the
 * pay-way row, the remind row and the submit button. onclick tells them apart by the view passed
 * in. The binding keeps those five views so unbind can remove their listeners after nulling the
 * thirteen activity fields.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds StoredValueActivity's 13 @BindView fields and sends the clicks of its @OnClick views to
 * onclick. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class StoredValueActivity_ViewBinding<T extends StoredValueActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The scan icon is both a field and a click source; the other four kept views below are click
     * sources only.
     */
    public View mIvScanView;

    public View llBuyDateView;

    public View llPayWayView;

    public View llRemindView;

    public View tvSubmitView;

    @UiThread
    public StoredValueActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The message names both the field and the method, so a failed lookup points at both uses.
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onclick'");
        target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        mIvScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The remind list is cast to SwipeRecyclerView, a library subclass of RecyclerView, so the
        // layout must hold that class at remind_recycler_view.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mPayRecyclerView = Utils.findRequiredViewAsType(source, R.id.pay_recycler_view, "field 'mPayRecyclerView'", RecyclerView.class);
        target.mRemindRecyclerView = Utils.findRequiredViewAsType(source, R.id.remind_recycler_view, "field 'mRemindRecyclerView'", SwipeRecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvIsLimitCarNo = Utils.findRequiredViewAsType(source, R.id.tv_isLimitCarNo, "field 'mTvIsLimitCarNo'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        // mTvMobile, mTvCustomer and mTvSellsMan are cast to EditText despite their prefix, so the
        // layout must use EditText or a subclass at those ids.
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", EditText.class);
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'mTvCarNum'", TextView.class);
        target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", EditText.class);
        // This text view only shows the buy date; taps go to the ll_buyDate row bound below.
        target.mTvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buyDate, "field 'mTvBuyDate'", TextView.class);
        target.mTvSellsMan = Utils.findRequiredViewAsType(source, R.id.tv_sellsMan, "field 'mTvSellsMan'", EditText.class);
        target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
        // Rows with no field are looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.ll_buyDate, "method 'onclick'");
        llBuyDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_way, "method 'onclick'");
        llPayWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_remind, "method 'onclick'");
        llRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Submit shares onclick with the other four views, so it is told apart only by the view
        // passed in.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept before super.unbind() so the fields can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.mIvScan = null;
        target.mRecyclerView = null;
        target.mPayRecyclerView = null;
        target.mRemindRecyclerView = null;
        target.mTvName = null;
        target.mTvIsLimitCarNo = null;
        target.mTvPrice = null;
        target.mTvMobile = null;
        target.mTvCarNum = null;
        target.mTvCustomer = null;
        target.mTvBuyDate = null;
        target.mTvSellsMan = null;
        target.mTotalPrice = null;

        // Listeners are removed from the kept views, which are the same objects as the fields
        // nulled above; this breaks each listener's reference to the activity.
        mIvScanView.setOnClickListener(null);
        mIvScanView = null;
        llBuyDateView.setOnClickListener(null);
        llBuyDateView = null;
        llPayWayView.setOnClickListener(null);
        llPayWayView = null;
        llRemindView.setOnClickListener(null);
        llRemindView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
