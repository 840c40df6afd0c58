/*
 * Binds the views of a MainTab1 root view to the target's fields and routes clicks on five views
 * to target.onclick. The constructor looks up every required view, and unbind later clears those
 * references. The five clickable views are kept in fields so that unbind can detach their
 * listeners. unbind must be called at most once per binding, because it uses a null target to mark
 * that the bindings are already cleared.
 */
package com.talbeto.project.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.widget.CustomViewPager;

public class MainTab1_ViewBinding<T extends MainTab1> implements Unbinder {
  public T target;

  public View view2131296814;

  public View view2131296836;

  public View view2131296530;

  public View view2131297057;

  public View view2131296597;

  @UiThread
  public MainTab1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup fail, and the quoted description
    // names the field in the error.
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvIcon, "field 'mIvIcon' and method 'onclick'");
    target.mIvIcon = Utils.castView(view, R.id.mIvIcon, "field 'mIvIcon'", ImageView.class);
    view2131296814 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // target.onclick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvRankingListIcon, "field 'mIvRankingListIcon' and method 'onclick'");
    target.mIvRankingListIcon = Utils.castView(view, R.id.mIvRankingListIcon, "field 'mIvRankingListIcon'", ImageView.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mIvXiala = Utils.findRequiredViewAsType(source, R.id.iv_xiala, "field 'mIvXiala'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onclick'");
    target.mIvMsg = Utils.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvRedCount = Utils.findRequiredViewAsType(source, R.id.mTvRedCount, "field 'mTvRedCount'", TextView.class);
    target.mTvCarCount = Utils.findRequiredViewAsType(source, R.id.mTvCarCount, "field 'mTvCarCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlCarCount, "field 'mRlCarCount' and method 'onclick'");
    target.mRlCarCount = Utils.castView(view, R.id.mRlCarCount, "field 'mRlCarCount'", RelativeLayout.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'mVpContent'", CustomViewPager.class);
    // This view fills no field of the target; it is bound only for its click handler and kept in
    // view2131296597 so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onclick'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvUsername = null;
    target.mIvIcon = null;
    target.mIvRankingListIcon = null;
    target.mTvCompanyName = null;
    target.mIvXiala = null;
    target.mIvMsg = null;
    target.mTvRedCount = null;
    target.mTvCarCount = null;
    target.mRlCarCount = null;
    target.mVpContent = null;

    // Removing each listener breaks the link from these views to anonymous listeners that hold the
    // target, so the views no longer keep it reachable.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;

    // The target is cleared last because it doubles as the already-unbound flag checked at the
    // top.
    this.target = null;
  }
}
