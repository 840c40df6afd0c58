/*
 * Butter Knife binding for InsuranceActivity. It fills the list and the empty view in the target
 * after the base binding runs, and nulls both after the base unbind.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class InsuranceActivity_ViewBinding<T extends InsuranceActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public InsuranceActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The empty view is bound without a cast, so any view type under ll_empty is accepted.
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mRecyclerView = null;
    target.mLlEmpty = null;
  }
}
