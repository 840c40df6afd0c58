/*
 * Runs the main screen's server checks and actions. Each public method builds a parameter map,
 * usually holding the cached gid, sends an RxJava request on the IO scheduler and handles the
 * reply on the Android main thread. Replies follow one pattern: code 200 updates UserCache or
 * opens a dialog and posts a named SuccessEven on EventBus, 401 calls LoginOut, and any other code
 * shows the server message as a toast. The constructor starts four requests together, so their
 * replies can arrive in any order. The expiry dialog and its button handlers share the isExpire
 * field.
 */
package com.talbeto.project.ui.presenter;

import android.text.TextUtils;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.ConfirmDialog1;
import com.talbeto.project.dialog.CustomDialog6;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.response.CheckProductExpireResponse;
import com.talbeto.project.ui.response.CheckVersionResponse;
import com.talbeto.project.ui.view.MainView;
import com.talbeto.project.util.AppVersionUtil;
import com.talbeto.project.util.DownLoadUtils;
import com.talbeto.project.util.TextUtil;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainView> {
    /**
     * Kept beside the base context because ConfirmDialog1 and DownLoadUtils are built from this
     * activity type.
     */
    public com.talbeto.project.ui.base.MBaseActivity mActivity;
    /**
     * Written by showProductExpire before its dialog opens and read later by that dialog's button
     * handlers, so it must hold the result of the latest expiry check.
     */
    public boolean isExpire = false;

    public MainPresenter(com.talbeto.project.ui.base.MBaseActivity context) {
        super(context);
        this.mActivity = context;

        // All four calls only subscribe and return at once. Nothing here waits for one reply
        // before the next request goes out.
        checkVersion();
        checkProductExpire();
        isSupportOnlinePay();
        getPayWayList();
    }

    //版本更新
    public void checkVersion() {
        Map<String, Object> params = new HashMap<>();
        // Sends the installed app's version name under the key versionStr.
        params.put("versionStr", AppVersionUtil.getVersionName());

        ApiRetrofit.getInstance().checkVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int statusCode = response.getCode();
                    mContext.hideWaitingDialog();
                    if (statusCode == AppConst.CODE_200) {
                        // The update dialog is built and shown before the success event is posted,
                        // so subscribers run while the dialog is already on screen.
                        showNewVersion(response.getData());
                        EventBus.getDefault().post(new SuccessEven("checkVersionSuccess"));
                    } else if (statusCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }


    //提示更新弹窗
    private void showNewVersion(final CheckVersionResponse.DataBean data) {
        // A 200 reply without data ends here silently.
        if (data == null) {
            return;
        }
        // Only isForce values 1 and 2 open a dialog. Any other value, such as 0, shows nothing.
        // Both values get the confirm button, and 1 also gets a cancel button below.
        if (data.getIsForce() == 1 || data.getIsForce() == 2) {
            ConfirmDialog1 dialog1 = new ConfirmDialog1(mActivity);
            dialog1.setTitle("新版本更新");
            String strVersionNo = "当前版本号: " + AppVersionUtil.getVersionName() + "\n\n";
            String strNewVersionNo = "最新版本号: " + data.getVersionNo() + "\n\n";
            String strContent = "更新内容: \n\t" + data.getContent();
            dialog1.setMessage(strVersionNo + strNewVersionNo + strContent);
            dialog1.setYesOnclickListener("确认", new ConfirmDialog1.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    UIUtils.showToast("已开启后台下载");
                    DownLoadUtils downLoadUtils = new DownLoadUtils(mActivity);
                    // Starts the APK download from the server-given appUrl through DownLoadUtils,
                    // then closes the dialog. The toast is shown before the download is requested.
                    downLoadUtils.downloadApk(data.getAppUrl(), "易车驹");
                    dialog1.dismiss();
                }
            });

            // forced updates (isForce == 2) offer no cancel button
            if (data.getIsForce() == 1) {
                dialog1.setNoOnclickListener("取消", new ConfirmDialog1.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        dialog1.dismiss();
                    }
                });
            }
            // With isForce 2, confirm is the only button this code adds to the dialog.
            dialog1.show();
        }
    }

    //产品到期验证
    public void checkProductExpire() {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", UserCache.getGid());
        ApiRetrofit.getInstance().checkProductExpire(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int statusCode = response.getCode();
                    if (statusCode == AppConst.CODE_200) {
                        // The check time is stored before the dialog is built, so it is recorded
                        // even when showProductExpire returns early without showing anything.
                        UserCache.setCheckProductExpireTime();
                        showProductExpire(response.getData());
                        // The event carries the raw reply data whether or not a warning dialog was
                        // shown.
                        EventBus.getDefault().post(new SuccessEven("checkProductExpireSuccess", response.getData()));
                    } else if (statusCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);
    }

    //采集客户车辆
    public void customerCarCollection(String carNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("carNo", carNo);
        // The waiting dialog shown here is hidden first thing in the reply handler. Errors go to
        // mError instead.
        mContext.showWaitingDialog();
        ApiRetrofit.getInstance().customerCarCollection(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mContext.hideWaitingDialog();
                    int statusCode = response.getCode();
                    if (statusCode == AppConst.CODE_200) {
                        ToastUtils.showToast(mContext, "采集成功");
                    } else if (statusCode == AppConst.CODE_10046) {
                        ToastUtils.showToast(mContext, "已被采集");
                    } else if (statusCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);
    }


    /**
     * Shows a non-dismissable payment dialog when the product has expired or will expire soon. It
     * does nothing for missing data, a short date string, or an expiry at least seven days away.
     */
    private void showProductExpire(CheckProductExpireResponse.DataBean dataBean) {

        if (dataBean == null) {
            return;
        }
        String strDate = dataBean.getExpireDate();
        // Any date string shorter than 9 characters is rejected before parsing.
        if (TextUtils.isEmpty(strDate) || strDate.length() < 9) {
            return;
        }

        // Appending 23:59:59 makes the product count as valid until the last second of its expire
        // date, not until that day's midnight start.
        long expireTime = TimeSet.strToDateLong(strDate + " 23:59:59");

        String msg;
        // Reset on every call so a value left by an earlier check cannot leak into this dialog's
        // handlers.
        isExpire = false;
        if (expireTime < System.currentTimeMillis()) {
            isExpire = true;
            msg = TextUtil.create()
                    .addTintSection("\t\t\u7cfb\u7edf\u4e8e", "ff0000")
                    .addTintSection(strDate, "ff0000")
                    .addTintSection("\u5230\u671f\uff0c\u65e0\u6cd5\u7ee7\u7eed\u4f7f\u7528\uff0c\u8bf7\u53ca\u65f6\u7eed\u8d39\uff01", "ff0000")
                    .getSection();
        } else {
            // Example: with 3 days left, poorTime is 259,200,000 ms, below the 604,800,000 ms
            // limit, so the warning is built. With 10 days left, the method returns and no dialog
            // opens. The product of the int literals fits in an int, so no overflow occurs.
            long poorTime = expireTime - System.currentTimeMillis();
            // only warn within the last seven days before expiry
            if (poorTime >= (7 * 24 * 60 * 60 * 1000)) {
                return;
            } else {
                msg = TextUtil.create()
                        .addTintSection("\t\t\u7cfb\u7edf\u5c06\u4e8e", "000000")
                        .addTintSection(strDate, "ff0000")
                        .addTintSection("\u5230\u671f\uff0c\u4e3a\u4fdd\u8bc1\u60a8\u7684\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u53ca\u65f6\u7eed\u8d39\uff01", "000000")
                        .getSection();
            }
        }

        // mContext is used here, while the update dialog uses mActivity.
        CustomDialog6 dialog6 = new CustomDialog6(mContext);
        dialog6.setMessage(msg);
        // Touching outside and the back key cannot close the dialog. When isExpire is true, the
        // handlers below also leave it open, so the only action left is going to the payment page.
        dialog6.setCanceledOnTouchOutside(false);
        dialog6.setCancelable(false);
        dialog6.setYesOnclickListener("去缴费", new CustomDialog6.OnClickListener() {
            @Override
            public void onYesClick() {
                String serverUrl = ApiRetrofit.getInstance().getServerUrl();
                int gcid = UserCache.getGid();
                // The payment page URL is the server base URL plus a fixed path, with the cached
                // gid as a query parameter. It opens with an empty title.
                WebActivity.nativeTo(mContext, "", serverUrl + "introduce_bonuses/pay_annual.html?gid=" + gcid);
                // Before expiry the dialog closes after opening the payment page. After expiry it
                // stays up behind the page.
                if (!isExpire) {
                    dialog6.dismiss();
                }
            }

            @Override
            public void onNoClick() {

            }

            @Override
            public void onCloseClick() {
                // Closing works only before expiry, the same rule as the pay button.
                if (!isExpire) {
                    dialog6.dismiss();
                }
            }
        });
        dialog6.show();
    }


    //修改gcid
    public void changeGarage(String json, String companyName, int gcid, String logo) {
        // The JSON body is sent exactly as the caller built it. The other arguments are used only
        // after a 200 reply.
        ApiRetrofit.getInstance().changeGarage(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int statusCode = baseResponse.getCode();
                    if (statusCode == AppConst.CODE_200) {
                        // The new company name, gcid and logo are cached before the two follow-up
                        // requests, which read UserCache.getGid() for their parameters.
                        UserCache.setCompanyInfo(companyName, gcid);
                        UserCache.setCompanyLogo(logo);
                        // Both follow-up requests run again after the switch. isSupportOnlinePay
                        // also clears the online-pay flag until its reply arrives.
                        isSupportOnlinePay();
                        getPayWayList();
                    } else if (statusCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }

                }, this::mError);
    }

    public void checkPermission() {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", UserCache.getGid());

        ApiRetrofit.getInstance().checkPermission(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int statusCode = response.getCode();
                    mContext.hideWaitingDialog();
                    if (statusCode == AppConst.CODE_200) {
                        // The permission data reaches the UI only through this event. Nothing is
                        // cached here.
                        EventBus.getDefault().post(new SuccessEven("checkPermissionSuccess", response.getData()));
                    } else if (statusCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);
    }



    public void getOrgInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", UserCache.getGid());

        ApiRetrofit.getInstance().getOrgInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int statusCode = response.getCode();
                    mContext.hideWaitingDialog();
                    if (statusCode == AppConst.CODE_200) {
                        // Organization info is passed on only as event data, under the name
                        // getOrgInfoSuccess.
                        EventBus.getDefault().post(new SuccessEven("getOrgInfoSuccess", response.getData()));
                    } else if (statusCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);
    }

    public void getPayWayList() {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", UserCache.getGid());

        ApiRetrofit.getInstance().getPayWayList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int statusCode = response.getCode();
                    if (statusCode == AppConst.CODE_200) {
                        // The list is cached before the event is posted, so a subscriber that
                        // reads UserCache sees the new list.
                        UserCache.setPaymentWayBeanList(response.getData());
                        EventBus.getDefault().post(new SuccessEven("getPayWayListSuccess", response.getData()));
                    } else if (statusCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);
    }

    public void imitate() {
        // This request takes no parameters. The waiting dialog stays up until the reply or error
        // arrives.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().imitate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int statusCode = response.getCode();
                    mContext.hideWaitingDialog();
                    if (statusCode == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("imitateSuccess", response.getData()));
                    } else if (statusCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    public void isSupportOnlinePay() {
        // Cleared before the request is sent, so code that reads the flag while the check is
        // running sees false.
        AppConst.isSupportOnlinePay = false;
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().isSupportOnlinePay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int statusCode = response.getCode();
                    mContext.hideWaitingDialog();
                    if (statusCode == AppConst.CODE_200) {
                        // The flag is cleared when the check starts and set to true only here,
                        // so a failed check leaves it false.
                        AppConst.isSupportOnlinePay = true;
                    } else if (statusCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }
}
