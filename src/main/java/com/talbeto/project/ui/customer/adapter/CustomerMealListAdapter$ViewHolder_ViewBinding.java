/*
 * Fills the view fields of one meal row holder from its inflated row and clears them again. The
 * constructor looks up all ten views, including the add-project icon, the remind area and the two
 * nested lists, and stores each in its holder field. unbind() nulls them and may run only once.
 */
package com.talbeto.project.ui.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * ButterKnife.bind locates this class by the holder's class name plus _ViewBinding and returns it
 * as the Unbinder.
 */
public class CustomerMealListAdapter$ViewHolder_ViewBinding<T extends CustomerMealListAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * Any id missing from source, or a view of the wrong type, throws with the quoted field name in
   * the message. Fields assigned before such a failure stay set.
   */
  @UiThread
  public CustomerMealListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.mIvIcon, "field 'mIvIcon'", ImageView.class);
    target.mIvAddProject = Utils.findRequiredViewAsType(source, R.id.mIvAddProject, "field 'mIvAddProject'", ImageView.class);
    target.mTvIsLimitCarNo = Utils.findRequiredViewAsType(source, R.id.tv_isLimitCarNo, "field 'mTvIsLimitCarNo'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'mTvStartDate'", TextView.class);
    target.mTvGarageName = Utils.findRequiredViewAsType(source, R.id.mTvGarageName, "field 'mTvGarageName'", TextView.class);
    target.mTvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mTvValidity'", TextView.class);
    target.mMealItemList = Utils.findRequiredViewAsType(source, R.id.meal_item_list, "field 'mMealItemList'", RecyclerView.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'mLlRemind'", LinearLayout.class);
    target.mMealRemindList = Utils.findRequiredViewAsType(source, R.id.meal_remind_list, "field 'mMealRemindList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding already cleared, so calling unbind() twice throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mIvIcon = null;
    target.mIvAddProject = null;
    target.mTvIsLimitCarNo = null;
    target.mTvStartDate = null;
    target.mTvGarageName = null;
    target.mTvValidity = null;
    target.mMealItemList = null;
    target.mLlRemind = null;
    target.mMealRemindList = null;

    // Clearing the target last makes the check above catch any repeat call.
    this.target = null;
  }
}
