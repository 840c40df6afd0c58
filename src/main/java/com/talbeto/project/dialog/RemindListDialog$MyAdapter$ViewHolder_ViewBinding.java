/*
 * Fills the five view fields of a reminder row holder from its row view and clears them on unbind.
 * Each lookup goes through ButterKnife's Utils by id and throws if the view is missing or of
 * another type. A layout that lacks any of these ids therefore fails when the holder is built.
 */
package com.talbeto.project.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class RemindListDialog$MyAdapter$ViewHolder_ViewBinding<T extends RemindListDialog.MyAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public RemindListDialog$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.mTvNumber, "field 'mTvNumber'", TextView.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.mTvCarModel, "field 'mTvCarModel'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mLlItemLayout = Utils.findRequiredViewAsType(source, R.id.mLlItemLayout, "field 'mLlItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNumber = null;
    target.mTvCarNo = null;
    target.mTvCarModel = null;
    target.mTvDate = null;
    target.mLlItemLayout = null;

    this.target = null;
  }
}
