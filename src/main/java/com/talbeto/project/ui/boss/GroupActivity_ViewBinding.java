/*
 * Connects GroupActivity's recycler view and OK button fields to views in the layout and clears
 * them on unbind. Both lookups are required and typed, so a missing id or a view of the wrong
 * class fails at bind time rather than at first use. The base binding runs first in the
 * constructor, and unbind nulls the two fields after the base has unbound.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class GroupActivity_ViewBinding<T extends GroupActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public GroupActivity_ViewBinding(T target, View source) {
    super(target, source);
    
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
        RecyclerView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
  }
  
  @Override
  public void unbind() {
    // Taken before super.unbind() so the two fields can still be nulled afterwards.
    T target = this.target;
    
    super.unbind();
    target.mRecyclerView = null;
    target.mTvOk = null;
  }
}
