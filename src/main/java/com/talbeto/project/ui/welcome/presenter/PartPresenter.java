/*
 * Presenter for the part screen, bound to PartView, adding nothing beyond BasePresenter's
 * constructor.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.welcome.view.PartView;

public class PartPresenter extends BasePresenter<PartView> {
    public PartPresenter(MBaseActivity mContext) {
        super(mContext);
    }
}
