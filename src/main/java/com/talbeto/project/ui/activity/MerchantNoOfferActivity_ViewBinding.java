/*
 * Binds the MerchantNoOfferActivity layout's views to the activity's fields and sends clicks on
 * two of them to the activity's onViewClicked, and unbind undoes all of it. The constructor looks
 * up each view by id in the source view. It keeps the two clickable views in this object's own
 * fields so unbind can later clear their listeners. unbind depends on the constructor having run,
 * because it dereferences those two fields.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class MerchantNoOfferActivity_ViewBinding<T extends MerchantNoOfferActivity>
    extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the click listener; the activity field holds the same view cast to
   * TextView.
   */
  public View mTvHasOfferView;
  public View mIvReflashView;

  @UiThread
  public MerchantNoOfferActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    View view;
    // The view is looked up once and reused for both the typed field and the listener; the
    // description names both users, so a missing view reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.mTvHasOffer, "field 'mTvHasOffer' and method 'onViewClicked'");
    target.mTvHasOffer = Utils.castView(view, R.id.mTvHasOffer, "field 'mTvHasOffer'", TextView.class);
    mTvHasOfferView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick; both
    // clickable views hand the clicked view to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoOffer =
        Utils.findRequiredViewAsType(source, R.id.mTvNoOffer, "field 'mTvNoOffer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvReflash, "field 'mIvReflash' and method 'onViewClicked'");
    target.mIvReflash = Utils.castView(view, R.id.mIvReflash, "field 'mIvReflash'", ImageView.class);
    mIvReflashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the fields below can still be cleared through a local
    // reference.
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mLlEmpty = null;
    target.mTvHasOffer = null;
    target.mTvNoOffer = null;
    target.mIvReflash = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reach the activity.
    mTvHasOfferView.setOnClickListener(null);
    mTvHasOfferView = null;
    mIvReflashView.setOnClickListener(null);
    mIvReflashView = null;
  }
}
