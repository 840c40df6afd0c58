/*
 * Fills the view fields of one invalid-meal row holder from its inflated row and clears them
 * again. The constructor looks up each view by id and stores it in the matching holder field.
 * unbind() nulls those fields and works only once per binding.
 */
package com.talbeto.project.ui.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * ButterKnife.bind finds this class by the holder's class name plus _ViewBinding and returns it as
 * the Unbinder.
 */
public class CustomerInvalidMealListAdapter$ViewHolder_ViewBinding<T extends CustomerInvalidMealListAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, and the
   * quoted field name goes into that error. A failure part way leaves the fields assigned before
   * it set.
   */
  @UiThread
  public CustomerInvalidMealListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.mIvIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvIsLimitCarNo = Utils.findRequiredViewAsType(source, R.id.tv_isLimitCarNo, "field 'mTvIsLimitCarNo'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'mTvStartDate'", TextView.class);
    target.mTvGarageName = Utils.findRequiredViewAsType(source, R.id.mTvGarageName, "field 'mTvGarageName'", TextView.class);
    target.mTvRenewal = Utils.findRequiredViewAsType(source, R.id.mTvRenewal, "field 'mTvRenewal'", TextView.class);
    target.mTvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mTvValidity'", TextView.class);
    target.mMealItemList = Utils.findRequiredViewAsType(source, R.id.meal_item_list, "field 'mMealItemList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the binding was already cleared, so a second unbind() fails loudly
    // instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mIvIcon = null;
    target.mTvIsLimitCarNo = null;
    target.mTvStartDate = null;
    target.mTvGarageName = null;
    target.mTvRenewal = null;
    target.mTvValidity = null;
    target.mMealItemList = null;

    // Nulling the target last is what makes any later unbind() hit the check above.
    this.target = null;
  }
}
