/*
 * Looks up the seven views of a SelectItemAdapter row and stores them in the ViewHolder: the
 * title, the price and quantity fields, the delete text, the type radio group and the two step
 * buttons. Unbind sets all seven back to null and detaches the target, so each binding may be
 * unbound only once.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.widget.MultiLineRadioGroup;

public class SelectItemAdapter$ViewHolder_ViewBinding<T extends SelectItemAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public SelectItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // tv_price and tv_number are requested as EditText, so a layout that puts another widget type
    // at either id makes this lookup throw.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", EditText.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.type_radioGroup, "field 'mTypeRadioGroup'", MultiLineRadioGroup.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", EditText.class);
    target.mSubNumBut = Utils.findRequiredViewAsType(source, R.id.sub_num_but, "field 'mSubNumBut'", ImageView.class);
    target.mAddNumBut = Utils.findRequiredViewAsType(source, R.id.add_num_but, "field 'mAddNumBut'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvDelete = null;
    target.mTypeRadioGroup = null;
    target.mTvNumber = null;
    target.mSubNumBut = null;
    target.mAddNumBut = null;

    // Dropping the target last makes any later unbind call hit the IllegalStateException check
    // above.
    this.target = null;
  }
}
