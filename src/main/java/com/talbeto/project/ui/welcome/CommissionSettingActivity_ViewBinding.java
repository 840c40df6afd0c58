/*
 * Finds the five views of the commission setting screen by id and assigns them to the activity's
 * public fields, after the base binding has run. unbind copies the target to a local, runs the
 * base unbind, then sets the same five fields to null.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class CommissionSettingActivity_ViewBinding<T extends CommissionSettingActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CommissionSettingActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws during binding if the id is missing from the layout or the
    // view has another type, and the quoted field name goes into the error message.
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.mTvItemName, "field 'mTvItemName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvAddUser = Utils.findRequiredViewAsType(source, R.id.mTvAddUser, "field 'mTvAddUser'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.mLlEmpty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mTvItemName = null;
    target.mTvPrice = null;
    target.mTvAddUser = null;
    target.mRecyclerView = null;
    target.mLlEmpty = null;
  }
}
