/*
 * Butter Knife binding for TaskListActivity. It looks up recycler_view as a RecyclerView and
 * ll_empty as a plain View, and it fails if either is missing. unbind runs the base unbind and
 * then clears both fields.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class TaskListActivity_ViewBinding<T extends TaskListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public TaskListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is read before super.unbind(), so both fields can still be nulled afterwards.
    super.unbind();

    target.mRecyclerView = null;
    target.mLlEmpty = null;
  }
}
