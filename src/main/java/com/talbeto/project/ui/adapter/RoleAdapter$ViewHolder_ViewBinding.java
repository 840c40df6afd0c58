/*
 * Finds the five role-card views by resource ID and stores them into a RoleAdapter.ViewHolder; the
 * field names differ from the IDs (iv_icon goes to mIvIcon, and so on). unbind nulls them and may
 * run only once.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class RoleAdapter$ViewHolder_ViewBinding<T extends RoleAdapter.ViewHolder> implements Unbinder {
   public T target;

   @UiThread
   public RoleAdapter$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;

      // Throws when iv_icon is missing or is not an ImageView; the same holds for each lookup
      // below.
      target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
      target.mTvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'mTvText1'", TextView.class);
      target.mTvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'mTvText2'", TextView.class);
      target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
      target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // A repeat unbind fails here because the first one cleared the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvIcon = null;
      target.mTvText1 = null;
      target.mTvText2 = null;
      target.mTvChange = null;
      target.mLlBg = null;

      this.target = null;
   }
}
