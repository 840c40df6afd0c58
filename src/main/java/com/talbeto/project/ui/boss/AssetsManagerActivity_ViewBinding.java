/*
 * Connects AssetsManagerActivity's two @BindView fields to views in the inflated layout and clears
 * them again on unbind. The base binding runs first, then the empty view and the list are looked
 * up. Each lookup is required, and the list is also checked as a SwipeRecyclerView, so a missing
 * id or wrong class fails here.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AssetsManagerActivity_ViewBinding<T extends AssetsManagerActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public AssetsManagerActivity_ViewBinding(T target, View source) {
    super(target, source);
    
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
        SwipeRecyclerView.class);
  }
  
  @Override
  public void unbind() {
    // Read before super.unbind() so the fields can still be cleared whatever the base does with
    // its own reference.
    T target = this.target;
    
    super.unbind();
    target.mLlEmpty = null;
    target.mRecyclerView = null;
  }
}
