/*
 * Fills the four view fields of a part-list row holder from its row view and later clears them.
 * The constructor looks each view up by id through ButterKnife's Utils, which throws if the id is
 * missing or the view has another type. A layout mismatch therefore fails when the holder is
 * built. unbind nulls the same four fields and then drops the target.
 */
package com.talbeto.project.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PartListDialog$PartListAdapter$ViewHolder_ViewBinding<T extends PartListDialog.PartListAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public PartListDialog$PartListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.mTvItemName, "field 'mTvItemName'", TextView.class);
    target.mTvItemModel = Utils.findRequiredViewAsType(source, R.id.mTvItemModel, "field 'mTvItemModel'", TextView.class);
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.mRadioButton, "field 'mRadioButton'", RadioButton.class);
    target.mRlItemLayout = Utils.findRequiredViewAsType(source, R.id.mRlItemLayout, "field 'mRlItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItemName = null;
    target.mTvItemModel = null;
    target.mRadioButton = null;
    target.mRlItemLayout = null;

    this.target = null;
  }
}
