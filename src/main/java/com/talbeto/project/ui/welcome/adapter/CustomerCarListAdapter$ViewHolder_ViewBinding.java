/*
 * Fills the view fields of a customer car row from the inflated row view and clears them again on
 * unbind. Each lookup uses the resource id named in the holder's @BindView annotation. Twelve of
 * the thirteen lookups check the view's class. rl_detail is taken as a plain View because the
 * holder declares that field as View. The constructor must come first, and unbind works once and
 * throws on a second call.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CustomerCarListAdapter$ViewHolder_ViewBinding<T extends CustomerCarListAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public CustomerCarListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'mTvCarNum'", TextView.class);
    // findRequiredView skips the class check, so any view at rl_detail is accepted; it still
    // throws if the id is missing.
    target.mRlDetail = Utils.findRequiredView(source, R.id.rl_detail, "field 'mRlDetail'");
    target.mServiceRecord = Utils.findRequiredViewAsType(source, R.id.mServiceRecord, "field 'mServiceRecord'", TextView.class);
    target.mCarInfo = Utils.findRequiredViewAsType(source, R.id.mCarInfo, "field 'mCarInfo'", TextView.class);
    target.mTvChangeCarNum = Utils.findRequiredViewAsType(source, R.id.mTvChangeCarNum, "field 'mTvChangeCarNum'", TextView.class);
    target.mTvChangeUser = Utils.findRequiredViewAsType(source, R.id.mTvChangeUser, "field 'mTvChangeUser'", TextView.class);
    target.mLlMoreAction = Utils.findRequiredViewAsType(source, R.id.mLlMoreAction, "field 'mLlMoreAction'", LinearLayout.class);
    target.mTvServiceUser = Utils.findRequiredViewAsType(source, R.id.mTvServiceUser, "field 'mTvServiceUser'", TextView.class);
    target.mTvEditServiceUser = Utils.findRequiredViewAsType(source, R.id.mTvEditServiceUser, "field 'mTvEditServiceUser'", TextView.class);
    target.mTvEditPercent = Utils.findRequiredViewAsType(source, R.id.mTvEditPercent, "field 'mTvEditPercent'", TextView.class);
    target.mTvPercent1 = Utils.findRequiredViewAsType(source, R.id.mTvPercent1, "field 'mTvPercent1'", TextView.class);
    target.mTvPercent2 = Utils.findRequiredViewAsType(source, R.id.mTvPercent2, "field 'mTvPercent2'", TextView.class);
    target.mTvPercent3 = Utils.findRequiredViewAsType(source, R.id.mTvPercent3, "field 'mTvPercent3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing all thirteen references releases the row's views from the holder.
    target.mTvCarNum = null;
    target.mRlDetail = null;
    target.mServiceRecord = null;
    target.mCarInfo = null;
    target.mTvChangeCarNum = null;
    target.mTvChangeUser = null;
    target.mLlMoreAction = null;
    target.mTvServiceUser = null;
    target.mTvEditServiceUser = null;
    target.mTvEditPercent = null;
    target.mTvPercent1 = null;
    target.mTvPercent2 = null;
    target.mTvPercent3 = null;

    this.target = null;
  }
}
