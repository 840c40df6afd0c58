/*
 * Binds CreditReceiptListActivity's annotated fields to views found in the given source view and
 * sends taps on the submit button to onViewClicked; unbind clears them again. Each lookup uses a
 * findRequired method, which throws when the id is absent, naming the field from the description
 * string. The submit button is also kept in its own field so unbind can detach its listener.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class CreditReceiptListActivity_ViewBinding<T extends CreditReceiptListActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Submit button view, held only so unbind can remove its click listener.
     */
    public View view2131296671;

    @UiThread
    public CreditReceiptListActivity_ViewBinding(final T target, View source) {
        // The base binding binds the inherited fields first.
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
        target.mTvBondsman = Utils.findRequiredViewAsType(source, R.id.mTvBondsman, "field 'mTvBondsman'", TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
        target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.mTvSelectCount, "field 'mTvSelectCount'", TextView.class);
        target.mTvSelectTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvSelectTotalPrice, "field 'mTvSelectTotalPrice'", TextView.class);
        target.mLlButtomLayout = Utils.findRequiredViewAsType(source, R.id.mLlButtomLayout, "field 'mLlButtomLayout'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.mBtSubmit, "field 'mBtSubmit' and method 'onViewClicked'");
        // castView checks that the found view is a Button before assigning it.
        target.mBtSubmit = Utils.castView(view, R.id.mBtSubmit, "field 'mBtSubmit'", Button.class);
        view2131296671 = view;
        // DebouncingOnClickListener ignores a second tap that comes before its reset is posted to
        // the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind so its fields can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvBondsman = null;
        target.mTvTotalPrice = null;
        target.mTvSelectCount = null;
        target.mTvSelectTotalPrice = null;
        target.mLlButtomLayout = null;
        target.mBtSubmit = null;
        // Removing the listener drops the button's reference back to the activity.
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
    }
}
