/*
 * Binds the activity's views from the inflated layout into its public fields, wires the two tab
 * containers to onViewClicked, and undoes all of it in unbind. The constructor must run before the
 * activity touches any of these fields, and after unbind they are null again. Every lookup is a
 * required one, so a layout missing one of these ids makes binding fail instead of leaving a null
 * field.
 */
package com.talbeto.project.ui.customer.statement;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class ComboDetailListActivity_ViewBinding<T extends ComboDetailListActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Kept so that unbind can detach the click listeners from the same view objects after the
     * activity's own fields have been cleared.
     */
    public View mLlValidView;
    public View mLlInvalidView;

    @UiThread
    public ComboDetailListActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.mTvPackageName = Utils.findRequiredViewAsType(source, R.id.mTvPackageName, "field 'mTvPackageName'", TextView.class);
        target.mTvHasPackageCount = Utils.findRequiredViewAsType(source, R.id.mTvHasPackageCount, "field 'mTvHasPackageCount'", TextView.class);
        target.mLlHaspackage = Utils.findRequiredViewAsType(source, R.id.mLlHaspackage, "field 'mLlHaspackage'", LinearLayout.class);
        target.mTvValidTag = Utils.findRequiredViewAsType(source, R.id.mTvValidTag, "field 'mTvValidTag'", TextView.class);
        target.mTvValidCount = Utils.findRequiredViewAsType(source, R.id.mTvValidCount, "field 'mTvValidCount'", TextView.class);
        // Looks the view up once and uses it both for the typed field and for the click listener.
        View viewSource = Utils.findRequiredView(source, R.id.mLlValid, "field 'mLlValid' and method 'onViewClicked'");
        target.mLlValid = Utils.castView(viewSource, R.id.mLlValid, "field 'mLlValid'", LinearLayout.class);
        mLlValidView = viewSource;
        // The debouncing listener drops taps that arrive before the previous tap has been
        // processed, so a quick double tap does not run onViewClicked twice.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvInvalidTag = Utils.findRequiredViewAsType(source, R.id.mTvInvalidTag, "field 'mTvInvalidTag'", TextView.class);
        target.mTvInvalidCount = Utils.findRequiredViewAsType(source, R.id.mTvInvalidCount, "field 'mTvInvalidCount'", TextView.class);
        viewSource = Utils.findRequiredView(source, R.id.mLlInvalid, "field 'mLlInvalid' and method 'onViewClicked'");
        target.mLlInvalid = Utils.castView(viewSource, R.id.mLlInvalid, "field 'mLlInvalid'", LinearLayout.class);
        mLlInvalidView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.mLlEmpty, "field 'mLlEmpty'", LinearLayout.class);
    }

    /**
     * Casts back to the activity type and lets the base binding release its views first. It then
     * clears every field this binding set and removes both click listeners.
     */
    @Override
    public void unbind() {
        ComboDetailListActivity target = (ComboDetailListActivity) this.target;

        super.unbind();

        target.mTvPackageName = null;
        target.mTvHasPackageCount = null;
        target.mLlHaspackage = null;
        target.mTvValidTag = null;
        target.mTvValidCount = null;
        target.mLlValid = null;
        target.mTvInvalidTag = null;
        target.mTvInvalidCount = null;
        target.mLlInvalid = null;
        target.mRecyclerView = null;
        target.mLlEmpty = null;

        mLlValidView.setOnClickListener(null);
        mLlValidView = null;
        mLlInvalidView.setOnClickListener(null);
        mLlInvalidView = null;

    }
}
