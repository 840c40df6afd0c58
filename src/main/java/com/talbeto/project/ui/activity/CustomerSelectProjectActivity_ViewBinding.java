/*
 * Binds ten views of CustomerSelectProjectActivity's layout to its fields through ButterKnife's
 * lookup helpers, without any click handlers. The constructor fills the fields from the source
 * view after the base binding runs, and unbind clears the same fields after the base unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CustomerSelectProjectActivity_ViewBinding<T extends CustomerSelectProjectActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CustomerSelectProjectActivity_ViewBinding(T target, View source) {
    super(target, source);

    // mRootView and mLlEmpty are bound as plain Views with no type check; every other field is
    // cast and the lookup fails if the view has another class.
    target.mRootView = Utils.findRequiredView(source, R.id.rootview, "field 'mRootView'");
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // mIvAdd is bound as a TextView, so the iv_add view in the layout must be a TextView or a
    // subclass.
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mPartsList = Utils.findRequiredViewAsType(source, R.id.parts_list, "field 'mPartsList'", SwipeRecyclerView.class);
    target.mTvYixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'mTvYixuan'", TextView.class);
    target.mSettlement = Utils.findRequiredViewAsType(source, R.id.settlement, "field 'mSettlement'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields below can still be cleared on the same target.
    T target = this.target;

    super.unbind();

    target.mRootView = null;
    target.mIvSearch = null;
    target.mEtSearch = null;
    target.mIvAdd = null;
    target.mTvTotal = null;
    target.mPartsList = null;
    target.mTvYixuan = null;
    target.mSettlement = null;
    target.mRecyclerView = null;
    target.mLlEmpty = null;
  }
}
