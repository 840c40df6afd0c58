/*
 * Connects an AddWorkersActivity to its worker form layout. The constructor stores 19 views in the
 * activity's fields and sets debouncing click listeners on 8 views, all calling the activity's
 * mOnClick. The submit view, head image and workshop row are both fields and click targets. The
 * time, gender, status, role and jobs rows are click targets only, and the matching TextViews are
 * bound separately. unbind clears every field and then detaches each listener.
 */
package com.talbeto.project.ui.boss;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class AddWorkersActivity_ViewBinding<T extends AddWorkersActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these 8 fields holds one clicked view so unbind can remove its listener; no other code
   * here reads them.
   */
  public View view2131298045;

  public View view2131296512;

  public View view2131296969;

  public View view2131296632;

  public View view2131296628;

  public View view2131296630;

  public View view2131296625;

  public View view2131296612;

  @UiThread
  public AddWorkersActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws if the layout lacks the id or the view has another type. A
    // mismatch therefore fails while binding, not later in the activity.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtSalary = Utils.findRequiredViewAsType(source, R.id.et_salary, "field 'mEtSalary'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtCallBack = Utils.findRequiredViewAsType(source, R.id.mEtCallBack, "field 'mEtCallBack'", EditText.class);
    target.mEtIDCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'mEtIDCard'", EditText.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'mEtPassword1'", EditText.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
    View view;
    // The submit view is looked up once, then castView checks it as a TextView for the field, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'mOnClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131298045 = view;
    // Each listener only forwards the clicked view, so every click target shares one handler and
    // is told apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    // The bindings are interleaved with the click setups, but each is independent, so their order
    // does not affect the result.
    target.mEtUserId = Utils.findRequiredViewAsType(source, R.id.mEtUserId, "field 'mEtUserId'", EditText.class);
    target.mEtPyalties = Utils.findRequiredViewAsType(source, R.id.mEtPyalties, "field 'mEtPyalties'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'mOnClick'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    target.mTvJobs = Utils.findRequiredViewAsType(source, R.id.tv_jobs, "field 'mTvJobs'", TextView.class);
    target.mTvWorkshop = Utils.findRequiredViewAsType(source, R.id.mTvWorkshop, "field 'mTvWorkshop'", TextView.class);
    // The workshop row is kept as a LinearLayout field as well as a click target, so the activity
    // can reach the row itself.
    view = Utils.findRequiredView(source, R.id.mLlWorkshop, "field 'mLlWorkshop' and method 'mOnClick'");
    target.mLlWorkshop = Utils.castView(view, R.id.mLlWorkshop, "field 'mLlWorkshop'", LinearLayout.class);
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    // The row containers get listeners but no field, so the activity has no reference to them and
    // sees them only through mOnClick.
    view = Utils.findRequiredView(source, R.id.ll_time_enter, "method 'mOnClick'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex_enter, "method 'mOnClick'");
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_status_enter, "method 'mOnClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_role_enter, "method 'mOnClick'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jobs_enter, "method 'mOnClick'");
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
  }

  /**
   * unbind runs once per binding only, since each held view is nulled right after its listener is
   * removed.
   */
  @Override
  public void unbind() {
    T target = this.target;

    // All 19 fields are cleared here, including the three that double as click targets. Their
    // listeners are removed below through the held views, not through these fields.
    super.unbind();
    target.mEtName = null;
    target.mEtMobile = null;
    target.mEtSalary = null;
    target.mTvTime = null;
    target.mTvGender = null;
    target.mEtAddress = null;
    target.mEtCallBack = null;
    target.mEtIDCard = null;
    target.mTvStatus = null;
    target.mEtAccount = null;
    target.mEtPassword1 = null;
    target.mTvRole = null;
    target.mTvSubmit = null;
    target.mEtUserId = null;
    target.mEtPyalties = null;
    target.mIvHead = null;
    target.mTvJobs = null;
    target.mTvWorkshop = null;
    target.mLlWorkshop = null;

    // The listeners come off in the order they were set, and each held view is then dropped.
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
  }
}
