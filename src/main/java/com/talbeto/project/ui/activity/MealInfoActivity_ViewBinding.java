/*
 * Wires seven views of the meal-info screen into MealInfoActivity when the binding is built, and
 * clears them again in unbind. The constructor runs on the UI thread after the base binding has
 * done its own lookups. unbind first lets the base class unbind, then sets each field back to
 * null, so the activity must not touch these fields after unbind.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds MealInfoActivity's 7 @BindView fields. Each required lookup throws if its id is missing
 * from the layout or the view has another type.
 */
public class MealInfoActivity_ViewBinding<T extends MealInfoActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MealInfoActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'mTvTimes'", TextView.class);
        target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        target.mTvIsLimitCarNo = Utils.findRequiredViewAsType(source, R.id.tv_isLimitCarNo, "field 'mTvIsLimitCarNo'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below can still be
        // cleared whatever the base class does to its own reference.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvTime = null;
        target.mTvTimes = null;
        target.mTvSubmit = null;
        target.mTvIsLimitCarNo = null;
    }
}
