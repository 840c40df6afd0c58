/*
 * Connects an InsuranceView to the base presenter with its hosting activity and defines no further
 * behavior.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.welcome.view.InsuranceView;

public class InsurancePresenter extends BasePresenter<InsuranceView>{
    public InsurancePresenter(MBaseActivity mContext) {
        super(mContext);
    }
}
