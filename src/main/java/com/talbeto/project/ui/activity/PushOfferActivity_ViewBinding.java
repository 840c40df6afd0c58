/*
 * Butter Knife binding for PushOfferActivity. After the base binding runs, it looks up the empty
 * placeholder, the SwipeRecyclerView, the data block, the parts total text and the push button in
 * the layout, throwing if any required view is absent. It nulls the same five fields on unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PushOfferActivity_ViewBinding<T extends PushOfferActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public PushOfferActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The placeholder is fetched as an untyped View to match its field, so whatever view class
        // sits under ll_empty is accepted.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
        target.mPartsTotal = Utils.findRequiredViewAsType(source, R.id.parts_total, "field 'mPartsTotal'", TextView.class);
        target.mPushOffer = Utils.findRequiredViewAsType(source, R.id.push_offer, "field 'mPushOffer'", TextView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the five fields can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.mLlEmpty = null;
        target.mRecyclerView = null;
        target.mLlData = null;
        target.mPartsTotal = null;
        target.mPushOffer = null;
    }
}
