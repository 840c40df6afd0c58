/*
 * Connects the service-info fragment's layout to its view fields and click handling. The
 * constructor finds each required view under the source view, casts it to the field's type and
 * stores it on the target fragment. Twelve of these views also get a debouncing click listener
 * that forwards to the fragment's single onclick method, and those twelve are kept in this
 * object's own fields. unbind reverses the work: it nulls every target field, removes each stored
 * listener and forgets the target, and a second call throws.
 */
package com.talbeto.project.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ServiceInfoFragment_ViewBinding<T extends ServiceInfoFragment> implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared at the end of unbind, where
   * null means the bindings were already released.
   */
  public T target;

  /**
   * Keeps the mIvMoreAction view so unbind can remove its click listener after the target's own
   * field has been nulled. Each view field below does the same for one clickable view.
   */
  public View view2131296823;

  public View view2131296290;

  public View view2131298045;

  public View view2131297892;

  public View view2131296848;

  public View view2131296804;

  public View view2131296638;

  public View view2131296805;

  public View view2131296798;

  public View view2131296785;

  public View view2131296779;

  public View view2131296806;

  @UiThread
  public ServiceInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if the lookup or cast fails. The
    // view is found once and reused for both the field and the listener, so both refer to the same
    // instance.
    view = Utils.findRequiredView(source, R.id.mIvMoreAction, "field 'mIvMoreAction' and method 'onclick'");
    target.mIvMoreAction = Utils.castView(view, R.id.mIvMoreAction, "field 'mIvMoreAction'", ImageView.class);
    view2131296823 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the reset posted by the accepted click. A rapid double tap therefore does not reach
    // onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve clickable views call this same fragment method, and the clicked view is the
        // only thing it receives to tell them apart.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_project, "field 'mAddProject' and method 'onclick'");
    target.mAddProject = Utils.castView(view, R.id.add_project, "field 'mAddProject'", ImageView.class);
    view2131296290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener. No extra reference is kept for these, because unbind has nothing to detach from
    // them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvWorkFee = Utils.findRequiredViewAsType(source, R.id.tv_work_fee, "field 'mTvWorkFee'", TextView.class);
    target.mTvPartFee = Utils.findRequiredViewAsType(source, R.id.tv_part_fee, "field 'mTvPartFee'", TextView.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
    target.mTvAmountProfits = Utils.findRequiredViewAsType(source, R.id.tv_amountProfits, "field 'mTvAmountProfits'", TextView.class);
    target.mLlAmountProfits = Utils.findRequiredViewAsType(source, R.id.mLlAmountProfits, "field 'mLlAmountProfits'", LinearLayout.class);
    target.mLlBottonItem = Utils.findRequiredViewAsType(source, R.id.ll_botton_item, "field 'mLlBottonItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onclick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frq, "field 'mTvFrq' and method 'onclick'");
    target.mTvFrq = Utils.castView(view, R.id.tv_frq, "field 'mTvFrq'", TextView.class);
    view2131297892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mIvShowPurchasingPrice, "field 'mIvShowPurchasingPrice' and method 'onclick'");
    target.mIvShowPurchasingPrice = Utils.castView(view, R.id.mIvShowPurchasingPrice, "field 'mIvShowPurchasingPrice'", ImageView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvOrderCombo = Utils.findRequiredViewAsType(source, R.id.mTvOrderCombo, "field 'mTvOrderCombo'", TextView.class);
    target.mTvOrderComboPrice = Utils.findRequiredViewAsType(source, R.id.mTvOrderComboPrice, "field 'mTvOrderComboPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvDeleteOrderCombo, "field 'mIvDeleteOrderCombo' and method 'onclick'");
    target.mIvDeleteOrderCombo = Utils.castView(view, R.id.mIvDeleteOrderCombo, "field 'mIvDeleteOrderCombo'", ImageView.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mLlOrderCombo = Utils.findRequiredViewAsType(source, R.id.mLlOrderCombo, "field 'mLlOrderCombo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_zhijian_enter, "field 'llZhijianEnter' and method 'onclick'");
    target.llZhijianEnter = Utils.castView(view, R.id.ll_zhijian_enter, "field 'llZhijianEnter'", LinearLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The second and third combo rows follow the first row's pattern with suffixed ids, and only
    // each row's delete icon is made clickable.
    target.mTvOrderCombo2 = Utils.findRequiredViewAsType(source, R.id.mTvOrderCombo2, "field 'mTvOrderCombo2'", TextView.class);
    target.mTvOrderComboPrice2 = Utils.findRequiredViewAsType(source, R.id.mTvOrderComboPrice2, "field 'mTvOrderComboPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvDeleteOrderCombo2, "field 'mIvDeleteOrderCombo2' and method 'onclick'");
    target.mIvDeleteOrderCombo2 = Utils.castView(view, R.id.mIvDeleteOrderCombo2, "field 'mIvDeleteOrderCombo2'", ImageView.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mRlOrderCombo2 = Utils.findRequiredViewAsType(source, R.id.mRlOrderCombo2, "field 'mRlOrderCombo2'", RelativeLayout.class);
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, R.id.mTvCouponCount, "field 'mTvCouponCount'", TextView.class);
    target.mIvCoupon = Utils.findRequiredViewAsType(source, R.id.mIvCoupon, "field 'mIvCoupon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mIvCombo, "field 'mIvCombo' and method 'onclick'");
    target.mIvCombo = Utils.castView(view, R.id.mIvCombo, "field 'mIvCombo'", ImageView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvBanPen, "field 'mIvBanPen' and method 'onclick'");
    target.mIvBanPen = Utils.castView(view, R.id.mIvBanPen, "field 'mIvBanPen'", ImageView.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvAddPart, "field 'mIvAddPart' and method 'onclick'");
    target.mIvAddPart = Utils.castView(view, R.id.mIvAddPart, "field 'mIvAddPart'", ImageView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mRlCoupon = Utils.findRequiredViewAsType(source, R.id.mRlCoupon, "field 'mRlCoupon'", RelativeLayout.class);
    target.mTvOrderCombo3 = Utils.findRequiredViewAsType(source, R.id.mTvOrderCombo3, "field 'mTvOrderCombo3'", TextView.class);
    target.mTvOrderComboPrice3 = Utils.findRequiredViewAsType(source, R.id.mTvOrderComboPrice3, "field 'mTvOrderComboPrice3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvDeleteOrderCombo3, "field 'mIvDeleteOrderCombo3' and method 'onclick'");
    target.mIvDeleteOrderCombo3 = Utils.castView(view, R.id.mIvDeleteOrderCombo3, "field 'mIvDeleteOrderCombo3'", ImageView.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mRlOrderCombo3 = Utils.findRequiredViewAsType(source, R.id.mRlOrderCombo3, "field 'mRlOrderCombo3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before the check, so the check and the clearing below work on
    // the same reference.
    T target = this.target;
    // A repeated unbind fails here before any view field is touched. Without this check, the
    // listener removal below would throw a NullPointerException on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target's view fields are nulled so the fragment keeps no references to views of a layout
    // that is going away. Code that reads them after unbind gets null.
    target.mIvMoreAction = null;
    target.mAddProject = null;
    target.mRecyclerView = null;
    target.mTvWorkFee = null;
    target.mTvPartFee = null;
    target.mTvTotalFee = null;
    target.mTvAmountProfits = null;
    target.mLlAmountProfits = null;
    target.mLlBottonItem = null;
    target.mTvSubmit = null;
    target.mTvFrq = null;
    target.mIvSign = null;
    target.mIvShowPurchasingPrice = null;
    target.mTvOrderCombo = null;
    target.mTvOrderComboPrice = null;
    target.mIvDeleteOrderCombo = null;
    target.mLlOrderCombo = null;
    target.llZhijianEnter = null;
    target.mTvOrderCombo2 = null;
    target.mTvOrderComboPrice2 = null;
    target.mIvDeleteOrderCombo2 = null;
    target.mRlOrderCombo2 = null;
    target.mTvCouponCount = null;
    target.mIvCoupon = null;
    target.mIvCombo = null;
    target.mIvBanPen = null;
    target.mIvAddPart = null;
    target.mRlCoupon = null;
    target.mTvOrderCombo3 = null;
    target.mTvOrderComboPrice3 = null;
    target.mIvDeleteOrderCombo3 = null;
    target.mRlOrderCombo3 = null;

    // The listeners capture target, so they are removed from the stored views. Otherwise a view
    // that outlives this binding would keep the fragment reachable.
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
    view2131297892.setOnClickListener(null);
    view2131297892 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;

    // Clearing target last marks the binding as released, which is what the null check at the top
    // relies on.
    this.target = null;
  }
}
