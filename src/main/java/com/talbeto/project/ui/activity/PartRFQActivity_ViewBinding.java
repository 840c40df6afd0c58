/*
 * Binds PartRFQActivity's views by id. The constructor looks up each required view, assigns it to
 * the activity's public fields, and attaches debouncing click listeners that forward to mOnclick.
 * The five clickable views are kept in this object's fields so unbind can detach their listeners
 * and drop the references. Lookups use ButterKnife's required variants, which throw when a layout
 * lacks one of these ids.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class PartRFQActivity_ViewBinding<T extends PartRFQActivity> extends BaseActivity_ViewBinding<T> {

    public View mBtRecommendView;
    public View mLlSupplierView;
    public View mTvSelectView;
    public View mTvFrqView;
    public View mTvSubmitView;

    @UiThread
    public PartRFQActivity_ViewBinding(T target, View source) {
        // The superclass binds the base activity's views first; each description string is used
        // only in the error raised when a view is missing or has the wrong type.
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRSupplierRecyclerView = Utils.findRequiredViewAsType(source, R.id.supplierRecyclerView, "field 'mRSupplierRecyclerView'", RecyclerView.class);
        target.mLlData = Utils.findRequiredView(source, R.id.ll_data, "field 'mLlData'");
        target.mLlEmpty = Utils.findRequiredView(source,R.id.ll_empty,"field 'mLlEmpty'");
        target.mLlUnselect = Utils.findRequiredView(source,R.id.ll_unselect,"field 'mLlUnselect'");
        target.mCbOwmSupplier = Utils.findRequiredViewAsType(source, R.id.mCbOwmSupplier, "field 'mCbOwmSupplier'", CheckBox.class);
        // mBtRecommend is both a field and a click target, so one lookup serves both: the view is
        // cast for the field and kept uncast for unbind.
        View view = Utils.findRequiredView(source, R.id.mBtRecommend, "field 'mBtRecommend' and method 'mOnclick'");
        target.mBtRecommend = Utils.castView(view, R.id.mBtRecommend, "field 'mBtRecommend'", TextView.class);
        mBtRecommendView = view;
        // DebouncingOnClickListener ignores a click that comes before the previous bound click has
        // finished being handled, so a quick double tap does not call mOnclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnclick(p0);
            }
        });
        target.mTvSurplusCount = Utils.findRequiredViewAsType(source, R.id.mTvSurplusCount, "field 'mTvSurplusCount'", TextView.class);

        View view01 = Utils.findRequiredView(source, R.id.ll_supplier, "method 'mOnclick'");
        mLlSupplierView = view01;
        view01.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnclick(p0);
            }
        });
        View view02 = Utils.findRequiredView(source, R.id.mTvSelect, "method 'mOnclick'");
        mTvSelectView = view02;
        view02.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnclick(p0);
            }
        });

        View view03 = Utils.findRequiredView(source, R.id.tv_frq, "method 'mOnclick'");
        mTvFrqView = view03;
        view03.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnclick(p0);
            }
        });
        View view04 = Utils.findRequiredView(source, R.id.tv_submit, "method 'mOnclick'");
        mTvSubmitView = view04;
        view04.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Keeps target in a local variable across super.unbind, then nulls the eight bound
        // activity fields and removes the five click listeners.
        T target = this.target;

        super.unbind();

        target.mRecyclerView = null;
        target.mRSupplierRecyclerView = null;
        target.mLlData = null;
        target.mLlEmpty = null;
        target.mLlUnselect = null;
        target.mCbOwmSupplier = null;
        target.mBtRecommend = null;
        target.mTvSurplusCount = null;

        mBtRecommendView.setOnClickListener(null);
        mBtRecommendView = null;

        mLlSupplierView.setOnClickListener(null);
        mLlSupplierView = null;
        mTvSelectView.setOnClickListener(null);
        mTvSelectView = null;
        mTvFrqView.setOnClickListener(null);
        mTvFrqView = null;
        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;

    }
}
