/*
 * Wires HandwrittenReferActivity to its layout. The constructor finds each view by id under the
 * given root and stores it in the activity's field. For the six clickable views it also keeps the
 * view here and attaches a debouncing listener that forwards the click to mOnclick. unbind
 * reverses this by clearing the activity's view fields and detaching and dropping each listener;
 * it expects to run once per binding, since it nulls the views it would need to detach again.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class HandwrittenReferActivity_ViewBinding<T extends HandwrittenReferActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Views kept only so unbind can remove their click listeners; each one is also assigned to the
   * matching activity field.
   */
  public View mIvEditView;

  public View mIvVinView;

  public View mBtRecommendView;

  public View llSupplierView;

  public View tvFrqView;

  public View tvSubmitView;

  @UiThread
  public HandwrittenReferActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.mTvCarModel, "field 'mTvCarModel'", TextView.class);
    // findRequiredView followed by castView is used for clickable views, so the same View can be
    // cast into the field and also given the listener.
    View view = Utils.findRequiredView(source, R.id.mIvEdit, "field 'mIvEdit' and method 'mOnclick'");
    target.mIvEdit = Utils.castView(view, R.id.mIvEdit, "field 'mIvEdit'", ImageView.class);
    mIvEditView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding. All six listeners
    // call the same mOnclick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mTvCarVin = Utils.findRequiredViewAsType(source, R.id.mTvCarVin, "field 'mTvCarVin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvVin, "field 'mIvVin' and method 'mOnclick'");
    target.mIvVin = Utils.castView(view, R.id.mIvVin, "field 'mIvVin'", ImageView.class);
    mIvVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mImgRecyclerView'", RecyclerView.class);
    target.mTvSurplusCount = Utils.findRequiredViewAsType(source, R.id.mTvSurplusCount, "field 'mTvSurplusCount'", TextView.class);
    target.mCbOwmSupplier = Utils.findRequiredViewAsType(source, R.id.mCbOwmSupplier, "field 'mCbOwmSupplier'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mBtRecommend, "field 'mBtRecommend' and method 'mOnclick'");
    target.mBtRecommend = Utils.castView(view, R.id.mBtRecommend, "field 'mBtRecommend'", TextView.class);
    mBtRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier, "field 'llSupplier' and method 'mOnclick'");
    target.llSupplier = Utils.castView(view, R.id.ll_supplier, "field 'llSupplier'", LinearLayout.class);
    llSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mRSupplierRecyclerView = Utils.findRequiredViewAsType(source, R.id.supplierRecyclerView, "field 'mRSupplierRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_frq, "field 'tvFrq' and method 'mOnclick'");
    target.tvFrq = Utils.castView(view, R.id.tv_frq, "field 'tvFrq'", TextView.class);
    tvFrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'mOnclick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clearing below still has it
    // whatever the parent does.
    T target = this.target;

    super.unbind();

    target.mTvCarModel = null;
    target.mIvEdit = null;
    target.mTvCarVin = null;
    target.mIvVin = null;
    target.mImgRecyclerView = null;
    target.mTvSurplusCount = null;
    target.mCbOwmSupplier = null;
    target.mBtRecommend = null;
    target.llSupplier = null;
    target.mRSupplierRecyclerView = null;
    target.tvFrq = null;
    target.tvSubmit = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    mIvEditView.setOnClickListener(null);
    mIvEditView = null;
    mIvVinView.setOnClickListener(null);
    mIvVinView = null;
    mBtRecommendView.setOnClickListener(null);
    mBtRecommendView = null;
    llSupplierView.setOnClickListener(null);
    llSupplierView = null;
    tvFrqView.setOnClickListener(null);
    tvFrqView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
