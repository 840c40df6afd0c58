/*
 * Connects AllSupplierActivity to its layout: a search box, a list, an empty-state view and three
 * tappable texts (submit, part city, search). All three taps go to the single onClick method,
 * which receives the tapped view and has to branch on it. The binding holds its own references to
 * the three texts so that unbind can remove their listeners after the activity's fields are
 * nulled.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds AllSupplierActivity's 6 @BindView fields and sends the clicks of its @OnClick views to
 * onClick. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class AllSupplierActivity_ViewBinding<T extends AllSupplierActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * This field and the next two exist only for unbind's listener removal.
     */
    public View mTvSubmitView;

    public View mTvPartCityView;

    public View mTvSearchView;

    @UiThread
    public AllSupplierActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Each clickable view is found once as a plain View, cast for the activity field, then
        // given its listener; the lookup message names both the field and the method, so a missing
        // id reports both.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        mTvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvPartCity, "field 'mTvPartCity' and method 'onClick'");
        target.mTvPartCity = Utils.castView(view, R.id.mTvPartCity, "field 'mTvPartCity'", TextView.class);
        mTvPartCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The search box is only stored; this binding sets no listener on it.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mTvSearch, "field 'mTvSearch' and method 'onClick'");
        target.mTvSearch = Utils.castView(view, R.id.mTvSearch, "field 'mTvSearch'", TextView.class);
        mTvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Any view type is accepted for the empty view.
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mTvSubmit = null;
        target.mTvPartCity = null;
        target.mRecyclerView = null;
        target.mEtSearch = null;
        target.mTvSearch = null;
        target.mLlEmpty = null;

        // Removing the listeners drops the captured activity reference from each text.
        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;
        mTvPartCityView.setOnClickListener(null);
        mTvPartCityView = null;
        mTvSearchView.setOnClickListener(null);
        mTvSearchView = null;
    }
}
