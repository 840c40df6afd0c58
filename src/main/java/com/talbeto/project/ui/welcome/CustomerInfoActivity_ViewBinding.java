/*
 * Butter Knife view binding for CustomerInfoActivity. The constructor lets the base binding attach
 * its own views, then looks up each view below by id in source and stores it in the matching field
 * of the target. Most lookups also cast to the field's type. unbind() undoes this by letting the
 * base clean up and then nulling every field the constructor filled. No click listeners are
 * attached here, so unbind has nothing to detach.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class CustomerInfoActivity_ViewBinding<T extends CustomerInfoActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CustomerInfoActivity_ViewBinding(T target, View source) {
    // The base binding must run first so that the fields it owns are set before this subclass
    // fills its own.
    super(target, source);

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type. The quoted description is only used in that error message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.mTvBalanceAmount, "field 'mTvBalanceAmount'", TextView.class);
    target.mTvMealCount = Utils.findRequiredViewAsType(source, R.id.tv_meal_count, "field 'mTvMealCount'", TextView.class);
    // These two fields are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.mMealDetail = Utils.findRequiredView(source, R.id.meal_detail, "field 'mMealDetail'");
    target.mLlStoredValue = Utils.findRequiredView(source, R.id.mLlStoredValue, "field 'mLlStoredValue'");
    target.mMealRecyclerView = Utils.findRequiredViewAsType(source, R.id.meal_recyclerView, "field 'mMealRecyclerView'", RecyclerView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.mTvCoupon, "field 'mTvCoupon'", TextView.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.mLlCoupon, "field 'mLlCoupon'", LinearLayout.class);
    target.mTvOnlineBalanceAmount = Utils.findRequiredViewAsType(source, R.id.mTvOnlineBalanceAmount, "field 'mTvOnlineBalanceAmount'", TextView.class);
    target.mTvWechatName = Utils.findRequiredViewAsType(source, R.id.mTvWechatName, "field 'mTvWechatName'", TextView.class);
    target.mTvID = Utils.findRequiredViewAsType(source, R.id.mTvID, "field 'mTvID'", TextView.class);
    target.mIvIdEdit = Utils.findRequiredViewAsType(source, R.id.mIvIdEdit, "field 'mIvIdEdit'", ImageView.class);
    target.mLlOnlineStoredValue = Utils.findRequiredViewAsType(source, R.id.mLlOnlineStoredValue, "field 'mLlOnlineStoredValue'", LinearLayout.class);
    target.mTvChangeVipLevel = Utils.findRequiredViewAsType(source, R.id.mTvChangeVipLevel, "field 'mTvChangeVipLevel'", TextView.class);
    target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.mTvVipLevel, "field 'mTvVipLevel'", TextView.class);
    target.mTvChangeUserLevel = Utils.findRequiredViewAsType(source, R.id.mTvChangeUserLevel, "field 'mTvChangeUserLevel'", TextView.class);
    target.mTvUserLevel = Utils.findRequiredViewAsType(source, R.id.mTvUserLevel, "field 'mTvUserLevel'", TextView.class);
    target.mSwitchCopartner = Utils.findRequiredViewAsType(source, R.id.mSwitchCopartner, "field 'mSwitchCopartner'", Switch.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), because the base call may clear
    // this.target while the nulling below still needs it.
    T target = this.target;

    super.unbind();

    // Nulling each field drops the activity's references to views that are being torn down, so it
    // must cover every field set in the constructor.
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvTotal = null;
    target.mRecyclerView = null;
    target.mTvBalanceAmount = null;
    target.mTvMealCount = null;
    target.mMealDetail = null;
    target.mLlStoredValue = null;
    target.mMealRecyclerView = null;
    target.mTvCoupon = null;
    target.mLlCoupon = null;
    target.mTvOnlineBalanceAmount = null;
    target.mTvWechatName = null;
    target.mTvID = null;
    target.mIvIdEdit = null;
    target.mLlOnlineStoredValue = null;
    target.mTvChangeVipLevel = null;
    target.mTvVipLevel = null;
    target.mTvChangeUserLevel = null;
    target.mTvUserLevel = null;
    target.mSwitchCopartner = null;
  }
}
