/*
 * Looks up the credit screen's views in the given source view and stores them into the activity's
 * fields, after the base binding has done its own part. Only the add icon gets a click handler,
 * and it calls the activity's no-argument onViewClicked. unbind undoes the binding by clearing
 * each of these fields and detaching that handler.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class CreditActivity_ViewBinding<T extends CreditActivity> extends BaseActivity_ViewBinding<T> {

  /**
   * Holds the add icon so unbind can remove its click listener; it is the only view this class
   * keeps for itself.
   */
  public View view2131296778;

  @UiThread
  public CreditActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
        "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mTotalNumber = Utils.findRequiredViewAsType(source, R.id.total_number,
        "field 'mTotalNumber'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'",
        TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'",
        LinearLayout.class);
    target.mCbFilter = Utils.findRequiredViewAsType(source, R.id.mCbFilter, "field 'mCbFilter'",
        CheckBox.class);
    View view;
    // Looked up once as a plain view so that one instance can be cast into the field, remembered
    // here, and given the listener.
    view = Utils.findRequiredView(source, R.id.mIvAdd, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.mIvAdd, "field 'mIvAdd'", ImageView.class);
    view2131296778 = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind runs, and the fields below are cleared
    // through that local.
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mLlEmpty = null;
    target.mTotalNumber = null;
    target.mTotalPrice = null;
    target.mLlBottom = null;
    target.mCbFilter = null;
    target.mIvAdd = null;

    // Removing the listener also releases the anonymous listener, which holds a reference to the
    // activity.
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
