/*
 * Presenter bound to a WorkshopView that passes the activity to BasePresenter and adds no
 * behavior.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.WorkshopView;

public class WorkshopPresenter extends BasePresenter<WorkshopView> {

    public WorkshopPresenter(MBaseActivity context) {
        super(context);
    }

}
