/*
 * Binds OtherAccountActivity's list and empty-state view in the constructor, failing if either id
 * is absent, and nulls both fields in unbind after the superclass has unbound.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class OtherAccountActivity_ViewBinding<T extends OtherAccountActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public OtherAccountActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Bound as a plain View, so any widget type with this id is accepted.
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
