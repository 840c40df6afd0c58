/*
 * Connects the coupon row holder to the views of its row layout and later releases them. The
 * constructor looks up each view by id and type inside the row's root view and stores it in the
 * matching holder field. Unbind nulls those fields and then its own target reference, so the
 * holder no longer keeps the views. Binding must come first, and unbind may run only once.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CouponAdapter$ViewHolder_ViewBinding<T extends CouponAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  public T target;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and the
    // quoted field name goes into that message, so a layout that drops any of these ids breaks row
    // creation.
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.mIvState, "field 'mIvState'", ImageView.class);
    target.mLlOpenMoreInfo = Utils.findRequiredViewAsType(source, R.id.mLlOpenMoreInfo, "field 'mLlOpenMoreInfo'", LinearLayout.class);
    target.mLlOrderNumberInfo = Utils.findRequiredViewAsType(source, R.id.mLlOrderNumberInfo, "field 'mLlOrderNumberInfo'", LinearLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvUseInfo = Utils.findRequiredViewAsType(source, R.id.mTvUseInfo, "field 'mTvUseInfo'", TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.mTvNote, "field 'mTvNote'", TextView.class);
    target.mTvCouponNumber = Utils.findRequiredViewAsType(source, R.id.mTvCouponNumber, "field 'mTvCouponNumber'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
    target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.mCbSelect, "field 'mCbSelect'", CheckBox.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.mLlBg, "field 'mLlBg'", LinearLayout.class);
    target.mRlMoreInfo = Utils.findRequiredViewAsType(source, R.id.mRlMoreInfo, "field 'mRlMoreInfo'", RelativeLayout.class);
    target.mRlBaseInfo = Utils.findRequiredViewAsType(source, R.id.mRlBaseInfo, "field 'mRlBaseInfo'", RelativeLayout.class);
  }

  /**
   * Subclasses overriding this must call through, per the annotation, so these fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second call once target has been cleared at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvState = null;
    target.mTvName = null;
    target.mTvDate = null;
    target.mIvState = null;
    target.mLlOpenMoreInfo = null;
    target.mLlOrderNumberInfo = null;
    target.mTvPrice = null;
    target.mTvUseInfo = null;
    target.mTvNote = null;
    target.mTvCouponNumber = null;
    target.mTvOrderNum = null;
    target.mCbSelect = null;
    target.mLlBg = null;
    target.mRlMoreInfo = null;
    target.mRlBaseInfo = null;

    this.target = null;
  }
}
