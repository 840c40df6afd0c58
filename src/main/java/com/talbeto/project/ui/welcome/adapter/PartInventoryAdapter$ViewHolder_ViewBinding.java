/*
 * Connects the twelve view fields of PartInventoryAdapter.ViewHolder to the child views of one
 * inventory row, and later releases them. The constructor looks up each id in the source view,
 * checks it against the field's declared type and stores it on the holder. unbind nulls the same
 * twelve fields and then drops the holder reference. Each binding can therefore be cleared only
 * once.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PartInventoryAdapter$ViewHolder_ViewBinding<T extends PartInventoryAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields this binding fills. It stays non-null from construction until unbind,
   * and null afterwards marks the binding as cleared.
   */
  public T target;

  @UiThread
  public PartInventoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. ButterKnife's findRequiredViewAsType throws, naming the quoted
    // field, when the id is absent from source or the view has another type, so no field is
    // silently left null.
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
    target.mTvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'mTvPartName'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mTvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'mTvInventoryNum'", TextView.class);
    target.mTvExceedsPrice = Utils.findRequiredViewAsType(source, R.id.tv_exceeds_price, "field 'mTvExceedsPrice'", TextView.class);
    target.mTvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'mTvSellPrice'", TextView.class);
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.mIvDetail, "field 'mIvDetail'", ImageView.class);
    target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.mTvRecord, "field 'mTvRecord'", TextView.class);
    target.mTvRuku = Utils.findRequiredViewAsType(source, R.id.tv_ruku, "field 'mTvRuku'", TextView.class);
    target.mTvChuku = Utils.findRequiredViewAsType(source, R.id.tv_chuku, "field 'mTvChuku'", TextView.class);
    target.mTvFitcars = Utils.findRequiredViewAsType(source, R.id.tv_fitcars, "field 'mTvFitcars'", TextView.class);
    target.mIvQue = Utils.findRequiredViewAsType(source, R.id.iv_que, "field 'mIvQue'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the null check and the clearing below act on the same
    // reference.
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlItem = null;
    target.mTvPartName = null;
    target.mTvBrand = null;
    target.mTvInventoryNum = null;
    target.mTvExceedsPrice = null;
    target.mTvSellPrice = null;
    target.mIvDetail = null;
    target.mTvRecord = null;
    target.mTvRuku = null;
    target.mTvChuku = null;
    target.mTvFitcars = null;
    target.mIvQue = null;

    // Cleared last, so the binding no longer holds the holder or, through it, the row's views.
    this.target = null;
  }
}
