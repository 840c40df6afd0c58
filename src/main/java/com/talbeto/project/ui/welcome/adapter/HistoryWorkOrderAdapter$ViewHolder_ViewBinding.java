/*
 * Wires a HistoryWorkOrderAdapter.ViewHolder to the views of one inflated row and later releases
 * them. The constructor looks up every view by its resource id inside the row's root view and
 * stores it in the matching public holder field. unbind sets each of those fields, and the stored
 * target, back to null. Construction has to finish before the adapter reads any holder field.
 * unbind may run only once per binding, because the cleared target is what marks the binding as
 * spent.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * Generic over the holder type so subclasses of ViewHolder can reuse the same lookups.
 * Implementing Unbinder lets the owner of this object release the views without knowing the field
 * list.
 */
public class HistoryWorkOrderAdapter$ViewHolder_ViewBinding<T extends HistoryWorkOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and nulled by unbind, so null here means
   * the bindings have already been released.
   */
  public T target;

  /**
   * Must run on the main thread because it touches views. source is the row root and ids are
   * searched in its subtree. A holder built from a different layout throws IllegalStateException
   * at the first id that layout lacks.
   */
  @UiThread
  public HistoryWorkOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup both finds the view and checks its class. The quoted field text is used only in
    // the exception message when the id is missing or the view has another type, so it must keep
    // naming the field being assigned.
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'mTvCarNum'", TextView.class);
    target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.tv_billNumber, "field 'mTvBillNumber'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    // Ids here use two naming styles (tv_… and mTv…). Each one must match the id used in the row
    // layout exactly; the field name does not matter for the lookup.
    target.mTvComeCounts = Utils.findRequiredViewAsType(source, R.id.mTvComeCounts, "field 'mTvComeCounts'", TextView.class);
    target.mIvCarModel = Utils.findRequiredViewAsType(source, R.id.iv_car_model, "field 'mIvCarModel'", ImageView.class);
    target.mIvIsCheckOrder = Utils.findRequiredViewAsType(source, R.id.mIvIsCheckOrder, "field 'mIvIsCheckOrder'", ImageView.class);
    target.mIvRegister = Utils.findRequiredViewAsType(source, R.id.mIvRegister, "field 'mIvRegister'", ImageView.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'mTvCarModel'", TextView.class);
    target.mIvOrderTrace = Utils.findRequiredViewAsType(source, R.id.mIvOrderTrace, "field 'mIvOrderTrace'", ImageView.class);
    target.mIvPushSign = Utils.findRequiredViewAsType(source, R.id.mIvPushSign, "field 'mIvPushSign'", ImageView.class);
    target.mIvMoreAction = Utils.findRequiredViewAsType(source, R.id.mIvMoreAction, "field 'mIvMoreAction'", ImageView.class);
    target.mTvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'mTvItem1'", TextView.class);
    target.mTvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'mTvPrice1'", TextView.class);
    target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
    target.mMealIcon = Utils.findRequiredViewAsType(source, R.id.meal_icon, "field 'mMealIcon'", ImageView.class);
    target.mTvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'mTvItem2'", TextView.class);
    target.mTvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'mTvItem3'", TextView.class);
    target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
    target.mTvPayTypes = Utils.findRequiredViewAsType(source, R.id.tv_payTypes, "field 'mTvPayTypes'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mTvTaskButton = Utils.findRequiredViewAsType(source, R.id.tv_task_button, "field 'mTvTaskButton'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvClerkOrder = Utils.findRequiredViewAsType(source, R.id.tv_clerkOrder, "field 'mTvClerkOrder'", TextView.class);
    target.mTvSellsman = Utils.findRequiredViewAsType(source, R.id.tv_sellsman, "field 'mTvSellsman'", TextView.class);
    target.mTvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    // Typed as ProgressBar because the adapter's bind code calls setMax and setProgress on it. The
    // layout view under progress_bar must therefore be a ProgressBar or a subclass.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvTime2Text = Utils.findRequiredViewAsType(source, R.id.tv_time2_text, "field 'mTvTime2Text'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mIvJiesuan = Utils.findRequiredViewAsType(source, R.id.iv_jiesuan, "field 'mIvJiesuan'", ImageView.class);
    // The row container. The adapter attaches the whole-row click handler to this view rather than
    // to the holder's itemView.
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
    target.mLlDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'mLlDescription'", LinearLayout.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvComboNames = Utils.findRequiredViewAsType(source, R.id.mTvComboNames, "field 'mTvComboNames'", TextView.class);
    target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.mRatingbar, "field 'mRatingbar'", RatingBar.class);
    target.mLlRatingBar = Utils.findRequiredViewAsType(source, R.id.mLlRatingBar, "field 'mLlRatingBar'", LinearLayout.class);
    target.mIvReturnVisit = Utils.findRequiredViewAsType(source, R.id.mIvReturnVisit, "field 'mIvReturnVisit'", ImageView.class);
    target.mTvIsNewUser = Utils.findRequiredViewAsType(source, R.id.mTvIsNewUser, "field 'mTvIsNewUser'", TextView.class);
    target.mTvCheckedFinish = Utils.findRequiredViewAsType(source, R.id.mTvCheckedFinish, "field 'mTvCheckedFinish'", TextView.class);
    target.mTvToker = Utils.findRequiredViewAsType(source, R.id.mTvToker, "field 'mTvToker'", TextView.class);
    target.mTvOrderExpend = Utils.findRequiredViewAsType(source, R.id.mTvOrderExpend, "field 'mTvOrderExpend'", TextView.class);
    target.mTvRoyalties = Utils.findRequiredViewAsType(source, R.id.mTvRoyalties, "field 'mTvRoyalties'", TextView.class);
    target.mTvGrossProfit = Utils.findRequiredViewAsType(source, R.id.mTvGrossProfit, "field 'mTvGrossProfit'", TextView.class);
    target.mllGrossProfit = Utils.findRequiredViewAsType(source, R.id.mllGrossProfit, "field 'mllGrossProfit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below work on one reference.
    T target = this.target;
    // A call after a completed unbind throws instead of silently doing nothing, so callers must
    // unbind each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is cleared here, in the same order. A field added to
    // the constructor also needs a line in this list so the holder drops its view reference.
    target.mTvCarNum = null;
    target.mTvBillNumber = null;
    target.mTvStatus = null;
    target.mTvComeCounts = null;
    target.mIvCarModel = null;
    target.mIvIsCheckOrder = null;
    target.mIvRegister = null;
    target.mTvCarModel = null;
    target.mIvOrderTrace = null;
    target.mIvPushSign = null;
    target.mIvMoreAction = null;
    target.mTvItem1 = null;
    target.mTvPrice1 = null;
    target.mTvPrice2 = null;
    target.mMealIcon = null;
    target.mTvItem2 = null;
    target.mTvItem3 = null;
    target.mTvPayment = null;
    target.mTvPayTypes = null;
    target.mTvRemark = null;
    target.mTvTaskButton = null;
    target.mTvMore = null;
    target.mTvMobile = null;
    target.mTvClerkOrder = null;
    target.mTvSellsman = null;
    target.mTvCreate = null;
    target.mTvProgress = null;
    target.mProgressBar = null;
    target.mTvTime2Text = null;
    target.mTvTime2 = null;
    target.mTvReason = null;
    target.mIvJiesuan = null;
    target.mRlItem = null;
    target.mLlDescription = null;
    target.mTvDescription = null;
    target.mTvComboNames = null;
    target.mRatingbar = null;
    target.mLlRatingBar = null;
    target.mIvReturnVisit = null;
    target.mTvIsNewUser = null;
    target.mTvCheckedFinish = null;
    target.mTvToker = null;
    target.mTvOrderExpend = null;
    target.mTvRoyalties = null;
    target.mTvGrossProfit = null;
    target.mllGrossProfit = null;

    // Cleared last, after all fields, so the guard above trips on any later call.
    this.target = null;
  }
}
