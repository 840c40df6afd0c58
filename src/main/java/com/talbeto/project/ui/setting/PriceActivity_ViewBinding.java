/*
 * Binds PriceActivity's recycler view and add button by id after the base binding has run, and
 * nulls both fields again on unbind.
 */
package com.talbeto.project.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PriceActivity_ViewBinding<T extends PriceActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public PriceActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvAddMeal = Utils.findRequiredViewAsType(source, R.id.tv_add_meal, "field 'mTvAddMeal'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // After unbind the activity holds no reference to either view.
    target.mRecyclerView = null;
    target.mTvAddMeal = null;
  }
}
