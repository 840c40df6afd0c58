/*
 * Binds ShareWorkerInfoActivity's toolbar title, navigation layout, list and empty view by id,
 * failing if any is missing. No click listeners are attached, so unbind only nulls those four
 * fields after the base unbind.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class ShareWorkerInfoActivity_ViewBinding<T extends ShareWorkerInfoActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ShareWorkerInfoActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.ivToolbarNavigation = Utils.findRequiredViewAsType(source, R.id.ivToolbarNavigation, "field 'ivToolbarNavigation'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind(), so the fields can still be cleared whatever the
    // base call does to the stored target.
    T target = this.target;
    super.unbind();

    target.ivToolbarNavigation = null;
    target.tvToolbarTitle = null;
    target.mRecyclerView = null;
    target.mLlEmpty = null;
  }
}
