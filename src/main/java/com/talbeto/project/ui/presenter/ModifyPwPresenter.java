/*
 * Validates the password fields and submits a password change. On success it shows a confirmation
 * dialog whose button clears the cached user and restarts at the login screen. The first field is
 * sent as oldPassword and the second as password. showDialog is created lazily and kept, so
 * closeDialog can dismiss it later.
 */
package com.talbeto.project.ui.presenter;

import android.text.TextUtils;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.activity.LoginActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.ModifyPwView;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyPwPresenter extends BasePresenter<ModifyPwView> {

    public ShowDialog showDialog;
    public ModifyPwPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * Only the first field is checked, for being empty and for a length from 6 to 20 inclusive.
     * Example: a 5-character entry stops here with a toast and no request.
     */
    public void modifyPw(){
        String etNewPw1 = getView().getEtNewPw1().getText().toString();
        String etNewPw2 = getView().getEtNewPw2().getText().toString();
        if (TextUtils.isEmpty(etNewPw1)){
            ToastUtils.showToast(mContext,"请输入旧密码");
            return;
        }
        if (etNewPw1.length() <6 || etNewPw1.length() > 20){
            ToastUtils.showToast(mContext,"密码长度为6--20位");
            return;
        }
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword",etNewPw1);
        map.put("password",etNewPw2);
        ApiRetrofit.getInstance().modifyPw(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
            int code = response.getCode();
            mContext.hideWaitingDialog();
            if (code == AppConst.CODE_200){
                // The session is not ended here; it ends only when the user confirms the dialog.
                modifyPwLogin();
            }else if (code == AppConst.CODE_401) {
                mContext.LoginOut();
            } else if (code != AppConst.CODE_1020) {
                UIUtils.showToast(response.getMessage());
            }
        },this::mError);
    }

    /**
     * 修改密码成功后提示重新登录
     */
    public void modifyPwLogin(){
        // The dialog is created on first use and reused afterwards.
        if (showDialog == null){
            showDialog = new ShowDialog();
        }
        if (showDialog != null){
            showDialog.showConfirmDialog(mContext, "温馨提示", "您已修改成功，请重新登录", "确定", new ShowDialog.OnBottomClickListener() {
                @Override
                public void positive() {
                    // The cache is cleared before jumping, so the login screen starts without the
                    // old user; the jump also clears the activity task.
                    UserCache.clear();
                    mContext.jumpToActivityAndClearTask(LoginActivity.class);
                }

                @Override
                public void negtive() {

                }
            });
        }
    }

    /**
     * Safe to call before any dialog exists; it does nothing in that case.
     */
    public void closeDialog(){
        if (showDialog != null){
            showDialog.dismissDialog();
        }
    }
}
