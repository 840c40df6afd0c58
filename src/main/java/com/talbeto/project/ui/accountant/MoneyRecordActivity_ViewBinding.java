/*
 * Connects MoneyRecordActivity to its layout: the constructor looks up a list, a pull-to-refresh
 * container and an empty-state view in source and stores them on the activity, and unbind later
 * sets those same fields back to null. The base binding runs first in both directions.
 */
package com.talbeto.project.ui.accountant;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds MoneyRecordActivity's 3 @BindView fields. Each required lookup throws if its id is missing
 * from the layout or the view has another type.
 */
public class MoneyRecordActivity_ViewBinding<T extends MoneyRecordActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MoneyRecordActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The empty view is kept as a plain View, so any view type under ll_empty is accepted.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mLlEmpty = null;
    }
}
