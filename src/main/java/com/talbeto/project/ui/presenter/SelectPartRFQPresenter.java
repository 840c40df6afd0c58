/*
 * Presenter with no behaviour of its own; it only passes the activity to BasePresenter.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.BaseView;

public class SelectPartRFQPresenter extends BasePresenter<BaseView> {

    public SelectPartRFQPresenter(MBaseActivity mContext) {
        super(mContext);

    }
}
