/*
 * Holds the view lookups for one task-list row holder: the constructor finds each row view by id
 * inside the inflated item view and stores it on the holder, and unbind clears those references
 * again. The constructor runs first, then unbind at most once; a second unbind throws.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class TaskAdatper$ViewHolder_ViewBinding<T extends TaskAdatper.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public TaskAdatper$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed: if the layout lacks the id, or the view is not of the
    // given class, the lookup fails, and the quoted field text names the holder field in that
    // error.
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
    target.mIvCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mIvCar'", ImageView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'mTvCarNum'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvReceivePart = Utils.findRequiredViewAsType(source, R.id.tv_receive_part, "field 'mTvReceivePart'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
    target.mBtTaskSign = Utils.findRequiredViewAsType(source, R.id.mBtTaskSign, "field 'mBtTaskSign'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
    target.mBtFinishSign = Utils.findRequiredViewAsType(source, R.id.mBtFinishSign, "field 'mBtFinishSign'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlItem = null;
    target.mIvCar = null;
    target.mTvCarNum = null;
    target.mTvUsername = null;
    target.mTvProject = null;
    target.mTvReceivePart = null;
    target.mTvStartDate = null;
    target.mBtTaskSign = null;
    target.mTvEndDate = null;
    target.mBtFinishSign = null;

    this.target = null;
  }
}
