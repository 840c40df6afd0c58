/*
 * Connects each view field of a PartAdapter row holder to its view inside the row and clears those
 * fields again on unbind. The constructor looks up every id in the given source view, checks its
 * type and stores it on the holder. unbind() nulls the same fields and then drops its own
 * reference to the holder, so a second unbind call throws IllegalStateException instead of running
 * twice.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PartAdapter$ViewHolder_ViewBinding<T extends PartAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind() sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  public T target;

  @UiThread
  public PartAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // class, and the quoted field name is used in that error message. So every id listed here must
    // exist in the inflated row, and the class given must match the view in the layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mTvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buyprice, "field 'mTvBuyPrice'", TextView.class);
    target.mTvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sellprice, "field 'mTvSellPrice'", TextView.class);
    target.mLlItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'mLlItem1'", LinearLayout.class);
    target.mTvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'mTvGuige'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.mTvDefault, "field 'mTvDefault'", TextView.class);
    target.mTvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'mTvKucun'", TextView.class);
    target.mTvShort = Utils.findRequiredViewAsType(source, R.id.tv_short, "field 'mTvShort'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mBtSearch = Utils.findRequiredViewAsType(source, R.id.mBtSearch, "field 'mBtSearch'", Button.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvCarModelTag = Utils.findRequiredViewAsType(source, R.id.mTvCarModelTag, "field 'mTvCarModelTag'", TextView.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.mTvCarModel, "field 'mTvCarModel'", TextView.class);
    target.mTvRepertory = Utils.findRequiredViewAsType(source, R.id.mTvRepertory, "field 'mTvRepertory'", TextView.class);
    target.mIvAdd1 = Utils.findRequiredViewAsType(source, R.id.iv_add1, "field 'mIvAdd1'", ImageView.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.mLayout1, "field 'mLayout1'", LinearLayout.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.mLayout2, "field 'mLayout2'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Read into a local so the check and the clearing below work on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the holder stop referencing the row's views once the binding is
    // released.
    target.tvName = null;
    target.mTvBuyPrice = null;
    target.mTvSellPrice = null;
    target.mLlItem1 = null;
    target.mTvGuige = null;
    target.mTvDefault = null;
    target.mTvKucun = null;
    target.mTvShort = null;
    target.mIvAdd = null;
    target.mBtSearch = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvCarModelTag = null;
    target.mTvCarModel = null;
    target.mTvRepertory = null;
    target.mIvAdd1 = null;
    target.mLayout1 = null;
    target.mLayout2 = null;

    // Cleared last, so any later unbind() fails the null check above rather than touching the
    // holder again.
    this.target = null;
  }
}
