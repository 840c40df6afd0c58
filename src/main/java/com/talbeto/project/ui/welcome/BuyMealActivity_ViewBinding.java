/*
 * Looks up the purchase screen's views and attaches click handlers to five containers. The
 * constructor assigns the activity's fields and keeps each clickable view in a field of this
 * binding. unbind clears the fields and detaches the listeners, so unbind relies on the
 * constructor having stored those views.
 */
package com.talbeto.project.ui.welcome;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds BuyMealActivity's 14 @BindView fields and sends the clicks of its @OnClick views to
 * onclick. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class BuyMealActivity_ViewBinding<T extends BuyMealActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The binding keeps the clickable views itself, because the activity has no fields for them
     * and unbind needs them to remove the listeners.
     */
    public View llBuyDateView;

    public View tvSubmitView;

    public View llRemindView;

    public View llPayWayView;

    public View mLlCarNOView;

    /**
     * target is final because each anonymous listener below captures it.
     */
    @UiThread
    public BuyMealActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // One local is reused for each clickable lookup; its value is copied into the matching
        // field before the next lookup replaces it.
        View view;
        target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        target.mTvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buyDate, "field 'mTvBuyDate'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvIsLimitCarNo = Utils.findRequiredViewAsType(source, R.id.tv_isLimitCarNo, "field 'mTvIsLimitCarNo'", TextView.class);
        // tv_customer must be an EditText even though the name suggests a TextView. The type
        // argument is what gets checked. tv_mobile and tv_sellsMan are the same.
        target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
        // remind_recycler_view must be a SwipeRecyclerView from the yanzhenjie library, not a
        // plain RecyclerView.
        target.mRemindRecyclerView = Utils.findRequiredViewAsType(source, R.id.remind_recycler_view, "field 'mRemindRecyclerView'", SwipeRecyclerView.class);
        target.mPayRecyclerView = Utils.findRequiredViewAsType(source, R.id.pay_recycler_view, "field 'mPayRecyclerView'", RecyclerView.class);
        target.mLlMoreInfo = Utils.findRequiredViewAsType(source, R.id.mLlMoreInfo, "field 'mLlMoreInfo'", LinearLayout.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", EditText.class);
        target.mTvSellsMan = Utils.findRequiredViewAsType(source, R.id.tv_sellsMan, "field 'mTvSellsMan'", EditText.class);
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'mTvCarNum'", TextView.class);
        // A click-only lookup: the view is not stored in the activity. The description string
        // names the method so a missing id gives a clear error.
        view = Utils.findRequiredView(source, R.id.ll_buyDate, "method 'onclick'");
        llBuyDateView = view;
        // DebouncingOnClickListener drops extra taps that arrive before the first one has been
        // handled, so a double tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // All five containers send clicks to the same onclick, which must tell them apart by the
        // view passed in.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
        tvSubmitView = view;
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
        view = Utils.findRequiredView(source, R.id.ll_pay_way, "method 'onclick'");
        llPayWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlCarNO, "method 'onclick'");
        mLlCarNOView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    /**
     * unbind is meant to run once per binding: it sets the stored views to null, so a second call
     * would throw at the first setOnClickListener.
     */
    @Override
    public void unbind() {
        // Copied before super.unbind() so the activity's fields can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.mIvScan = null;
        target.mTvBuyDate = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvIsLimitCarNo = null;
        target.mTvCustomer = null;
        target.mRecyclerView = null;
        target.mTotalPrice = null;
        target.mRemindRecyclerView = null;
        target.mPayRecyclerView = null;
        target.mLlMoreInfo = null;
        target.mTvMobile = null;
        target.mTvSellsMan = null;
        target.mTvCarNum = null;

        // Removing the listener drops the view's reference to the captured activity, then the
        // binding lets go of the view.
        llBuyDateView.setOnClickListener(null);
        llBuyDateView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llRemindView.setOnClickListener(null);
        llRemindView = null;
        llPayWayView.setOnClickListener(null);
        llPayWayView = null;
        mLlCarNOView.setOnClickListener(null);
        mLlCarNOView = null;
    }
}
