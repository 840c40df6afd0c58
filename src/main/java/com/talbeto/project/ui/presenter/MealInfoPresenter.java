/*
 * Presenter for the meal-info screen that only passes the activity on to BasePresenter.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.MealInfoView;

public class MealInfoPresenter extends BasePresenter<MealInfoView> {
    public MealInfoPresenter(MBaseActivity mBaseActivity) {
        super(mBaseActivity);
    }
}
