/*
 * Ties the package list view to the shared presenter base and adds no logic of its own.
 */
package com.talbeto.project.ui.customer.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.view.PackageListView;

public class PackageListPresenter extends BasePresenter<PackageListView> {
    public PackageListPresenter(MBaseActivity mContext) {
        super(mContext);
    }
}
