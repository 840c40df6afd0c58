/*
 * Presenter for a main-page tab that passes its activity to BasePresenter and adds no requests or
 * state.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.MainTab2View;

/**
 * 主页--订单
 */
public class MainTab2Presenter extends BasePresenter<MainTab2View> {
	
	public MainTab2Presenter(MBaseActivity context) {
		super(context);
	}

}
