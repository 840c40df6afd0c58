/*
 * Looks up the three views of one part cell, its take name, part image and part name, by id into a
 * PartOrderPartAdapter.ViewHolder, failing at construction if any id is missing or has the wrong
 * type. unbind sets those fields and the target to null.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PartOrderPartAdapter$ViewHolder_ViewBinding<T extends PartOrderPartAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public PartOrderPartAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTakeName = Utils.findRequiredViewAsType(source, R.id.tv_takeName, "field 'tvTakeName'", TextView.class);
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTakeName = null;
    target.ivPartImg = null;
    target.tvPartName = null;

    this.target = null;
  }
}
