/*
 * Presenter for the roadside rescue screen bound to RoadRrescueView, with no requests or state
 * beyond BasePresenter's.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.welcome.view.RoadRrescueView;

/**
 * 路边救援Presenter
 */

public class RoadRrescuePresenter extends BasePresenter<RoadRrescueView> {

    public RoadRrescuePresenter(MBaseActivity mContext) {
        super(mContext);
    }
}
