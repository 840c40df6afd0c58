/*
 * Looks up the four text views of a PetCardRecordAdapter row by id, each one required and
 * type-checked, and stores them on the holder. unbind nulls them and the holder reference, and
 * throws if it is called a second time.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class PetCardRecordAdapter$ViewHolder_ViewBinding<T extends PetCardRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings have been cleared.
   */
  public T target;

  @UiThread
  public PetCardRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or has
    // the wrong view type.
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.mTvTypeName, "field 'mTvTypeName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.mTvNumber, "field 'mTvNumber'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind. The first call leaves target null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTypeName = null;
    target.mTvPrice = null;
    target.mTvNumber = null;
    target.mTvDate = null;

    this.target = null;
  }
}
