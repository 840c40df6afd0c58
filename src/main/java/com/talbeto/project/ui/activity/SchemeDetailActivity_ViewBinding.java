/*
 * Looks up seven views of a SchemeDetailActivity layout by id and assigns them to the activity's
 * fields, then sets the same fields to null on unbind. Each lookup is required: a missing view, or
 * one of the wrong type, fails with an exception naming the field. Field names and ids differ in
 * places; for example, mRecyclerView comes from recycler_view and mLlEmpty from ll_empty.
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

public class SchemeDetailActivity_ViewBinding<T extends SchemeDetailActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SchemeDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvWorkFee = Utils.findRequiredViewAsType(source, R.id.mTvWorkFee, "field 'mTvWorkFee'", TextView.class);
    target.mTvPartFee = Utils.findRequiredViewAsType(source, R.id.mTvPartFee, "field 'mTvPartFee'", TextView.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.mTvTotalFee, "field 'mTvTotalFee'", TextView.class);
    target.mTvInsert = Utils.findRequiredViewAsType(source, R.id.mTvInsert, "field 'mTvInsert'", TextView.class);
    target.mLlButtomLayout = Utils.findRequiredViewAsType(source, R.id.mLlButtomLayout, "field 'mLlButtomLayout'", LinearLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs, so the fields below are cleared
    // on this activity whatever the base does to this.target.
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mTvWorkFee = null;
    target.mTvPartFee = null;
    target.mTvTotalFee = null;
    target.mTvInsert = null;
    target.mLlButtomLayout = null;
    target.mLlEmpty = null;
  }
}
