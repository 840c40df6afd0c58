/*
 * Looks up the views of UserStatementActivity in the inflated layout and stores them in the
 * activity's fields. It also attaches one click listener each to mRbFilterToday, mRbFilterMonth,
 * mRbFilterYear, mRbCustom and mTvMoreDetail. The layout must be in place before construction,
 * since every lookup is required. unbind lets the base binding tear down first, then nulls the
 * activity's view fields, and finally detaches the five listeners through the view references kept
 * in this class.
 */
package com.talbeto.project.ui.customer.statement;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds UserStatementActivity's 19 @BindView fields and sends the clicks of its @OnClick views to
 * onViewClicked. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class UserStatementActivity_ViewBinding<T extends UserStatementActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the same view object that was cast into target.mRbFilterToday, kept here so unbind can
     * still remove its listener after the target field has been nulled; the next four fields play
     * the same role for their views.
     */
    public View mRbFilterTodayView;

    public View mRbFilterMonthView;

    public View mRbFilterYearView;

    public View mRbCustomView;

    public View mTvMoreDetailView;

    @UiThread
    public UserStatementActivity_ViewBinding(final T target, View source) {
        // Must be the first statement, so the base binding runs before any lookup here.
        super(target, source);

        // Scratch reference reused for each clickable view, so one object can be both cast into a
        // field and given a listener.
        View view;
        // Lookups run in this order; if one throws, the constructor aborts, the fields after it
        // stay unset, and no binding object exists to unbind.
        target.mTvCardCount = Utils.findRequiredViewAsType(source, R.id.mTvCardCount, "field 'mTvCardCount'", TextView.class);
        target.mTvDepositBalance = Utils.findRequiredViewAsType(source, R.id.mTvDepositBalance, "field 'mTvDepositBalance'", TextView.class);
        target.mTvMeteringBalance = Utils.findRequiredViewAsType(source, R.id.mTvMeteringBalance, "field 'mTvMeteringBalance'", TextView.class);
        target.mTvUserIncome = Utils.findRequiredViewAsType(source, R.id.mTvUserIncome, "field 'mTvUserIncome'", TextView.class);
        target.mIncomePieChart = Utils.findRequiredViewAsType(source, R.id.mIncomePieChart, "field 'mIncomePieChart'", PieChart.class);
        target.mTvIncomeSavings = Utils.findRequiredViewAsType(source, R.id.mTvIncomeSavings, "field 'mTvIncomeSavings'", TextView.class);
        target.mTvIncomeCount = Utils.findRequiredViewAsType(source, R.id.mTvIncomeCount, "field 'mTvIncomeCount'", TextView.class);
        target.mTvUserExpend = Utils.findRequiredViewAsType(source, R.id.mTvUserExpend, "field 'mTvUserExpend'", TextView.class);
        target.mExpendPieChart = Utils.findRequiredViewAsType(source, R.id.mExpendPieChart, "field 'mExpendPieChart'", PieChart.class);
        target.mTvExpendSavings = Utils.findRequiredViewAsType(source, R.id.mTvExpendSavings, "field 'mTvExpendSavings'", TextView.class);
        target.mTvExpendCount = Utils.findRequiredViewAsType(source, R.id.mTvExpendCount, "field 'mTvExpendCount'", TextView.class);
        target.mRlIncome = Utils.findRequiredViewAsType(source, R.id.mRlIncome, "field 'mRlIncome'", RelativeLayout.class);
        target.mRlExpend = Utils.findRequiredViewAsType(source, R.id.mRlExpend, "field 'mRlExpend'", RelativeLayout.class);
        target.mTvFilterDate = Utils.findRequiredViewAsType(source, R.id.mTvFilterDate, "field 'mTvFilterDate'", TextView.class);
        // Found untyped first and then cast, because the same View needs a listener as well as a
        // typed field; the message names both, so a failure points at the field and at
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.mRbFilterToday, "field 'mRbFilterToday' and method 'onViewClicked'");
        target.mRbFilterToday = Utils.castView(view, R.id.mRbFilterToday, "field 'mRbFilterToday'", RadioButton.class);
        mRbFilterTodayView = view;
        // ButterKnife's debouncing listener shares one enabled flag across all its instances, so a
        // second click on any bound view before the flag is re-enabled on the main thread is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method, so onViewClicked can tell them apart
                // only through the clicked view p0, for example by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRbFilterMonth, "field 'mRbFilterMonth' and method 'onViewClicked'");
        target.mRbFilterMonth = Utils.castView(view, R.id.mRbFilterMonth, "field 'mRbFilterMonth'", RadioButton.class);
        mRbFilterMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRbFilterYear, "field 'mRbFilterYear' and method 'onViewClicked'");
        target.mRbFilterYear = Utils.castView(view, R.id.mRbFilterYear, "field 'mRbFilterYear'", RadioButton.class);
        mRbFilterYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRbCustom, "field 'mRbCustom' and method 'onViewClicked'");
        target.mRbCustom = Utils.castView(view, R.id.mRbCustom, "field 'mRbCustom'", RadioButton.class);
        mRbCustomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvMoreDetail, "field 'mTvMoreDetail' and method 'onViewClicked'");
        target.mTvMoreDetail = Utils.castView(view, R.id.mTvMoreDetail, "field 'mTvMoreDetail'", TextView.class);
        mTvMoreDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied before super.unbind(), so the nulling below still reaches the activity whatever
        // the base class does to its target field.
        T target = this.target;
        super.unbind();

        // Clears the activity's references to the views of this layout.
        target.mTvCardCount = null;
        target.mTvDepositBalance = null;
        target.mTvMeteringBalance = null;
        target.mTvUserIncome = null;
        target.mIncomePieChart = null;
        target.mTvIncomeSavings = null;
        target.mTvIncomeCount = null;
        target.mTvUserExpend = null;
        target.mExpendPieChart = null;
        target.mTvExpendSavings = null;
        target.mTvExpendCount = null;
        target.mRlIncome = null;
        target.mRlExpend = null;
        target.mTvFilterDate = null;
        target.mRbFilterToday = null;
        target.mRbFilterMonth = null;
        target.mRbFilterYear = null;
        target.mRbCustom = null;
        target.mTvMoreDetail = null;

        // Each anonymous listener captures target, so detaching it breaks the view-to-activity
        // reference; these fields are null after one unbind, so a repeated call that reaches here
        // throws NullPointerException.
        mRbFilterTodayView.setOnClickListener(null);
        mRbFilterTodayView = null;
        mRbFilterMonthView.setOnClickListener(null);
        mRbFilterMonthView = null;
        mRbFilterYearView.setOnClickListener(null);
        mRbFilterYearView = null;
        mRbCustomView.setOnClickListener(null);
        mRbCustomView = null;
        mTvMoreDetailView.setOnClickListener(null);
        mTvMoreDetailView = null;
    }
}
