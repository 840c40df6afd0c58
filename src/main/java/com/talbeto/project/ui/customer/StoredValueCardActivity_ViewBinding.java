/*
 * Binds StoredValueCardActivity's fields to views found in the source view and routes clicks on
 * the plate text, scan icon, payment row and submit button to onViewClicked. The constructor looks
 * up each id and fails with the quoted field name if a view is missing or of the wrong type.
 * unbind nulls the activity's view fields and detaches the four click listeners.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class StoredValueCardActivity_ViewBinding<T extends StoredValueCardActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * activity's own fields are nulled.
     */
    public View tvCarNumView;
    public View ivScanView;
    public View llPayWayView;
    public View mTvSubmitView;

    @UiThread
    public StoredValueCardActivity_ViewBinding(T target, View source) {
        // Base-class views are bound first, then this screen's.
        super(target, source);

        target.tvIsLimitCarNo = Utils.findRequiredViewAsType(source, R.id.tv_isLimitCarNo, "field 'tvIsLimitCarNo'", TextView.class);
        View view;
        // Found as a plain View first, since the same object is both cast for the field and kept
        // for the click listener.
        view = Utils.findRequiredView(source, R.id.tv_carNum, "field 'tvCarNum' and method 'onViewClicked'");
        target.tvCarNum = Utils.castView(view, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
        tvCarNumView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not submit or open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mEtCustomer'", EditText.class);
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mEtMobile'", EditText.class);
        target.mEtSellsMan = Utils.findRequiredViewAsType(source, R.id.tv_sellsMan, "field 'mEtSellsMan'", EditText.class);
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.mEtMoney, "field 'mEtMoney'", EditText.class);
        target.mEtPresentMoney = Utils.findRequiredViewAsType(source, R.id.mEtPresentMoney, "field 'mEtPresentMoney'", EditText.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pay_way, "field 'llPayWay' and method 'onViewClicked'");
        target.llPayWay = Utils.castView(view, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
        llPayWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        mTvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPayRecyclerView = Utils.findRequiredViewAsType(source, R.id.pay_recycler_view, "field 'mPayRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Held in a local so the fields below can still be cleared after super.unbind runs.
        T target = this.target;

        super.unbind();

        target.tvIsLimitCarNo = null;
        target.tvCarNum = null;
        target.ivScan = null;
        target.mEtCustomer = null;
        target.mEtMobile = null;
        target.mEtSellsMan = null;
        target.mEtMoney = null;
        target.mEtPresentMoney = null;
        target.totalPrice = null;
        target.llPayWay = null;
        target.mTvSubmit = null;
        target.mPayRecyclerView = null;

        // Removing each listener releases the anonymous class that holds the activity, then the
        // stored view is dropped.
        tvCarNumView.setOnClickListener(null);
        tvCarNumView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        llPayWayView.setOnClickListener(null);
        llPayWayView = null;
        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;
    }
}
