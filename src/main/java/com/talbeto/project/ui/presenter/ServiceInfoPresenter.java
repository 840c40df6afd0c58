/*
 * Backs the work-order screen: it sends save, delete, add and upload requests and fetches activity
 * parts, suggested maintenance parts and salespeople. Each request runs on the io scheduler and is
 * handled on the main thread. There a 200 code either stores data in a public field read by a
 * getter or posts a SuccessEven with a string tag, and sometimes a payload, on EventBus for the
 * screen to react to. A 401 calls LoginOut and other codes show the server message, with some
 * methods ignoring 1020. The constructor loads the cached part list from part.json and starts the
 * salesperson request.
 */
package com.talbeto.project.ui.presenter;

import android.os.Environment;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.ui.response.ActivityPartResponse;
import com.talbeto.project.ui.response.AddProjectResponse;
import com.talbeto.project.ui.response.BaseResponse;
import com.talbeto.project.ui.response.MaintainListResponse;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.response.SellManResponse;
import com.talbeto.project.ui.response.UploadSingleFileResponse;
import com.talbeto.project.ui.view.ServiceInfoView;
import com.talbeto.project.util.FileUtils;
import com.talbeto.project.util.JsonUtil;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 施工单Presenter
 */
public class ServiceInfoPresenter extends BasePresenter<ServiceInfoView> {
    /**
     * Part list parsed from the local part.json file by getPartList; it is not refreshed from the
     * server in this class.
     */
    public PartListResponse partListData;
    /**
     * Server path of the last successfully uploaded file; null until uploadFile succeeds.
     */
    public String path;
    /**
     * Set by checkOrderPart when a part with source "1" still has askPriceStatus 0; nothing in
     * this class sets it back to false.
     */
    public boolean sourceFlag = false;
    /**
     * Null until getActivityPartList gets a 200 response.
     */
    public List<ActivityPartResponse.DataBean> mActivityPartList = null;
    public List<SellManResponse.DataBean> sellManList = new ArrayList<>();

    /**
     * getPartList reads the file synchronously, while findAllSellMan only starts a request, so
     * sellManList may still be empty when the screen first reads it.
     */
    public ServiceInfoPresenter(MBaseActivity context) {
        super(context);
        getPartList();
        findAllSellMan();
    }

    /**
     * checkOrderPart runs synchronously before the request, so sourceFlag reflects showBean as
     * soon as this method returns, whether or not the save succeeds. json is sent as given;
     * showBean is used only for that check.
     */
    public void saveWorkInfo(String json, ServiceInfoBean showBean) {
        checkOrderPart(showBean);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Observable<BaseResponse> observable = ApiRetrofit.getInstance().saveWorkInfo(json);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse response) {
                        int code = response.getCode();
                        mContext.hideWaitingDialog();
                        if (code == AppConst.CODE_200) {
                            // Both AppConst flags are set before the choice between event and
                            // toast, so any handler of the event already sees them as true.
                            AppConst.saveOrderSuccess = true;//施工单信息保存成功
                            AppConst.saveOrderInfoSuccess = true;
                            // When saveOrderInfo is non-zero the success is reported only through
                            // the saveOrderInfo event and no toast is shown.
                            if (AppConst.saveOrderInfo != 0) {
                                EventBus.getDefault().post(new SuccessEven("saveOrderInfo"));
                            } else {
                                if (!AppConst.autoSaveOrderInfo) {//自动触发的保存不弹保存成功
                                    UIUtils.showToast("信息保存成功");
                                } else {
                                    // The automatic-save flag suppresses exactly one toast: it is
                                    // cleared here so the next manual save shows the toast again.
                                    AppConst.autoSaveOrderInfo = false;
                                }
                            }
                        } else if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else if (code != AppConst.CODE_1020) {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    /**
     * 删除维修套餐
     */
    public void deleteOrderCombo(int oid, int comboCustomerId) {
        // The success event carries comboCustomerId so receivers can tell which combo was deleted.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("comboCustomerId", comboCustomerId);
        Observable<BaseResponse> observable = ApiRetrofit.getInstance().deleteOrderCombo(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse response) {
                        int code = response.getCode();
                        mContext.hideWaitingDialog();
                        if (code == AppConst.CODE_200) {
                            EventBus.getDefault().post(new SuccessEven("deleteOrderComboSuccess", comboCustomerId));
                        } else if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else if (code != AppConst.CODE_1020) {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    /**
     * 检查委外配件是否填写询价
     */
    private void checkOrderPart(ServiceInfoBean showBean) {
        // Scans every order item's part list and sets sourceFlag on finding a part with source "1"
        // and askPriceStatus 0. Example: a part (source "1", status 0) sets the flag, while
        // (source "1", status 1) or (source "0", status 0) leave it as it was. Null item lists or
        // part lists are skipped.
        List<ServiceInfoBean.OrderItemsBean> orderItems = showBean.getOrderItems();
        if (orderItems != null) {
            for (int i = 0; i < orderItems.size(); i++) {
                List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> partList = orderItems.get(i).getOrderPartList();
                if (partList != null) {
                    for (int j = 0; j < partList.size(); j++) {
                        String source = partList.get(j).getSource();
                        int askPriceStatus = partList.get(j).getAskPriceStatus();
                        if (source.equals("1") && askPriceStatus == 0) {
                            sourceFlag = true;
                            // break leaves only the inner loop; the outer loop keeps scanning
                            // other items, which cannot set the flag back.
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * map is sent to the server as built by the caller. Unlike saveWorkInfo, every non-200,
     * non-401 code, 1020 included, shows the message.
     */
    public void addProject(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Observable<AddProjectResponse> observable = ApiRetrofit.getInstance().addProject(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AddProjectResponse>() {
                    @Override
                    public void call(AddProjectResponse response) {
                        int code = response.getCode();
                        mContext.hideWaitingDialog();
                        if (code == AppConst.CODE_200) {
                            AddProjectResponse.DataBean bean = response.getData();
                            EventBus.getDefault().post(new SuccessEven("addProjectSuccess", bean));
                        } else if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    /**
     * Uploads one local file; on success it stores the returned path, deletes the PictureSelector
     * cache folder and the local file, then posts the path wrapped in a LocalMedia.
     */
    public void uploadFile(String filePath) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Observable<UploadSingleFileResponse> observable = ApiRetrofit.getInstance().uploadFile(filePath);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UploadSingleFileResponse>() {
                    @Override
                    public void call(UploadSingleFileResponse response) {
                        int code = response.getCode();
                        mContext.hideWaitingDialog();
                        if (code == AppConst.CODE_200) {
                            path = response.getData();//存储返回的地址 单独页面用

                            //删除压缩图片缓存
                            File externalFilesDir;
                            // The PictureSelector folder is looked for under the external storage
                            // root when storage is mounted and under the app cache directory
                            // otherwise.
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                //获得缓存路径
                                externalFilesDir = Environment.getExternalStorageDirectory();
                            } else {
                                externalFilesDir = mContext.getCacheDir();
                            }
                            String absolutePath = externalFilesDir.getAbsolutePath() + "/PictureSelector";
                            FileUtils.deleteDirectory(absolutePath);
                            //删除保存图片
                            if (filePath != null)
                                FileUtils.delete(filePath);
                            // This local path shadows the field set above; both hold the same
                            // response data.
                            String path = response.getData();//存储返回的地址
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path);
                            // The server path is used as both the normal and compressed path, so
                            // receivers that read either get the uploaded location.
                            localMedia.setCompressPath(path);
                            localMedia.setMimeType(1);//图片类型
                            EventBus.getDefault().post(new SuccessEven("saveFileSuccess", localMedia));
                        } else if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else if (code != AppConst.CODE_1020) {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    /**
     * Returns the path from the last successful upload, or null before one.
     */
    public String getPicPath() {
        return path;
    }

    /**
     * 配件管理
     */
    public void getPartList() {
        //初始化配件列表
        String partjson = JsonUtil.readFile("part.json");
        // part.json is the file SplashPresenter.setData writes with the whole PartListResponse
        // serialized by Gson, so it parses back into the same type here. Runs on the calling
        // thread, with no request involved.
        Gson gson = new Gson();
        partListData = gson.fromJson(partjson, PartListResponse.class);
    }

    public PartListResponse getPartData() {
        return partListData;
    }

    /**
     * 获取可用活动和领取记录
     */
    public void getActivityPartList(String carNo, int activityId) {
        // Stores the response data on every 200, even when empty, but posts the event only when
        // the list has entries. Listeners are therefore told only about non-empty results, while
        // getActivityPartList() may still return an empty list.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        map.put("activityId", activityId);
        Observable<ActivityPartResponse> observable = ApiRetrofit.getInstance().getCustomerValidActivityTakeRecord(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ActivityPartResponse>() {
                    @Override
                    public void call(ActivityPartResponse response) {
                        int code = response.getCode();
                        mContext.hideWaitingDialog();
                        if (code == AppConst.CODE_200) {
                            mActivityPartList = response.getData();
                            if (mActivityPartList != null && mActivityPartList.size() > 0)
                                EventBus.getDefault().post(new SuccessEven("getActivityPartListSuccess"));

                        } else if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    /**
     * 获取项目维修建议配件
     */
    public void getMaintainList(String item) {
        // The gid comes from UserCache, not from the caller. The result is not stored: it travels
        // only as the getMaintainListSuccess event payload.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("item", item);
        map.put("gid", UserCache.getGid());
        Observable<MaintainListResponse> observable = ApiRetrofit.getInstance().getMaintainList(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MaintainListResponse>() {
                    @Override
                    public void call(MaintainListResponse response) {
                        int code = response.getCode();
                        mContext.hideWaitingDialog();
                        if (code == AppConst.CODE_200) {
                            EventBus.getDefault().post(new SuccessEven("getMaintainListSuccess", response.getData()));
                        } else if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    public List<ActivityPartResponse.DataBean> getActivityPartList() {
        return mActivityPartList;
    }

    /**
     * 获取业务人员列表
     */
    public void findAllSellMan() {
        // Runs without a wait dialog because it starts from the constructor; the request sends an
        // empty parameter map.
        Map<String, Object> map = new HashMap<>();
        Observable<SellManResponse> observable = ApiRetrofit.getInstance().findAllSellMan(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SellManResponse>() {
                    @Override
                    public void call(SellManResponse response) {
                        int code = response.getCode();
                        if (code == AppConst.CODE_200) {
                            // Replaces the current list, initially empty, with the response data.
                            sellManList = response.getData();
                        } else if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    /**
     * Returns the initial empty list until the request started in the constructor succeeds.
     */
    public List<SellManResponse.DataBean> getSellManList() {
        return sellManList;
    }

}
