/*
 * Presenter for the rescue screen bound to RescueView, holding no state or requests beyond
 * BasePresenter's.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.welcome.view.RescueView;

/**
 * 救援Presenter
 */

public class RescuePresenter extends BasePresenter<RescueView> {

    public RescuePresenter(MBaseActivity mContext) {
        super(mContext);
    }


}
