/*
 * Attaches the search screen's views to a SearchCarNoActivity and routes search-button taps to its
 * onViewClicked, after the parent binding runs. The constructor looks up each view by id and fails
 * if one is missing. unbind reverses this by clearing the activity's fields and the button
 * listener.
 */
package com.talbeto.project.ui.customer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class SearchCarNoActivity_ViewBinding<T extends SearchCarNoActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public SearchCarNoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mEtCarNoOrPhone = Utils.findRequiredViewAsType(source, R.id.mEtCarNoOrPhone, "field 'mEtCarNoOrPhone'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mBtSearch, "field 'mBtSearch' and method 'onViewClicked'");
        target.mBtSearch = Utils.castView(view, R.id.mBtSearch, "field 'mBtSearch'", Button.class);
        // Keep the button so unbind can detach its listener later.
        view2131296669 = view;
        // The debouncing listener ignores a repeat tap that arrives while an earlier one is still
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchCarNoActivity target = (SearchCarNoActivity) this.target;

        super.unbind();

        target.mLlEmpty = null;
        target.mEtCarNoOrPhone = null;
        target.mBtSearch = null;
        target.mRecyclerView = null;

        // unbind must run only once, since this field is null after the first call.
        view2131296669.setOnClickListener(null);
        view2131296669 = null;
    }

    public View view2131296669;
}
