/*
 * Binds MainTab1_11's widgets from an inflated view tree and sends taps on its task, insurance and
 * maintenance rows to the target's onclick method, following ButterKnife's Unbinder contract. The
 * constructor looks up each required view by id. It keeps the three clickable rows so that unbind
 * can detach their listeners. unbind is meant to run once, after the views are no longer used: it
 * nulls every bound field on the target and the listener references, and a second call throws.
 */
package com.talbeto.project.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.talbeto.project.R;

public class MainTab1_11_ViewBinding<T extends MainTab1_11> implements Unbinder {
  /**
   * Held until unbind; null marks a binding that has already been cleared.
   */
  public T target;

  /**
   * Kept only so unbind can remove the task row's click listener.
   */
  public View view2131296953;

  /**
   * Same role for the insurance row.
   */
  public View view2131296903;

  /**
   * Same role for the maintenance row.
   */
  public View view2131296911;

  @UiThread
  public MainTab1_11_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at bind time with an exception whose message
    // uses the description string.
    target.mllBg = Utils.findRequiredView(source, R.id.ll_bg, "field 'mllBg'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.mLlRanking = Utils.findRequiredViewAsType(source, R.id.mLlRanking, "field 'mLlRanking'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    // The description names both the field and the onclick method, so a lookup failure points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.mLlTask, "field 'mLlTask' and method 'onclick'");
    target.mLlTask = Utils.castView(view, R.id.mLlTask, "field 'mLlTask'", LinearLayout.class);
    view2131296953 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlInsurance, "field 'mLlInsurance' and method 'onclick'");
    target.mLlInsurance = Utils.castView(view, R.id.mLlInsurance, "field 'mLlInsurance'", LinearLayout.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlMaintainance, "field 'mLlMaintainance' and method 'onclick'");
    target.mLlMaintainance = Utils.castView(view, R.id.mLlMaintainance, "field 'mLlMaintainance'", LinearLayout.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvTask = Utils.findRequiredViewAsType(source, R.id.mTvTask, "field 'mTvTask'", TextView.class);
    target.mTvInsurance = Utils.findRequiredViewAsType(source, R.id.mTvInsurance, "field 'mTvInsurance'", TextView.class);
    target.mTvMaintainance = Utils.findRequiredViewAsType(source, R.id.mTvMaintainance, "field 'mTvMaintainance'", TextView.class);
    target.mIvRemind = Utils.findRequiredViewAsType(source, R.id.mIvRemind, "field 'mIvRemind'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mllBg = null;
    target.mRecyclerView = null;
    target.mBanner = null;
    target.mLlRanking = null;
    target.mLlRemind = null;
    target.mLlTask = null;
    target.mLlInsurance = null;
    target.mLlMaintainance = null;
    target.mTvTask = null;
    target.mTvInsurance = null;
    target.mTvMaintainance = null;
    target.mIvRemind = null;

    // Removing the listeners, which capture target, stops the views from keeping the fragment
    // reachable after unbind.
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;

    // Cleared last, so a later unbind call hits the check above.
    this.target = null;
  }
}
