/*
 * Connects SetPriceActivity to its layout. The constructor looks up three views, stores two of
 * them in the activity's fields, and routes clicks on all three to mOnclick. Each clicked view is
 * also kept in a field here, so unbind can detach its listener and drop the reference. unbind also
 * clears the activity's fields so they no longer hold the views.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class SetPriceActivity_ViewBinding<T extends SetPriceActivity> extends BaseActivity_ViewBinding<T> {
  public View view2131296404;
  public View view2131297983;
  public View view2131298045;

  @UiThread
  public SetPriceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequired lookups throw an exception naming the field when an id is missing from the
    // layout, so a renamed id fails at bind time.
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_increase_price, "field 'mEtIncreasePrice' and method 'mOnclick'");
    target.mEtIncreasePrice = Utils.castView(view, R.id.et_increase_price, "field 'mEtIncreasePrice'", EditText.class);
    view2131296404 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the view to mOnclick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent' and method 'mOnclick'");
    target.mTvPercent = Utils.castView(view, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    view2131297983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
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
    // The target is copied to a local before super.unbind(), so the fields below can be cleared
    // whatever the base call does to the stored target.
    T target = this.target;
    super.unbind();

    target.mEtAccount = null;
    target.mEtIncreasePrice = null;
    target.mTvPercent = null;

    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131297983.setOnClickListener(null);
    view2131297983 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
  }
}
