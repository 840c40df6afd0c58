/*
 * Presenter for the manual-account screen that only hands the activity to BasePresenter and adds
 * no requests or state of its own.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.AddManualAccountView;

public class AddManualAccountPresenter extends BasePresenter<AddManualAccountView> {

    public AddManualAccountPresenter(MBaseActivity mContext) {
        super(mContext);
    }
}
