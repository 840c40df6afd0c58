/*
 * Loads the current garage's profile as soon as the presenter is built, fills the view's name,
 * phone, print-note and customer-warning fields and its logo, and later sends edits back. A logo
 * upload through uploadFile stores the returned address in mLogo, and updateGarage then prefers
 * that address over the loaded one. The loaded record in mDataBean also supplies the name and id
 * for the update, so getGarageInfo's reply must have arrived before updateGarage sends complete
 * data. Each request shows a waiting dialog and hides it on reply, sends a 401 to LoginOut, and
 * toasts the server message for codes other than 200 and 1020.
 */
package com.talbeto.project.ui.presenter;

import android.text.TextUtils;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.GarageInfoResponse;
import com.talbeto.project.ui.view.GarageInfoSettingView;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.UIUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class GarageInfoSettingPresenter extends BasePresenter<GarageInfoSettingView> {

    /**
     * Address of the most recently uploaded logo, written by uploadFile; null until an upload
     * reply arrives.
     */
    public String mLogo;
    /**
     * Profile from the last successful load; while it is null, updateGarage adds no name, id or
     * fallback logo.
     */
    public GarageInfoResponse.DataBean mDataBean;

    public GarageInfoSettingPresenter(MBaseActivity mContext) {
        super(mContext);
        // The load starts here, and its reply calls getView, so the view must be attached by the
        // time the reply arrives.
        getGarageInfo();
    }

    public void getGarageInfo() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getGarageInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    // A 1020 reply gets neither an action nor a toast; transport errors go to
                    // mError instead.
                    if (code == AppConst.CODE_200) {
                        setData(response.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    private void setData(GarageInfoResponse.DataBean data) {
        // A null payload leaves both the fields and mDataBean unchanged.
        if (data!=null){
            mDataBean = data;
            getView().getmTvGarageName().setText(data.getName());
            getView().getmEtMobiel().setText(data.getPhone());
            getView().getmEtPcNote().setText(data.getPcPrintRemark());
            getView().getmEtHint().setText(data.getCustomerWarn());
            String logo = data.getCompanyLogo();
            // Only values starting with "http" reach Glide; a null or other value keeps whatever
            // the image view already shows.
            if (logo!=null&&logo.startsWith("http"))
                GlideUtils.loadImage2(mContext,logo,getView().getmIvLogo());
        }
    }

    /**
     * Adds companyLogo, name and id to the caller's map in place before sending it.
     */
    public void updateGarage(Map<String,Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // An uploaded http address wins; otherwise the loaded logo is resent. For example, mLogo
        // null with mDataBean present puts mDataBean's logo into companyLogo.
        if (!TextUtils.isEmpty(mLogo) && mLogo.startsWith("http")) {
            map.put("companyLogo",mLogo);
        }else {
            if (mDataBean!=null)
                map.put("companyLogo",mDataBean.getCompanyLogo());
        }
        if (mDataBean!=null){
            // Name and id come from the loaded record, so any "name" or "id" the caller put in the
            // map is overwritten.
            map.put("name",mDataBean.getName());
            map.put("id",mDataBean.getId());
        }
        ApiRetrofit.getInstance().updateGarage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        // The screen closes only on success; other codes leave the user on it with
                        // the edits intact.
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public void uploadFile(String file) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // mLogo is replaced even when the reply is null or not an http address; in
                        // that case updateGarage falls back to the loaded logo.
                        mLogo = response.getData();
                        if (mLogo != null && mLogo.startsWith("http")) {
                            GlideUtils.loadImage2(mContext,mLogo,getView().getmIvLogo());
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }
}
