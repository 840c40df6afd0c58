/*
 * Connects MainTab1_3_1's view fields to the inflated layout and sends clicks on its three tab
 * rows and its refresh row to onViewClicked. The constructor needs a source that already holds
 * every id, because each lookup is required. unbind reverses each binding and clears the target,
 * so it can succeed only once.
 */
package com.talbeto.project.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class MainTab1_3_1_ViewBinding<T extends MainTab1_3_1> implements Unbinder {
  /**
   * Kept so unbind can null the fragment's fields; a null value marks the bindings as already
   * cleared.
   */
  public T target;

  /**
   * The four clickable rows are kept so unbind can detach their listeners.
   */
  public View view2131296948;

  public View view2131296949;

  public View view2131296950;

  public View view2131296940;

  @UiThread
  public MainTab1_3_1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is missing from
    // source.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.mTvStatus1, "field 'mTvStatus1'", TextView.class);
    target.mStatus1 = Utils.findRequiredView(source, R.id.mStatus1, "field 'mStatus1'");
    // The row is fetched as a plain View so the same reference can be cast into the field, stored
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.mLlStatus1, "field 'mLlStatus1' and method 'onViewClicked'");
    target.mLlStatus1 = Utils.castView(view, R.id.mLlStatus1, "field 'mLlStatus1'", LinearLayout.class);
    view2131296948 = view;
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.mTvStatus2, "field 'mTvStatus2'", TextView.class);
    target.mStatus2 = Utils.findRequiredView(source, R.id.mStatus2, "field 'mStatus2'");
    view = Utils.findRequiredView(source, R.id.mLlStatus2, "field 'mLlStatus2' and method 'onViewClicked'");
    target.mLlStatus2 = Utils.castView(view, R.id.mLlStatus2, "field 'mLlStatus2'", LinearLayout.class);
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStatus3 = Utils.findRequiredViewAsType(source, R.id.mTvStatus3, "field 'mTvStatus3'", TextView.class);
    target.mStatus3 = Utils.findRequiredView(source, R.id.mStatus3, "field 'mStatus3'");
    view = Utils.findRequiredView(source, R.id.mLlStatus3, "field 'mLlStatus3' and method 'onViewClicked'");
    target.mLlStatus3 = Utils.castView(view, R.id.mLlStatus3, "field 'mLlStatus3'", LinearLayout.class);
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlRefresh, "field 'mLlRefresh' and method 'onViewClicked'");
    target.mLlRefresh = Utils.castView(view, R.id.mLlRefresh, "field 'mLlRefresh'", LinearLayout.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mLlEmpty = null;
    target.mTvStatus1 = null;
    target.mStatus1 = null;
    target.mLlStatus1 = null;
    target.mTvStatus2 = null;
    target.mStatus2 = null;
    target.mLlStatus2 = null;
    target.mTvStatus3 = null;
    target.mStatus3 = null;
    target.mLlStatus3 = null;
    target.mLlRefresh = null;

    // Detaching the listeners removes the references the rows hold to the fragment through the
    // click handlers.
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;

    this.target = null;
  }
}
