/*
 * Binds the credit receipt screen's views into the activity's fields on top of the base binding.
 * The pay-way row and the submit button both get debouncing click listeners that pass the clicked
 * view to onViewClicked, which tells them apart by id. Both views are kept in fields so unbind can
 * clear every bound field and detach the two listeners.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class CreditReceiptActivity_ViewBinding<T extends CreditReceiptActivity> extends BaseActivity_ViewBinding<T> {

  /**
   * Pay-way row, held so unbind can remove its listener.
   */
  public View view2131296619;

  /**
   * Submit button, held for the same reason.
   */
  public View view2131296671;

  @UiThread
  public CreditReceiptActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'",
        TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'",
        TextView.class);
    // The field mTvDiffPay is filled from the total_pay id, so the field name and the id name
    // differ here.
    target.mTvDiffPay = Utils.findRequiredViewAsType(source, R.id.total_pay, "field 'mTvDiffPay'",
        TextView.class);
    View view;
    // A required lookup throws, naming the field and the method, when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_pay_way, "field 'llPayWay' and method 'onViewClicked'");
    target.llPayWay = Utils.castView(view, R.id.ll_pay_way, "field 'llPayWay'",
        LinearLayout.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mPayRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPayRecyclerView, "field 'mPayRecyclerView'",
        RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mBtSubmit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.mBtSubmit, "field 'mBtSubmit'", Button.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.mEtDiscount, "field 'mEtDiscount'",
        EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'",
        EditText.class);
    target.mTvReceiptsPrice = Utils.findRequiredViewAsType(source, R.id.mTvReceiptsPrice, "field 'mTvReceiptsPrice'",
        TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind, and the fields are cleared through
    // that local.
    T target = this.target;
    super.unbind();

    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvDiffPay = null;
    target.llPayWay = null;
    target.mPayRecyclerView = null;
    target.mBtSubmit = null;
    target.mEtDiscount = null;
    target.mEtRemark = null;
    target.mTvReceiptsPrice = null;

    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
  }
}
