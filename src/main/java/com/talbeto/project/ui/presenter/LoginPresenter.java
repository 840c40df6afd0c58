/*
 * Drives login in two steps. getToken exchanges username and password for a token, stores it in
 * UserCache and posts "getTokenSuccess" on EventBus. findByPhone then loads the user's profile and
 * caches identity, roles, avatar and the active garage: the one whose id matches the user's gid,
 * otherwise the first in the list. Once a garage is chosen it calls chainStore, whose reply caches
 * a chain-store flag, and opens MainActivity. mError is overridden, so a failure of any request
 * here is reported as a credential error when NetUtils reports a connection.
 */
package com.talbeto.project.ui.presenter;

import android.content.Intent;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.ui.response.LoginResponse;
import com.talbeto.project.ui.response.TokenResponse;
import com.talbeto.project.ui.view.LoginView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.NetUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.UIUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Fully qualified class name used as the log tag.
     */
    public static final String TAG = LoginPresenter.class.getName();

    public LoginPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * No waiting dialog is opened here; the reply hides any dialog the caller opened.
     */
    public void getToken(String phone, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", phone);
        map.put("password", pwd);
        ApiRetrofit.getInstance().getToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        TokenResponse.DataBean data = response.getData();
                        // The token is stored only when data is present; a 200 reply with no data
                        // posts no event.
                        if (data != null) {
                            String accessToken = data.getToken();
                            UserCache.setToken(accessToken);
                            EventBus.getDefault().post(new SuccessEven("getTokenSuccess"));
                        }
                    }else {
                        // Every non-200 code, 401 included, gets the same credential toast rather
                        // than a logout.
                        UIUtils.showToast("账户或密码错误，请联系老板");
                    }
                    mContext.hideWaitingDialog();
                }, this::mError);
    }

    /**
     * Replaces the base error handling for all four requests in this presenter.
     */
    @Override
    public void mError(Throwable throwable) {
        if (throwable!=null){
            // With a non-null throwable, the credential toast appears only when NetUtils reports a
            // connection; a null throwable yields the connection-failed string instead.
            if (NetUtils.isConnectedAndToast(mContext)){
                UIUtils.showToast("账户或密码错误，请联系老板");
            }
        }else {
            UIUtils.showToast(mContext.getString(R.string.connection_failed));
        }
        // The dialog is hidden on every error path.
        mContext.hideWaitingDialog();
    }

    /**
     * Serialises the map with StringUtils.MapToString into a form-urlencoded request body.
     */
    public RequestBody getRequestBody(Map<String, Object> map) {
        String signStr = StringUtils.MapToString(map);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), signStr.toString());
    }

    public void findByPhone(String phone) {
        LogUtils.d(TAG, "findByPhone: ");
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        ApiRetrofit.getInstance().findByPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        LoginResponse.DataBean data = response.getData();
                        if (data!=null){
                            UserCache.saveUserInfo(data.getId(), data.getPhone(), data.getUsername(), data.getRealName());
                            UserCache.setRole(data.getRole());
                            // The first entry of the role list parsed from the role string becomes
                            // the current role.
                            UserCache.setCurrentRole(StringUtils.getRoleType(data.getRole()).get(0));
                            UserCache.setAvatar(data.getAvatar());
                            List<LoginResponse.DataBean.AllGarageListBean> allGarageList = data.getAllGarageList();
                            if (allGarageList != null){
                                boolean hasFind = false;
                                for (int i = 0; i < allGarageList.size(); i++) {
                                    LoginResponse.DataBean.AllGarageListBean bean = allGarageList.get(i);
                                    // The garage whose id equals the user's gid becomes active;
                                    // for example, gid 7 with garages 3 and 7 picks the second and
                                    // stops looking.
                                    if(bean.getId() == data.getGid()){
                                        LogUtils.d(TAG, "findByPhone: has find");
                                        UserCache.setCompanyInfo(bean.getName(),bean.getId());
                                        UserCache.setCompanyLogo(bean.getCompanyLogo());
                                        // Because of the break and hasFind, chainStore is
                                        // requested at most once per findByPhone reply.
                                        chainStore();
                                        hasFind = true;
                                        break;
                                    }
                                }
                                if(!hasFind){
                                    //未找到默认的修理厂，取第一个
                                    LoginResponse.DataBean.AllGarageListBean listBean = allGarageList.isEmpty() ? null : allGarageList.get(0);
                                    if (listBean!=null){
                                        String name = listBean.getName();
                                        int gid = listBean.getId();
                                        UserCache.setCompanyInfo(name, gid);
                                        UserCache.setCompanyLogo(listBean.getCompanyLogo());
                                        chainStore();
                                    }else {
                                        UIUtils.showToast("修理厂信息缺失，请联系管理员");
                                    }
                                }
                                // The full list is cached whichever garage was chosen, and even
                                // when none was.
                                UserCache.setAuthorizeList(allGarageList);
                            }else {
                                UIUtils.showToast("修理厂信息缺失，请联系管理员");
                            }
                            // MainActivity opens whenever data is non-null, even after a
                            // missing-garage toast, and the login screen is finished.
                            Intent intent = new Intent(mContext, MainActivity.class);
                            mContext.startActivity(intent);
                            mContext.finish();
                        }
                    }else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Reached from findByPhone, so its reply arrives after the login screen has been asked to
     * finish; the flag is written to UserCache either way.
     */
    public void chainStore(){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().chainStore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The data is assigned to an int, so the reply's value is unboxed here.
                        int isShow = response.getData();
                        UserCache.setChainStore(isShow);
                    }else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }
}
