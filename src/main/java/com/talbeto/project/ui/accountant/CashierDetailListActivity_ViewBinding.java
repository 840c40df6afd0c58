/*
 * Binds the six views declared with @BindView in CashierDetailListActivity to their layout ids and
 * clears them again on unbind. In each direction the base binding is handled first through super.
 */
package com.talbeto.project.ui.accountant;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class CashierDetailListActivity_ViewBinding<T extends CashierDetailListActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public CashierDetailListActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is absent from the inflated layout or the view
        // has another type, and it names the field in the message.
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mTvFilterDate = Utils.findRequiredViewAsType(source, R.id.mTvFilterDate, "field 'mTvFilterDate'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.mTvTotal, "field 'mTvTotal'", TextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.mTvIncome, "field 'mTvIncome'", TextView.class);
        target.mTvExpend = Utils.findRequiredViewAsType(source, R.id.mTvExpend, "field 'mTvExpend'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the six fields below are
        // cleared on the same activity whatever the base unbind does to this.target.
        T target = this.target;

        super.unbind();
        target.mLlEmpty = null;
        target.mTvFilterDate = null;
        target.mTvTotal = null;
        target.mTvIncome = null;
        target.mTvExpend = null;
        target.mRecyclerView = null;
    }
}
