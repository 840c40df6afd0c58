/*
 * Binds the seven view fields of an InquiryListAdapter.ViewHolder to children of an inflated row
 * by resource id, and releases them again. The constructor looks up each id in the source view and
 * casts the result to the field's widget type. unbind then nulls every field and the stored
 * target, so a second unbind call throws IllegalStateException instead of running twice.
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

public class InquiryListAdapter$ViewHolder_ViewBinding<T extends InquiryListAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public InquiryListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source layout or the view has
    // another type. The quoted field name goes into that error message.
    target.mIvCarIcon = Utils.findRequiredViewAsType(source, R.id.mIvCarIcon, "field 'mIvCarIcon'", ImageView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.mTvBrand, "field 'mTvBrand'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.mTvNumber, "field 'mTvNumber'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mTvSupplierCount = Utils.findRequiredViewAsType(source, R.id.mTvSupplierCount, "field 'mTvSupplierCount'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    // The rl_item id maps to the camel-case field rlItem and is cast to LinearLayout, so the
    // layout must declare that view as a LinearLayout.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvCarIcon = null;
    target.mTvBrand = null;
    target.mTvNumber = null;
    target.mTvContent = null;
    target.mTvSupplierCount = null;
    target.mTvDate = null;
    target.rlItem = null;

    this.target = null;
  }
}
