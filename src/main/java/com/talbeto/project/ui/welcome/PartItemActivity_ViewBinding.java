/*
 * Looks up each view that PartItemActivity binds in the given source view and stores it in the
 * activity's fields, attaching debounced click listeners to the photo, car model and submit views,
 * all of which call mOnClick. Those three views are also kept in fields so unbind can detach their
 * listeners, and unbind nulls every activity field the constructor set.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PartItemActivity_ViewBinding<T extends PartItemActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The photo view, kept so unbind can remove its listener; the two fields below do the same for
   * the car model and submit views.
   */
  public View view2131296535;

  public View view2131297852;

  public View view2131298045;

  @UiThread
  public PartItemActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout; the description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'mOnClick'");
    target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    view2131296535 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, which helps keep a double tap from running mOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    target.mEtBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'mEtBrand'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtUnit'", EditText.class);
    target.mEtExceedsPrice = Utils.findRequiredViewAsType(source, R.id.et_exceeds_price, "field 'mEtExceedsPrice'", EditText.class);
    target.mEtSellPrice = Utils.findRequiredViewAsType(source, R.id.et_sell_price, "field 'mEtSellPrice'", EditText.class);
    target.mEtTotal = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'mEtTotal'", EditText.class);
    target.mEtUpperLimit = Utils.findRequiredViewAsType(source, R.id.et_upperLimit, "field 'mEtUpperLimit'", EditText.class);
    target.mEtLowerLimit = Utils.findRequiredViewAsType(source, R.id.et_lowerLimit, "field 'mEtLowerLimit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_mode, "field 'mTvCarMode' and method 'mOnClick'");
    target.mTvCarMode = Utils.castView(view, R.id.tv_car_mode, "field 'mTvCarMode'", TextView.class);
    view2131297852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // The submit view gets no field, only the click binding, and is kept here solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'mOnClick'");
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind so the fields below are cleared on that
    // same activity.
    T target = this.target;
    super.unbind();

    target.mIvPhoto = null;
    target.mEtBrand = null;
    target.mEtName = null;
    target.mEtUnit = null;
    target.mEtExceedsPrice = null;
    target.mEtSellPrice = null;
    target.mEtTotal = null;
    target.mEtUpperLimit = null;
    target.mEtLowerLimit = null;
    target.mTvCarMode = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their references to the activity.
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131297852.setOnClickListener(null);
    view2131297852 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
  }
}
