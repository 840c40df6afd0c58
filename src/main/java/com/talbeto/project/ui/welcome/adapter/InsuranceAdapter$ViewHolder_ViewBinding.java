/*
 * Connects the eight TextView fields of an InsuranceAdapter.ViewHolder to views in an inflated
 * insurance row by resource id, and later disconnects them. The constructor needs a view that
 * contains every listed id, since each lookup is required and fails otherwise. unbind clears each
 * field and the target reference, and a second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class InsuranceAdapter$ViewHolder_ViewBinding<T extends InsuranceAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public InsuranceAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The resource ids use underscore names such as tv_chepai, while the fields use m-prefixed
    // names. The quoted field name is what an error about a missing view reports.
    target.mTvChepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'mTvChepai'", TextView.class);
    target.mTvChexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'mTvChexing'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvChezhu = Utils.findRequiredViewAsType(source, R.id.tv_chezhu, "field 'mTvChezhu'", TextView.class);
    target.mTvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_dingjin, "field 'mTvDingjin'", TextView.class);
    target.mTvDanbao = Utils.findRequiredViewAsType(source, R.id.tv_danbao, "field 'mTvDanbao'", TextView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mTvBeizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvChepai = null;
    target.mTvChexing = null;
    target.mTvStatus = null;
    target.mTvChezhu = null;
    target.mTvDingjin = null;
    target.mTvDanbao = null;
    target.mTvTime1 = null;
    target.mTvBeizhu = null;

    this.target = null;
  }
}
