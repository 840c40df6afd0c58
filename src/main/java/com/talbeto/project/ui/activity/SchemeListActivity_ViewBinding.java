/*
 * Binds the empty-state layout, the swipe recycler view and the insert button of a
 * SchemeListActivity by id, failing with an exception naming the field if any is absent or of
 * another type, and clears the three fields on unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SchemeListActivity_ViewBinding<T extends SchemeListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SchemeListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvInsert = Utils.findRequiredViewAsType(source, R.id.mTvInsert, "field 'mTvInsert'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before the base unbind, so the activity's fields can still be cleared after it
    // runs.
    T target = this.target;
    super.unbind();

    target.mLlEmpty = null;
    target.mRecyclerView = null;
    target.mTvInsert = null;
  }
}
