/*
 * Backs a handwritten price-inquiry screen: it submits inquiries, looks up car details and system
 * recommendations, and uploads a signature or picture image. Inquiry submissions toast and close
 * the screen. Lookups do not touch the view; they post SuccessEven tags ("getCarDetailSuccess",
 * "systemRecommendSuccess", "savePicSuccess") on the default EventBus for subscribers.
 * uploadSignFile clears selectList and adds the uploaded image as a LocalMedia built from the
 * server's address, which getPictureList exposes. Unlike the sibling presenters, most replies here
 * toast the server message for every code other than 200 and 401, including 1020.
 */
package com.talbeto.project.ui.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.HandwrittenReferView;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class HandwrittenReferPresenter extends BasePresenter<HandwrittenReferView> {

    /**
     * Text returned by the last successful askPrice, which is also shown as the toast.
     */
    public String data = "";
    /**
     * Images attached to the inquiry, filled only by uploadSignFile and read through
     * getPictureList.
     */
    public List<LocalMedia> selectList = new ArrayList<>();

    public HandwrittenReferPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void askPrice(String requestBodyList) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().askPrice(requestBodyList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        data = response.getData();
                        // The returned data string itself is the toast text.
                        UIUtils.showToast(data);
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * No waiting dialog is opened here, although the reply hides one; the detail reaches the
     * screen only through the posted event.
     */
    public void getCarDetail(String carNo){
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        ApiRetrofit.getInstance().getDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("getCarDetailSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public void systemRecommend(boolean isMy,int oid){
        Map<String, Object> map = new HashMap<>();
        // The gid comes from UserCache, so the user's garage must already be cached, as login
        // does.
        map.put("gid", UserCache.getGid());
        map.put("oid", oid);
        map.put("isMy", isMy);
        ApiRetrofit.getInstance().systemRecommend(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("systemRecommendSuccess", response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public void askOncePrice(int oid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String,Object> map = new HashMap<>();
        map.put("gid",UserCache.getGid());
        map.put("oid",oid);
        ApiRetrofit.getInstance().askOncePrice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The number of entries in data is reported as the number of suppliers
                        // asked; for example, three entries give a toast naming 3. With null data
                        // the toast is skipped, but the screen still closes.
                        if (response.getData()!=null)
                            UIUtils.showToast("已向"+response.getData().size()+"家供应商询价");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public List<LocalMedia> getPictureList() {
        return selectList;
    }

    public void uploadSignFile(String file) {
        // Cleared when the upload starts, so a failed upload leaves the list empty rather than
        // keeping the old image.
        selectList.clear();
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        String  json= response.getData();
                        LocalMedia localMedia = new LocalMedia();
                        // Both paths are set to the address the server returned, not to the local
                        // file that was uploaded.
                        localMedia.setCompressPath(json);
                        localMedia.setPath(json);
                        localMedia.setMimeType(1);
                        selectList.add(localMedia);
                        // Subscribers learn of the new picture only through this event and can
                        // then read getPictureList.
                        EventBus.getDefault().post(new SuccessEven("savePicSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else  if(code != AppConst.CODE_1020){
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

}
