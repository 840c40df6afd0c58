/*
 * Binds the views of CustomerSelectPartActivity's layout to the activity's fields and sends clicks
 * on five views to its onclick method, using ButterKnife's internal helpers. The constructor looks
 * up each view in the given source and casts it to the field's type. For each clickable view it
 * installs a DebouncingOnClickListener and keeps the view in a field of this binding. unbind runs
 * after construction: it calls the base unbind, nulls the target's fields and detaches each stored
 * listener, so the views stop referencing the activity through those listeners.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CustomerSelectPartActivity_ViewBinding<T extends CustomerSelectPartActivity> extends BaseActivity_ViewBinding<T> {

  /**
   * Click views are kept on the binding rather than only on the target because unbind needs them
   * to remove their listeners; tv_delete and rootview have no target field at all.
   */
  public View mTvAddClickView;

  public View mTvAddFastPartClickView;

  public View mSettlementClickView;

  public View mTvDeleteClickView;

  public View mRootViewClickView;

  @UiThread
  public CustomerSelectPartActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from source or the view is not of the given class.
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mPartsList = Utils.findRequiredViewAsType(source, R.id.parts_list, "field 'mPartsList'", SwipeRecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    // A view that is both a field and a click source is looked up once with findRequiredView and
    // then cast with castView, so one View object feeds the field, the stored click view and the
    // listener.
    View view = Utils.findRequiredView(source, R.id.mTvAdd, "field 'mTvAdd' and method 'onclick'");
    target.mTvAdd = Utils.castView(view, R.id.mTvAdd, "field 'mTvAdd'", TextView.class);
    mTvAddClickView = view;
    // Each debounced listener drops a click that follows another debounced click before the main
    // thread gets back to its queue; all five pass the clicked view to the same onclick, which
    // must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAddFastPart, "field 'mTvAddFastPart' and method 'onclick'");
    target.mTvAddFastPart = Utils.castView(view, R.id.mTvAddFastPart, "field 'mTvAddFastPart'", TextView.class);
    mTvAddFastPartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mSelectRecyclerView'", RecyclerView.class);
    // mLlEmpty is bound as a plain View without a cast, so any view class with this id is
    // accepted.
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mTvYixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'mTvYixuan'", TextView.class);
    target.mTvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'mTvJine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settlement, "field 'mSettlement' and method 'onclick'");
    target.mSettlement = Utils.castView(view, R.id.settlement, "field 'mSettlement'", TextView.class);
    mSettlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // tv_delete is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onclick'");
    mTvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The root view also forwards its clicks to onclick and, like tv_delete, stays reachable only
    // through the stored click view.
    view = Utils.findRequiredView(source, R.id.rootview, "method 'onclick'");
    mRootViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the nulling below, whatever super.unbind()
    // does with this.target.
    T target = this.target;

    super.unbind();

    target.mIvSearch = null;
    target.mEtSearch = null;
    target.mPartsList = null;
    target.mTvTotal = null;
    target.mTvAdd = null;
    target.mTvAddFastPart = null;
    target.mSelectRecyclerView = null;
    target.mLlEmpty = null;
    target.mTvYixuan = null;
    target.mTvJine = null;
    target.mSettlement = null;
    target.mLlBottom = null;

    mTvAddClickView.setOnClickListener(null);
    mTvAddClickView = null;
    mTvAddFastPartClickView.setOnClickListener(null);
    mTvAddFastPartClickView = null;
    mSettlementClickView.setOnClickListener(null);
    mSettlementClickView = null;
    mTvDeleteClickView.setOnClickListener(null);
    mTvDeleteClickView = null;
    mRootViewClickView.setOnClickListener(null);
    mRootViewClickView = null;
  }
}
