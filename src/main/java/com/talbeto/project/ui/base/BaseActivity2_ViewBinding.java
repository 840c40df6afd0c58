/*
 * Connects a BaseActivity2 to its toolbar views through Butter Knife: the constructor fills six
 * fields from the layout root and unbind clears them. The binder holds the target between the two
 * calls, so unbind can run only once and a second call throws.
 */
package com.talbeto.project.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * Binds the six toolbar views of BaseActivity2. Every id must exist in the layout from
 * provideContentViewId.
 */
public class BaseActivity2_ViewBinding<T extends BaseActivity2> implements Unbinder {
  public T target;
  @UiThread
  public BaseActivity2_ViewBinding(T target, View source) {
    this.target = target;
    // The first missing or mistyped id throws, leaving the fields bound before it set and the ones
    // after it null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarNavigation = Utils.findRequiredViewAsType(source, R.id.ivToolbarNavigation, "field 'mToolbarNavigation'", LinearLayout.class);
    target.mLlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.llToolbarTitle, "field 'mLlToolbarTitle'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarSubTitle, "field 'mToolbarSubTitle'", TextView.class);
    target.mIbToolbarMore = Utils.findRequiredViewAsType(source, R.id.ibToolbarMore, "field 'mIbToolbarMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarNavigation = null;
    target.mLlToolbarTitle = null;
    target.mToolbarTitle = null;
    target.mToolbarSubTitle = null;
    target.mIbToolbarMore = null;

    // Dropping the target releases the activity and marks this binder as spent for the check
    // above.
    this.target = null;
  }
}
