/*
 * Attaches the eight views of a commission-setting row to a CommissionSettingAdapter.ViewHolder
 * and releases them. The constructor looks up, by id, the name and delete labels, the item label,
 * both radio buttons with their edit fields, and the radio group, casting each to its widget type.
 * unbind nulls every field and then the target.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CommissionSettingAdapter$ViewHolder_ViewBinding<T extends CommissionSettingAdapter.ViewHolder> implements Unbinder {
  public T target;

  @UiThread
  public CommissionSettingAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.mTvDelete, "field 'mTvDelete'", TextView.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.mTvItemName, "field 'mTvItemName'", TextView.class);
    target.mRbPercent = Utils.findRequiredViewAsType(source, R.id.mRbPercent, "field 'mRbPercent'", RadioButton.class);
    target.mEtPercent = Utils.findRequiredViewAsType(source, R.id.mEtPercent, "field 'mEtPercent'", EditText.class);
    target.mRbMoney = Utils.findRequiredViewAsType(source, R.id.mRbMoney, "field 'mRbMoney'", RadioButton.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.mEtMoney, "field 'mEtMoney'", EditText.class);
    // mRadioGroup must hold mRbPercent and mRbMoney, since the adapter tells them apart by the
    // checked id passed to its change listener.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvUserName = null;
    target.mTvDelete = null;
    target.mTvItemName = null;
    target.mRbPercent = null;
    target.mEtPercent = null;
    target.mRbMoney = null;
    target.mEtMoney = null;
    target.mRadioGroup = null;

    this.target = null;
  }
}
