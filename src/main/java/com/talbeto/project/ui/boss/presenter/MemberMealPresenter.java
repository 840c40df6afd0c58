/*
 * Presenter for the member meal screen that only passes the activity to BasePresenter and adds no
 * requests of its own.
 */
package com.talbeto.project.ui.boss.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.view.MemberMealView;

public class MemberMealPresenter extends BasePresenter<MemberMealView> {
    public MemberMealPresenter(MBaseActivity context) {
        super(context);
    }
}
