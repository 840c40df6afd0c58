/*
 * Connects each BossAccountAdapter.ViewHolder field to its view in an inflated row. Each view is
 * looked up by resource id and cast to the field's declared widget type. On unbind, every one of
 * those fields is set to null so the holder no longer references the views. The constructor must
 * run before the holder's fields are read, and unbind may be called only once per binding.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class BossAccountAdapter$ViewHolder_ViewBinding<T extends BossAccountAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public BossAccountAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view has another
    // type; the quoted field name is used in that error. Several fields use ids spelled
    // differently from their names, e.g. mTvPrice is found through tv_price.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mTvHandlers = Utils.findRequiredViewAsType(source, R.id.tv_handlers, "field 'mTvHandlers'", TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    target.mTvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'mTvPass'", TextView.class);
    target.mTvApplicant = Utils.findRequiredViewAsType(source, R.id.tv_applicant, "field 'mTvApplicant'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.mTvSend, "field 'mTvSend'", TextView.class);
    // mIvPayIcon is the only ImageView. Looking it up with ImageView.class makes a mismatched
    // layout fail here rather than later, when an image resource is set.
    target.mIvPayIcon = Utils.findRequiredViewAsType(source, R.id.mIvPayIcon, "field 'mIvPayIcon'", ImageView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.mTvPayWay, "field 'mTvPayWay'", TextView.class);
    target.mTvChangePayWay = Utils.findRequiredViewAsType(source, R.id.mTvChangePayWay, "field 'mTvChangePayWay'", TextView.class);
    target.mTvChangeReceiptWay = Utils.findRequiredViewAsType(source, R.id.mTvChangeReceiptWay, "field 'mTvChangeReceiptWay'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.mTvReceiver, "field 'mTvReceiver'", TextView.class);
    target.mTvImage = Utils.findRequiredViewAsType(source, R.id.mTvImage, "field 'mTvImage'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
    // The order-info container and the nested picture list are typed as LinearLayout and
    // RecyclerView, matching how the adapter uses them.
    target.mLlOrderInfo = Utils.findRequiredViewAsType(source, R.id.mLlOrderInfo, "field 'mLlOrderInfo'", LinearLayout.class);
    target.mPictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPictureRecyclerView, "field 'mPictureRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guards against a double unbind: the first call leaves target null, so a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the 21 fields assigned in the constructor is cleared here. A field added to one list
    // has to be added to the other.
    target.mTvPrice = null;
    target.mTvType = null;
    target.mTvStatus = null;
    target.mTvReason = null;
    target.mTvHandlers = null;
    target.mTvNote = null;
    target.mTvPass = null;
    target.mTvApplicant = null;
    target.mTvTime = null;
    target.mTvRefuse = null;
    target.mTvSend = null;
    target.mIvPayIcon = null;
    target.mTvPayWay = null;
    target.mTvChangePayWay = null;
    target.mTvChangeReceiptWay = null;
    target.mTvReceiver = null;
    target.mTvImage = null;
    target.mTvOrderNum = null;
    target.mTvCarNo = null;
    target.mLlOrderInfo = null;
    target.mPictureRecyclerView = null;

    this.target = null;
  }
}
