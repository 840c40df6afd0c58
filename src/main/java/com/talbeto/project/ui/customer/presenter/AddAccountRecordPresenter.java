/*
 * Presenter for a screen that adds or edits an employee account record and uploads a signature
 * image. addEmployeeAccount and updateEmployeeAccount each send a prepared request string through
 * ApiRetrofit on an IO thread. Back on the main thread they hide the waiting dialog, then react to
 * the code: 200 finishes the activity, 401 logs out, and any other code except CODE_1020 toasts
 * the server message. uploadSignFile empties selectList, and on success stores the returned path
 * as one LocalMedia entry. It then posts a SuccessEven so listeners can read the picture through
 * getPictureList.
 */
package com.talbeto.project.ui.customer.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.view.AddAccountRecordView;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * Description:添加 编辑账户记录
 */

public class AddAccountRecordPresenter extends BasePresenter<AddAccountRecordView> {

    /**
     * Holds the uploaded signature as LocalMedia; getPictureList hands out this same list object,
     * so callers see later changes to it. uploadSignFile clears it before each upload, so after a
     * success it holds exactly one entry.
     */
    public List<LocalMedia> selectList = new ArrayList<>();

    public AddAccountRecordPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public List<LocalMedia> getPictureList() {
        return selectList;
    }

    /**
     * The string is sent unchanged, so the caller must build the whole request body; the dialog
     * shown here is hidden in the result callback, and errors go to mError inherited from
     * BasePresenter.
     */
    public void addEmployeeAccount(String map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().addEmployeeAccount(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int code = result.getCode();

                    mContext.hideWaitingDialog();
                    // On success the activity is finished, closing the form; code 401 calls
                    // LoginOut, and CODE_1020 is the one failure code that shows no toast.
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("添加成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(result.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Same flow as addEmployeeAccount, but it calls the update endpoint and shows an edit-success
     * toast.
     */
    public void updateEmployeeAccount(String map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateEmployeeAccount(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int code = result.getCode();

                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("编辑成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(result.getMessage());
                    }
                }, this::mError);
    }

    public void uploadSignFile(String signFile) {
        // Cleared before the request rather than in the callback, so a failed upload leaves the
        // list empty instead of holding the previous image.
        selectList.clear();
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().uploadFile(signFile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int code = result.getCode();

                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        String path = result.getData();
                        LocalMedia localMedia = new LocalMedia();
                        // The returned data string is used as both the compress path and the path,
                        // so readers of either field get the server path.
                        localMedia.setCompressPath(path);
                        localMedia.setPath(path);
                        localMedia.setMimeType(1);
                        selectList.add(localMedia);
                        // Posted after the add, so a subscriber handling savePictureSuccess finds
                        // the new entry already in selectList.
                        EventBus.getDefault().post(new SuccessEven("savePictureSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(result.getMessage());
                    }
                }, this::mError);
    }
}
