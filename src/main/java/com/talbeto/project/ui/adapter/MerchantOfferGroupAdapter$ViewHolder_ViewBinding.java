/*
 * Binds the ten view fields of a merchant offer group row holder to the views with matching ids
 * inside the inflated row, and clears them again on unbind. The constructor looks up each id under
 * the given source view and assigns the result straight into the holder's public fields. unbind
 * nulls every field and then drops the target, so the holder must not be read after it, and a
 * second unbind call throws.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class MerchantOfferGroupAdapter$ViewHolder_ViewBinding<T extends MerchantOfferGroupAdapter.ViewHolder>
        implements Unbinder {
    public T target;

    @UiThread
    public MerchantOfferGroupAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted field name is only used to build that error message.
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
        target.mLlShop = Utils.findRequiredViewAsType(source, R.id.mLlShop, "field 'mLlShop'", LinearLayout.class);
        target.mLlPart = Utils.findRequiredViewAsType(source, R.id.mLlPart, "field 'mLlPart'", LinearLayout.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.mTvUserPhone, "field 'mTvUserPhone'", TextView.class);
        target.mRlShopModel = Utils.findRequiredViewAsType(source, R.id.mRlShopModel, "field 'mRlShopModel'", RelativeLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mBtReOffer = Utils.findRequiredViewAsType(source, R.id.mBtReOffer, "field 'mBtReOffer'", Button.class);
        // Here the field name and the id differ: mTvMerchant is read from tv_merchant and
        // mRecyclerView from recyclerView, so renaming either side alone breaks the lookup.
        target.mTvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'mTvMerchant'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails with an exception
        // rather than passing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTotalPrice = null;
        target.mLlShop = null;
        target.mLlPart = null;
        target.mTvUserName = null;
        target.mTvUserPhone = null;
        target.mRlShopModel = null;
        target.mTvName = null;
        target.mBtReOffer = null;
        target.mTvMerchant = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
