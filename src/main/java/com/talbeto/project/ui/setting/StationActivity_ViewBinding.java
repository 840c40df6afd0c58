/*
 * Connects StationActivity's list and add-button fields to the views in its layout. The
 * constructor runs the base binding, then finds each view by id and casts it, and unbind clears
 * both fields again.
 */
package com.talbeto.project.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StationActivity_ViewBinding<T extends StationActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public StationActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without either view fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvAddMeal = Utils.findRequiredViewAsType(source, R.id.tv_add_meal, "field 'mTvAddMeal'", TextView.class);
  }

  @Override
  public void unbind() {
    // Holds the target locally so its fields can still be cleared after the base unbind runs.
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mTvAddMeal = null;
  }
}
