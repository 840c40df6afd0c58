/*
 * Looks up each of the twelve row views of a purchase-order item by its resource ID and stores
 * them into the matching public fields of a RepertoryOrderAdapter.ViewHolder, then sets those
 * fields back to null on unbind. The constructor must run before the holder's view fields are
 * read. unbind may run only once, because it also clears the stored target.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class RepertoryOrderAdapter$ViewHolder_ViewBinding<T extends RepertoryOrderAdapter.ViewHolder> implements Unbinder {
   /**
    * Holds the bound holder until unbind sets it to null; that null is how a second unbind is
    * detected.
    */
   public T target;

   @UiThread
   public RepertoryOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;

      // Each lookup throws when the ID is absent from the source view or the view has a different
      // type; the quoted field name is used only in that error message.
      target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.mTvBillNumber, "field 'mTvBillNumber'", TextView.class);
      target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.mTvDetail, "field 'mTvDetail'", TextView.class);
      target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
      target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.mTvTotal, "field 'mTvTotal'", TextView.class);
      target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
      target.mBtAction = Utils.findRequiredViewAsType(source, R.id.mBtAction, "field 'mBtAction'", Button.class);
      target.mBtTally = Utils.findRequiredViewAsType(source, R.id.mBtTally, "field 'mBtTally'", Button.class);
      target.mIvTallied = Utils.findRequiredViewAsType(source, R.id.mIvTallied, "field 'mIvTallied'", ImageView.class);
      target.mTvExpressName = Utils.findRequiredViewAsType(source, R.id.mTvExpressName, "field 'mTvExpressName'", TextView.class);
      target.mTvExpressNumber = Utils.findRequiredViewAsType(source, R.id.mTvExpressNumber, "field 'mTvExpressNumber'", TextView.class);
      target.mTvGarageName = Utils.findRequiredViewAsType(source, R.id.mTvGarageName, "field 'mTvGarageName'", TextView.class);
      target.mTvExpressTime = Utils.findRequiredViewAsType(source, R.id.mTvExpressTime, "field 'mTvExpressTime'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // A second unbind fails here because the first one set the target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvBillNumber = null;
      target.mTvDetail = null;
      target.mTvStatus = null;
      target.mTvTotal = null;
      target.mTvTotalPrice = null;
      target.mBtAction = null;
      target.mBtTally = null;
      target.mIvTallied = null;
      target.mTvExpressName = null;
      target.mTvExpressNumber = null;
      target.mTvGarageName = null;
      target.mTvExpressTime = null;

      this.target = null;
   }
}
