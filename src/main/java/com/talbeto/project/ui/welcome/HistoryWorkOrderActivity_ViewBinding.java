/*
 * Connects HistoryWorkOrderActivity's summary texts, empty-state view, list, refresh layout and
 * search controls to their layout ids, and clears them on unbind. No listeners are attached here;
 * clicks on these views must be handled by the activity.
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
 * Binds HistoryWorkOrderActivity's 10 @BindView fields. Each required lookup throws if its id is
 * missing from the layout or the view has another type.
 */
public class HistoryWorkOrderActivity_ViewBinding<T extends HistoryWorkOrderActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Lookups run in the order shown, and the first one that fails throws, so the fields after it
     * stay unassigned.
     */
    @UiThread
    public HistoryWorkOrderActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        // ll_empty is fetched as a plain View with no type check.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // refreshLayout must be a SmartRefreshLayout; a plain layout with that id fails here.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The search box is looked up by the id mEtSearch, not et_search as on the customer and
        // inquiry screens, so this layout has to declare that exact id.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
        // mIvClearText must be an ImageView and mTvSearch a TextView; any other widget with these
        // ids throws.
        target.mIvClearText = Utils.findRequiredViewAsType(source, R.id.mIvClearText, "field 'mIvClearText'", ImageView.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.mTvSearch, "field 'mTvSearch'", TextView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.mTvTotalMoney, "field 'mTvTotalMoney'", TextView.class);
        target.mTvFilterType = Utils.findRequiredViewAsType(source, R.id.mTvFilterType, "field 'mTvFilterType'", TextView.class);
    }

    /**
     * The activity's view fields are null once this returns.
     */
    @Override
    public void unbind() {
        // Copied before super.unbind() so it is still available for the clearing below.
        T target = this.target;
        super.unbind();

        target.mTvTotal = null;
        target.mLlEmpty = null;
        target.mTvCount = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mEtSearch = null;
        target.mIvClearText = null;
        target.mTvSearch = null;
        target.mTvTotalMoney = null;
        target.mTvFilterType = null;
    }
}
