/*
 * Sends fixed-asset create and edit requests and uploads one photo for the asset form, acting on
 * the activity passed in at construction. Each call shows a waiting dialog, runs the request on
 * the IO scheduler and handles the reply on the main thread, so the dialog, toasts and views are
 * only touched there. A reply code of CODE_200 counts as success, any other code shows the
 * server's message, and stream errors go to the inherited mError handler.
 */
package com.talbeto.project.ui.boss.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.view.AddAssetsView;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.UIUtils;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AddAssetsPresenter extends BasePresenter<AddAssetsView> {


    public AddAssetsPresenter(MBaseActivity context) {
        super(context);

    }

    //编辑固定资产
    public void updateFixedAssets(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // The caller's map goes to the API unchanged; the activity finishes only when the server
        // accepts the edit, and otherwise stays open with the message shown.
        ApiRetrofit.getInstance().updateFixedAssets(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);

    }


    //添加固定资产
    public void addFixedAssets(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // Same flow as the edit call against the add endpoint; no SuccessEven is posted here on
        // success.
        ApiRetrofit.getInstance().addFixedAssets(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {

                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);

    }


    public void uploadFile(List<LocalMedia> imgStrs) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        // Only the first selected item is uploaded, by its original path, so the list must hold at
        // least one entry or get(0) throws IndexOutOfBoundsException.
        ApiRetrofit.getInstance().uploadFile(imgStrs.get(0).getPath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        String path = response.getData();
                        // The reply data is the stored image location, loaded straight into the
                        // view's photo ImageView and not kept in a field.
                        GlideUtils.loadImage(mContext, path, getView().getIvPhoto());
                        // The picker's cache directory is cleared only after a successful upload,
                        // so failed uploads leave the cached files in place.
                        PictureFileUtils.deleteCacheDirFile(mContext);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());

                    }
                }, this::mError);


    }


}
