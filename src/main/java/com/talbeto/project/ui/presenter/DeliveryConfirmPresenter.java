/*
 * Uploads a signature image and completes an after-sale vehicle delivery. uploadSignFile shows a
 * waiting dialog, uploads the file at the given path, and for tag 0 keeps the returned path and
 * loads it into the view's signature image when it starts with http. afterSaleDeliver posts the
 * delivery parameters and, on success, toasts and finishes the activity. Both close the dialog on
 * any reply, log out on 401 and stay silent on 1020.
 */
package com.talbeto.project.ui.presenter;

import android.widget.ImageView;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.DeliveryConfirmView;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.UIUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class DeliveryConfirmPresenter extends BasePresenter<DeliveryConfirmView> {

    /**
     * Set only by tag 0 uploads, and kept even when the returned value does not start with http.
     */
    public String signPicpath;

    public DeliveryConfirmPresenter(MBaseActivity context) {
        super(context);
    }

    //售后完成交车
    public void afterSaleDeliver(Map<String, Object> params) {
        // No waiting dialog is shown here, yet one is hidden on reply, so a dialog opened by the
        // caller is closed here.
        ApiRetrofit.getInstance().afterSaleDeliver(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                        // 此状态不提示
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    //上传签名文件
    public void uploadSignFile(String path, int tag) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().uploadFile(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // For any other tag a successful upload returns nothing to the screen.
                        if (tag == 0) {
                            signPicpath = response.getData();
                            ImageView imageView = getView().getIvSign();
                            if (signPicpath != null) {
                                if (signPicpath.startsWith("http") && imageView != null)
                                    GlideUtils.loadImage2(mContext, signPicpath, imageView);
                            }
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                        // 此状态不提示
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    public String getSignPicPath() {
        return signPicpath;
    }
}
