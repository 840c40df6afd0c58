/*
 * Backs the vehicle basic-info screen. Every request goes through the ApiRetrofit singleton, runs
 * on the IO scheduler and delivers its reply on the main thread. The constructor starts fetching
 * the deal sources and the sell-man names for the cached gid. Replies replace the public lists,
 * which callers read through the getters. Successes are announced by posting a SuccessEven tag on
 * the default EventBus. Code 401 logs the user out, and other codes show the server message,
 * except in the methods that stay silent on 1020. The presenter also keeps the signature URL
 * (signPicpath) and the saved damage-assessment bean, setting and clearing them as replies arrive.
 */
package com.talbeto.project.ui.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.BasicInfoBean;
import com.talbeto.project.ui.response.BizSourceResponse;
import com.talbeto.project.ui.response.SaveInsuranceResponse;
import com.talbeto.project.ui.view.BasicInfoView;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class BasicInfoPresenter extends BasePresenter<BasicInfoView> {

    /**
     * The fully qualified class name, used as the log tag for every LogUtils call here.
     */
    public static final String TAG = BasicInfoPresenter.class.getName();
    /**
     * Decides which tag saveBaseIno posts on success: "saveBasicInfoSuccess" when true,
     * "saveBasicInfoSuccess01" when false.
     */
    public boolean hasDamagefInfo = false;
    /**
     * Replaced outright by the reply data of findAllSellMan and addOrderSellMan, so it holds
     * whatever the server last returned.
     */
    public List<String> sellManList = new ArrayList<>();
    /**
     * Replaced by each getBizSource reply; saveBizSource and deleteBizSource re-run that fetch
     * after a success.
     */
    public List<BizSourceResponse.DataBean> bizSourceList = new ArrayList<>();
    /**
     * Set from a successful insuranceSave reply and reset to null by insuranceDelete; it is null
     * until either happens.
     */
    public SaveInsuranceResponse.DataBean mSaveInsuranceBean;
    /**
     * Emptied at the start of every uploadSignFile call, whatever its type, and given one
     * LocalMedia per successful type 1 upload.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * An empty value means no signature. isSigned only reports true once this holds a string
     * containing "http".
     */
    public String signPicpath = "";

    /**
     * Both requests start before the replies exist. Getters called right after construction return
     * the initial empty lists.
     */
    public BasicInfoPresenter(MBaseActivity mContext) {
        super(mContext);
        //获取来源途径
        getBizSource();
        //获取成交人员
        findAllSellMan(UserCache.getGid());

    }

    /**
     * Must be set before saveBaseIno replies, because the reply handler reads it to pick the event
     * tag.
     */
    public void setHasDamagefInfo(boolean hasDamagefInfo) {
        this.hasDamagefInfo = hasDamagefInfo;
    }

    /**
     * 保存车辆基本信息
     *
     * @param requestData
     */
    public void saveBaseIno(String requestData) {
        // Logs the whole JSON body being sent.
        LogUtils.d(TAG, "saveBaseIno: " + requestData);
        ApiRetrofit.getInstance()
                .saveBaseIno(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    // The dialog is hidden on any reply code, although this method never shows it
                    // itself.
                    mContext.hideWaitingDialog();
                    LogUtils.d(TAG, "saveBaseIno: ");
                    // Only a 200 reply posts an event. The tag depends on hasDamagefInfo, so
                    // listeners can tell the two save flows apart.
                    if (code == AppConst.CODE_200) {
                        if (hasDamagefInfo) {
                            EventBus.getDefault().post(new SuccessEven("saveBasicInfoSuccess"));
                        } else {
                            EventBus.getDefault().post(new SuccessEven("saveBasicInfoSuccess01"));
                        }

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    public void setBaseInfoData(BasicInfoBean basicInfoBean) {
        // Converts the bean to JSON with fastjson and sends that string through saveBaseIno, so
        // the same reply handling and event tags apply.
        String requestData = JSON.toJSON(basicInfoBean).toString();
        saveBaseIno(requestData);
    }

    /**
     * 查询所有成交人员
     */
    public void findAllSellMan(int gid) {
        LogUtils.d(TAG, "findAllSellMan: ");
        Map<String, Object> map = new HashMap<>();
        // The lookup is keyed only by gid; the constructor passes UserCache.getGid().
        map.put("gid", gid);
        ApiRetrofit.getInstance()
                .findOrderAllSellMan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    if (code == AppConst.CODE_200) {
                        // The reply list replaces the field reference. It is not merged with
                        // earlier entries.
                        sellManList = res.getData();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 添加成交人员
     *
     * @param gid
     * @param sellName
     */
    public void addOrderSellMan(int gid, String sellName) {
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        // The new name goes under the "sellMan" key next to the gid.
        map.put("sellMan", sellName);
        ApiRetrofit.getInstance()
                .addOrderSellMan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The list from the add reply replaces sellManList, so callers read it
                        // again through getSellManList after this returns.
                        sellManList = res.getData();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    public List<String> getSellManList() {
        return sellManList;
    }

    /**
     * 查询所有签约成交来源
     */
    public void getBizSource() {
        LogUtils.d(TAG, "getBizSource: ");
        // The request carries an empty parameter map.
        Map<String, Object> map = new HashMap<>();
        ApiRetrofit.getInstance()
                .getBizSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    if (code == AppConst.CODE_200) {
                        bizSourceList = res.getData();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    public List<BizSourceResponse.DataBean> getBizSourceList() {
        return bizSourceList;
    }

    public void saveBizSource(Map<String, Object> map) {
        LogUtils.d(TAG, "saveBizSource: ");
        // The dialog shown here is hidden in the reply handler on every reply code.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .saveBizSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The refetch is asynchronous, so the "saveBizSourceSuccess" event is
                        // posted before bizSourceList is updated.
                        getBizSource();
                        EventBus.getDefault().post(new SuccessEven("saveBizSourceSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(res.getMessage());
                    }

                }, this::mError);
    }

    public void deleteBizSource(int id) {
        LogUtils.d(TAG, "deleteBizSource: ");
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .deleteBizSource(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        // Reloads the sources after a delete. No event is posted, so only this
                        // presenter's list changes.
                        getBizSource();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    public List<LocalMedia> getPictureList() {
        return selectList;
    }

    /**
     * 上传签名文件
     *
     * @param filepath type: 0 签名 1 非签名图片
     */
    public void uploadSignFile(String filepath, int type) {
        LogUtils.d(TAG, "uploadSignFile: ");
        // Clearing happens when the call starts, not when the reply arrives. A failed type 1
        // upload therefore still leaves the list empty.
        selectList.clear();
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .uploadFile(filepath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Type 0 treats the reply as the signature URL and updates the sign views.
                        // Type 1 wraps it as a picture. Any other type only reaches the event post
                        // below.
                        if (type == 0) {
                            signPicpath = res.getData();
                            ImageView ivSign = getView().getIvSign();
                            // The signature image is only shown for a non-null reply starting with
                            // "http" when the view supplies an ImageView; otherwise only the clear
                            // button is hidden. signPicpath keeps the reply value either way.
                            if (signPicpath != null && signPicpath.startsWith("http") && ivSign != null) {
                                getView().getTvClearSign().setVisibility(View.VISIBLE);
                                GlideUtils.loadImage2(mContext, signPicpath, ivSign);
                                getView().getTvSign().setText("清除签名");
                                ivSign.setVisibility(View.VISIBLE);
                                LogUtils.d("selectList uploadSignFile图片：" + signPicpath);
                            } else {
                                getView().getTvClearSign().setVisibility(View.GONE);
                            }
                        } else if (type == 1) {
                            String imagePath = res.getData();
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCompressPath(imagePath);
                            localMedia.setPath(imagePath);
                            // The picture is added with its path and compress path both set to the
                            // uploaded URL.
                            localMedia.setMimeType(1);
                            selectList.add(localMedia);
                        }
                        // Posted after any successful upload, including type 0 and types other
                        // than 0 and 1.
                        EventBus.getDefault().post(new SuccessEven("savePictureSuccess"));

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    public String getSignPicPath() {
        // The string concatenation turns a null path into the text "null" instead of returning
        // null.
        return signPicpath + "";
    }

    public boolean isSigned() {
        return !TextUtils.isEmpty(signPicpath) && signPicpath.contains("http");
    }

    public void clearSign() {
        // Resets only local state and the views, with no request. After this call isSigned returns
        // false.
        signPicpath = "";
        getView().getIvSign().setVisibility(View.INVISIBLE);
        getView().getTvSign().setText("去确认");
        getView().getTvClearSign().setVisibility(View.GONE);
    }

    /**
     * 删除签名
     *
     * @param gid
     * @param oid
     * @param signUrl
     */
    public void editUserSign(int gid, int oid, String signUrl) {
        LogUtils.d(TAG, "editUserSign: ");
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        map.put("oid", oid);
        // Sends the signature URL along with gid and oid. Only a 200 reply clears the local
        // signature.
        map.put("signUrl", signUrl);
        ApiRetrofit.getInstance()
                .editUserSign(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    if (code == AppConst.CODE_200) {
                        // No waiting dialog is shown or hidden here; success just runs the local
                        // clear.
                        clearSign();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(res.getMessage());
                    }

                }, this::mError);

    }

    public void setSignPicPath(String imagePath) {
        // Sets only the stored path. The sign views are not updated.
        this.signPicpath = imagePath;
    }

    /**
     * 添加定损信息
     *
     * @param map
     */
    public void insuranceSave(Map<String, Object> map) {
        LogUtils.d(TAG, "insuranceSave: ");
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .insuranceSave(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The returned bean is stored before "addDamagefInfo" is posted, so
                        // listeners can already read it through getSaveInsuranceBean.
                        mSaveInsuranceBean = res.getData();
                        EventBus.getDefault().post(new SuccessEven("addDamagefInfo"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    public SaveInsuranceResponse.DataBean getSaveInsuranceBean() {
        return mSaveInsuranceBean;
    }

    public void setSaveInsuranceBean(SaveInsuranceResponse.DataBean mSaveInsuranceBean) {
        this.mSaveInsuranceBean = mSaveInsuranceBean;
    }

    /**
     * 删除定损信息
     *
     * @param oid
     */
    public void insuranceDelete(int oid) {
        LogUtils.d(TAG, "insuranceDelete: ");
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .insuranceDelete(oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        // Dropping the bean makes getSaveInsuranceBean return null to any listener
                        // of "deleteDamagefInfo".
                        setSaveInsuranceBean(null);
                        EventBus.getDefault().post(new SuccessEven("deleteDamagefInfo"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 修改定损信息
     *
     * @param map
     */
    public void insuranceUpdate(Map<String, Object> map) {
        LogUtils.d(TAG, "insuranceUpdate: ");
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .insuranceUpdate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    // A 200 reply does nothing beyond hiding the dialog, and no event is posted.
                    if (code == AppConst.CODE_200) {
                        //成功时无需处理
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    public void saveToCarPic(String requestData) {
        ApiRetrofit.getInstance()
                .saveToCarPic(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    // Hides the waiting dialog, which this method does not show. A 200 reply shows
                    // a fixed success toast.
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("复制到车辆资料成功");
                    }  else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }
}
