/*
 * Runs the profile tab's server calls: a version check that may show an update dialog, a balance
 * fetch whose result is posted over EventBus, and a supplier token fetch that opens a web page
 * built from the token and cached salesman details. Each request runs on io and delivers on the
 * main thread; 200 replies act, 401 calls LoginOut, and other codes show the server message.
 */
package com.talbeto.project.ui.presenter;

import android.net.Uri;

import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.ConfirmDialog1;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.CheckVersionResponse;
import com.talbeto.project.ui.view.MainTab4View;
import com.talbeto.project.util.AppVersionUtil;
import com.talbeto.project.util.DownLoadUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 主页--我的
 */
public class MainTab4Presenter extends BasePresenter<MainTab4View> {
	public static final String TAG = MainTab4Presenter.class.getName();
	public MainTab4Presenter(MBaseActivity context) {
		super(context);
		this.mActivity = context;
	}

	/**
	 * Set in the constructor to the same activity passed to super; it owns the update dialog and
	 * the downloader.
	 */
	public MBaseActivity mActivity;
	
	/**
	 * Sends the installed version name. On 200 the dialog step runs first and checkVersionSuccess
	 * is posted afterwards, so the event is sent whether or not a dialog appeared.
	 */
	public void checkVersion() {
		Map<String, Object> map = new HashMap<>();
		map.put("versionStr",AppVersionUtil.getVersionName());
		ApiRetrofit.getInstance().checkVersion(map).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
							int code = response.getCode();
							mContext.hideWaitingDialog();
							if (code == AppConst.CODE_200) {
								showNewVersion(response.getData());
								EventBus.getDefault().post(new SuccessEven("checkVersionSuccess"));
							} else if (code == AppConst.CODE_401) {
								mContext.LoginOut();
							}else {
								UIUtils.showToast(response.getMessage());
							}
						}

						, this::mError);
	}
	
	/**
	 * 更新新版本
	 */
	private void showNewVersion(CheckVersionResponse.DataBean data) {
		// Only isForce values 1 and 2 open the dialog; null data or any other value shows nothing.
		// With 1 both buttons are set, with 2 only the confirm button.
		if (data != null && (data.getIsForce() == 1 || data.getIsForce() == 2)) {
			ConfirmDialog1 dialog = new ConfirmDialog1(mActivity);
			dialog.setTitle("新版本更新");
			// The message joins the current version, the latest version and the update content,
			// separated by blank lines.
			String s1 = "当前版本号: " + AppVersionUtil.getVersionName() + "\n\n";
			String s2 = "最新版本号: " + data.getVersionNo() + "\n\n";
			String s3 = "更新内容: " + "\n\t" + data.getContent();
			dialog.setMessage(s1 + s2 + s3);
			dialog.setYesOnclickListener("确认", new ConfirmDialog1.onYesOnclickListener() {
				@Override
				public void onYesClick() {
					UIUtils.showToast("已开启后台下载");
					// The download starts from data.getAppUrl() and the dialog is dismissed right
					// away, so the user is not kept waiting on it.
					DownLoadUtils utils = new DownLoadUtils(mActivity);
					utils.downloadApk(data.getAppUrl(), "易车驹");
					dialog.dismiss();
				}
			});
			// isForce == 2 means a forced update, so no cancel button
			if (data.getIsForce() == 1) {
				dialog.setNoOnclickListener("取消", new ConfirmDialog1.onNoOnclickListener() {
					@Override
					public void onNoClick() {
						dialog.dismiss();
					}
				});
			}
			dialog.show();
		}
	}
	
	public void getTokerBalance() {
		Map<String, Object> map = new HashMap<>();
		// Asks for the balance of the cached gid; on 200 the response data travels inside the
		// getTokerBalanceSuccess event, so the view gets it only through EventBus.
		map.put("gid",UserCache.getGid());
		ApiRetrofit.getInstance().getTokerBalance(map).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
							int code = response.getCode();
							mContext.hideWaitingDialog();
							if (code == AppConst.CODE_200) {
								EventBus.getDefault().post(new SuccessEven("getTokerBalanceSuccess",response.getData()));
							}else if (code == AppConst.CODE_401) {
								mContext.LoginOut();
							}else {
								UIUtils.showToast(response.getMessage());
							}
						}

						, this::mError);
	}
	
	/**
	 * Requests a token with supplierId fixed at 1, then appends query parameters to the server
	 * base URL, giving for example base + "manage.html?salesmanId=7&salesman=A&token=T", and opens
	 * that URL in WebActivity.
	 */
	public void getSupplierAuthToken() {
		Map<String, Object> map = new HashMap<>();
		map.put("supplierId",1);
		ApiRetrofit.getInstance().getSupplierAuthToken(map).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
							int code = response.getCode();
							mContext.hideWaitingDialog();
							if (code == AppConst.CODE_200) {
								StringBuilder url = new StringBuilder();
								url.append(ApiRetrofit.getInstance().getServerUrl() + "manage.html?");
								url.append("salesmanId=" + UserCache.getSalesmanId());
								url.append("&salesman=" + UserCache.getSalesmanName());
								url.append("&token=" + response.getData().getSuppAuthToken());
								LogUtils.d(TAG, "getSupplierAuthToken: opening manage.html for salesmanId: " + UserCache.getSalesmanId());
								Uri.parse(url.toString());
								WebActivity.nativeTo(mContext, "我的绩效", url.toString());
							}else if (code == AppConst.CODE_401) {
								mContext.LoginOut();
							}else {
								UIUtils.showToast(response.getMessage());
							}
						}

						, this::mError);
	}
}
