package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds SupplierBusinessActivity's 2 @BindView fields and sends the clicks of its @OnClick views
 * to mOnclick. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class SupplierBusinessActivity_ViewBinding<T extends SupplierBusinessActivity> extends BaseActivity_ViewBinding<T> {
    public View mTvSubmitView;

    @UiThread
    public SupplierBusinessActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'mOnclick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        mTvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mTvSubmit = null;

        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;
    }
}
