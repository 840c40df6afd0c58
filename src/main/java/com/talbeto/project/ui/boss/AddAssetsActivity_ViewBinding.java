/*
 * Connects the fields and click handling of AddAssetsActivity to its layout. The constructor looks
 * up each required view in source and casts it into the matching target field. For the photo,
 * time, keeper and submit views it also attaches a DebouncingOnClickListener that forwards to
 * target.mOnclick. Those four views are kept in fields of this binding so unbind can detach their
 * listeners, and unbind then clears every target field and every kept reference.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class AddAssetsActivity_ViewBinding<T extends AddAssetsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the iv_photo view so unbind can remove its listener; the next three fields do the same
   * for tv_time, tv_managers and tv_submit.
   */
  public View view2131296535;

  public View view2131298055;

  public View view2131297932;

  public View view2131298045;

  @UiThread
  public AddAssetsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view is not an ImageView, so a mismatched layout is caught at bind time.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'mOnclick'");
    target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    view2131296535 = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables it
    // after the previous click, so a fast double tap reaches mOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mIvName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'mIvName'", EditText.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'mOnclick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view2131298055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_managers, "field 'mTvManagers' and method 'mOnclick'");
    target.mTvManagers = Utils.castView(view, R.id.tv_managers, "field 'mTvManagers'", TextView.class);
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", EditText.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", EditText.class);
    target.mTvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'mTvGuige'", EditText.class);
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", EditText.class);
    // The submit view has no target field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'mOnclick'");
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so its fields can still be cleared
    // after the base binding releases its own references.
    T target = this.target;
    super.unbind();

    target.mIvPhoto = null;
    target.mIvName = null;
    target.mTvNumber = null;
    target.mTvTime = null;
    target.mTvManagers = null;
    target.mTvBrand = null;
    target.mTvPrice = null;
    target.mTvGuige = null;
    target.mTvModel = null;

    // Run unbind once per binding, because these fields are null after it.
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131298055.setOnClickListener(null);
    view2131298055 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
  }
}
