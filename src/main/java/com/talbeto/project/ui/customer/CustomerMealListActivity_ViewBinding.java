/*
 * Binds each widget field of CustomerMealListActivity to its view id when constructed, after the
 * base binding has bound its own fields. Each lookup uses a required-view call that fails with the
 * quoted field description when the id is absent or, for typed lookups, the view has another
 * class. unbind runs the base unbind first, then sets every field bound here back to null.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class CustomerMealListActivity_ViewBinding<T extends CustomerMealListActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CustomerMealListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Looked up untyped because the field is declared as a plain View.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mIvReflash = Utils.findRequiredViewAsType(source, R.id.mIvReflash, "field 'mIvReflash'", ImageView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
        target.mTvYixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'mTvYixuan'", TextView.class);
        target.mSettlement = Utils.findRequiredViewAsType(source, R.id.settlement, "field 'mSettlement'", TextView.class);
        target.mTvValidCount = Utils.findRequiredViewAsType(source, R.id.mTvValidCount, "field 'mTvValidCount'", TextView.class);
        target.mTvInValidCount = Utils.findRequiredViewAsType(source, R.id.mTvInValidCount, "field 'mTvInValidCount'", TextView.class);
        target.mTvMoreInvalidInfo = Utils.findRequiredViewAsType(source, R.id.mTvMoreInvalidInfo, "field 'mTvMoreInvalidInfo'", TextView.class);
        target.mLlOtherInfo = Utils.findRequiredViewAsType(source, R.id.mLlOtherInfo, "field 'mLlOtherInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after super.unbind has run.
        T target = this.target;

        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
        target.mTvUsername = null;
        target.mTvMobile = null;
        target.mIvReflash = null;
        target.mRatingBar = null;
        target.mTvYixuan = null;
        target.mSettlement = null;
        target.mTvValidCount = null;
        target.mTvInValidCount = null;
        target.mTvMoreInvalidInfo = null;
        target.mLlOtherInfo = null;
    }
}
