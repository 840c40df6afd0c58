/*
 * Presenter for a main-page tab that passes its activity to BasePresenter and adds no requests or
 * state.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.MainTab3View;

/**
 * 主页--订单
 */
public class MainTab3Presenter extends BasePresenter<MainTab3View> {
	
	public MainTab3Presenter(MBaseActivity context) {
		super(context);
	}
	
}
