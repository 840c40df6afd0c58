/*
 * Wires a ManualAccountAdapter.ViewHolder's view fields to the child views of one inflated item
 * row, and later releases them. The constructor looks up each child by resource id inside the
 * source view and casts it to the field's declared type. unbind nulls those same fields and then
 * drops the target. Calls must come in that order, and unbind works only once per binding.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * The bound type is a generic T so that a ViewHolder subclass can be filled through the same
 * fields.
 */
public class ManualAccountAdapter$ViewHolder_ViewBinding<T extends ManualAccountAdapter.ViewHolder> implements Unbinder {

    /**
     * Holds the holder from construction until unbind. A null value marks the bindings as already
     * cleared, and unbind checks it.
     */
    public T target;

    /**
     * Utils.findRequiredViewAsType throws if the layout lacks the id or the view is not of the
     * requested class. The quoted field name only labels that error. The source view must
     * therefore be the inflated item layout that holds every one of these ids.
     */
    @UiThread
    public ManualAccountAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
        target.mTvHandlers = Utils.findRequiredViewAsType(source, R.id.tv_handlers, "field 'mTvHandlers'", TextView.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
        target.mTvApplicant = Utils.findRequiredViewAsType(source, R.id.tv_applicant, "field 'mTvApplicant'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mIvPayIcon = Utils.findRequiredViewAsType(source, R.id.mIvPayIcon, "field 'mIvPayIcon'", ImageView.class);
        target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.mTvPayWay, "field 'mTvPayWay'", TextView.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.mTvReceiver, "field 'mTvReceiver'", TextView.class);
        target.mTvImage = Utils.findRequiredViewAsType(source, R.id.mTvImage, "field 'mTvImage'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
        target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
        target.mLlOrderInfo = Utils.findRequiredViewAsType(source, R.id.mLlOrderInfo, "field 'mLlOrderInfo'", LinearLayout.class);
        target.mPictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPictureRecyclerView, "field 'mPictureRecyclerView'", RecyclerView.class);
    }

    /**
     * A second call finds target already null and throws IllegalStateException instead of silently
     * doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field lets the holder stop referencing the row's views after unbinding.
        target.mTvPrice = null;
        target.mTvType = null;
        target.mTvStatus = null;
        target.mTvReason = null;
        target.mTvHandlers = null;
        target.mTvNote = null;
        target.mTvApplicant = null;
        target.mTvTime = null;
        target.mTvCancel = null;
        target.mIvPayIcon = null;
        target.mTvPayWay = null;
        target.mTvReceiver = null;
        target.mTvImage = null;
        target.mTvOrderNum = null;
        target.mTvCarNo = null;
        target.mLlOrderInfo = null;
        target.mPictureRecyclerView = null;

        this.target = null;
    }
}
