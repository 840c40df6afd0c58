/*
 * Binds mRecyclerView to the view with id recycler_view when the activity is bound, failing if
 * that view is missing or of another type. On unbind, it releases the base binding first and then
 * clears the field.
 */
package com.talbeto.project.ui.accountant;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class QueryReportResultActivity_ViewBinding<T extends QueryReportResultActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public QueryReportResultActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mRecyclerView = null;
  }
}
