/*
 * Presenter for the workers-manager screen, adding nothing beyond BasePresenter's constructor
 * wiring to the activity.
 */
package com.talbeto.project.ui.boss.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.view.WorkersManagerView;

public class WorkersManagerPresenter extends BasePresenter<WorkersManagerView> {


    public WorkersManagerPresenter(MBaseActivity context) {
        super(context);
    }

}
