/*
 * Connects the eight text-view fields of ReservationAdapter.ViewHolder to a reservation row and
 * later releases them. The constructor resolves each id as a required TextView in the source view
 * and stores it on the holder. unbind nulls all eight fields, then the holder reference, and
 * throws on a second call.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class ReservationAdapter$ViewHolder_ViewBinding<T extends ReservationAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder that receives the views. It is null once unbind has run.
   */
  public T target;

  @UiThread
  public ReservationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or is not a TextView, so
    // the holder never receives a null field.
    target.mTvChepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'mTvChepai'", TextView.class);
    target.mTvChexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'mTvChexing'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvChezhu = Utils.findRequiredViewAsType(source, R.id.tv_chezhu, "field 'mTvChezhu'", TextView.class);
    target.mTvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_dingjin, "field 'mTvDingjin'", TextView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    target.mTvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mTvBeizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents clearing twice. After the first unbind target is null, so a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvChepai = null;
    target.mTvChexing = null;
    target.mTvStatus = null;
    target.mTvChezhu = null;
    target.mTvDingjin = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mTvBeizhu = null;

    // Cleared after the fields, so the binding keeps no reference to the holder.
    this.target = null;
  }
}
