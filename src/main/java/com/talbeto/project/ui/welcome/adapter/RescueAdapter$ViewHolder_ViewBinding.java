/*
 * Fills the seven text-view fields of RescueAdapter.ViewHolder from a rescue_item row and clears
 * them again. The constructor resolves each id in the source view as a required, type-checked
 * TextView. unbind nulls all seven fields and the holder reference, so a second unbind throws.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class RescueAdapter$ViewHolder_ViewBinding<T extends RescueAdapter.ViewHolder> implements Unbinder {
  /**
   * The bound holder. It is set to null by unbind, which marks the binding as cleared.
   */
  public T target;

  @UiThread
  public RescueAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes findRequiredViewAsType throw, naming the
    // quoted field.
    target.mTvChepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'mTvChepai'", TextView.class);
    target.mTvChexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'mTvChexing'", TextView.class);
    target.mTvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'mTvJuli'", TextView.class);
    target.mTvChezhu = Utils.findRequiredViewAsType(source, R.id.tv_chezhu, "field 'mTvChezhu'", TextView.class);
    target.mTvDanbao = Utils.findRequiredViewAsType(source, R.id.tv_danbao, "field 'mTvDanbao'", TextView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mTvBeizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a repeated unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvChepai = null;
    target.mTvChexing = null;
    target.mTvJuli = null;
    target.mTvChezhu = null;
    target.mTvDanbao = null;
    target.mTvTime1 = null;
    target.mTvBeizhu = null;

    // Dropping the reference last means the binding no longer keeps the holder and its views
    // reachable.
    this.target = null;
  }
}
