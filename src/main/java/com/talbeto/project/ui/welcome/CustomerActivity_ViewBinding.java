/*
 * Connects CustomerActivity's search box, refresh layout, list, counters, filter and info views to
 * their layout ids when the binding is built. unbind sets every one of those activity fields back
 * to null. No click handlers are attached here, so any listeners on these views must be set by the
 * activity.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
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
 * Binds CustomerActivity's 11 @BindView fields. Each required lookup throws if its id is missing
 * from the layout or the view has another type.
 */
public class CustomerActivity_ViewBinding<T extends CustomerActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Every lookup runs inside the constructor, so the first missing or mismatched id stops the
     * binding before the remaining fields are assigned.
     */
    @UiThread
    public CustomerActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        // refreshLayout must be a SmartRefreshLayout from the scwang library; the type argument is
        // checked at bind time.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'mTvButton'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // ll_empty is fetched without a type check, so it can be any kind of view.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        // These four ids use camel case (mTvFilter, mIvMoreInfo, mTvFullInfo, mTvRegisterCount)
        // rather than the snake-case ids above, so the layout must declare them exactly that way.
        target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.mTvFilter, "field 'mTvFilter'", TextView.class);
        target.mIvMoreInfo = Utils.findRequiredViewAsType(source, R.id.mIvMoreInfo, "field 'mIvMoreInfo'", ImageView.class);
        target.mTvFullInfo = Utils.findRequiredViewAsType(source, R.id.mTvFullInfo, "field 'mTvFullInfo'", TextView.class);
        target.mTvRegisterCount = Utils.findRequiredViewAsType(source, R.id.mTvRegisterCount, "field 'mTvRegisterCount'", TextView.class);
    }

    /**
     * After this runs, the activity's view fields are null, and code that still reads them, such
     * as pending callbacks, would see null.
     */
    @Override
    public void unbind() {
        // Copied before super.unbind() so the fields below can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.mEtSearch = null;
        target.mRefreshLayout = null;
        target.mTvButton = null;
        target.mRecyclerView = null;
        target.mTvTotal = null;
        target.mTvCount = null;
        target.mLlEmpty = null;
        target.mTvFilter = null;
        target.mIvMoreInfo = null;
        target.mTvFullInfo = null;
        target.mTvRegisterCount = null;
    }
}
