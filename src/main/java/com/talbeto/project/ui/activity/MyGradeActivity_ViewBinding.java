/*
 * Connects MyGradeActivity's nineteen annotated fields to views in its inflated layout and sends
 * taps on five of them to onViewClicked. The three filter radio buttons and the commission and
 * other rows are each found once, cast to their field type, kept in a field of this class and
 * given a click listener. The remaining views are plain typed lookups. unbind reverses this: it
 * clears all nineteen target fields, then removes the five listeners and drops the kept views, so
 * it relies on the constructor having filled them.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class MyGradeActivity_ViewBinding<T extends MyGradeActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * One field per clickable view, kept so unbind can remove its listener.
     */
    public View view2131297013;
    public View view2131297012;
    public View view2131297007;
    public View view2131296885;
    public View view2131296924;

    @UiThread
    public MyGradeActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.mTvTagDate = Utils.findRequiredViewAsType(source, R.id.mTvTagDate, "field 'mTvTagDate'", TextView.class);
        target.mTvTagCarNum = Utils.findRequiredViewAsType(source, R.id.mTvTagCarNum, "field 'mTvTagCarNum'", TextView.class);
        target.mTvTagReason = Utils.findRequiredViewAsType(source, R.id.mTvTagReason, "field 'mTvTagReason'", TextView.class);
        target.mTvTagType = Utils.findRequiredViewAsType(source, R.id.mTvTagType, "field 'mTvTagType'", TextView.class);
        target.mTvTagPrice = Utils.findRequiredViewAsType(source, R.id.mTvTagPrice, "field 'mTvTagPrice'", TextView.class);
        // The field is declared as View, so the untyped lookup needs no cast.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");

        // The description names both the field and the handler, so a missing id reports both in
        // its error.
        View view = Utils.findRequiredView(source, R.id.mRbFilterToday, "field 'mRbFilterToday' and method 'onViewClicked'");
        // castView checks the found view against RadioButton and fails with the field name on a
        // mismatch.
        target.mRbFilterToday = Utils.castView(view, R.id.mRbFilterToday, "field 'mRbFilterToday'", RadioButton.class);
        view2131297013 = view;
        // Repeated taps in quick succession are dropped before onViewClicked sees them; the
        // handler tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The local variable is reused for each clickable view; only the stored field keeps a
        // reference after the next lookup.
        view = Utils.findRequiredView(source, R.id.mRbFilterMonth, "field 'mRbFilterMonth' and method 'onViewClicked'");
        target.mRbFilterMonth = Utils.castView(view, R.id.mRbFilterMonth, "field 'mRbFilterMonth'", RadioButton.class);
        view2131297012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.mRbCustom, "field 'mRbCustom' and method 'onViewClicked'");
        target.mRbCustom = Utils.castView(view, R.id.mRbCustom, "field 'mRbCustom'", RadioButton.class);
        view2131297007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTvFilterDate = Utils.findRequiredViewAsType(source, R.id.mTvFilterDate, "field 'mTvFilterDate'", TextView.class);
        target.mTvTotalIncome = Utils.findRequiredViewAsType(source, R.id.mTvTotalIncome, "field 'mTvTotalIncome'", TextView.class);
        target.mTvBasicSalary = Utils.findRequiredViewAsType(source, R.id.mTvBasicSalary, "field 'mTvBasicSalary'", TextView.class);
        // The basic salary row is bound as a field but, unlike the commission and other rows, gets
        // no click listener.
        target.mLlBasicSalary = Utils.findRequiredViewAsType(source, R.id.mLlBasicSalary, "field 'mLlBasicSalary'", LinearLayout.class);
        target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.mTvCommission, "field 'mTvCommission'", TextView.class);

        // The row layout itself is the tap target, so tapping anywhere in the row switches the
        // detail type.
        view = Utils.findRequiredView(source, R.id.mLlCommission, "field 'mLlCommission' and method 'onViewClicked'");
        target.mLlCommission = Utils.castView(view, R.id.mLlCommission, "field 'mLlCommission'", LinearLayout.class);
        view2131296885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTvOther = Utils.findRequiredViewAsType(source, R.id.mTvOther, "field 'mTvOther'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLlOther, "field 'mLlOther' and method 'onViewClicked'");
        target.mLlOther = Utils.castView(view, R.id.mLlOther, "field 'mLlOther'", LinearLayout.class);
        view2131296924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.mTvTypeName, "field 'mTvTypeName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the target fields can still be cleared, whatever the
        // base class does to its own reference.
        T target = this.target;
        super.unbind();

        // Clearing the fields lets the inflated views be released even while the activity object
        // lives on.
        target.mTvTagDate = null;
        target.mTvTagCarNum = null;
        target.mTvTagReason = null;
        target.mTvTagType = null;
        target.mTvTagPrice = null;
        target.mLlEmpty = null;
        target.mRbFilterToday = null;
        target.mRbFilterMonth = null;
        target.mRbCustom = null;
        target.mTvFilterDate = null;
        target.mTvTotalIncome = null;
        target.mTvBasicSalary = null;
        target.mLlBasicSalary = null;
        target.mTvCommission = null;
        target.mLlCommission = null;
        target.mTvOther = null;
        target.mLlOther = null;
        target.mTvTypeName = null;
        target.mRecyclerView = null;

        // Each listener holds the activity, so it is removed before the view reference is dropped.
        view2131297013.setOnClickListener(null);
        view2131297013 = null;

        view2131297012.setOnClickListener(null);
        view2131297012 = null;

        view2131297007.setOnClickListener(null);
        view2131297007 = null;

        view2131296885.setOnClickListener(null);
        view2131296885 = null;

        view2131296924.setOnClickListener(null);
        view2131296924 = null;
    }
}
