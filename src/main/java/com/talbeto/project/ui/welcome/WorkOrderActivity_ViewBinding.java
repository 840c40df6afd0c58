/*
 * Connects WorkOrderActivity's list, refresh layout, tabs, empty-state view and search, sort,
 * filter and clear-text views to their layout ids, and clears them on unbind. No click handlers
 * are set here, so the activity must attach its own.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds WorkOrderActivity's 9 @BindView fields. Each required lookup throws if its id is missing
 * from the layout or the view has another type.
 */
public class WorkOrderActivity_ViewBinding<T extends WorkOrderActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Lookups run in order, and the first missing id or wrong type throws, leaving the later
     * fields unassigned.
     */
    @UiThread
    public WorkOrderActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // refreshLayout must be a SmartRefreshLayout and tab_layout a design-library TabLayout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        // ll_empty is fetched as a plain View with no type check.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.mTvSearch, "field 'mTvSearch'", TextView.class);
        target.mTvSort = Utils.findRequiredViewAsType(source, R.id.mTvSort, "field 'mTvSort'", TextView.class);
        target.mTvFilterType = Utils.findRequiredViewAsType(source, R.id.mTvFilterType, "field 'mTvFilterType'", TextView.class);
        // The clear-text control must be an ImageView; the other camel-case ids above must be
        // TextViews.
        target.mIvClearText = Utils.findRequiredViewAsType(source, R.id.mIvClearText, "field 'mIvClearText'", ImageView.class);
    }

    /**
     * After this call the activity's nine view fields are null.
     */
    @Override
    public void unbind() {
        // Copied before super.unbind() so the fields can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTabLayout = null;
        target.mLlEmpty = null;
        target.mEtSearch = null;
        target.mTvSearch = null;
        target.mTvSort = null;
        target.mTvFilterType = null;
        target.mIvClearText = null;
    }
}
