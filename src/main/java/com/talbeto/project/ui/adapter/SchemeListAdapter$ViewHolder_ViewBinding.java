/*
 * Wires the four views of a SchemeListAdapter row into its ViewHolder fields by id and clears them
 * again on unbind. The constructor looks each view up in the source view and casts it to the
 * expected widget type. Unbind nulls the same fields and drops the target, so each binding can be
 * unbound once.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class SchemeListAdapter$ViewHolder_ViewBinding<T extends SchemeListAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public SchemeListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class at that id, makes this lookup throw, and the quoted
    // field name appears in the error message.
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.mTvItemName, "field 'mTvItemName'", TextView.class);
    target.mTvItemDetail = Utils.findRequiredViewAsType(source, R.id.mTvItemDetail, "field 'mTvItemDetail'", TextView.class);
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.mRadioButton, "field 'mRadioButton'", CheckBox.class);
    target.mRlItemLayout = Utils.findRequiredViewAsType(source, R.id.mRlItemLayout, "field 'mRlItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItemName = null;
    target.mTvItemDetail = null;
    target.mRadioButton = null;
    target.mRlItemLayout = null;

    this.target = null;
  }
}
