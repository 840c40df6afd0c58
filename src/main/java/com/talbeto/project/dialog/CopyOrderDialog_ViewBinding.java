/*
 * Resolves the dialog's five annotated views by id and assigns them to its fields, then nulls them
 * all on unbind. Each lookup fails with an exception naming the field if the id is missing or has
 * the wrong type. After unbind the dialog's view fields are null, so code touching them afterwards
 * will fail.
 */
package com.talbeto.project.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CopyOrderDialog_ViewBinding<T extends CopyOrderDialog> implements Unbinder {
  public T target;

  @UiThread
  public CopyOrderDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.mTvMessage, "field 'mTvMessage'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtYes = Utils.findRequiredViewAsType(source, R.id.mBtYes, "field 'mBtYes'", Button.class);
    target.mBtNo = Utils.findRequiredViewAsType(source, R.id.mBtNo, "field 'mBtNo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the target reference is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvMessage = null;
    target.mRecyclerView = null;
    target.mBtYes = null;
    target.mBtNo = null;

    // Dropping the reference makes unbind a one-time operation.
    this.target = null;
  }
}
