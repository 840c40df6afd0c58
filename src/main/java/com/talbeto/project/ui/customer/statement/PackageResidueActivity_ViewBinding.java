/*
 * Binds the package residue screen's six text views, its RecyclerView and the mLlEmpty layout into
 * the activity's fields by id. The base binding runs first. On unbind the same eight fields are
 * nulled.
 */
package com.talbeto.project.ui.customer.statement;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class PackageResidueActivity_ViewBinding<T extends PackageResidueActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public PackageResidueActivity_ViewBinding(T target, View source) {
        // The base binding runs first, so its views are bound before this class's views.
        super(target, source);
        // Each lookup fails at bind time if the layout lacks the id or the view has a different
        // type, so the layout must hold all eight ids.
        target.mTvPackageName = Utils.findRequiredViewAsType(source, R.id.mTvPackageName, "field 'mTvPackageName'", TextView.class);
        target.mTvLicensePlate = Utils.findRequiredViewAsType(source, R.id.mTvLicensePlate, "field 'mTvLicensePlate'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
        target.mTvCreatTime = Utils.findRequiredViewAsType(source, R.id.mTvCreatTime, "field 'mTvCreatTime'", TextView.class);
        target.mTvPastTime = Utils.findRequiredViewAsType(source, R.id.mTvPastTime, "field 'mTvPastTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.mLlEmpty, "field 'mLlEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the eight fields can still be cleared through the
        // local afterwards.
        T target = this.target;

        super.unbind();
        target.mTvPackageName = null;
        target.mTvLicensePlate = null;
        target.mTvPhone = null;
        target.mTvUserName = null;
        target.mTvCreatTime = null;
        target.mTvPastTime = null;
        target.mRecyclerView = null;
        target.mLlEmpty = null;
    }
}
