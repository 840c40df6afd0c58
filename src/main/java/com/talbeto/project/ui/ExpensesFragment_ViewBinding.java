/*
 * Binds views from a layout into an expenses fragment's fields and sends clicks on six of them to
 * one handler, then undoes this on request. The constructor looks up each view by id in the given
 * source view, casts it to the field's type and stores it on the target. Clickable views are also
 * kept in this object's own fields so their listeners can be removed later. The constructor must
 * run before unbind, and unbind works only once, since it clears the target and a second call
 * throws.
 */
package com.talbeto.project.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class ExpensesFragment_ViewBinding<T extends ExpensesFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public T target;

  /**
   * Each of these six fields holds one clickable view, so unbind can detach its listener without
   * looking the view up again through the fragment.
   */
  public View view2131297854;

  public View view2131298023;

  public View view2131297607;

  public View view2131296955;

  public View view2131296883;

  public View view2131296900;

  @UiThread
  public ExpensesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from source or the view is not of the named
    // class; the quoted string names the field in that error.
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
    target.mEtReceiveSide = Utils.findRequiredViewAsType(source, R.id.mEtReceiveSide, "field 'mEtReceiveSide'", EditText.class);
    // A clickable view is found once as a plain View, then cast for the field, so the same object
    // gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cause, "field 'mTvCause' and method 'mOnclick'");
    target.mTvCause = Utils.castView(view, R.id.tv_cause, "field 'mTvCause'", TextView.class);
    view2131297854 = view;
    // The debouncing listener ignores a click that comes too soon after one already handled, so a
    // quick double tap reaches mOnclick once; every listener passes the tapped view so mOnclick
    // can tell the six apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mEtHandlers = Utils.findRequiredViewAsType(source, R.id.et_handlers, "field 'mEtHandlers'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'mOnclick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131298023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_type, "field 'mPayType' and method 'mOnclick'");
    target.mPayType = Utils.castView(view, R.id.pay_type, "field 'mPayType'", TextView.class);
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mPayTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mPayTypeRecyclerView'", RecyclerView.class);
    // Bound as a TextView, so any TextView subclass in the layout, an EditText included, passes
    // the type check.
    target.mEtType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'mEtType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlType, "field 'mLlType' and method 'mOnclick'");
    target.mLlType = Utils.castView(view, R.id.mLlType, "field 'mLlType'", LinearLayout.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlChoseDate, "field 'mLlChoseDate' and method 'mOnclick'");
    target.mLlChoseDate = Utils.castView(view, R.id.mLlChoseDate, "field 'mLlChoseDate'", LinearLayout.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlGroupList, "field 'mLlGroupList' and method 'mOnclick'");
    target.mLlGroupList = Utils.castView(view, R.id.mLlGroupList, "field 'mLlGroupList'", LinearLayout.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnclick(p0);
      }
    });
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.mTvGroupName, "field 'mTvGroupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of calling methods on view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment holds no references to the bound views.
    target.mEtAmount = null;
    target.mEtReceiveSide = null;
    target.mTvCause = null;
    target.mEtHandlers = null;
    target.mEtRemark = null;
    target.mTvSave = null;
    target.mRecycler = null;
    target.mPayType = null;
    target.mPayTypeRecyclerView = null;
    target.mEtType = null;
    target.mLlType = null;
    target.mTvTime = null;
    target.mLlChoseDate = null;
    target.mLlGroupList = null;
    target.mTvGroupName = null;

    // Listeners are removed because each anonymous listener captures target, so a view left with
    // its listener would keep the fragment reachable.
    view2131297854.setOnClickListener(null);
    view2131297854 = null;
    view2131298023.setOnClickListener(null);
    view2131298023 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;

    // Cleared last; the null check above relies on this value.
    this.target = null;
  }
}
