/*
 * Copies the two views that WorkTimeActivity reads, its swipe list and the add-entry text view,
 * from the inflated layout into its fields, and sets both back to null when the binding is
 * released.
 */
package com.talbeto.project.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class WorkTimeActivity_ViewBinding<T extends WorkTimeActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public WorkTimeActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Utils.findRequiredViewAsType throws if the view with this id is missing, so the layout
        // must contain both ids.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvAddMeal = Utils.findRequiredViewAsType(source, R.id.tv_add_meal, "field 'mTvAddMeal'", TextView.class);
    }

    @Override
    public void unbind() {
        // Held in a local before super.unbind() runs, so that the fields below are cleared on this
        // same activity.
        T target = this.target;

        super.unbind();

        target.mRecyclerView = null;
        target.mTvAddMeal = null;
    }
}
