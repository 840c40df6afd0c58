/*
 * Connects an AddVIPlevelActivity to its layout. The constructor finds the four discount and
 * amount EditTexts and the rating bar, stores them in the activity's fields, and sends clicks on
 * the submit view to mOnclick. unbind clears those fields and detaches the listener.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class AddVIPlevelActivity_ViewBinding<T extends AddVIPlevelActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the submit view so unbind can take its listener off again.
   */
  public View view2131298045;

  @UiThread
  public AddVIPlevelActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails here rather than at first use.
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtMealDiscount = Utils.findRequiredViewAsType(source, R.id.et_meal_discount, "field 'mEtMealDiscount'", EditText.class);
    target.mEtPartsDiscount = Utils.findRequiredViewAsType(source, R.id.et_parts_discount, "field 'mEtPartsDiscount'", EditText.class);
    target.mEtTimesDiscount = Utils.findRequiredViewAsType(source, R.id.et_times_discount, "field 'mEtTimesDiscount'", EditText.class);
    target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingbar'", RatingBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'mOnclick'");
    view2131298045 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap leads to one submit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.mEtAccount = null;
    target.mEtMealDiscount = null;
    target.mEtPartsDiscount = null;
    target.mEtTimesDiscount = null;
    target.mRatingbar = null;

    // Runs once per binding only; the view reference is nulled right after.
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
  }
}
