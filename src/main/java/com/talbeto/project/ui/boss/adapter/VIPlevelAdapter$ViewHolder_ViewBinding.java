/*
 * Binds the name text and the rating bar of a VIPlevelAdapter row from the views with ids mTvName
 * and mRatingBar, and fails if either is missing or of another type. unbind clears both fields and
 * the target.
 */
package com.talbeto.project.ui.boss.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class VIPlevelAdapter$ViewHolder_ViewBinding<T extends VIPlevelAdapter.ViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public VIPlevelAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.mRatingBar, "field 'mRatingBar'", RatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvName = null;
        target.mRatingBar = null;

        this.target = null;
    }
}
