/*
 * Extends the base activity binding. The constructor lets BaseActivity_ViewBinding bind its views
 * first, then looks up this screen's filter radio buttons, action buttons, two bar charts and the
 * data, empty and total views. It attaches debounced listeners that call target.onViewClicked to
 * nine of them. unbind first runs the base unbind, then clears this class's fields and listeners,
 * so base and subclass views are released together.
 */
package com.talbeto.project.ui.accountant;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds CashierReportActivity's 17 @BindView fields and sends the clicks of its @OnClick views to
 * onViewClicked. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class CashierReportActivity_ViewBinding<T extends CashierReportActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the views that received listeners so unbind can detach them; target itself is
     * inherited from the base binding.
     */
    public View mRbFilterTodayView;

    public View mRbFilterMonthView;

    public View mRbCustomView;

    public View mBtProjectIncomeView;

    public View mBtProjectExpendView;

    public View mBtModeIncomeView;

    public View mBtModeExpendView;

    public View mBtModeResidueView;

    public View mBtProjectDetailView;

    /**
     * target is final so the listeners can capture it and call onViewClicked without going through
     * the base binding's field.
     */
    @UiThread
    public CashierReportActivity_ViewBinding(final T target, View source) {
        // Must stay first: Java requires it, and it means a missing base view fails before any of
        // this screen's lookups run.
        super(target, source);

        View view;
        // The radio group itself gets no listener; its three buttons below are wired individually.
        target.mRgFilter = Utils.findRequiredViewAsType(source, R.id.mRgFilter, "field 'mRgFilter'", RadioGroup.class);
        // For a RadioButton the click listener runs after the button is checked, so onViewClicked
        // sees the new selection. Tapping an already checked button still reaches onViewClicked,
        // and the button simply stays checked.
        view = Utils.findRequiredView(source, R.id.mRbFilterToday, "field 'mRbFilterToday' and method 'onViewClicked'");
        target.mRbFilterToday = Utils.castView(view, R.id.mRbFilterToday, "field 'mRbFilterToday'", RadioButton.class);
        mRbFilterTodayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        view = Utils.findRequiredView(source, R.id.mRbCustom, "field 'mRbCustom' and method 'onViewClicked'");
        target.mRbCustom = Utils.castView(view, R.id.mRbCustom, "field 'mRbCustom'", RadioButton.class);
        mRbCustomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // All nine listeners call the same onViewClicked, so it has to branch on the id of p0.
        view = Utils.findRequiredView(source, R.id.mBtProjectIncome, "field 'mBtProjectIncome' and method 'onViewClicked'");
        target.mBtProjectIncome = Utils.castView(view, R.id.mBtProjectIncome, "field 'mBtProjectIncome'", Button.class);
        mBtProjectIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mBtProjectExpend, "field 'mBtProjectExpend' and method 'onViewClicked'");
        target.mBtProjectExpend = Utils.castView(view, R.id.mBtProjectExpend, "field 'mBtProjectExpend'", Button.class);
        mBtProjectExpendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two BarChart views are only stored; filling them with data is left to the activity.
        target.mBcProject = Utils.findRequiredViewAsType(source, R.id.mBcProject, "field 'mBcProject'", BarChart.class);
        target.mBcMode = Utils.findRequiredViewAsType(source, R.id.mBcMode, "field 'mBcMode'", BarChart.class);
        view = Utils.findRequiredView(source, R.id.mBtModeIncome, "field 'mBtModeIncome' and method 'onViewClicked'");
        target.mBtModeIncome = Utils.castView(view, R.id.mBtModeIncome, "field 'mBtModeIncome'", Button.class);
        mBtModeIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mBtModeExpend, "field 'mBtModeExpend' and method 'onViewClicked'");
        target.mBtModeExpend = Utils.castView(view, R.id.mBtModeExpend, "field 'mBtModeExpend'", Button.class);
        mBtModeExpendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mBtModeResidue, "field 'mBtModeResidue' and method 'onViewClicked'");
        target.mBtModeResidue = Utils.castView(view, R.id.mBtModeResidue, "field 'mBtModeResidue'", Button.class);
        mBtModeResidueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLlDataView and mLlEmpty are both bound unconditionally, so the activity can switch
        // between them; the binding sets neither one's visibility.
        target.mLlDataView = Utils.findRequiredViewAsType(source, R.id.mLlDataView, "field 'mLlDataView'", LinearLayout.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mTvFilterDate = Utils.findRequiredViewAsType(source, R.id.mTvFilterDate, "field 'mTvFilterDate'", TextView.class);
        // Lookups run top to bottom, so if several ids are missing, the first one in this sequence
        // is the one reported.
        view = Utils.findRequiredView(source, R.id.mBtProjectDetail, "field 'mBtProjectDetail' and method 'onViewClicked'");
        target.mBtProjectDetail = Utils.castView(view, R.id.mBtProjectDetail, "field 'mBtProjectDetail'", Button.class);
        mBtProjectDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_total is stored as mTvTotal with no listener; the id and the field name differ, so
        // renaming either means changing this line.
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    }

    /**
     * Has no null check of its own: if target was already null when read, the field clearing below
     * throws NullPointerException unless super.unbind() throws first.
     */
    @Override
    public void unbind() {
        // Read before super.unbind() so this method still has the activity even if the base unbind
        // clears the shared target field.
        T target = this.target;
        super.unbind();

        // Seventeen fields, the same ones the constructor assigned, are nulled so the activity
        // holds no views of the discarded layout.
        target.mRgFilter = null;
        target.mRbFilterToday = null;
        target.mRbFilterMonth = null;
        target.mRbCustom = null;
        target.mBtProjectIncome = null;
        target.mBtProjectExpend = null;
        target.mBcProject = null;
        target.mBcMode = null;
        target.mBtModeIncome = null;
        target.mBtModeExpend = null;
        target.mBtModeResidue = null;
        target.mLlDataView = null;
        target.mLlEmpty = null;
        target.mTvFilterDate = null;
        target.mBtProjectDetail = null;
        target.mTvTotal = null;
        target.mScrollView = null;

        // Listeners are removed before the *View references are dropped, which breaks the views'
        // link back to the activity through the captured target.
        mRbFilterTodayView.setOnClickListener(null);
        mRbFilterTodayView = null;
        mRbFilterMonthView.setOnClickListener(null);
        mRbFilterMonthView = null;
        mRbCustomView.setOnClickListener(null);
        mRbCustomView = null;
        mBtProjectIncomeView.setOnClickListener(null);
        mBtProjectIncomeView = null;
        mBtProjectExpendView.setOnClickListener(null);
        mBtProjectExpendView = null;
        mBtModeIncomeView.setOnClickListener(null);
        mBtModeIncomeView = null;
        mBtModeExpendView.setOnClickListener(null);
        mBtModeExpendView = null;
        mBtModeResidueView.setOnClickListener(null);
        mBtModeResidueView = null;
        mBtProjectDetailView.setOnClickListener(null);
        mBtProjectDetailView = null;
    }
}
