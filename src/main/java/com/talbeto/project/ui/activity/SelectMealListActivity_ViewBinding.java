package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds SelectMealListActivity's 2 @BindView fields and sends the clicks of its @OnClick views to
 * onViewClicked. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class SelectMealListActivity_ViewBinding<T extends SelectMealListActivity> extends BaseActivity_ViewBinding<T> {
    public View mBtSubmitView;

    @UiThread
    public SelectMealListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mBtSubmit, "field 'mBtSubmit' and method 'onViewClicked'");
        target.mBtSubmit = Utils.castView(view, R.id.mBtSubmit, "field 'mBtSubmit'", Button.class);
        mBtSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mBtSubmit = null;

        mBtSubmitView.setOnClickListener(null);
        mBtSubmitView = null;
    }
}
