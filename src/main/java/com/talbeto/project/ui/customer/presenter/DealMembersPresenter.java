/*
 * Presenter for DealMembersView that adds no behaviour of its own; it only passes the activity to
 * BasePresenter's constructor.
 */
package com.talbeto.project.ui.customer.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.view.DealMembersView;

public class DealMembersPresenter extends BasePresenter<DealMembersView> {

    public DealMembersPresenter(MBaseActivity context) {
        super(context);
    }
}
