/*
 * Loads one customer's details by id, renders them into the customer-info view, and sends
 * follow-up edits for bindings, partner status, adviser, VIP and user level, name and phone, plate
 * numbers and yearly rates. Every request follows the same shape: show a waiting dialog, run the
 * call on the IO scheduler, observe on the main thread, hide the dialog, then branch on the
 * response code. Code 401 logs the user out, and stream errors go to mError. Many edit methods
 * re-run getCustomerInfo(int) on success so the screen is rebuilt from fresh data, while others
 * only post a tagged SuccessEven on the EventBus. The last loaded details and car list are kept in
 * public fields, and the no-argument getter exposes the details.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.text.TextUtils;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.CustomerInfoResponse;
import com.talbeto.project.ui.welcome.adapter.CustomerCarListAdapter;
import com.talbeto.project.ui.welcome.adapter.CustomerCarMealAdapter;
import com.talbeto.project.ui.welcome.view.CustomerInfoView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CustomerInfoPresenter extends BasePresenter<CustomerInfoView> {
    public static final String TAG = CustomerInfoPresenter.class.getName();
    /**
     * setData replaces this wholesale with the response's car list, so it becomes null if the
     * response omits one. The initial empty list only covers the time before the first load.
     */
    public List<CustomerInfoResponse.DataBean.CarListBean> carList = new ArrayList<>();
    /**
     * Holds the last successfully loaded customer details. It stays null until the first code-200
     * response from getCustomerInfo(int), and the no-argument getCustomerInfo() returns it.
     */
    public CustomerInfoResponse.DataBean data;

    public CustomerInfoPresenter(MBaseActivity activity) {
        super(activity);
    }

    /**
     * Requests details for customerId. On code 200 it renders them through setData and posts a
     * getCustomerInfoSuccess event carrying the same data, so views and event subscribers see one
     * snapshot. Codes other than 200 and 401 toast the server message, except CODE_1020, which
     * stays silent.
     */
    public void getCustomerInfo(int customerId) {
        LogUtils.d(TAG, "getCustomerInfo: customerId: "+customerId);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        ApiRetrofit.getInstance().getDetailByCarNo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // setData runs before the event is posted, so the data field is already
                        // current if a subscriber reads it through getCustomerInfo() while
                        // handling the event.
                        setData(response);
                        EventBus.getDefault().post(new SuccessEven("getCustomerInfoSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }

    /**
     * Copies the response into the view's widgets and changes nothing when the response data is
     * null. Lists reach their adapters only when non-empty, so an empty or missing car or combo
     * list leaves the previous count text and adapter contents in place.
     */
    private void setData(CustomerInfoResponse response) {
        data = response.getData();
        if (data != null) {
            getView().getTvName().setText(data.getCustomerName());
            String phone=data.getPhone();

            //对用户手机号码进行处理
            if (!TextUtils.isEmpty(phone)&&phone.length()>7){
                // Masking applies only to numbers longer than seven characters, which keeps
                // substring(7) in range. For 12345678901, a user whose role string lacks "0" sees
                // 123****8901, while a role containing "0" sees the full number.
                if (!UserCache.getRole().contains("0")){
                    phone=phone.substring(0,3)+"****"+phone.substring(7,phone.length());
                }
            }
            getView().getTvMobile().setText(phone);
            getView().getTvVipLevel().setText(data.getGradeName());//vip等级
            getView().getTvUserLevel().setText(data.getLevel());
            getView().getTvCoupon().setText(data.getCouponCount() + "可用");
            // The shown balance is the sum of the plain and gift balances; for example, 100.0 plus
            // 20.5 passes 120.5 to FormatUtils. The online balance is shown on its own line and is
            // not added in.
            double totalAmount = data.getBalanceAmount() + data.getGiftBalanceAmount();
            getView().getTvBalanceAmount().setText("¥ " + FormatUtils.doubleToString(totalAmount));
            getView().getTvOnlineBalanceAmount().setText("¥ " + FormatUtils.doubleToString(data.getOnlineBalance()));
            carList = data.getCarList();
            if (carList != null && carList.size() > 0) {
                getView().getTvTotal().setText("共" + carList.size() + "台");
                CustomerCarListAdapter adapter = getView().getCarListAdapter();
                adapter.setData(carList);
            }

            List<CustomerInfoResponse.DataBean.ComboListBean> comboList = data.getComboList();
            if (comboList != null && comboList.size() > 0) {
                getView().getTvMealCount().setText("共" + comboList.size() + "可用");
                CustomerCarMealAdapter mAdapter = getView().getCarMealAdapter();
                mAdapter.setData(comboList);
            }
        }
    }


    /**
     * Looks up worker information with caller-built parameters. It posts getWorkersInfoSuccess
     * only when code 200 carries non-null data; a null payload shows a not-found toast instead.
     * Unlike the detail loaders, every code other than 200 and 401, CODE_1020 included, toasts the
     * server message.
     */
    public void getWorkersInfo(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getWorkersInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        if (response.getData() == null) {
                            ToastUtils.showToast(mContext, "没有查询到信息");
                            return;
                        }
                        EventBus.getDefault().post(new SuccessEven("getWorkersInfoSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }

    /**
     * Sends the binding from map and, on success, reloads the customer by customerId so the screen
     * shows the new binding. customerId is used only for that reload and is not added to the
     * request.
     */
    public void bindWechat(Map<String, Object> map, int customerId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().bindWechat(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "绑定微信成功");
                        getCustomerInfo(customerId);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Success only shows a toast and does not reload the customer. Any code other than 200 and 401
     * toasts the server message and then posts a bindTokerFail event with null data, so
     * subscribers learn of the failure. Stream errors go to mError and post no such event.
     */
    public void bindToker(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().bindToker(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "开通消费合伙人成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                        EventBus.getDefault().post(new SuccessEven("bindTokerFail",null));
                    }
                }, this::mError);
    }

    /**
     * Mirrors bindToker with two differences: a failure only toasts the server message and posts
     * no event, and success does not reload the customer.
     */
    public void unbindToker(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().unbindToker(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "关闭消费合伙人成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }



    /**
     * Follows the same flow as bindWechat: on success the customer is reloaded by customerId.
     * Every other code except 401, CODE_1020 included, shows the server message.
     */
    public void unBindWechat(Map<String, Object> map, int customerId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().unBindWechat(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "解除绑定成功");
                        getCustomerInfo(customerId);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {

                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Sends the adviser change from map and reloads the customer on success. customerId serves
     * only that reload.
     */
    public void updateAdviser(Map<String, Object> map, int customerId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateAdviser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "修改服务顾问成功");
                        getCustomerInfo(customerId);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Returns the snapshot kept by setData. It is null before any successful load and still holds
     * the previous snapshot while a reload is in flight.
     */
    public CustomerInfoResponse.DataBean getCustomerInfo() {
        return data;
    }

    /**
     * Builds the request from id, name and phone. On success it posts UpdateCustomerInfoSuccess
     * with the response data instead of reloading, which leaves any refresh to event subscribers.
     */
    public void updateCustomerInfo(int customerId, String name, String phone) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("customerName", name);
        map.put("phone", phone);
        ApiRetrofit.getInstance().updateCustomerInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("UpdateCustomerInfoSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Sends the new grade key for customerId and reloads the details on success, which rewrites
     * the grade label through setData. CODE_1020 stays silent.
     */
    public void updateVipGrade(int customerId, int key) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateVipGrade(customerId, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "修改成功");
                        getCustomerInfo(customerId);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }

    /**
     * Follows the same flow as updateVipGrade but with a string level key; the reload refreshes
     * the user-level label.
     */
    public void updateUserLevel(int customerId, String key) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateUserLevel(customerId, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "修改成功");
                        getCustomerInfo(customerId);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Sends name and phone together with replOrMerge under the key replaceOrMerge, passing the
     * value through as given. On success it shows a one-time toast and reloads the customer.
     */
    public void mergeCustomerInfo(int customerId,String name,String phone,String replOrMerge){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String,Object> map=new HashMap<>();
        map.put("customerId",customerId);
        map.put("customerName",name);
        map.put("phone",phone);
        map.put("replaceOrMerge",replOrMerge);

        ApiRetrofit.getInstance().mergeCustomerInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showOnceToast("变更成功");
                        getCustomerInfo(customerId);
                    }  else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    /**
     * Sends name, phone and the current plate under the key carNo. On success it reloads the
     * customer before showing the one-time success toast.
     */
    public void updateCustomer(int customerId,String customerName,String phone,String currCarNo){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String,Object> map=new HashMap<>();
        map.put("customerId",customerId);
        map.put("customerName",customerName);
        map.put("carNo",currCarNo);
        map.put("phone",phone);
        ApiRetrofit.getInstance().updateCustomer(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        getCustomerInfo(customerId);
                        ToastUtils.showOnceToast("变更成功");
                    }  else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Changes a plate from oldCarNo to carNo. On success it posts updateCustomerCarNoSuccess with
     * the response data rather than reloading, whereas mergeCustomerCarNo sends the same three
     * fields to another endpoint and reloads instead.
     */
    public void updateCustomerCarNo(int customerId,String oldCarNo,String carNo){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String,Object> map=new HashMap<>();
        map.put("customerId",customerId);
        map.put("carNo",carNo);
        map.put("oldCarNo",oldCarNo);
        ApiRetrofit.getInstance().updateCustomerCarNo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                       EventBus.getDefault().post(new SuccessEven("updateCustomerCarNoSuccess",response.getData()));
                    }  else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    /**
     * Sends the same customerId, carNo and oldCarNo fields as updateCustomerCarNo. On success it
     * reloads the customer, then shows a one-time toast.
     */
    public void mergeCustomerCarNo(int customerId,String oldCarNo,String carNo){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String,Object> map=new HashMap<>();
        map.put("customerId",customerId);
        map.put("carNo",carNo);
        map.put("oldCarNo",oldCarNo);
        ApiRetrofit.getInstance().mergeCustomerCarNo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                       getCustomerInfo(customerId);
                       ToastUtils.showOnceToast("变更成功");
                    }  else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    /**
     * Sends the plate, gid and the three yearly values. customerId is not sent; it serves only to
     * reload the customer after success, so the caller must pass the id of the customer being
     * shown.
     */
    public void carRate(int customerId,String carNo,int gid,double onceYear,double secondYear,double thirdYear){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String,Object> map=new HashMap<>();
        map.put("carNo",carNo);
        map.put("gid",gid);
        map.put("onceYear",onceYear);
        map.put("secondYear",secondYear);
        map.put("thirdYear",thirdYear);
        ApiRetrofit.getInstance().carRate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        ToastUtils.showOnceToast("变更成功");
                        getCustomerInfo(customerId);
                    }  else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

}
