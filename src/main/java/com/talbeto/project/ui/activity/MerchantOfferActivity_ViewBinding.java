/*
 * Looks up the merchant-offer screen's views in the inflated layout, stores them in
 * MerchantOfferActivity's fields and routes taps on five of them to the activity's single
 * onViewClicked handler. For each clickable view the binding keeps its own View reference, which
 * only unbind uses, to detach the listener. unbind clears the activity's nine fields first and
 * then removes the five listeners. It therefore expects a completed constructor, with every saved
 * view non-null.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds MerchantOfferActivity's 9 @BindView fields and sends the clicks of its @OnClick views to
 * onViewClicked. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class MerchantOfferActivity_ViewBinding<T extends MerchantOfferActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Saved copies of the clickable views, kept here because unbind must reach them to remove
     * their listeners after the activity's own fields are nulled.
     */
    public View mIvReflashView;

    public View mTvModeView;

    public View mTvNoOfferView;

    public View mTvSubmitView;

    public View mTvWechatView;

    @UiThread
    public MerchantOfferActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Clickable views are found as plain Views first and then cast, so one lookup serves both
        // the field and the listener. The description names both, so a missing id reports which
        // field and which method needed it.
        view = Utils.findRequiredView(source, R.id.mIvReflash, "field 'mIvReflash' and method 'onViewClicked'");
        target.mIvReflash = Utils.castView(view, R.id.mIvReflash, "field 'mIvReflash'", ImageView.class);
        mIvReflashView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a quick double tap reaches onViewClicked once. The tapped view is
        // passed along so the one handler can tell the five sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mPartTagRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPartTagRecyclerView, "field 'mPartTagRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mTvMode, "field 'mTvMode' and method 'onViewClicked'");
        target.mTvMode = Utils.castView(view, R.id.mTvMode, "field 'mTvMode'", TextView.class);
        mTvModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLlEmpty is looked up without a type, so any kind of View under ll_empty is accepted.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mTvHasOffer = Utils.findRequiredViewAsType(source, R.id.mTvHasOffer, "field 'mTvHasOffer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvNoOffer, "field 'mTvNoOffer' and method 'onViewClicked'");
        target.mTvNoOffer = Utils.castView(view, R.id.mTvNoOffer, "field 'mTvNoOffer'", TextView.class);
        mTvNoOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        mTvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvWechat, "field 'mTvWechat' and method 'onViewClicked'");
        target.mTvWechat = Utils.castView(view, R.id.mTvWechat, "field 'mTvWechat'", TextView.class);
        mTvWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mIvReflash = null;
        target.mRecyclerView = null;
        target.mPartTagRecyclerView = null;
        target.mTvMode = null;
        target.mLlEmpty = null;
        target.mTvHasOffer = null;
        target.mTvNoOffer = null;
        target.mTvSubmit = null;
        target.mTvWechat = null;

        // Detaching each listener drops the anonymous class that holds the final target, so these
        // views no longer keep the activity reachable.
        mIvReflashView.setOnClickListener(null);
        mIvReflashView = null;
        mTvModeView.setOnClickListener(null);
        mTvModeView = null;
        mTvNoOfferView.setOnClickListener(null);
        mTvNoOfferView = null;
        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;
        mTvWechatView.setOnClickListener(null);
        mTvWechatView = null;
    }
}
