/*
 * Binds the report screen's views from an inflated layout onto a ProjectReportActivity and wires
 * up its click handling. The constructor looks up every view by id and stores each one in the
 * activity's fields. For seven clickable views it also keeps the view in a field of this binding
 * and installs a debouncing listener that forwards to the single target.onViewClicked. unbind
 * reverses this: it nulls the activity's fields, then detaches the listeners through the kept
 * views and drops them. unbind reads the kept views without null checks, so it expects the
 * constructor to have run and is meant to run once.
 */
package com.talbeto.project.ui.accountant;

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
import com.talbeto.project.widget.PieView;

public class ProjectReportActivity_ViewBinding<T extends ProjectReportActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ProjectReportActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each findRequired call throws if the id is missing from source, and ButterKnife puts the
    // quoted field name in the message. A layout that lacks any of these views therefore fails
    // here at bind time instead of later with a null field.
    target.mPieView = Utils.findRequiredViewAsType(source, R.id.pieView, "field 'mPieView'", PieView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    // ll_empty is looked up without a cast, so the field only needs to be a View and any view type
    // in the layout is accepted.
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    // view is reused for each clickable id: it is found once, cast into the activity field, kept
    // in a binding field for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.mRbFilterToday, "field 'mRbFilterToday' and method 'onViewClicked'");
    target.mRbFilterToday = Utils.castView(view, R.id.mRbFilterToday, "field 'mRbFilterToday'", RadioButton.class);
    // Kept here so unbind can still reach this view to clear its listener after the activity's own
    // field has been nulled.
    mRbFilterTodayView = view;
    // ButterKnife's debouncing listeners share one enabled flag and re-enable it through a posted
    // runnable. A second tap on any debounced view before that runnable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views call the same handler, which has to tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRbFilterMonth, "field 'mRbFilterMonth' and method 'onViewClicked'");
    target.mRbFilterMonth = Utils.castView(view, R.id.mRbFilterMonth, "field 'mRbFilterMonth'", RadioButton.class);
    mRbFilterMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRbFilterYear, "field 'mRbFilterYear' and method 'onViewClicked'");
    target.mRbFilterYear = Utils.castView(view, R.id.mRbFilterYear, "field 'mRbFilterYear'", RadioButton.class);
    mRbFilterYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRbCustom, "field 'mRbCustom' and method 'onViewClicked'");
    target.mRbCustom = Utils.castView(view, R.id.mRbCustom, "field 'mRbCustom'", RadioButton.class);
    mRbCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFilterDate = Utils.findRequiredViewAsType(source, R.id.mTvFilterDate, "field 'mTvFilterDate'", TextView.class);
    target.mTvCounts = Utils.findRequiredViewAsType(source, R.id.mTvCounts, "field 'mTvCounts'", TextView.class);
    target.mTvUnCounts = Utils.findRequiredViewAsType(source, R.id.mTvUnCounts, "field 'mTvUnCounts'", TextView.class);
    target.mTvTotalAmout = Utils.findRequiredViewAsType(source, R.id.mTvTotalAmout, "field 'mTvTotalAmout'", TextView.class);
    target.mTvOutAmout = Utils.findRequiredViewAsType(source, R.id.mTvOutAmout, "field 'mTvOutAmout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvPreDay, "field 'mTvPreDay' and method 'onViewClicked'");
    target.mTvPreDay = Utils.castView(view, R.id.mTvPreDay, "field 'mTvPreDay'", TextView.class);
    mTvPreDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvNextDay, "field 'mTvNextDay' and method 'onViewClicked'");
    target.mTvNextDay = Utils.castView(view, R.id.mTvNextDay, "field 'mTvNextDay'", TextView.class);
    mTvNextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The inventory amount text is clickable as well and goes through the same handler as the
    // filter buttons and day arrows.
    view = Utils.findRequiredView(source, R.id.mTvInventoryAmount, "field 'mTvInventoryAmount' and method 'onViewClicked'");
    target.mTvInventoryAmount = Utils.castView(view, R.id.mTvInventoryAmount, "field 'mTvInventoryAmount'", TextView.class);
    mTvInventoryAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), and only that local is used afterwards.
    T target = this.target;
    super.unbind();

    // After this, any later access to these fields from the activity sees null rather than a view
    // from the unbound tree.
    target.mPieView = null;
    target.mRecyclerView = null;
    target.mLlData = null;
    target.mLlEmpty = null;
    target.mRbFilterToday = null;
    target.mRbFilterMonth = null;
    target.mRbFilterYear = null;
    target.mRbCustom = null;
    target.mTvFilterDate = null;
    target.mTvCounts = null;
    target.mTvUnCounts = null;
    target.mTvTotalAmout = null;
    target.mTvOutAmout = null;
    target.mTvPreDay = null;
    target.mTvNextDay = null;
    target.mTvInventoryAmount = null;

    // The kept views are used here because the activity fields were just nulled. Each listener is
    // removed before its reference is dropped, so unbind expects to be called at most once.
    mRbFilterTodayView.setOnClickListener(null);
    mRbFilterTodayView = null;
    mRbFilterMonthView.setOnClickListener(null);
    mRbFilterMonthView = null;
    mRbFilterYearView.setOnClickListener(null);
    mRbFilterYearView = null;
    mRbCustomView.setOnClickListener(null);
    mRbCustomView = null;
    mTvPreDayView.setOnClickListener(null);
    mTvPreDayView = null;
    mTvNextDayView.setOnClickListener(null);
    mTvNextDayView = null;
    mTvInventoryAmountView.setOnClickListener(null);
    mTvInventoryAmountView = null;
  }

  /**
   * One field per clickable view. Each is set only in the constructor and cleared only in unbind.
   */
  public View mRbFilterTodayView;

  public View mRbFilterMonthView;

  public View mRbFilterYearView;

  public View mRbCustomView;

  public View mTvPreDayView;

  public View mTvNextDayView;

  public View mTvInventoryAmountView;
}
