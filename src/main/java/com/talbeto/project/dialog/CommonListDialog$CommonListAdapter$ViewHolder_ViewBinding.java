/*
 * Binds the three views of one list row for CommonListDialog's adapter. The constructor looks each
 * view up by id inside the row view and assigns it to the holder, and unbind clears those fields
 * again.
 */
package com.talbeto.project.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CommonListDialog$CommonListAdapter$ViewHolder_ViewBinding<T extends CommonListDialog.CommonListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  public T target;

  @UiThread
  public CommonListDialog$CommonListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.mTvItemName, "field 'mTvItemName'", TextView.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.mIvSelect, "field 'mIvSelect'", ImageView.class);
    target.mRlItemLayout = Utils.findRequiredViewAsType(source, R.id.mRlItemLayout, "field 'mRlItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItemName = null;
    target.mIvSelect = null;
    target.mRlItemLayout = null;

    this.target = null;
  }
}
