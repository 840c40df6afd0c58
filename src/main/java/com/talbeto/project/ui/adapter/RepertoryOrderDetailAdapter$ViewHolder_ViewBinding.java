/*
 * Finds the four part-row views by resource ID and stores them into a
 * RepertoryOrderDetailAdapter.ViewHolder, then nulls them on unbind. unbind may run only once.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class RepertoryOrderDetailAdapter$ViewHolder_ViewBinding<T extends RepertoryOrderDetailAdapter.ViewHolder> implements Unbinder {
   /**
    * Set by the constructor and cleared by unbind.
    */
   public T target;

   @UiThread
   public RepertoryOrderDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;

      // A missing ID or a wrong view type throws, with the quoted field name in the message.
      target.mTvPartName = Utils.findRequiredViewAsType(source, R.id.mTvPartName, "field 'mTvPartName'", TextView.class);
      target.mTvPartModel = Utils.findRequiredViewAsType(source, R.id.mTvPartModel, "field 'mTvPartModel'", TextView.class);
      target.mTvPartPrice = Utils.findRequiredViewAsType(source, R.id.mTvPartPrice, "field 'mTvPartPrice'", TextView.class);
      target.mTvPartCount = Utils.findRequiredViewAsType(source, R.id.mTvPartCount, "field 'mTvPartCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // Detects a repeat unbind, since the first one sets the target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvPartName = null;
      target.mTvPartModel = null;
      target.mTvPartPrice = null;
      target.mTvPartCount = null;

      this.target = null;
   }
}
