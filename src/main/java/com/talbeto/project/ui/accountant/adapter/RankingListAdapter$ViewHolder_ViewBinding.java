/*
 * Connects a RankingListAdapter.ViewHolder to its three text views and one progress bar, looked up
 * by id in the row. unbind sets those fields to null and can run only once per instance.
 */
package com.talbeto.project.ui.accountant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class RankingListAdapter$ViewHolder_ViewBinding<T extends RankingListAdapter.ViewHolder> implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    public T target;

    @UiThread
    public RankingListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if the id is missing from the row or the view has a
        // different class.
        target.mTvGarageName = Utils.findRequiredViewAsType(source, R.id.mTvGarageName, "field 'mTvGarageName'", TextView.class);
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.mTvRank, "field 'mTvRank'", TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reached only when unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvGarageName = null;
        target.mTvRank = null;
        target.mTvTotalPrice = null;
        target.mProgressBar = null;

        this.target = null;
    }
}
