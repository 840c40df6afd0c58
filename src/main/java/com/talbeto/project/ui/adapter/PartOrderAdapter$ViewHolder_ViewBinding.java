/*
 * Looks up each view of one order row by resource id and stores it in the matching public field of
 * a PartOrderAdapter.ViewHolder, then clears those fields again on unbind. The constructor does
 * every lookup at once, so a missing id or a view of the wrong type fails while the holder is
 * being built rather than at first use. The target reference is the only state kept, and unbind
 * sets it to null, so a second unbind throws.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PartOrderAdapter$ViewHolder_ViewBinding<T extends PartOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  public T target;

  @UiThread
  public PartOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted field name only serves to make that error message readable.
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'mTvCarNo'", TextView.class);
    target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.tv_billNumber, "field 'mTvBillNumber'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'mTvExpressName'", TextView.class);
    target.mTvExpressTime = Utils.findRequiredViewAsType(source, R.id.tv_express_time, "field 'mTvExpressTime'", TextView.class);
    target.mTvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'mTvExpressNumber'", TextView.class);
    target.mLlTvExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_tv_express_info, "field 'mLlTvExpressInfo'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplierName, "field 'mTvSupplierName'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'mTvPayStatus'", TextView.class);
    target.mLlReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'mLlReceive'", LinearLayout.class);
    target.mReceivePart = Utils.findRequiredViewAsType(source, R.id.receive_part, "field 'mReceivePart'", TextView.class);
    target.mReturnPart = Utils.findRequiredViewAsType(source, R.id.return_part, "field 'mReturnPart'", TextView.class);
    target.mTvCancelOrder = Utils.findRequiredViewAsType(source, R.id.mTvCancelOrder, "field 'mTvCancelOrder'", TextView.class);
    target.mRlCancelOrder = Utils.findRequiredViewAsType(source, R.id.mRlCancelOrder, "field 'mRlCancelOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guard that makes unbind a one-time call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference lets the row's views be collected even if the holder object
    // itself is still referenced.
    target.mTvCarNo = null;
    target.mTvBillNumber = null;
    target.mTvStatus = null;
    target.mTvExpressName = null;
    target.mTvExpressTime = null;
    target.mTvExpressNumber = null;
    target.mLlTvExpressInfo = null;
    target.mRecyclerView = null;
    target.mTvSupplierName = null;
    target.mTvTotal = null;
    target.mTvTotalPrice = null;
    target.mTvPayStatus = null;
    target.mLlReceive = null;
    target.mReceivePart = null;
    target.mReturnPart = null;
    target.mTvCancelOrder = null;
    target.mRlCancelOrder = null;

    // Cleared last, after all fields, so the guard above trips on any later call.
    this.target = null;
  }
}
