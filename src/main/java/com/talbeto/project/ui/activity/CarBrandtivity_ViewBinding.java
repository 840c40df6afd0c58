/*
 * Connects CarBrandtivity's five view fields to its inflated layout. The constructor looks up each
 * id in source, checks the view's type and assigns it to the target's public field. unbind sets
 * those fields back to null after the base binding's own unbind. findRequiredViewAsType throws if
 * an id is missing or has the wrong type.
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

public class CarBrandtivity_ViewBinding<T extends CarBrandtivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CarBrandtivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mQib = Utils.findRequiredViewAsType(source, R.id.qib, "field 'mQib'", QuickIndexBar.class);
        target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tvLetter, "field 'mTvLetter'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so the fields below can be cleared whatever the
        // base does with this.target.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mQib = null;
        target.mTvLetter = null;
        target.mEtSearch = null;
        target.mIvAdd = null;
    }
}
