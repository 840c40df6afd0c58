/*
 * Wires the paid work order screen's layout to its activity. The constructor looks up each
 * required view in source and stores it in the matching field of target. For six of those views it
 * also installs a click listener that forwards to target.onclick, and keeps the view in one of
 * this binding's view fields. unbind() reverses all of this: it clears the target's fields and
 * detaches and drops the six listeners, so it relies on the constructor having filled them.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for PaidWorkOrderActivity; the type parameter lets it bind any subclass of that
 * activity, and super(target, source) runs the base binding first.
 */
public class PaidWorkOrderActivity_ViewBinding<T extends PaidWorkOrderActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public PaidWorkOrderActivity_ViewBinding(final T target, View source) {
    // The base binding runs before any of this activity's own fields are assigned.
    super(target, source);

    // Each lookup throws an exception that cites the quoted field description if the id is absent
    // from source or the view is not of the given class, so a layout change that drops or retypes
    // one of these views fails here at bind time rather than later.
    target.mTvOrderCombo = Utils.findRequiredViewAsType(source, R.id.mTvOrderCombo, "field 'mTvOrderCombo'", TextView.class);
    target.mTvOrderComboPrice = Utils.findRequiredViewAsType(source, R.id.mTvOrderComboPrice, "field 'mTvOrderComboPrice'", TextView.class);
    target.mLlOrderCombo = Utils.findRequiredViewAsType(source, R.id.mLlOrderCombo, "field 'mLlOrderCombo'", LinearLayout.class);
    target.mLlAdvance = Utils.findRequiredViewAsType(source, R.id.mLlAdvance, "field 'mLlAdvance'", LinearLayout.class);
    target.mTvOrderCombo2 = Utils.findRequiredViewAsType(source, R.id.mTvOrderCombo2, "field 'mTvOrderCombo2'", TextView.class);
    target.mTvOrderComboPrice2 = Utils.findRequiredViewAsType(source, R.id.mTvOrderComboPrice2, "field 'mTvOrderComboPrice2'", TextView.class);
    target.mRlOrderCombo2 = Utils.findRequiredViewAsType(source, R.id.mRlOrderCombo2, "field 'mRlOrderCombo2'", RelativeLayout.class);
    target.mTvOrderCombo3 = Utils.findRequiredViewAsType(source, R.id.mTvOrderCombo3, "field 'mTvOrderCombo3'", TextView.class);
    target.mTvOrderComboPrice3 = Utils.findRequiredViewAsType(source, R.id.mTvOrderComboPrice3, "field 'mTvOrderComboPrice3'", TextView.class);
    target.mRlOrderCombo3 = Utils.findRequiredViewAsType(source, R.id.mRlOrderCombo3, "field 'mRlOrderCombo3'", RelativeLayout.class);
    // Field names and ids differ from here on: mRecyclerView comes from recycler_view, and the
    // next few views use snake_case ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvSaveFee = Utils.findRequiredViewAsType(source, R.id.tv_save_fee, "field 'mTvSaveFee'", TextView.class);
    target.mTvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'mTvPayFee'", TextView.class);
    target.mTvAdvance = Utils.findRequiredViewAsType(source, R.id.tv_advance, "field 'mTvAdvance'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        // Clickable views are first found untyped, so the same View can be cast into the target
        // field and also kept for listener removal in unbind().
        View view = Utils.findRequiredView(source, R.id.tv_pay_again, "field 'mTvtvPayAgain' and method 'onclick'");
        target.mTvtvPayAgain = Utils.castView(view, R.id.tv_pay_again, "field 'mTvtvPayAgain'", TextView.class);
        // Keeping this reference is what lets unbind() detach the listener, even though the
        // target's own field is nulled first.
        view2131297978 = view;
        // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
        // double tap reaches onclick once; every listener in this constructor routes to the same
        // target.onclick, which has to tell the views apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onclick(p0);
          }
        });
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mPhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPhotoRecyclerView, "field 'mPhotoRecyclerView'", RecyclerView.class);
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
        // The start and end date views are both stored in target fields and made clickable, each
        // with its own retained view reference.
        view = Utils.findRequiredView(source, R.id.mTvStartDate, "field 'mTvStartDate' and method 'onclick'");
        target.mTvStartDate = Utils.castView(view, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
        view2131297456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onclick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.mTvEndDate, "field 'mTvEndDate' and method 'onclick'");
        target.mTvEndDate = Utils.castView(view, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
        view2131297231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onclick(p0);
          }
        });
        target.mTvNoSign = Utils.findRequiredViewAsType(source, R.id.mTvNoSign, "field 'mTvNoSign'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.mTvPayWay, "field 'mTvPayWay'", TextView.class);
    target.mTvReceipt = Utils.findRequiredViewAsType(source, R.id.mTvReceipt, "field 'mTvReceipt'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.mTvVipLevel, "field 'mTvVipLevel'", TextView.class);
    target.mTvOnLineOrder = Utils.findRequiredViewAsType(source, R.id.mTvOnLineOrder, "field 'mTvOnLineOrder'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.mTvSource, "field 'mTvSource'", TextView.class);
        // mTvRoyalties and mTvOrderExpend follow the same pattern: a text field on the activity
        // that also triggers onclick.
        view = Utils.findRequiredView(source, R.id.mTvRoyalties, "field 'mTvRoyalties' and method 'onclick'");
        target.mTvRoyalties = Utils.castView(view, R.id.mTvRoyalties, "field 'mTvRoyalties'", TextView.class);
        view2131297412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onclick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.mTvOrderExpend, "field 'mTvOrderExpend' and method 'onclick'");
        target.mTvOrderExpend = Utils.castView(view, R.id.mTvOrderExpend, "field 'mTvOrderExpend'", TextView.class);
        view2131297338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onclick(p0);
          }
        });
        target.mTvGrossProfit = Utils.findRequiredViewAsType(source, R.id.mTvGrossProfit, "field 'mTvGrossProfit'", TextView.class);
    target.mllGrossProfit = Utils.findRequiredViewAsType(source, R.id.mllGrossProfit, "field 'mllGrossProfit'", LinearLayout.class);
    // mRlSource is bound only for its click; no activity field receives it, so the retained view
    // field is the only reference used for cleanup.
    view = Utils.findRequiredView(source, R.id.mRlSource, "method 'onclick'");
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * These are the six retained click targets, one per listener installed in the constructor; each
   * is assigned there and nulled in unbind().
   */
  public View view2131297978;

  public View view2131297456;

  public View view2131297231;

  public View view2131297412;

  public View view2131297338;

  public View view2131297109;

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so these fields can still be reached
    // even if the base unbind releases its own reference.
    T target = this.target;
    super.unbind();

    // Nulling every bound field lets the activity drop its hold on the layout after unbinding; any
    // later access to one of these fields sees null.
    target.mTvOrderCombo = null;
    target.mTvOrderComboPrice = null;
    target.mLlOrderCombo = null;
    target.mLlAdvance = null;
    target.mTvOrderCombo2 = null;
    target.mTvOrderComboPrice2 = null;
    target.mRlOrderCombo2 = null;
    target.mTvOrderCombo3 = null;
    target.mTvOrderComboPrice3 = null;
    target.mRlOrderCombo3 = null;
    target.mRecyclerView = null;
    target.mTvSaveFee = null;
    target.mTvPayFee = null;
    target.mTvAdvance = null;
    target.mTvUsername = null;
    target.mTvMobile = null;
    target.mTvtvPayAgain = null;
    target.mTvDescription = null;
    target.mTvRemark = null;
    target.mPhotoRecyclerView = null;
    target.mIvSign = null;
    target.mTabLayout = null;
    target.mTvCarNo = null;
    target.mTvOrderNum = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvNoSign = null;
    target.mTvTotalPrice = null;
    target.mTvPayWay = null;
    target.mTvReceipt = null;
    target.mTvReason = null;
    target.mTvVipLevel = null;
    target.mTvOnLineOrder = null;
    target.mTvSource = null;
    target.mTvRoyalties = null;
    target.mTvOrderExpend = null;
    target.mTvGrossProfit = null;
    target.mllGrossProfit = null;

    // Listeners are removed before the references are dropped; a second unbind() call would
    // dereference these already-null fields and throw, so unbind() is meant to run once.
    view2131297978.setOnClickListener(null);
    view2131297978 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
  }
}
