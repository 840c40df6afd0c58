/*
 * Looks up the views of a damage_project row, stores them in the fields of a
 * DamageProjectAdapter.ViewHolder and clears them on unbind. Field names and layout ids differ, so
 * the id passed in each call decides which view is found, not the field name.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DamageProjectAdapter$ViewHolder_ViewBinding<T extends DamageProjectAdapter.ViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public DamageProjectAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each id must exist with the given type, or findRequiredViewAsType throws with the quoted
        // field name. For example, iv_project_fee fills mProjectFee as a LinearLayout, and
        // iv_add_worker fills mTvAddWirker as an ImageView.
        target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvWorker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'mTvWorker'", TextView.class);
        target.mProjectFee = Utils.findRequiredViewAsType(source, R.id.iv_project_fee, "field 'mProjectFee'", LinearLayout.class);
        target.mMealIcon = Utils.findRequiredViewAsType(source, R.id.meal_icon, "field 'mMealIcon'", ImageView.class);
        target.mTvAddWirker = Utils.findRequiredViewAsType(source, R.id.iv_add_worker, "field 'mTvAddWirker'", ImageView.class);
        target.mIvShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'mIvShow'", ImageView.class);
        target.mIvHide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'mIvHide'", ImageView.class);
        target.mTvAddPart = Utils.findRequiredViewAsType(source, R.id.tv_add_part, "field 'mTvAddPart'", TextView.class);
        // The nested list is a SwipeRecyclerView, which the adapter sets up with a swipe delete
        // menu.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvProject = null;
        target.mTvPrice = null;
        target.mTvWorker = null;
        target.mProjectFee = null;
        target.mMealIcon = null;
        target.mTvAddWirker = null;
        target.mIvShow = null;
        target.mIvHide = null;
        target.mTvAddPart = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
