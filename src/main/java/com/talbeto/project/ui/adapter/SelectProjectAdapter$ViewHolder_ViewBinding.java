/*
 * Attaches each view field of a row holder to its view in the inflated row layout, and later
 * detaches them. The constructor looks up every field's view by id inside `source` and assigns it
 * to the holder, so it must run on a view built from the layout that holds all those ids. `unbind`
 * sets the same fields back to null and drops the holder reference. Calling `unbind` a second time
 * throws.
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

/**
 * The type bound lets one binding fill the fields of any holder that extends
 * `SelectProjectAdapter.ViewHolder`.
 */
public class SelectProjectAdapter$ViewHolder_ViewBinding<T extends SelectProjectAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Kept so that `unbind` can clear the same holder's fields; null after `unbind`, which is how
     * a repeated call is detected.
     */
    public T target;

    @UiThread
    public SelectProjectAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup searches the subtree of `source` for the id and casts the result to the
        // given class. A missing or wrongly typed view throws, and the quoted field name goes into
        // the message, so the layout and the holder fields have to stay in step.
        target.mTvProject = Utils
                .findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'",
                        TextView.class);
        target.mTvProject1 = Utils
                .findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProject1'",
                        TextView.class);
        target.mTvPrice = Utils
                .findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvWorker = Utils
                .findRequiredViewAsType(source, R.id.tv_worker, "field 'mTvWorker'", TextView.class);
        target.mTvMark = Utils
                .findRequiredViewAsType(source, R.id.mTvMark, "field 'mTvMark'", TextView.class);
        target.mTvCouponIcon = Utils
                .findRequiredViewAsType(source, R.id.mTvCouponIcon, "field 'mTvCouponIcon'",
                        TextView.class);
        target.mLlItemLayout = Utils
                .findRequiredViewAsType(source, R.id.mLlItemLayout, "field 'mLlItemLayout'",
                        LinearLayout.class);
        target.mLlItemLayout1 = Utils
                .findRequiredViewAsType(source, R.id.mLlItemLayout1, "field 'mLlItemLayout1'",
                        LinearLayout.class);
        target.mProjectFee = Utils
                .findRequiredViewAsType(source, R.id.iv_project_fee, "field 'mProjectFee'",
                        LinearLayout.class);
        target.mMealIcon = Utils
                .findRequiredViewAsType(source, R.id.meal_icon, "field 'mMealIcon'", ImageView.class);
        target.mIvCopyProject = Utils.findRequiredViewAsType(source,
                R.id.mIvCopyProject, "field 'mIvCopyProject'",
                ImageView.class);
        target.mIvEditProject = Utils.findRequiredViewAsType(source,
                R.id.mIvEditProject, "field 'mIvEditProject'",
                ImageView.class);
        target.mTvAddWirker = Utils.findRequiredViewAsType(source,
                R.id.iv_add_worker, "field 'mTvAddWirker'",
                ImageView.class);
        target.mIvShow = Utils
                .findRequiredViewAsType(source, R.id.iv_show, "field 'mIvShow'", ImageView.class);
        target.mIvHide = Utils
                .findRequiredViewAsType(source, R.id.iv_hide, "field 'mIvHide'", ImageView.class);
        target.mTvAddPart = Utils
                .findRequiredViewAsType(source, R.id.tv_add_part, "field 'mTvAddPart'",
                        TextView.class);
        target.mRecyclerView = Utils
                .findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
                        SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding is one-shot: a second call fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvProject = null;
        target.mTvProject1 = null;
        target.mTvPrice = null;
        target.mTvWorker = null;
        target.mTvMark = null;
        target.mTvCouponIcon = null;
        target.mLlItemLayout = null;
        target.mLlItemLayout1 = null;
        target.mProjectFee = null;
        target.mMealIcon = null;
        target.mIvCopyProject = null;
        target.mIvEditProject = null;
        target.mTvAddWirker = null;
        target.mIvShow = null;
        target.mIvHide = null;
        target.mTvAddPart = null;
        target.mRecyclerView = null;

        // The holder is dropped last, after its fields are nulled, so the guard above fires on any
        // later call.
        this.target = null;
    }
}
