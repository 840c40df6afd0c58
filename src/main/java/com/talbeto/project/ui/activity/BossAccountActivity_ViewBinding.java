/*
 * Connects BossAccountActivity to its layout by storing an empty-state view, a list and a
 * pull-to-refresh container on the activity; unbind runs the base unbind and then nulls the same
 * three fields.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds BossAccountActivity's 3 @BindView fields. Each required lookup throws if its id is missing
 * from the layout or the view has another type.
 */
public class BossAccountActivity_ViewBinding<T extends BossAccountActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public BossAccountActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Any view type is accepted here, while the other two lookups also check the type.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Read before the base unbind so that the nulling below goes through a local reference.
        T target = this.target;
        super.unbind();

        target.mLlEmpty = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
