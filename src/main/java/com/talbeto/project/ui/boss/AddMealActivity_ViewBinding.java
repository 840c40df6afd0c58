/*
 * Connects AddMealActivity to its layout. The constructor finds each annotated view by id and
 * stores it in the matching activity field. It sends clicks on the validity text, the add text and
 * the submit button to mOnclick through DebouncingOnClickListener. unbind nulls those fields and
 * clears the three click listeners, using the views this constructor kept.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class AddMealActivity_ViewBinding<T extends AddMealActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These hold the clickable views only so unbind can remove their listeners.
   */
  public View view2131298055;

  public View view2131297820;

  public View view2131298045;

  @UiThread
  public AddMealActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // A required lookup throws an exception naming the field when the id is missing from the
    // layout, so a renamed id shows up at bind time.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'mOnclick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view2131298055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'mOnclick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    view2131297820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCbOnlinuse = Utils.findRequiredViewAsType(source, R.id.mCbOnlinuse, "field 'mCbOnlinuse'", CheckBox.class);
    // Submit has no field; only its click is bound.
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
    T target = this.target;
    // The base class unbinds its own views first; this then drops the activity's references to the
    // views.
    super.unbind();

    target.mEtName = null;
    target.mEtPrice = null;
    target.mTvTime = null;
    target.mTvAdd = null;
    target.mCbCheck = null;
    target.mRecyclerView = null;
    target.mCbOnlinuse = null;

    view2131298055.setOnClickListener(null);
    view2131298055 = null;
    view2131297820.setOnClickListener(null);
    view2131297820 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
  }
}
