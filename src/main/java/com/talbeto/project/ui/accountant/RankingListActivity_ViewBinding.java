/*
 * Wires RankingListActivity to its layout: a list, a radio group with five filter buttons, a date
 * label and an empty-state view. Each of the five buttons is stored on the activity and also given
 * a listener that forwards the tapped view to onViewClicked, which has to tell the buttons apart
 * by that view. The binding keeps its own reference to each button so that unbind can remove the
 * listeners after the activity's fields are nulled. Construction must come before unbind.
 */
package com.talbeto.project.ui.accountant;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds RankingListActivity's 9 @BindView fields and sends the clicks of its @OnClick views to
 * onViewClicked. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class RankingListActivity_ViewBinding<T extends RankingListActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held by the binding, not the activity, so unbind can still reach the button to drop its
     * listener once target's field is null; the other four ...View fields serve the same purpose.
     */
    public View mRbFilterTodayView;

    public View mRbFilterYesterdayView;

    public View mRbFilterMonthView;

    public View mRbFilterLastMonthView;

    public View mRbCustomView;

    @UiThread
    public RankingListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Reused for each clickable lookup: the view is found once as a plain View, then cast for
        // the field and given the listener.
        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mRbFilterToday, "field 'mRbFilterToday' and method 'onViewClicked'");
        target.mRbFilterToday = Utils.castView(view, R.id.mRbFilterToday, "field 'mRbFilterToday'", RadioButton.class);
        mRbFilterTodayView = view;
        // ButterKnife's debouncing listener collapses rapid repeat taps into one, and the
        // anonymous class captures target, so the button keeps the activity reachable until unbind
        // clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRbFilterYesterday, "field 'mRbFilterYesterday' and method 'onViewClicked'");
        target.mRbFilterYesterday = Utils.castView(view, R.id.mRbFilterYesterday, "field 'mRbFilterYesterday'", RadioButton.class);
        mRbFilterYesterdayView = view;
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
        view = Utils.findRequiredView(source, R.id.mRbFilterLastMonth, "field 'mRbFilterLastMonth' and method 'onViewClicked'");
        target.mRbFilterLastMonth = Utils.castView(view, R.id.mRbFilterLastMonth, "field 'mRbFilterLastMonth'", RadioButton.class);
        mRbFilterLastMonthView = view;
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
        target.mTvFilterDate = Utils.findRequiredViewAsType(source, R.id.mTvFilterDate, "field 'mTvFilterDate'", TextView.class);
        target.mRgFilter = Utils.findRequiredViewAsType(source, R.id.mRgFilter, "field 'mRgFilter'", RadioGroup.class);
        // Here the empty view must be a LinearLayout, unlike a plain View lookup, so another root
        // type under ll_empty throws.
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so the nulling below works through a local reference,
        // whatever the base does with its own.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mRbFilterToday = null;
        target.mRbFilterYesterday = null;
        target.mRbFilterMonth = null;
        target.mRbFilterLastMonth = null;
        target.mRbCustom = null;
        target.mTvFilterDate = null;
        target.mRgFilter = null;
        target.mLlEmpty = null;

        // Clearing the listeners breaks the path from each button to its anonymous listener and
        // from there to the activity it captured; the activity's button fields are already null,
        // so this goes through the binding's references.
        mRbFilterTodayView.setOnClickListener(null);
        mRbFilterTodayView = null;
        mRbFilterYesterdayView.setOnClickListener(null);
        mRbFilterYesterdayView = null;
        mRbFilterMonthView.setOnClickListener(null);
        mRbFilterMonthView = null;
        mRbFilterLastMonthView.setOnClickListener(null);
        mRbFilterLastMonthView = null;
        mRbCustomView.setOnClickListener(null);
        mRbCustomView = null;
    }
}
