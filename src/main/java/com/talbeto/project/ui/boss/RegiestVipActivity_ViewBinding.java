/*
 * Wires the registration screen's views at construction and releases them in unbind. The
 * constructor finds each view in source and stores it on the target. For the five clickable ones,
 * it also keeps the raw View in a field of this binding and installs a debouncing listener that
 * forwards to target.onViewClicked. unbind is meant to run once after construction: it clears the
 * target's fields, then uses the five saved Views to drop their listeners and nulls those fields
 * as well.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds RegiestVipActivity's 12 @BindView fields and sends the clicks of its @OnClick views to
 * onViewClicked. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class RegiestVipActivity_ViewBinding<T extends RegiestVipActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These five fields keep the clickable views so that unbind can detach their listeners after
     * the target's own fields are cleared.
     */
    public View mTvCarNoView;

    public View mTvVipLevelView;

    public View tvReduceView;

    public View tvSubmitView;

    public View llPayWayView;

    @UiThread
    public RegiestVipActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, before this class binds its own fields.
        super(target, source);

        View view;
        // Clickable views take findRequiredView followed by castView, so the uncast View stays at
        // hand for its listener. The description string ends up in the exception message when the
        // id is missing or the type does not match.
        view = Utils.findRequiredView(source, R.id.mTvCarNo, "field 'mTvCarNo' and method 'onViewClicked'");
        target.mTvCarNo = Utils.castView(view, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
        mTvCarNoView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a fast
        // double tap calls onViewClicked once. Each view passes itself as p0, and onViewClicked
        // tells the views apart by that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvVipLevel, "field 'mTvVipLevel' and method 'onViewClicked'");
        target.mTvVipLevel = Utils.castView(view, R.id.mTvVipLevel, "field 'mTvVipLevel'", TextView.class);
        mTvVipLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step, and no View is kept for
        // them.
        target.mTvReceivable = Utils.findRequiredViewAsType(source, R.id.mTvReceivable, "field 'mTvReceivable'", TextView.class);
        target.mTvSaveFee = Utils.findRequiredViewAsType(source, R.id.tv_save_fee, "field 'mTvSaveFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
        target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
        tvReduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'mTvPayFee'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
        target.mPayRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPayRecyclerView, "field 'mPayRecyclerView'", RecyclerView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_way, "field 'llPayWay' and method 'onViewClicked'");
        target.llPayWay = Utils.castView(view, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
        llPayWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind, so the fields below are cleared on
        // that same object whatever the base class does with its own reference.
        T target = this.target;
        super.unbind();

        // Nulling the target's view fields drops the activity's references to the inflated views.
        target.mTvCarNo = null;
        target.mTvVipLevel = null;
        target.mTvReceivable = null;
        target.mTvSaveFee = null;
        target.tvReduce = null;
        target.mTvPayFee = null;
        target.totalPrice = null;
        target.mPayRecyclerView = null;
        target.mEtName = null;
        target.mEtPhone = null;
        target.tvSubmit = null;
        target.llPayWay = null;

        // Listeners are removed through the Views saved in this binding, because the target's
        // fields are already null at this point.
        mTvCarNoView.setOnClickListener(null);
        mTvCarNoView = null;
        mTvVipLevelView.setOnClickListener(null);
        mTvVipLevelView = null;
        tvReduceView.setOnClickListener(null);
        tvReduceView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llPayWayView.setOnClickListener(null);
        llPayWayView = null;
    }
}
