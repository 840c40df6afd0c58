/*
 * Binds InquiryListActivity's list, empty-state view, refresh layout, search field and search
 * text, plus two date buttons. Each date button is stored in the activity and also sends its
 * clicks to onViewClicked. The binding keeps both buttons so unbind can detach their listeners
 * before clearing the fields.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds InquiryListActivity's 7 @BindView fields and sends the clicks of its @OnClick views to
 * onViewClicked. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class InquiryListActivity_ViewBinding<T extends InquiryListActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held by the binding because unbind must remove the click listener from the same view it was
     * attached to.
     */
    public View mBtStartDateView;

    public View mBtEndDateView;

    /**
     * target is final because the anonymous listeners capture it.
     */
    @UiThread
    public InquiryListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        // A single lookup serves both the field and the click handler. The description names both,
        // so a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.mBtStartDate, "field 'mBtStartDate' and method 'onViewClicked'");
        // castView checks the view found above against Button and throws if it is a different
        // widget.
        target.mBtStartDate = Utils.castView(view, R.id.mBtStartDate, "field 'mBtStartDate'", Button.class);
        mBtStartDateView = view;
        // DebouncingOnClickListener drops repeat taps that arrive before the first one has been
        // handled, so one tap opens one date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The end-date button goes through the same lookup, cast and listener steps as the
        // start-date button, and clicks on either reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.mBtEndDate, "field 'mBtEndDate' and method 'onViewClicked'");
        target.mBtEndDate = Utils.castView(view, R.id.mBtEndDate, "field 'mBtEndDate'", Button.class);
        mBtEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looked up last, after the two clickable buttons. If either button id is missing, the
        // binding stops there and mTvSearch is never assigned.
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.mTvSearch, "field 'mTvSearch'", TextView.class);
    }

    /**
     * Meant to run once: the stored button views are set to null below, so a second call would
     * throw at setOnClickListener.
     */
    @Override
    public void unbind() {
        // Copied before super.unbind() so the activity's fields can still be cleared.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
        target.mRefreshLayout = null;
        target.mEtSearch = null;
        target.mBtStartDate = null;
        target.mBtEndDate = null;
        target.mTvSearch = null;

        // Detaching the listener drops the button's reference to the captured activity before the
        // binding releases the view.
        mBtStartDateView.setOnClickListener(null);
        mBtStartDateView = null;
        mBtEndDateView.setOnClickListener(null);
        mBtEndDateView = null;
    }
}
