/*
 * Binds the three views of a station list row into a StationListAdapter.ViewHolder under
 * ButterKnife's Unbinder contract. The constructor looks each view up by id in the row and casts
 * it. unbind nulls those fields and the target.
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

public class StationListDialog$StationListAdapter$ViewHolder_ViewBinding<T extends StationListDialog.StationListAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public StationListDialog$StationListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.mTvItemName, "field 'mTvItemName'", TextView.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.mIvSelect, "field 'mIvSelect'", ImageView.class);
    target.mRlItemLayout = Utils.findRequiredViewAsType(source, R.id.mRlItemLayout, "field 'mRlItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItemName = null;
    target.mIvSelect = null;
    target.mRlItemLayout = null;

    this.target = null;
  }
}
