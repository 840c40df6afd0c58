/*
 * Loads a store order's details either by order id or by plate number, keeps the latest result in
 * orderDetailResponseData and hands it to the view the caller passes in. updateCarModel sends
 * plate, brand and model and reports only failures. Every call shows a waiting dialog, runs on io,
 * delivers on the main thread, hides the dialog on reply and sends 401 to LoginOut.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.view.MaintenanceOrderView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 门店接单
 */
public class MaintenanceOrderPresenter extends BasePresenter<MaintenanceOrderView> {

	public static final String TAG = MaintenanceOrderPresenter.class.getName();

	public MaintenanceOrderPresenter(MBaseActivity context) {
		super(context);
	}
	
	/**
	 * On 200 the detail replaces the stored field, goes to the view given as a parameter rather
	 * than the attached one, and its oid is saved through UserCache.setCustomerOid.
	 */
	public void getDetailByOId(int id, MaintenanceOrderView view) {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		Map<String, Object> map = new HashMap<>();
		map.put("oid", id);
		ApiRetrofit.getInstance().getDetailByOId(map).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
							int code = response.getCode();
							mContext.hideWaitingDialog();
							if (code == AppConst.CODE_200) {
								orderDetailResponseData = response.getData();
								LogUtils.d(TAG, "getDetailByOId: orderDetailResponseData: " + orderDetailResponseData.toString());
								view.OrderDataCallBack(orderDetailResponseData);
								UserCache.setCustomerOid(orderDetailResponseData.getOid());
							} else if (code == AppConst.CODE_401) {
								mContext.LoginOut();
							}else {
								UIUtils.showToast(response.getMessage());
							}
						}

						, this::mError);
	}
	
	/**
	 * Holds whichever detail arrived last, from getDetailByOId or from a non-null
	 * checkOrderUnfinish reply; it starts out null.
	 */
	public OrderDetailResponse.DataBean orderDetailResponseData;
	
	public OrderDetailResponse.DataBean getOrderDetail() {
		return orderDetailResponseData;
	}
	
	/**
	 * Unlike the other calls, the carNo map is turned into a string by StringUtils.MapToString
	 * before sending. A 200 reply with null data leaves both the stored detail and the view
	 * untouched, so the view is called only when the server returns an order.
	 */
	public void checkOrderUnfinish(String carNo, MaintenanceOrderView view) {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		Map<String, Object> map = new HashMap<>();
		map.put("carNo", carNo);
		String s = StringUtils.MapToString(map);
		ApiRetrofit.getInstance().checkOrderUnfinish(s).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
							int code = response.getCode();
							mContext.hideWaitingDialog();
							if (code == AppConst.CODE_200) {
								OrderDetailResponse.DataBean data = response.getData();
								if (data!=null) {
									orderDetailResponseData = data;
									view.OrderDataCallBack(orderDetailResponseData);
								}
							}else if (code == AppConst.CODE_401) {
								mContext.LoginOut();
							}else if (code != AppConst.CODE_1020){
								// CODE_1020 is silently ignored
								UIUtils.showToast(response.getMessage());
							}
						}

						, this::mError);
	}
	
	/**
	 * A 200 reply gives no feedback at all; the user hears back only on 401 or on a code that is
	 * neither 200 nor 1020.
	 */
	public void updateCarModel(String carNo,String brand,String model) {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		Map<String, Object> map = new HashMap<>();
		map.put("carNo", carNo);
		map.put("carBrand", brand);
		map.put("carModel", model);
		ApiRetrofit.getInstance().updateCarModel(map).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
							int code = response.getCode();
							mContext.hideWaitingDialog();
							if (code != AppConst.CODE_200) {
								if (code == AppConst.CODE_401) {
									mContext.LoginOut();
								}else if (code != AppConst.CODE_1020){
									UIUtils.showToast(response.getMessage());
								}
							}
						}

						, this::mError);
	}
}
