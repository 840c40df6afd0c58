/*
 * Binds the recycler view and the OK button of a SelectCensorActivity from the recycler_view and
 * tv_ok ids, failing with an exception naming the field if either is absent or of another type,
 * and sets both fields back to null on unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class SelectCensorActivity_ViewBinding<T extends SelectCensorActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SelectCensorActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mTvOk = null;
  }
}
