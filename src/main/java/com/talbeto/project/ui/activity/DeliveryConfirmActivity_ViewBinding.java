/*
 * Binds DeliveryConfirmActivity's views to its fields and sends clicks on iv_sign, tv_submit and
 * tv_singer to mOnclick through ButterKnife's debouncing listeners. The constructor fills four
 * fields after the base binding and keeps each clickable view in this object. unbind runs the base
 * unbind, nulls the fields and removes the three listeners.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class DeliveryConfirmActivity_ViewBinding<T extends DeliveryConfirmActivity> extends BaseActivity_ViewBinding<T> {

  /**
   * The three click views are held so unbind can detach their listeners; tv_submit and tv_singer
   * exist only here, not as fields of the activity.
   */
  public View mIvSignClickView;

  public View mTvSubmitClickView;

  public View mTvSingerClickView;

  @UiThread
  public DeliveryConfirmActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvDeliverer = Utils.findRequiredViewAsType(source, R.id.tv_deliverer, "field 'tvDeliverer'", TextView.class);
    target.tvDueTime = Utils.findRequiredViewAsType(source, R.id.tv_due_time, "field 'tvDueTime'", TextView.class);
    // iv_sign is looked up once and serves both as the mIvSign field and as a click source.
    View view = Utils.findRequiredView(source, R.id.iv_sign, "field 'mIvSign' and method 'mOnclick'");
    target.mIvSign = Utils.castView(view, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
    mIvSignClickView = view;
    // All three listeners call the same mOnclick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'mOnclick'");
    mTvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_singer, "method 'mOnclick'");
    mTvSingerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mRecyclerView = null;
    target.tvDeliverer = null;
    target.tvDueTime = null;
    target.mIvSign = null;

    mIvSignClickView.setOnClickListener(null);
    mIvSignClickView = null;
    mTvSubmitClickView.setOnClickListener(null);
    mTvSubmitClickView = null;
    mTvSingerClickView.setOnClickListener(null);
    mTvSingerClickView = null;
  }
}
