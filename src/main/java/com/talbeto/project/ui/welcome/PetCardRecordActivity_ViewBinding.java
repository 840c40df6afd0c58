/*
 * Connects PetCardRecordActivity's record list, its user-name and mobile texts, and its
 * empty-state container to their layout ids, and clears them on unbind.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

/**
 * Binds PetCardRecordActivity's 4 @BindView fields. Each required lookup throws if its id is
 * missing from the layout or the view has another type.
 */
public class PetCardRecordActivity_ViewBinding<T extends PetCardRecordActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PetCardRecordActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The list id is mRecyclerView, not recycler_view as on several other screens, so this
        // layout must declare that exact id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        // The empty-state id is also camel case here (mLlEmpty), and the view must be a
        // LinearLayout.
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.mLlEmpty, "field 'mLlEmpty'", LinearLayout.class);
    }

    /**
     * All four activity fields are null once this returns.
     */
    @Override
    public void unbind() {
        // Copied before super.unbind() so the clearing below still has the target.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mTvUsername = null;
        target.mTvMobile = null;
        target.mLlEmpty = null;
    }
}
