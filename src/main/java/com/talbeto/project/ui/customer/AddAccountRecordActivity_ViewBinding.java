/*
 * ButterKnife view binding for AddAccountRecordActivity that extends the base activity binding.
 * The constructor first lets the superclass bind its own views, then looks up each form view by id
 * in the source view and assigns it to the matching public field of the target.
 * findRequiredViewAsType throws when a view is missing or has the wrong type. unbind calls the
 * superclass first, then clears every field it set, so the activity no longer holds those views.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class AddAccountRecordActivity_ViewBinding<T extends AddAccountRecordActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public AddAccountRecordActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.mEtUserName, "field 'mEtUserName'", TextView.class);
    target.mRbTypePunishPay = Utils.findRequiredViewAsType(source, R.id.mRbTypePunishPay, "field 'mRbTypePunishPay'", RadioButton.class);
    target.mRbTypeAwardPay = Utils.findRequiredViewAsType(source, R.id.mRbTypeAwardPay, "field 'mRbTypeAwardPay'", RadioButton.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.mRgType, "field 'mRgType'", RadioGroup.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.mEtPrice, "field 'mEtPrice'", EditText.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.mEtReason, "field 'mEtReason'", EditText.class);
    target.mPictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPictureRecyclerView, "field 'mPictureRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is saved locally before super.unbind, so the fields can still be cleared
    // afterwards.
    T target = this.target;

    super.unbind();

    target.mEtUserName = null;
    target.mRbTypePunishPay = null;
    target.mRbTypeAwardPay = null;
    target.mRgType = null;
    target.mEtPrice = null;
    target.mEtReason = null;
    target.mPictureRecyclerView = null;
  }
}
