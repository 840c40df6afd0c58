/*
 * Connects SaveProjectActivity's @BindView fields to views in the inflated layout, and clears them
 * again on unbind. The constructor lets the base binding fill the inherited fields first, then
 * looks up each id in source. findRequiredViewAsType fails when a view is missing or of the wrong
 * class, and uses the quoted field name in its message. unbind reverses this by nulling every
 * field bound here.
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

public class SaveProjectActivity_ViewBinding<T extends SaveProjectActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SaveProjectActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvWorkFee = Utils.findRequiredViewAsType(source, R.id.mTvWorkFee, "field 'mTvWorkFee'", TextView.class);
    target.mTvPartFee = Utils.findRequiredViewAsType(source, R.id.mTvPartFee, "field 'mTvPartFee'", TextView.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.mTvTotalFee, "field 'mTvTotalFee'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.mTvSave, "field 'mTvSave'", TextView.class);
    target.mLlButtomLayout = Utils.findRequiredViewAsType(source, R.id.mLlButtomLayout, "field 'mLlButtomLayout'", LinearLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first because it is still needed after super.unbind().
    T target = this.target;

    // Base fields are released before this class's own fields.
    super.unbind();

    target.mRecyclerView = null;
    target.mTvWorkFee = null;
    target.mTvPartFee = null;
    target.mTvTotalFee = null;
    target.mTvSave = null;
    target.mLlButtomLayout = null;
    target.mLlEmpty = null;
  }
}
