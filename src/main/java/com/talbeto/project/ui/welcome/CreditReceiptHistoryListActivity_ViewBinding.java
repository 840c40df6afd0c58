/*
 * Binds the credit history screen's four labels, its list and its empty view into the activity's
 * fields after the base binding. No click listeners are set, so unbind only has to clear those
 * fields.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class CreditReceiptHistoryListActivity_ViewBinding<T extends CreditReceiptHistoryListActivity> extends BaseActivity_ViewBinding<T> {

  @UiThread
  public CreditReceiptHistoryListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'",
        TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'",
        TextView.class);
    target.mTvBondsman = Utils.findRequiredViewAsType(source, R.id.mTvBondsman, "field 'mTvBondsman'",
        TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'",
        TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
        RecyclerView.class);
    // The empty view is bound as a plain View with no type cast, matching the field's declared
    // type.
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override
  public void unbind() {
    // Copied into a local before super.unbind so the fields can be cleared through it.
    T target = this.target;
    super.unbind();

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvBondsman = null;
    target.mTvTotalPrice = null;
    target.mRecyclerView = null;
    target.mLlEmpty = null;
  }
}
