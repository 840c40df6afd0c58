/*
 * Connects the views of a ScanCustomerInfoActivity layout to the activity's fields and routes
 * their clicks, then undoes all of it on unbind. The constructor first lets
 * BaseActivity2_ViewBinding bind its own views. It then looks up each view by id inside source,
 * casts it to the field's type and assigns it on target. A missing id or a wrong type stops
 * binding with an exception that names the field. Twenty clickable views are also kept in this
 * object so unbind can later detach their listeners before dropping them.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity2_ViewBinding;
import com.talbeto.project.widget.OptionItemView;
import com.talbeto.project.widget.ShortcutActionView;

/**
 * T is bounded by ScanCustomerInfoActivity, so every field assignment and every onclick or
 * onViewClicked call below resolves against that class or a subclass of it.
 */
public class ScanCustomerInfoActivity_ViewBinding<T extends ScanCustomerInfoActivity> extends BaseActivity2_ViewBinding<T> {
  /**
   * Each of these View fields holds a view that received a click listener in the constructor. They
   * exist only so unbind can set that listener back to null, because the anonymous listener
   * captures target and would otherwise keep the activity reachable from the view.
   */
  public View mLlCouponView;

  public View mTvCarModelSeelectView;

  public View mIvReturnView;

  public View mTvMoreView;

  public View mBtReScanView;

  public View mTvDetailView;

  public View mOivRecordView;

  public View mTvShortcutSetting1View;

  public View mTvShortcutAction11View;

  public View mTvShortcutAction12View;

  public View tvCreateView;

  public View mTvShortcutAction21View;

  public View mTvShortcutAction22View;

  public View mTvShortcutSetting2View;

  public View mTvShortcutComboView;

  public View mTvShortcutAction13View;

  public View mTvShortcutAction14View;

  public View mTvShortcutAction23View;

  public View mTvShortcutAction24View;

  public View mIvCloseView;

  /**
   * Must run on the main thread, since it sets listeners on live views. source is the root under
   * which every id is searched, and each lookup is required, so the layout must contain every id
   * below.
   */
  @UiThread
  public ScanCustomerInfoActivity_ViewBinding(final T target, View source) {
    // The parent binds its own fields first; this constructor only adds the ones specific to this
    // screen.
    super(target, source);

    // findRequiredView returns a plain View with no cast, so mLlNewCar and mLlOldCar must be
    // declared as View or a supertype on the activity. If the id is absent it throws, and the
    // quoted description ends up in the message.
    target.mLlNewCar = Utils.findRequiredView(source, R.id.ll_new_car, "field 'mLlNewCar'");
    target.mLlOldCar = Utils.findRequiredView(source, R.id.ll_old_car, "field 'mLlOldCar'");
    // view is reused for each clickable view: found once, cast for the field, stored for unbind,
    // then given a listener.
    View view;
    // The description names both the field and the handler, so an error for a missing id points at
    // both.
    view = Utils.findRequiredView(source, R.id.mLlCoupon, "field 'mLlCoupon' and method 'onclick'");
    // castView checks the found view against LinearLayout and throws, naming mLlCoupon, if the
    // layout declares another class for this id.
    target.mLlCoupon = Utils.castView(view, R.id.mLlCoupon, "field 'mLlCoupon'", LinearLayout.class);
    mLlCouponView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onclick once. The clicked view is passed on, and nineteen views
    // share this one handler, so onclick has to branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. These views get no
    // listener, so nothing about them is kept for unbind.
    target.mTvCarModelName1 = Utils.findRequiredViewAsType(source, R.id.mTvCarModelName1, "field 'mTvCarModelName1'", TextView.class);
    target.mPbPrecision1 = Utils.findRequiredViewAsType(source, R.id.mPbPrecision1, "field 'mPbPrecision1'", ProgressBar.class);
    target.mTvPrecision1 = Utils.findRequiredViewAsType(source, R.id.mTvPrecision1, "field 'mTvPrecision1'", TextView.class);
    target.mEtCarModel = Utils.findRequiredViewAsType(source, R.id.mEtCarModel, "field 'mEtCarModel'", EditText.class);
    target.mCbSelect1 = Utils.findRequiredViewAsType(source, R.id.mCbSelect1, "field 'mCbSelect1'", CheckBox.class);
    target.mLlCarModel1 = Utils.findRequiredViewAsType(source, R.id.mLlCarModel1, "field 'mLlCarModel1'", LinearLayout.class);
    target.mCbSelect3 = Utils.findRequiredViewAsType(source, R.id.mCbSelect3, "field 'mCbSelect3'", CheckBox.class);
    target.mLlCarModel = Utils.findRequiredViewAsType(source, R.id.mLlCarModel, "field 'mLlCarModel'", LinearLayout.class);
    target.mLlTags = Utils.findRequiredViewAsType(source, R.id.mLlTags, "field 'mLlTags'", LinearLayout.class);
    target.mTvNoCarModel = Utils.findRequiredViewAsType(source, R.id.mTvNoCarModel, "field 'mTvNoCarModel'", TextView.class);
    // Same pattern as mLlCoupon: the view is stored in mTvCarModelSeelectView and wired to
    // onclick.
    view = Utils.findRequiredView(source, R.id.mTvCarModelSeelect, "field 'mTvCarModelSeelect' and method 'onclick'");
    target.mTvCarModelSeelect = Utils.castView(view, R.id.mTvCarModelSeelect, "field 'mTvCarModelSeelect'", TextView.class);
    mTvCarModelSeelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.mTvCarModel, "field 'mTvCarModel'", TextView.class);
    // Unlike every other clickable view here, iv_return calls onViewClicked() with no argument, so
    // that handler cannot see which view fired. The view is cast to LinearLayout, so the layout
    // element with this id must be a LinearLayout or a subclass of it.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = Utils.castView(view, R.id.iv_return, "field 'mIvReturn'", LinearLayout.class);
    mIvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'mTvTitle'", TextView.class);
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mIvCar'", ImageView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_ownerName, "field 'mTvOwnerName'", TextView.class);
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, R.id.mTvCouponCount, "field 'mTvCouponCount'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onclick'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    mTvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtReScan, "field 'mBtReScan' and method 'onclick'");
    target.mBtReScan = Utils.castView(view, R.id.mBtReScan, "field 'mBtReScan'", Button.class);
    mBtReScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onclick'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    mTvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.mTvVipLevel, "field 'mTvVipLevel'", TextView.class);
    target.mTvUserLevel = Utils.findRequiredViewAsType(source, R.id.mTvUserLevel, "field 'mTvUserLevel'", TextView.class);
    // OptionItemView is a project widget, and these casts require each of these ids to be that
    // class in the layout.
    target.mOivInsurance = Utils.findRequiredViewAsType(source, R.id.oiv_insurance, "field 'mOivInsurance'", OptionItemView.class);
    target.mOivMaintain = Utils.findRequiredViewAsType(source, R.id.oiv_maintain, "field 'mOivMaintain'", OptionItemView.class);
    target.mOivReview = Utils.findRequiredViewAsType(source, R.id.oiv_review, "field 'mOivReview'", OptionItemView.class);
    target.mOivReserve = Utils.findRequiredViewAsType(source, R.id.oiv_reserve, "field 'mOivReserve'", OptionItemView.class);
    // Of the five OptionItemView rows, only oiv_record gets a click listener; insurance, maintain,
    // review and reserve are bound for display only.
    view = Utils.findRequiredView(source, R.id.oiv_record, "field 'mOivRecord' and method 'onclick'");
    target.mOivRecord = Utils.castView(view, R.id.oiv_record, "field 'mOivRecord'", OptionItemView.class);
    mOivRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Two RecyclerViews are bound: recycler_view here and mAppointmentRecyclerView at the end.
    // Neither gets a listener here, so item clicks must be handled elsewhere.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvShortcutOrder1 = Utils.findRequiredViewAsType(source, R.id.mTvShortcutOrder1, "field 'mTvShortcutOrder1'", TextView.class);
    // The shortcut block binds two settings views, action views 11 to 14 and 21 to 24, tvCreate
    // and mTvShortcutCombo, all to onclick. The order views mTvShortcutOrder1 and
    // mTvShortcutOrder2 are display only.
    view = Utils.findRequiredView(source, R.id.mTvShortcutSetting1, "field 'mTvShortcutSetting1' and method 'onclick'");
    target.mTvShortcutSetting1 = Utils.castView(view, R.id.mTvShortcutSetting1, "field 'mTvShortcutSetting1'", TextView.class);
    mTvShortcutSetting1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvShortcutAction11, "field 'mTvShortcutAction11' and method 'onclick'");
    target.mTvShortcutAction11 = Utils.castView(view, R.id.mTvShortcutAction11, "field 'mTvShortcutAction11'", TextView.class);
    mTvShortcutAction11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvShortcutAction12, "field 'mTvShortcutAction12' and method 'onclick'");
    target.mTvShortcutAction12 = Utils.castView(view, R.id.mTvShortcutAction12, "field 'mTvShortcutAction12'", TextView.class);
    mTvShortcutAction12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onclick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvShortcutOrder2 = Utils.findRequiredViewAsType(source, R.id.mTvShortcutOrder2, "field 'mTvShortcutOrder2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvShortcutAction21, "field 'mTvShortcutAction21' and method 'onclick'");
    target.mTvShortcutAction21 = Utils.castView(view, R.id.mTvShortcutAction21, "field 'mTvShortcutAction21'", TextView.class);
    mTvShortcutAction21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvShortcutAction22, "field 'mTvShortcutAction22' and method 'onclick'");
    target.mTvShortcutAction22 = Utils.castView(view, R.id.mTvShortcutAction22, "field 'mTvShortcutAction22'", TextView.class);
    mTvShortcutAction22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvShortcutSetting2, "field 'mTvShortcutSetting2' and method 'onclick'");
    target.mTvShortcutSetting2 = Utils.castView(view, R.id.mTvShortcutSetting2, "field 'mTvShortcutSetting2'", TextView.class);
    mTvShortcutSetting2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // mLlShortcut2 and mRlShortcat1 are containers bound without listeners; mRlShortcat1 must be a
    // RelativeLayout in the layout.
    target.mLlShortcut2 = Utils.findRequiredViewAsType(source, R.id.mLlShortcut2, "field 'mLlShortcut2'", LinearLayout.class);
    target.mRlShortcat1 = Utils.findRequiredViewAsType(source, R.id.mRlShortcat1, "field 'mRlShortcat1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvShortcutCombo, "field 'mTvShortcutCombo' and method 'onclick'");
    target.mTvShortcutCombo = Utils.castView(view, R.id.mTvShortcutCombo, "field 'mTvShortcutCombo'", TextView.class);
    mTvShortcutComboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvShortcutAction13, "field 'mTvShortcutAction13' and method 'onclick'");
    target.mTvShortcutAction13 = Utils.castView(view, R.id.mTvShortcutAction13, "field 'mTvShortcutAction13'", TextView.class);
    mTvShortcutAction13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvShortcutAction14, "field 'mTvShortcutAction14' and method 'onclick'");
    target.mTvShortcutAction14 = Utils.castView(view, R.id.mTvShortcutAction14, "field 'mTvShortcutAction14'", TextView.class);
    mTvShortcutAction14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvShortcutAction23, "field 'mTvShortcutAction23' and method 'onclick'");
    target.mTvShortcutAction23 = Utils.castView(view, R.id.mTvShortcutAction23, "field 'mTvShortcutAction23'", TextView.class);
    mTvShortcutAction23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvShortcutAction24, "field 'mTvShortcutAction24' and method 'onclick'");
    target.mTvShortcutAction24 = Utils.castView(view, R.id.mTvShortcutAction24, "field 'mTvShortcutAction24'", TextView.class);
    mTvShortcutAction24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mRlMoreShortcutActionView = Utils.findRequiredViewAsType(source, R.id.mRlMoreShortcutActionView, "field 'mRlMoreShortcutActionView'", RelativeLayout.class);
    // mIvClose is the last clickable view, and its listener is also the last one removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.mIvClose, "field 'mIvClose' and method 'onclick'");
    target.mIvClose = Utils.castView(view, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
    mIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The layout element with this id must be the project's ShortcutActionView class, or the cast
    // throws.
    target.mShortcutActionView = Utils.findRequiredViewAsType(source, R.id.mShortcutActionView, "field 'mShortcutActionView'", ShortcutActionView.class);
    target.mAppointmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.mAppointmentRecyclerView, "field 'mAppointmentRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears the target's view fields, then detaches each stored listener. A second call would find
   * the stored views already null, so it must run only once per binding.
   */
  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the clearing below does not depend on
    // this.target after the parent's unbind has run.
    T target = this.target;
    // The parent clears its own fields first.
    super.unbind();

    // Every field assigned in the constructor is set to null here, so the activity stops
    // referencing the layout's views after unbind.
    target.mLlNewCar = null;
    target.mLlOldCar = null;
    target.mLlCoupon = null;
    target.mTvCarModelName1 = null;
    target.mPbPrecision1 = null;
    target.mTvPrecision1 = null;
    target.mEtCarModel = null;
    target.mCbSelect1 = null;
    target.mLlCarModel1 = null;
    target.mCbSelect3 = null;
    target.mLlCarModel = null;
    target.mLlTags = null;
    target.mTvNoCarModel = null;
    target.mTvCarModelSeelect = null;
    target.mTvCarModel = null;
    target.mIvReturn = null;
    target.mTvTitle = null;
    target.mIvCar = null;
    target.mTvOwnerName = null;
    target.mTvCouponCount = null;
    target.mTvMobile = null;
    target.mTvModel = null;
    target.mTvMore = null;
    target.mBtReScan = null;
    target.mTvAmount = null;
    target.mTvCount = null;
    target.mTvTotalCount = null;
    target.mTvDetail = null;
    target.mTvVipLevel = null;
    target.mTvUserLevel = null;
    target.mOivInsurance = null;
    target.mOivMaintain = null;
    target.mOivReview = null;
    target.mOivReserve = null;
    target.mOivRecord = null;
    target.mRecyclerView = null;
    target.mTvRemark = null;
    target.mTvShortcutOrder1 = null;
    target.mTvShortcutSetting1 = null;
    target.mTvShortcutAction11 = null;
    target.mTvShortcutAction12 = null;
    target.tvCreate = null;
    target.mTvShortcutOrder2 = null;
    target.mTvShortcutAction21 = null;
    target.mTvShortcutAction22 = null;
    target.mTvShortcutSetting2 = null;
    target.mLlShortcut2 = null;
    target.mRlShortcat1 = null;
    target.mTvShortcutCombo = null;
    target.mTvShortcutAction13 = null;
    target.mTvShortcutAction14 = null;
    target.mTvShortcutAction23 = null;
    target.mTvShortcutAction24 = null;
    target.mRlMoreShortcutActionView = null;
    target.mIvClose = null;
    target.mShortcutActionView = null;
    target.mAppointmentRecyclerView = null;

    // Each listener is set to null before its stored view is dropped. This breaks the link from
    // the view to the anonymous listener and, through it, to target. The order within each pair
    // matters: nulling the field first would make the following setOnClickListener call throw.
    mLlCouponView.setOnClickListener(null);
    mLlCouponView = null;
    mTvCarModelSeelectView.setOnClickListener(null);
    mTvCarModelSeelectView = null;
    mIvReturnView.setOnClickListener(null);
    mIvReturnView = null;
    mTvMoreView.setOnClickListener(null);
    mTvMoreView = null;
    mBtReScanView.setOnClickListener(null);
    mBtReScanView = null;
    mTvDetailView.setOnClickListener(null);
    mTvDetailView = null;
    mOivRecordView.setOnClickListener(null);
    mOivRecordView = null;
    mTvShortcutSetting1View.setOnClickListener(null);
    mTvShortcutSetting1View = null;
    mTvShortcutAction11View.setOnClickListener(null);
    mTvShortcutAction11View = null;
    mTvShortcutAction12View.setOnClickListener(null);
    mTvShortcutAction12View = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    mTvShortcutAction21View.setOnClickListener(null);
    mTvShortcutAction21View = null;
    mTvShortcutAction22View.setOnClickListener(null);
    mTvShortcutAction22View = null;
    mTvShortcutSetting2View.setOnClickListener(null);
    mTvShortcutSetting2View = null;
    mTvShortcutComboView.setOnClickListener(null);
    mTvShortcutComboView = null;
    mTvShortcutAction13View.setOnClickListener(null);
    mTvShortcutAction13View = null;
    mTvShortcutAction14View.setOnClickListener(null);
    mTvShortcutAction14View = null;
    mTvShortcutAction23View.setOnClickListener(null);
    mTvShortcutAction23View = null;
    mTvShortcutAction24View.setOnClickListener(null);
    mTvShortcutAction24View = null;
    // mIvCloseView is the last of the twenty stored views.
    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;
  }
}
