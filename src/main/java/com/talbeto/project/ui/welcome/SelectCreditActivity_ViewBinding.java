/*
 * Binds SelectCreditActivity's views from the root view and sends clicks on the submit button and
 * the search text to onViewClicked through debouncing listeners. The two view fields keep the
 * clickable views, so unbind can still remove their listeners after the activity's own fields are
 * nulled.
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

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class SelectCreditActivity_ViewBinding<T extends SelectCreditActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the submit button view, so unbind can detach its click listener.
     */
    public View view2131296671;
    /**
     * Holds the search text view, so unbind can detach its click listener.
     */
    public View view2131297415;

    @UiThread
    public SelectCreditActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        View view;
        // A single lookup serves both the typed field and the click wiring. The message names the
        // field and the method, and is used in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.mBtSubmit, "field 'mBtSubmit' and method 'onViewClicked'");
        // Checks that the view found is a Button before storing it in the activity.
        target.mBtSubmit = Utils.castView(view, R.id.mBtSubmit, "field 'mBtSubmit'", Button.class);
        view2131296671 = view;
        // A debouncing listener damps rapid repeated clicks, which keeps a quick double tap from
        // running onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        // The search box needs no listener: its text is only read when the search text is clicked.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mTvSearch, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.mTvSearch, "field 'mTvSearch'", TextView.class);
        view2131297415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so the fields below can still be cleared.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mLlEmpty = null;
        target.mBtSubmit = null;
        target.mEtSearch = null;
        target.mTvSearch = null;

        // Removing the listener drops the anonymous class's reference to the activity. Nulling the
        // field then ends this binding's hold on the view.
        view2131296671.setOnClickListener(null);
        view2131296671 = null;

        view2131297415.setOnClickListener(null);
        view2131297415 = null;
    }
}
