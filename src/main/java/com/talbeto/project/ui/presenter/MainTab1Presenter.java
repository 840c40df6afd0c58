/*
 * Presenter for the first main tab. It sends the shop's REST calls through ApiRetrofit and returns
 * results in one of three ways: by writing the view directly, by caching them in UserCache,
 * SPUtils or AppConst, or by posting a tagged SuccessEven on EventBus for other screens to pick
 * up. Every request runs on the io scheduler and delivers on the Android main thread, where the
 * reply code is checked. 200 means success, 401 calls LoginOut, and other codes show the server
 * message, with 1020 silenced in some methods. Stream errors go to mError. The constructor starts
 * five requests at once, so their replies may arrive in any order.
 */
package com.talbeto.project.ui.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.ms.banner.Banner;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.app.base.BaseApp;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.BannerBean;
import com.talbeto.project.ui.bean.BannerType;
import com.talbeto.project.ui.bean.BasicInfoBean;
import com.talbeto.project.ui.response.BannerResponse;
import com.talbeto.project.ui.response.GaragePartSumResponse;
import com.talbeto.project.ui.response.InitItemResponse;
import com.talbeto.project.ui.response.InitOrderResponse;
import com.talbeto.project.ui.response.MsgInfoListResponse;
import com.talbeto.project.ui.response.RemindListResponse;
import com.talbeto.project.ui.response.TaskTimeListResponse;
import com.talbeto.project.ui.view.MainTab1View;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.NotifyUtil;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ms.banner.holder.BannerViewHolder;
import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class MainTab1Presenter extends BasePresenter<MainTab1View> {
	public List<GaragePartSumResponse.DataBean> mBannerList;
	public InitItemResponse.DataBean mInitItemBean = null; //初始化套餐项目的信息
	public List<RemindListResponse.DataBean> mRemindList;
	/**
	 * The five requests are started together and none waits for another, so getInitItemBean
	 * returns null until the getInitItem reply has arrived.
	 */
	public MainTab1Presenter(MBaseActivity activity) {
		super(activity);
		isSupportOnlinePay(); //是否支持线上支付
		getInitItem();
		getPayWayList(); //获取支付方式列表
		getEmployeeMonthReport();//获取本月员工的业绩
		getWorkerWorkCount();
	}

	public void getBillerIndexRpt(Map<String, Object> params, MainTab1View view) {
		// The waiting dialog opened here is closed at the start of the reply handler whatever the
		// code is; on a stream error this handler is skipped and mError is called instead.
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		ApiRetrofit.getInstance().getBillerIndexRpt(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					if (code == AppConst.CODE_200){
						response.getData();
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * Switches the active shop to gid on the server; the other three arguments are applied only
	 * locally, and only after the server accepts the switch.
	 */
	public void changeGarage(String gid, String companyName, int garageId, String companyLogo) {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		ApiRetrofit.getInstance().changeGarage(gid)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					if (code == AppConst.CODE_200){
						// The new shop name, id and logo are stored first. Then chainStore and
						// three of the constructor's requests run again, so the online-pay flag,
						// init item and pay-way list are reloaded after the switch.
						UserCache.setCompanyInfo(companyName, garageId);
						UserCache.setCompanyLogo(companyLogo);
						chainStore();
						isSupportOnlinePay(); //是否支持线上支付
						getInitItem();
						getPayWayList(); //获取支付方式列表

						getView().getTvCompanyName().setText(companyName);
						// Posted after the view's company name has been set; the
						// 'ChangeShopSuccess' event carries no payload.
						EventBus.getDefault().post(new SuccessEven("ChangeShopSuccess"));
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	public void chainStore() {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		ApiRetrofit.getInstance().chainStore()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					if (code == AppConst.CODE_200){
						// The int result is cached as it arrives, and the event's flag is true
						// only when it equals 0: a reply of 0 posts true, and 1 or 2 post false.
						int data = response.getData();
						UserCache.setChainStore(data);
						// The unread count is refreshed only after a successful chain-store reply,
						// so a failed reply leaves the red dot as it was.
						getUnReadMsgCount();
						EventBus.getDefault().post(new SuccessEven("chainStoreSuccess", data == 0));
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}
	/**
	 * Updates the red dot without a waiting dialog; when the view has no red dot, the count is
	 * dropped.
	 */
	public void getUnReadMsgCount() {
		ApiRetrofit.getInstance().getUnReadMsgCount()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					if (code == AppConst.CODE_200){
						if (getView().getIvRedDot() != null){
							if (response.getData()>0){
								getView().getIvRedDot().setVisibility(View.VISIBLE);
								// Counts above 99 are capped in the text, so 150 shows '99+' and 7
								// shows '7'; a count of 0 or less hides the dot instead.
								getView().getIvRedDot().setText(response.getData() > 99 ? "99+" : "" + response.getData());
							}else {
								getView().getIvRedDot().setVisibility(View.GONE);
							}
						}

					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else if (code != AppConst.CODE_1020){
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * The reply is turned into local notifications by setTaskTimeData; nothing is posted on
	 * EventBus for this list.
	 */
	public void getTaskTimeList() {
		ApiRetrofit.getInstance().getTaskTimeList()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					if (code == AppConst.CODE_200){
						List<TaskTimeListResponse.DataBean> data = response.getData();
						setTaskTimeData(data);
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else if (code != AppConst.CODE_1020){
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * Keeps only entries whose task time equals today's TimeSet.getDate() string and copies them
	 * into message beans of type 1 and status 2. It then shows one notification for each kept
	 * entry.
	 */
	private void setTaskTimeData(List<TaskTimeListResponse.DataBean> data) {
		List<MsgInfoListResponse.DataBean> taskTimeShowData = new ArrayList<>();
		// A null list returns with no notification, and null entries inside the list are skipped
		// by the check below.
		if (data == null){
			return;
		}
		for (int i = 0; i < data.size(); i++) {
			TaskTimeListResponse.DataBean bean = data.get(i);
			if (bean != null){
				// Plain string equality, so a task time only matches when the server sends it in
				// exactly the format TimeSet.getDate() returns.
				if (bean.getTaskTime().equals(TimeSet.getDate())){
					MsgInfoListResponse.DataBean bean2 = new MsgInfoListResponse.DataBean();
					bean2.setCarNo(bean.getCarNo());
					bean2.setContent("客户("+bean.getCarNo()+")套餐使用提醒");
					bean2.setCreatedDate(bean.getTaskTime());
					bean2.setId(bean.getId());
					bean2.setMessageType(1);
					bean2.setStatus(2);
					taskTimeShowData.add(bean2);
				}
			}
		}

		for (int i = 0; i < taskTimeShowData.size(); i++) {
			MsgInfoListResponse.DataBean bean = taskTimeShowData.get(i);
			// A new NotifyUtil is made for each entry; the reminder id goes in as the first
			// argument, with the car number used in the text and as the last argument.
			NotifyUtil notifyUtil = new NotifyUtil(mContext);
			notifyUtil.show(bean.getId(),"易车驹","客户("+bean.getCarNo()+")套餐使用提醒", bean.getCarNo());
		}

	}


	/**
	 * Requests the shop's achievement figures through getGarageAchievement and hands the payload
	 * to setBannerData for the carousel.
	 */
	public void getActivityList() {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		ApiRetrofit.getInstance().getGarageAchievement()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					if (code == AppConst.CODE_200){
						setBannerData(response.getData());
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * Builds the carousel pages. A Default page always comes first, and a Custom1 page holding
	 * data is appended only when data is non-null, so null data gives one page and non-null data
	 * gives two. Nothing happens when the view has no banner.
	 */
	public void setBannerData(BannerResponse.DataBean data) {
		Banner banner = getView().getBanner();
		if (banner != null){
			List<BannerBean> dataBean = new ArrayList<>();

			BannerBean bannerBean = new BannerBean(BannerType.Default);
			dataBean.add(bannerBean);

			if (data != null){
				bannerBean = new BannerBean(BannerType.Custom1, data);
				dataBean.add(bannerBean);
			}

			// Pages rotate automatically every 5000 ms; start is called only after the pages and
			// delay are set.
			banner.setAutoPlay(true);
			banner.setPages(dataBean, new CustomViewHolder());
			banner.setDelayTime(5000);
			//设置轮播
			banner.start();
		}
	}

	/**
	 * The result goes into the static AppConst.isSupportOnlinePay rather than into the view.
	 */
	public void isSupportOnlinePay() {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		ApiRetrofit.getInstance().isSupportOnlinePay()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					// The flag follows the latest reply: true on 200, false on any other code.
					AppConst.isSupportOnlinePay = false;
					if (code == AppConst.CODE_200){
						AppConst.isSupportOnlinePay = true;
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * Sends the cached gid. On success the list is stored in UserCache and also posted with the
	 * tag 'getPayWayListSuccess'.
	 */
	public void getPayWayList() {
		Map<String, Object> params = new HashMap<>();
		params.put("gid", UserCache.getGid());
		ApiRetrofit.getInstance().getPayWayList(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					if (code == AppConst.CODE_200){
						//转换成Json字符串
						Gson gson = new Gson();
						// Gson serialises the list only for the debug log line; the cached and
						// posted values are the objects from the response.
						String json = gson.toJson(response.getData());
						LogUtils.d("lmh", "getPayWayList: " + json);
						UserCache.setPaymentWayBeanList(response.getData());
						EventBus.getDefault().post(new SuccessEven("getPayWayListSuccess", response.getData()));
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * Only failures are surfaced: a 200 reply does nothing further. The type parameter is fixed at
	 * 1.
	 */
	public void callReceive() {
		Map<String, Object> params = new HashMap<>();
		params.put("gid", UserCache.getGid());
		params.put("type", 1);
		ApiRetrofit.getInstance().callReceive(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					if (code != AppConst.CODE_200){
						if (code == AppConst.CODE_401){
							mContext.LoginOut();
						}else {
							UIUtils.showToast(response.getMessage());
						}
					}
				}, this::mError);
	}


	/**
	 * The result is kept in mInitItemBean for getInitItemBean and also posted; after a non-200
	 * reply the previous value stays in place.
	 */
	public void getInitItem() {
		Map<String, Object> params = new HashMap<>();
		params.put("gid", UserCache.getGid());
		ApiRetrofit.getInstance().getInitItem(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					if (code == AppConst.CODE_200){
						mInitItemBean = response.getData();
						EventBus.getDefault().post(new SuccessEven("getInitItemSuccess", response.getData()));
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	public InitItemResponse.DataBean getInitItemBean() {
		return mInitItemBean;
	}

	/**
	 * Stores the list for getmRemindList before posting it, so listeners can take it from the
	 * event or from the presenter.
	 */
	public void getRemindList() {
		ApiRetrofit.getInstance().getRemindList()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					if (code == AppConst.CODE_200){
						mRemindList = response.getData();
						EventBus.getDefault().post(new SuccessEven("getRemindListSuccess", mRemindList));
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else if (code != AppConst.CODE_1020){
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	public List<RemindListResponse.DataBean> getmRemindList() {
		return mRemindList;
	}

	/**
	 * Requests today's list for the given type. Type 1 posts 'getRightWashListSuccess' and any
	 * other value posts 'getLeftWashListSuccess'.
	 */
	public void getWashList(int type) {
		Map<String, Object> params = new HashMap<>();
		params.put("date", TimeSet.getDate());
		params.put("gid", UserCache.getGid());
		params.put("type", type);
		ApiRetrofit.getInstance().getWashList(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					if (code == AppConst.CODE_200){
						String tag;
						if (type == 1){
							tag = "getRightWashListSuccess";
						}else {
							tag = "getLeftWashListSuccess";
						}

						EventBus.getDefault().post(new SuccessEven(tag, response.getData()));
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else if (code != AppConst.CODE_1020){
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * Counts go into shared preferences under 'take_photo_count' and 'take_photo_uncount'. The
	 * event carries no payload, so listeners read the numbers back from SPUtils.
	 */
	public void getCameraCounts() {
		Map<String, Object> params = new HashMap<>();
		params.put("gid", UserCache.getGid());
		ApiRetrofit.getInstance().getCameraCounts(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					if (code == AppConst.CODE_200){
						SPUtils.getInstance(BaseApp.getContext()).putInt("take_photo_count", response.getData().getCount());
						SPUtils.getInstance(BaseApp.getContext()).putInt("take_photo_uncount", response.getData().getUnCounts());
						EventBus.getDefault().post(new SuccessEven("NOTIFICATION_TAKE_PHOTO"));

					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else if (code != AppConst.CODE_1020){
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * Only carNo is sent in this first step. Name, phone, model and brand are captured by the
	 * lambda and sent in the second step, saveBasicInfo, once the server returns the order id.
	 */
	public void initOrderInfo(String carNo, String name, String phone, String carModel, String carBand) {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		Map<String, Object> params = new HashMap<>();
		params.put("carNo", carNo);
		String json = StringUtils.MapToString(params);
		ApiRetrofit.getInstance().initOrderInfo(json)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					if (code == AppConst.CODE_200){
						InitOrderResponse.DataBean data = response.getData();

						// The returned id is cached as the customer oid and also used as both id
						// and oid of the basic-info record.
						int oid = data.getId();
						UserCache.setCustomerOid(oid);
						UserCache.setCustomerCarno(carNo);
						BasicInfoBean basicInfoBean = new BasicInfoBean();
						basicInfoBean.setCarNo(data.getCarNo());
						basicInfoBean.setGid(data.getGid());
						basicInfoBean.setId(data.getId());
						basicInfoBean.setOid(data.getId());
						basicInfoBean.setCarModel(carModel);
						basicInfoBean.setCarBrand(carBand);
						basicInfoBean.setPhone(phone);
						basicInfoBean.setOwnerName(name);
						saveBasicInfo(basicInfoBean);

					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}


	/**
	 * Second step of order creation: the bean is converted with fastjson and its string form is
	 * sent. Success shows a toast and posts 'createOrderSuccess'.
	 */
	public void saveBasicInfo(BasicInfoBean bean) {
		Object json = JSON.toJSON(bean);
		ApiRetrofit.getInstance().saveBaseIno(json.toString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					if (code == AppConst.CODE_200){
						ToastUtils.showToast(mContext, "生成工单成功");
						EventBus.getDefault().post(new SuccessEven("createOrderSuccess"));
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}else if (code != AppConst.CODE_1020){
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * createFastOrder, generateOrder and saveBasicInfo all post the same 'createOrderSuccess' tag,
	 * so a listener cannot tell which path created the order.
	 */
	public void createFastOrder(String carNo, int itemId, String itemName) {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		Map<String, Object> params = new HashMap<>();
		params.put("carNo", carNo);
		// The customer id comes from UserCache, not from the arguments, so it must already be
		// cached before this call.
		params.put("customerId", UserCache.getCustomerId());
		params.put("itemId", itemId);
		params.put("itemName", itemName);
		ApiRetrofit.getInstance().createFastOrder(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					if (code == AppConst.CODE_200){
						UIUtils.showToast("订单创建成功");
						EventBus.getDefault().post(new SuccessEven("createOrderSuccess"));

					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}
					else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * 生成订单
	 */
	public void generateOrder(int gid, String number) {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		Map<String, Object> params = new HashMap<>();
		params.put("gid", gid);
		params.put("number", number);
		ApiRetrofit.getInstance().generateOrder(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					if (code == AppConst.CODE_200){
						UIUtils.showToast("订单创建成功");
						EventBus.getDefault().post(new SuccessEven("createOrderSuccess"));

					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}
					else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}

	/**
	 * Sends an empty parameter map to getPaintSum and posts the reply data as
	 * 'getCarCountSuccess'.
	 */
	public void getCarCount() {
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		Map<String, Object> params = new HashMap<>();
		ApiRetrofit.getInstance().getPaintSum(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					mContext.hideWaitingDialog();
					if (code == AppConst.CODE_200){
						EventBus.getDefault().post(new SuccessEven("getCarCountSuccess", response.getData()));
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}
					else if (code != AppConst.CODE_1020){
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}


	/**
	 * Runs without a waiting dialog. It posts under 'getWorkerWorkCountSuccess', which differs
	 * from the tag MainTab1_3_2Presenter uses for the same endpoint.
	 */
	public void getWorkerWorkCount() {
		ApiRetrofit.getInstance().getEmployeeWorkCount()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					int code = response.getCode();
					if (code == AppConst.CODE_200){
						EventBus.getDefault().post(new SuccessEven("getWorkerWorkCountSuccess", response.getData()));
					}else if (code == AppConst.CODE_401){
						mContext.LoginOut();
					}
					else {
						UIUtils.showToast(response.getMessage());
					}
				}, this::mError);
	}


	public void getEmployeeMonthReport() {
		//获取当前年份
		int year = Calendar.getInstance().get(Calendar.YEAR);
		//获取当前月份
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;//0-11 + 1
		mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
		Map<String, Object> params = new HashMap<>();
		// The 'time' parameter is year, dash, two-digit month: Calendar.MONTH index 2 becomes 3
		// and is sent as '-03', while index 10 becomes 11 and is sent as '-11'.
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
	 * Inflates one carousel page per BannerBean. Default uses a static layout, Custom1 fills five
	 * counters from the bean's data, and any other type returns null.
	 */
	public class CustomViewHolder implements BannerViewHolder<BannerBean> {

		@Override
		public View createView(Context context, int position, BannerBean data) {
			View view = null;
			if (data.getType() == BannerType.Default){
				view = LayoutInflater.from(context).inflate(R.layout.banner_01_layout, null);
			}else if (data.getType() == BannerType.Custom1){
				view = LayoutInflater.from(context).inflate(R.layout.banner_02_layout, null);
				TextView mTvPrice = view.findViewById(R.id.mTvPrice); //业绩
				TextView mTvReceptionCount = view.findViewById(R.id.mTvReceptionCount); //来店车
				TextView mTvInsideCount = view.findViewById(R.id.mTvInsideCount); //进场车
				TextView mTvOutputCount = view.findViewById(R.id.mTvOutputCount); //完工车
				TextView mTvLockCount = view.findViewById(R.id.mTvLockCount); //锁车

				// The counts are shown as plain integers by string concatenation, while the amount
				// goes through FormatUtils.doubleToString.
				BannerResponse.DataBean dataBean = data.getData();
				mTvPrice.setText(FormatUtils.doubleToString(dataBean.getAchievemen()));
				mTvReceptionCount.setText(""+dataBean.getAcceptCount());
				mTvInsideCount.setText(""+dataBean.getInCount());
				mTvOutputCount.setText(""+dataBean.getFinishCount());
				mTvLockCount.setText(""+dataBean.getLuckCounts());

			}

			return view;
		}
	}
}
