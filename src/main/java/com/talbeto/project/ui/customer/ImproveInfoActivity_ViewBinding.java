/*
 * Connects an ImproveInfoActivity to its inflated layout. The constructor looks up each required
 * view by id, casts it into the activity's field, and gives twelve views a debouncing listener
 * that calls the activity's mOnClick with the clicked view. unbind reverses this: it nulls the
 * activity's fields, then detaches and forgets each listener-bearing view. The constructor must
 * run before the activity reads those fields. A repeated unbind cannot succeed, because the stored
 * views are dereferenced without null checks.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.talbeto.project.widget.ClearEditText;

/**
 * T is bounded by ImproveInfoActivity so the constructor can write its view fields and call
 * mOnClick directly. The superclass receives target and hands it back as this.target in unbind.
 */
public class ImproveInfoActivity_ViewBinding<T extends ImproveInfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These twelve views are kept only so unbind can remove their click listeners. The rl and iv
   * ones among them have no matching field in the activity.
   */
  public View etCarModelView;
  public View mTvShareInfoView;
  public View etFromView;
  public View mTvSystemInfoView;
  public View mIvVinView;
  public View mBtCarModelView;
  public View mIvDeleteVinView;
  public View mEtCommercialInsuranceView;
  public View rlBytimeView;
  public View rlBxtimeView;
  public View rlNstimeView;
  public View ivScanVinView;

  /**
   * source is the root searched for every id. The quoted description strings name the field or
   * method in the error raised when a required id is missing, so the layout must contain every id
   * below.
   */
  @UiThread
  public ImproveInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Scratch holder for a view that needs both a cast field and a listener, reused for each such
    // view in turn.
    View view;
    // findRequiredViewAsType finds and casts in one step, so a widget of an incompatible type
    // fails here during binding rather than at its first use.
    target.mEtLicheng = Utils.findRequiredViewAsType(source, R.id.et_licheng, "field 'mEtLicheng'", ClearEditText.class);
    target.mEtBytime = Utils.findRequiredViewAsType(source, R.id.et_bytime, "field 'mEtBytime'", TextView.class);
    target.mEtBylicheng = Utils.findRequiredViewAsType(source, R.id.et_bylicheng, "field 'mEtBylicheng'", ClearEditText.class);
    target.mEtDanbao = Utils.findRequiredViewAsType(source, R.id.et_danbao, "field 'mEtDanbao'", ClearEditText.class);
    target.mEtBxtime = Utils.findRequiredViewAsType(source, R.id.et_bxtime, "field 'mEtBxtime'", TextView.class);
    target.mEtNstime = Utils.findRequiredViewAsType(source, R.id.et_nstime, "field 'mEtNstime'", TextView.class);
    target.mEtBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'mEtBeizhu'", EditText.class);
    target.mEtCarVin = Utils.findRequiredViewAsType(source, R.id.et_car_vin, "field 'mEtCarVin'", ClearEditText.class);
    // For views that are both a field and a click target, the view is found once, cast into the
    // activity field, remembered in this binding's own field for unbind, and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.et_car_model, "field 'mEtCarModel' and method 'mOnClick'");
    target.mEtCarModel = Utils.castView(view, R.id.et_car_model, "field 'mEtCarModel'", TextView.class);
    etCarModelView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches mOnClick once. All twelve listeners call the same
    // mOnClick and pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.et_carNo, "field 'mEtCarNo'", TextView.class);
    target.mEtEngineNo = Utils.findRequiredViewAsType(source, R.id.et_engineNo, "field 'mEtEngineNo'", ClearEditText.class);
    target.mPhotoRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mPhotoRecyclerView2, "field 'mPhotoRecyclerView2'", RecyclerView.class);
    target.mPhotoRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mPhotoRecyclerView1, "field 'mPhotoRecyclerView1'", RecyclerView.class);
    target.mTvGarageName = Utils.findRequiredViewAsType(source, R.id.mTvGarageName, "field 'mTvGarageName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvShareInfo, "field 'mTvShareInfo' and method 'mOnClick'");
    target.mTvShareInfo = Utils.castView(view, R.id.mTvShareInfo, "field 'mTvShareInfo'", TextView.class);
    mTvShareInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_from, "field 'mTvFrom' and method 'mOnClick'");
    target.mTvFrom = Utils.castView(view, R.id.et_from, "field 'mTvFrom'", TextView.class);
    etFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSystemInfo, "field 'mTvSystemInfo' and method 'mOnClick'");
    target.mTvSystemInfo = Utils.castView(view, R.id.mTvSystemInfo, "field 'mTvSystemInfo'", TextView.class);
    mTvSystemInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvVin, "field 'mIvVin' and method 'mOnClick'");
    target.mIvVin = Utils.castView(view, R.id.mIvVin, "field 'mIvVin'", ImageView.class);
    mIvVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtCarModel, "field 'mBtCarModel' and method 'mOnClick'");
    target.mBtCarModel = Utils.castView(view, R.id.mBtCarModel, "field 'mBtCarModel'", Button.class);
    mBtCarModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvDeleteVin, "field 'mIvDeleteVin' and method 'mOnClick'");
    target.mIvDeleteVin = Utils.castView(view, R.id.mIvDeleteVin, "field 'mIvDeleteVin'", ImageView.class);
    mIvDeleteVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.mEtUserName, "field 'mEtUserName'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", TextView.class);
    target.mEtCardNum = Utils.findRequiredViewAsType(source, R.id.mEtCardNum, "field 'mEtCardNum'", TextView.class);
    // This container is bound only as a field. The clickable view is mEtCommercialInsurance, bound
    // next.
    target.mRlCommercialInsurance = Utils.findRequiredViewAsType(source, R.id.mRlCommercialInsurance, "field 'mRlCommercialInsurance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mEtCommercialInsurance, "field 'mEtCommercialInsurance' and method 'mOnClick'");
    target.mEtCommercialInsurance = Utils.castView(view, R.id.mEtCommercialInsurance, "field 'mEtCommercialInsurance'", TextView.class);
    mEtCommercialInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    // These four views are bound only for clicks. The activity gets no field for them, so the
    // description names just the method, and only this binding holds them.
    view = Utils.findRequiredView(source, R.id.rl_bytime, "method 'mOnClick'");
    rlBytimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bxtime, "method 'mOnClick'");
    rlBxtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nstime, "method 'mOnClick'");
    rlNstimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_vin, "method 'mOnClick'");
    ivScanVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
  }

  /**
   * target is copied before super.unbind(), so the activity fields below can still be cleared even
   * if the superclass drops its own reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Nulling every view field lets the view tree be released while the activity object may live
    // on. Code that reads these fields after unbind gets null.
    target.mEtLicheng = null;
    target.mEtBytime = null;
    target.mEtBylicheng = null;
    target.mEtDanbao = null;
    target.mEtBxtime = null;
    target.mEtNstime = null;
    target.mEtBeizhu = null;
    target.mEtCarVin = null;
    target.mEtCarModel = null;
    target.mEtCarNo = null;
    target.mEtEngineNo = null;
    target.mPhotoRecyclerView2 = null;
    target.mPhotoRecyclerView1 = null;
    target.mTvGarageName = null;
    target.mTvShareInfo = null;
    target.mTvFrom = null;
    target.mTvSystemInfo = null;
    target.mIvVin = null;
    target.mBtCarModel = null;
    target.mIvDeleteVin = null;
    target.mEtUserName = null;
    target.mEtPhone = null;
    target.mEtCardNum = null;
    target.mRlCommercialInsurance = null;
    target.mEtCommercialInsurance = null;

    // Removing the listeners breaks the link from each retained view to the anonymous listener
    // that captures target. Each field is then nulled, which is why a second unbind fails no later
    // than this point.
    etCarModelView.setOnClickListener(null);
    etCarModelView = null;
    mTvShareInfoView.setOnClickListener(null);
    mTvShareInfoView = null;
    etFromView.setOnClickListener(null);
    etFromView = null;
    mTvSystemInfoView.setOnClickListener(null);
    mTvSystemInfoView = null;
    mIvVinView.setOnClickListener(null);
    mIvVinView = null;
    mBtCarModelView.setOnClickListener(null);
    mBtCarModelView = null;
    mIvDeleteVinView.setOnClickListener(null);
    mIvDeleteVinView = null;
    mEtCommercialInsuranceView.setOnClickListener(null);
    mEtCommercialInsuranceView = null;
    rlBytimeView.setOnClickListener(null);
    rlBytimeView = null;
    rlBxtimeView.setOnClickListener(null);
    rlBxtimeView = null;
    rlNstimeView.setOnClickListener(null);
    rlNstimeView = null;
    ivScanVinView.setOnClickListener(null);
    ivScanVinView = null;
  }
}
