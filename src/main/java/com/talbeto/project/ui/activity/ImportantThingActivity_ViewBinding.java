/*
 * Looks up every view the activity needs in the layout held by source and stores each one in a
 * field of the target activity. Taps on the date arrows, the rating labels, the tappable rows and
 * the apply label all go to the activity's single onViewClicked method. Every lookup is required,
 * so an absent id or a wrongly typed view stops binding with an exception. Each clickable view is
 * also kept in a field of this object so that unbind can detach its listener later. unbind
 * reverses the work: it clears the activity's view fields first, then removes and drops the click
 * listeners.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets the same binding serve ImportantThingActivity or a subclass of it, while
 * the base binding handles the views the parent activity declares.
 */
public class ImportantThingActivity_ViewBinding<T extends ImportantThingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the view whose listener is set in the constructor so unbind can clear it; each View
   * field below follows the same pattern, set in the constructor and nulled by unbind.
   */
  public View mIvDateLeftView;

  public View mIvDateRightView;

  public View mTvGoodRatingView;

  public View mTvNoRatingView;

  public View mTvMediumRatingView;

  public View mTvPoorRatingView;

  public View mRlUserNumsView;

  public View mRlNewUserNumsView;

  public View mRlLostUserNumsView;

  public View mRlPotentialPorjectView;

  public View mRlPendingProjectView;

  public View mRlBirthdayReminderView;

  public View mRlMaintainExpireView;

  public View mTvBonusCountsView;

  public View mRlInsuranceExpireView;

  public View mRlAnnualExpireView;

  public View mRlComboExpireView;

  public View mRlCallBackView;

  public View mRlValueCardView;

  public View mRlVipExpireView;

  public View mTvApplyView;

  /**
   * Unlike the other listener fields, this one has no matching field in the activity, so it is the
   * only reference this class keeps for removing that row's listener.
   */
  public View mRlLoseUserCallbackView;

  @UiThread
  public ImportantThingActivity_ViewBinding(final T target, View source) {
    // The base binding is filled first, so its fields are already in place before any of this
    // class's lookups can fail.
    super(target, source);

    View view;
    // findRequiredView throws if source has no view with this id, and the description string goes
    // into that error so it names the field and method that could not be bound.
    view = Utils.findRequiredView(source, R.id.mIvDateLeft, "field 'mIvDateLeft' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the field description
    // otherwise, so a layout change to another widget type shows up here rather than as a
    // ClassCastException later in the activity.
    target.mIvDateLeft = Utils.castView(view, R.id.mIvDateLeft, "field 'mIvDateLeft'", ImageView.class);
    mIvDateLeftView = view;
    // DebouncingOnClickListener keeps one flag shared by all its instances and re-enables it with
    // a post to the view, so a second tap on any debounced view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this constructor forwards to the same target.onViewClicked and passes
        // the tapped view, so that method has to tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    // Views that only display values are fetched with findRequiredViewAsType, which does the
    // lookup and the type check in one call. No reference is kept for unbind because no listener
    // is set on them.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvDateRight, "field 'mIvDateRight' and method 'onViewClicked'");
    target.mIvDateRight = Utils.castView(view, R.id.mIvDateRight, "field 'mIvDateRight'", ImageView.class);
    mIvDateRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTargetPerformance = Utils.findRequiredViewAsType(source, R.id.mTvTargetPerformance, "field 'mTvTargetPerformance'", TextView.class);
    target.mTvMonthPerformance = Utils.findRequiredViewAsType(source, R.id.mTvMonthPerformance, "field 'mTvMonthPerformance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvGoodRating, "field 'mTvGoodRating' and method 'onViewClicked'");
    target.mTvGoodRating = Utils.castView(view, R.id.mTvGoodRating, "field 'mTvGoodRating'", TextView.class);
    mTvGoodRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvNoRating, "field 'mTvNoRating' and method 'onViewClicked'");
    target.mTvNoRating = Utils.castView(view, R.id.mTvNoRating, "field 'mTvNoRating'", TextView.class);
    mTvNoRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMediumRating, "field 'mTvMediumRating' and method 'onViewClicked'");
    target.mTvMediumRating = Utils.castView(view, R.id.mTvMediumRating, "field 'mTvMediumRating'", TextView.class);
    mTvMediumRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPoorRating, "field 'mTvPoorRating' and method 'onViewClicked'");
    target.mTvPoorRating = Utils.castView(view, R.id.mTvPoorRating, "field 'mTvPoorRating'", TextView.class);
    mTvPoorRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count label and its row are bound separately: the TextView only shows a value, while the
    // RelativeLayout takes the tap.
    target.mTvUserNums = Utils.findRequiredViewAsType(source, R.id.mTvUserNums, "field 'mTvUserNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlUserNums, "field 'mRlUserNums' and method 'onViewClicked'");
    target.mRlUserNums = Utils.castView(view, R.id.mRlUserNums, "field 'mRlUserNums'", RelativeLayout.class);
    mRlUserNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lost and new user labels are bound before their rows; each lookup is independent, so the
    // order has no effect as long as every id exists in the layout.
    target.mTvLostUserNums = Utils.findRequiredViewAsType(source, R.id.mTvLostUserNums, "field 'mTvLostUserNums'", TextView.class);
    target.mTvNewUserNums = Utils.findRequiredViewAsType(source, R.id.mTvNewUserNums, "field 'mTvNewUserNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlNewUserNums, "field 'mRlNewUserNums' and method 'onViewClicked'");
    target.mRlNewUserNums = Utils.castView(view, R.id.mRlNewUserNums, "field 'mRlNewUserNums'", RelativeLayout.class);
    mRlNewUserNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlLostUserNums, "field 'mRlLostUserNums' and method 'onViewClicked'");
    target.mRlLostUserNums = Utils.castView(view, R.id.mRlLostUserNums, "field 'mRlLostUserNums'", RelativeLayout.class);
    mRlLostUserNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPotentialPorject = Utils.findRequiredViewAsType(source, R.id.mTvPotentialPorject, "field 'mTvPotentialPorject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlPotentialPorject, "field 'mRlPotentialPorject' and method 'onViewClicked'");
    target.mRlPotentialPorject = Utils.castView(view, R.id.mRlPotentialPorject, "field 'mRlPotentialPorject'", RelativeLayout.class);
    mRlPotentialPorjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPendingProject = Utils.findRequiredViewAsType(source, R.id.mTvPendingProject, "field 'mTvPendingProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlPendingProject, "field 'mRlPendingProject' and method 'onViewClicked'");
    target.mRlPendingProject = Utils.castView(view, R.id.mRlPendingProject, "field 'mRlPendingProject'", RelativeLayout.class);
    mRlPendingProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBirthdayReminder = Utils.findRequiredViewAsType(source, R.id.mTvBirthdayReminder, "field 'mTvBirthdayReminder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlBirthdayReminder, "field 'mRlBirthdayReminder' and method 'onViewClicked'");
    target.mRlBirthdayReminder = Utils.castView(view, R.id.mRlBirthdayReminder, "field 'mRlBirthdayReminder'", RelativeLayout.class);
    mRlBirthdayReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMaintainExpire = Utils.findRequiredViewAsType(source, R.id.mTvMaintainExpire, "field 'mTvMaintainExpire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlMaintainExpire, "field 'mRlMaintainExpire' and method 'onViewClicked'");
    target.mRlMaintainExpire = Utils.castView(view, R.id.mRlMaintainExpire, "field 'mRlMaintainExpire'", RelativeLayout.class);
    mRlMaintainExpireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInsuranceExpire = Utils.findRequiredViewAsType(source, R.id.mTvInsuranceExpire, "field 'mTvInsuranceExpire'", TextView.class);
    // mTvBonusCounts is a TextView that takes clicks itself, while mTvBonusPrice bound just after
    // it is display-only, so only the counts label forwards taps.
    view = Utils.findRequiredView(source, R.id.mTvBonusCounts, "field 'mTvBonusCounts' and method 'onViewClicked'");
    target.mTvBonusCounts = Utils.castView(view, R.id.mTvBonusCounts, "field 'mTvBonusCounts'", TextView.class);
    mTvBonusCountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBonusPrice = Utils.findRequiredViewAsType(source, R.id.mTvBonusPrice, "field 'mTvBonusPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlInsuranceExpire, "field 'mRlInsuranceExpire' and method 'onViewClicked'");
    target.mRlInsuranceExpire = Utils.castView(view, R.id.mRlInsuranceExpire, "field 'mRlInsuranceExpire'", RelativeLayout.class);
    mRlInsuranceExpireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAnnualExpire = Utils.findRequiredViewAsType(source, R.id.mTvAnnualExpire, "field 'mTvAnnualExpire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlAnnualExpire, "field 'mRlAnnualExpire' and method 'onViewClicked'");
    target.mRlAnnualExpire = Utils.castView(view, R.id.mRlAnnualExpire, "field 'mRlAnnualExpire'", RelativeLayout.class);
    mRlAnnualExpireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvComboExpire = Utils.findRequiredViewAsType(source, R.id.mTvComboExpire, "field 'mTvComboExpire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlComboExpire, "field 'mRlComboExpire' and method 'onViewClicked'");
    target.mRlComboExpire = Utils.castView(view, R.id.mRlComboExpire, "field 'mRlComboExpire'", RelativeLayout.class);
    mRlComboExpireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRlCallBack takes taps but, unlike the neighboring rows, has no label field bound next to
    // it.
    view = Utils.findRequiredView(source, R.id.mRlCallBack, "field 'mRlCallBack' and method 'onViewClicked'");
    target.mRlCallBack = Utils.castView(view, R.id.mRlCallBack, "field 'mRlCallBack'", RelativeLayout.class);
    mRlCallBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvValueCard = Utils.findRequiredViewAsType(source, R.id.mTvValueCard, "field 'mTvValueCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlValueCard, "field 'mRlValueCard' and method 'onViewClicked'");
    target.mRlValueCard = Utils.castView(view, R.id.mRlValueCard, "field 'mRlValueCard'", RelativeLayout.class);
    mRlValueCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVipExpire = Utils.findRequiredViewAsType(source, R.id.mTvVipExpire, "field 'mTvVipExpire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlVipExpire, "field 'mRlVipExpire' and method 'onViewClicked'");
    target.mRlVipExpire = Utils.castView(view, R.id.mRlVipExpire, "field 'mRlVipExpire'", RelativeLayout.class);
    mRlVipExpireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the rating labels and the bonus count label, this TextView takes clicks directly rather
    // than through a row.
    view = Utils.findRequiredView(source, R.id.mTvApply, "field 'mTvApply' and method 'onViewClicked'");
    target.mTvApply = Utils.castView(view, R.id.mTvApply, "field 'mTvApply'", TextView.class);
    mTvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six completion-rate and count labels are display-only; each must still exist in the
    // layout, but none gets a listener or a reference here.
    target.mTvLoseCompletionRate = Utils.findRequiredViewAsType(source, R.id.mTvLoseCompletionRate, "field 'mTvLoseCompletionRate'", TextView.class);
    target.mTvLoseFinishCount = Utils.findRequiredViewAsType(source, R.id.mTvLoseFinishCount, "field 'mTvLoseFinishCount'", TextView.class);
    target.mTvLoseTaskCount = Utils.findRequiredViewAsType(source, R.id.mTvLoseTaskCount, "field 'mTvLoseTaskCount'", TextView.class);
    target.mTvCompletionRate = Utils.findRequiredViewAsType(source, R.id.mTvCompletionRate, "field 'mTvCompletionRate'", TextView.class);
    target.mTvOrderFinishCount = Utils.findRequiredViewAsType(source, R.id.mTvOrderFinishCount, "field 'mTvOrderFinishCount'", TextView.class);
    target.mTvOrderTaskCount = Utils.findRequiredViewAsType(source, R.id.mTvOrderTaskCount, "field 'mTvOrderTaskCount'", TextView.class);
    // The description names only the method because the activity has no field for this row. The
    // view is found, kept in mRlLoseUserCallbackView and given a listener, with no cast, since any
    // View can take a click listener.
    view = Utils.findRequiredView(source, R.id.mRlLoseUserCallback, "method 'onViewClicked'");
    mRlLoseUserCallbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind may run only once per binding, because afterwards the listener fields are null and a
   * second call would throw a NullPointerException at the first setOnClickListener below.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the rest of this method works on
    // that local whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling the activity's view fields means the activity no longer refers to these views, and
    // any later use of these fields in the activity sees null.
    target.mIvDateLeft = null;
    target.mTvDate = null;
    target.mIvDateRight = null;
    target.mTvTargetPerformance = null;
    target.mTvMonthPerformance = null;
    target.mTvGoodRating = null;
    target.mTvNoRating = null;
    target.mTvMediumRating = null;
    target.mTvPoorRating = null;
    target.mTvUserNums = null;
    target.mRlUserNums = null;
    target.mTvLostUserNums = null;
    target.mTvNewUserNums = null;
    target.mRlNewUserNums = null;
    target.mRlLostUserNums = null;
    target.mTvPotentialPorject = null;
    target.mRlPotentialPorject = null;
    target.mTvPendingProject = null;
    target.mRlPendingProject = null;
    target.mTvBirthdayReminder = null;
    target.mRlBirthdayReminder = null;
    target.mTvMaintainExpire = null;
    target.mRlMaintainExpire = null;
    target.mTvInsuranceExpire = null;
    target.mTvBonusCounts = null;
    target.mTvBonusPrice = null;
    target.mRlInsuranceExpire = null;
    target.mTvAnnualExpire = null;
    target.mRlAnnualExpire = null;
    target.mTvComboExpire = null;
    target.mRlComboExpire = null;
    target.mRlCallBack = null;
    target.mTvValueCard = null;
    target.mRlValueCard = null;
    target.mTvVipExpire = null;
    target.mRlVipExpire = null;
    target.mTvApply = null;
    target.mTvLoseCompletionRate = null;
    target.mTvLoseFinishCount = null;
    target.mTvLoseTaskCount = null;
    target.mTvCompletionRate = null;
    target.mTvOrderFinishCount = null;
    target.mTvOrderTaskCount = null;

    // Each listener is removed before its reference is dropped; the anonymous listener holds the
    // activity through target, so clearing it stops the view from reaching the activity through
    // that listener.
    mIvDateLeftView.setOnClickListener(null);
    mIvDateLeftView = null;
    mIvDateRightView.setOnClickListener(null);
    mIvDateRightView = null;
    mTvGoodRatingView.setOnClickListener(null);
    mTvGoodRatingView = null;
    mTvNoRatingView.setOnClickListener(null);
    mTvNoRatingView = null;
    mTvMediumRatingView.setOnClickListener(null);
    mTvMediumRatingView = null;
    mTvPoorRatingView.setOnClickListener(null);
    mTvPoorRatingView = null;
    mRlUserNumsView.setOnClickListener(null);
    mRlUserNumsView = null;
    mRlNewUserNumsView.setOnClickListener(null);
    mRlNewUserNumsView = null;
    mRlLostUserNumsView.setOnClickListener(null);
    mRlLostUserNumsView = null;
    mRlPotentialPorjectView.setOnClickListener(null);
    mRlPotentialPorjectView = null;
    mRlPendingProjectView.setOnClickListener(null);
    mRlPendingProjectView = null;
    mRlBirthdayReminderView.setOnClickListener(null);
    mRlBirthdayReminderView = null;
    mRlMaintainExpireView.setOnClickListener(null);
    mRlMaintainExpireView = null;
    mTvBonusCountsView.setOnClickListener(null);
    mTvBonusCountsView = null;
    mRlInsuranceExpireView.setOnClickListener(null);
    mRlInsuranceExpireView = null;
    mRlAnnualExpireView.setOnClickListener(null);
    mRlAnnualExpireView = null;
    mRlComboExpireView.setOnClickListener(null);
    mRlComboExpireView = null;
    mRlCallBackView.setOnClickListener(null);
    mRlCallBackView = null;
    mRlValueCardView.setOnClickListener(null);
    mRlValueCardView = null;
    mRlVipExpireView.setOnClickListener(null);
    mRlVipExpireView = null;
    mTvApplyView.setOnClickListener(null);
    mTvApplyView = null;
    // The lose-user row is cleared only here, because its view has no activity field to null
    // above.
    mRlLoseUserCallbackView.setOnClickListener(null);
    mRlLoseUserCallbackView = null;
  }
}
