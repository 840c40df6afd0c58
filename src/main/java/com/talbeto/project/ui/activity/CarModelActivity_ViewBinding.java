/*
 * Connects CarModelActivity's six view fields to its inflated layout: the brand list, the series
 * list, the letter index, the letter label, the search box and the add button. The constructor
 * finds each id in source, checks its type and assigns it to the target's public field, throwing
 * if a view is missing. unbind clears the same fields after the base binding's unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.talbeto.project.widget.QuickIndexBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CarModelActivity_ViewBinding<T extends CarModelActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CarModelActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mQib = Utils.findRequiredViewAsType(source, R.id.qib, "field 'mQib'", QuickIndexBar.class);
        target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tvLetter, "field 'mTvLetter'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", SwipeRecyclerView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind(), so the fields below can still be cleared whatever
        // the base does with this.target.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mQib = null;
        target.mTvLetter = null;
        target.mRecycler = null;
        target.mEtSearch = null;
        target.mIvAdd = null;
    }
}
