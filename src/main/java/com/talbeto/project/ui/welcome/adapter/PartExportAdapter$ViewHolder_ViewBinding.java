/*
 * Wires the eleven view fields of a PartExportAdapter.ViewHolder, ten TextViews and one
 * RelativeLayout, to the matching views of an inflated part export row, and clears them on unbind.
 * Each lookup in the constructor is required. A layout missing any of the ids, or holding one
 * under another widget type, therefore fails when the holder is created rather than at bind time.
 * unbind nulls the fields and the target in one pass and refuses a second call with
 * IllegalStateException.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PartExportAdapter$ViewHolder_ViewBinding<T extends PartExportAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public PartExportAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.mTvNumber, "field 'mTvNumber'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", TextView.class);
    target.mTvToGarge = Utils.findRequiredViewAsType(source, R.id.mTvToGarge, "field 'mTvToGarge'", TextView.class);
    target.mTvCreatePersion = Utils.findRequiredViewAsType(source, R.id.mTvCreatePersion, "field 'mTvCreatePersion'", TextView.class);
    target.mTvCreateDate = Utils.findRequiredViewAsType(source, R.id.mTvCreateDate, "field 'mTvCreateDate'", TextView.class);
    target.mTvPartName = Utils.findRequiredViewAsType(source, R.id.mTvPartName, "field 'mTvPartName'", TextView.class);
    target.mTvPartDetail = Utils.findRequiredViewAsType(source, R.id.mTvPartDetail, "field 'mTvPartDetail'", TextView.class);
    target.mTvCheckPersion = Utils.findRequiredViewAsType(source, R.id.mTvCheckPersion, "field 'mTvCheckPersion'", TextView.class);
    target.mTvCheckDate = Utils.findRequiredViewAsType(source, R.id.mTvCheckDate, "field 'mTvCheckDate'", TextView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.mTvAction, "field 'mTvAction'", TextView.class);
    // mRlAction is the container that PartExportAdapter hides for voided orders, and it is cast to
    // RelativeLayout. The view with that id in the layout must be a RelativeLayout, or this cast
    // fails.
    target.mRlAction = Utils.findRequiredViewAsType(source, R.id.mRlAction, "field 'mRlAction'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target left by an earlier unbind is the only marker of a finished unbind, so this
    // check is what rejects repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNumber = null;
    target.mTvState = null;
    target.mTvToGarge = null;
    target.mTvCreatePersion = null;
    target.mTvCreateDate = null;
    target.mTvPartName = null;
    target.mTvPartDetail = null;
    target.mTvCheckPersion = null;
    target.mTvCheckDate = null;
    target.mTvAction = null;
    target.mRlAction = null;

    this.target = null;
  }
}
