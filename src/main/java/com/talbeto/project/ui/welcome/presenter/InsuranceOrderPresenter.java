/*
 * Binds an InsuranceOrderView to the base presenter through the hosting activity and adds no
 * requests or state of its own.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.welcome.view.InsuranceOrderView;

public class InsuranceOrderPresenter extends BasePresenter<InsuranceOrderView> {
    public InsuranceOrderPresenter(MBaseActivity mContext) {
        super(mContext);
    }
}
