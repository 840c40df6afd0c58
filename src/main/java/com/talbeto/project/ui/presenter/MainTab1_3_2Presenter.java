/*
 * Fetches an employee month report for a chosen year and month and the employee work count, and
 * posts each result on EventBus as a tagged SuccessEven. A 401 reply logs out, and other codes
 * show the server message.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class MainTab1_3_2Presenter extends BasePresenter<BaseView> {

	public MainTab1_3_2Presenter(MBaseActivity activity) {
		super(activity);
	}

	/**
	 * month is taken as 1-based: 4 is sent as '-04' and 12 as '-12'. The event tag is the same one
	 * MainTab1Presenter posts, so one listener receives both.
	 */
	public void getEmployeeMonthReport(int year, int month) {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		Map<String, Object> params = new HashMap<>();
		if (month < 10){
			params.put("time", year + "-0"+month);
		}else {
			params.put("time", year + "-"+month);
		}

		ApiRetrofit.getInstance().getEmployeeMonthReport(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					if (code == AppConst.CODE_200){
						EventBus.getDefault().post(new SuccessEven("getEmployeeMonthReportSuccess", response.getData()));

					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}
					else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * No waiting dialog is shown; the result is posted as 'getEmployeeWorkCountSuccess'.
	 */
	public void getEmployeeWorkCount() {
		ApiRetrofit.getInstance().getEmployeeWorkCount()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					if (code == AppConst.CODE_200){
						EventBus.getDefault().post(new SuccessEven("getEmployeeWorkCountSuccess", response.getData()));
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}
					else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

}
