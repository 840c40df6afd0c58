/*
 * Backs the part edit screen: it saves a new part or updates an existing one from a caller-built
 * map, and uploads one photo whose server path it keeps. Save and update handle replies the same
 * way. On success they post the same savePartuccess tag, toast and finish the activity, and in
 * these two a 1020 code is toasted like any other failure. uploadFile sends the first selected
 * image, stores the returned path, loads it into the view's photo ImageView and clears the picture
 * selector's cache directory.
 */
package com.talbeto.project.ui.welcome.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.welcome.view.PartItemView;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.UIUtils;

import com.luck.picture.lib.tools.PictureFileUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 配件管理页面Presenter
 */

public class PartItemPresenter extends BasePresenter<PartItemView> {

    /**
     * Server path of the last uploaded photo. It is empty until an upload succeeds and is
     * overwritten by each later success, and getPicPath returns it as is.
     */
    public String path = "";

    public PartItemPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 入库接口
     */
    public void savePart(Map<String, Object> map){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .savePart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        EventBus.getDefault().post(new SuccessEven("savePartuccess"));
                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    /**
     * 配件更新接口
     */
    public void updatepart(Map<String, Object> map){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .updatepart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        EventBus.getDefault().post(new SuccessEven("savePartuccess"));
                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    /**
     * 图片上传
     */
    public void uploadFile(List<LocalMedia> imgStrs){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .uploadFile(imgStrs.get(0).getPath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        path = response.getData();
                        GlideUtils.loadImage(mContext, path, getView().getIvPhoto());
                        // The selector's cache is cleared only after a successful upload, so a
                        // failed or rejected upload leaves the local copy in place.
                        PictureFileUtils.deleteCacheDirFile(mContext);
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020){//该状态码不提示

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    public String getPicPath(){
        return path;
    }
}
