/*
 * Finds the six views of the commission list screen by id and assigns them to the activity's
 * public fields, after the base class binding has run. unbind copies the target to a local, runs
 * the base unbind, then sets the same six fields to null, so the activity holds no view references
 * afterwards.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class CommissionSettingListActivity_ViewBinding<T extends CommissionSettingListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CommissionSettingListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws during binding if the id is absent from the layout or has a different
    // view type, and the quoted field name appears in the error.
    target.mTvSalesman = Utils.findRequiredViewAsType(source, R.id.mTvSalesman, "field 'mTvSalesman'", TextView.class);
    target.mTvOrderCommissionSetting = Utils.findRequiredViewAsType(source, R.id.mTvOrderCommissionSetting, "field 'mTvOrderCommissionSetting'", TextView.class);
    target.mProjectRecyclerView = Utils.findRequiredViewAsType(source, R.id.mProjectRecyclerView, "field 'mProjectRecyclerView'", RecyclerView.class);
    target.mPartRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPartRecyclerView, "field 'mPartRecyclerView'", RecyclerView.class);
    target.mLlPartTag = Utils.findRequiredViewAsType(source, R.id.mLlPartTag, "field 'mLlPartTag'", LinearLayout.class);
    target.mLlProjectTag = Utils.findRequiredViewAsType(source, R.id.mLlProjectTag, "field 'mLlProjectTag'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mTvSalesman = null;
    target.mTvOrderCommissionSetting = null;
    target.mProjectRecyclerView = null;
    target.mPartRecyclerView = null;
    target.mLlPartTag = null;
    target.mLlProjectTag = null;
  }
}
