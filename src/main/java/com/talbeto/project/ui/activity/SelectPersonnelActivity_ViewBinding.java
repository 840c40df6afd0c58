/*
 * Binds SelectPersonnelActivity's list, OK text view and select-all checkbox from the source view,
 * and sets those fields back to null on unbind. The superclass binding runs first in the
 * constructor and before the field clearing in unbind, so the base activity's views are handled
 * too.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class SelectPersonnelActivity_ViewBinding<T extends SelectPersonnelActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SelectPersonnelActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with the quoted field name in its message if the id is absent
    // or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.mCbAll, "field 'mCbAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind() so the fields below are cleared on that
    // instance whatever the superclass does to this.target.
    T target = this.target;

    super.unbind();

    target.mRecyclerView = null;
    target.mTvOk = null;
    target.mCbAll = null;
  }
}
