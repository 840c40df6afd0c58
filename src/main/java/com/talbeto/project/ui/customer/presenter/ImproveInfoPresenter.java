/*
 * Backs a screen for completing or editing a customer's car record. It loads details,
 * shared-garage entries and business sources, looks up a car model by VIN, uploads images, and
 * submits add, update or copy requests. Every request runs on the io scheduler and handles its
 * reply on the main thread with one dispatch: code 200 applies the data, 401 logs out, other codes
 * toast the server message, and stream errors go to mError. Results reach the screen through
 * getView() or through EventBus SuccessEven posts keyed by a string tag. customerData is filled by
 * setDetailsData, and getPicturesList, getIdPicturesList and customerCarCopy read it, so a details
 * load must have succeeded before they are used.
 */
package com.talbeto.project.ui.customer.presenter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.AddCustomerInfoBean;
import com.talbeto.project.ui.customer.view.ImproveInfoView;
import com.talbeto.project.ui.response.BizSourceResponse;
import com.talbeto.project.ui.response.CustomerDetailsResponse;
import com.talbeto.project.ui.response.VinInfoResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class ImproveInfoPresenter extends BasePresenter<ImproveInfoView> {
    public static final String TAG = ImproveInfoPresenter.class.getName();
    /**
     * Holds the share-list entries whose gid differs from the user's garage. It is refilled on
     * each successful getCarShareList and exposed live by getCarShareList().
     */
    public List<CustomerDetailsResponse.DataBean> mCarShareList = new ArrayList<>();
    /**
     * customerData is the last non-null detail record passed to setDetailsData. mOwnGarage is the
     * share-list entry whose gid matches the user's garage; it is not reset when a later list has
     * no match.
     */
    public CustomerDetailsResponse.DataBean customerData,mOwnGarage;
    /**
     * bizSourceList is replaced by the server list on success. bizSourceStrList holds the names of
     * those sources in the same order, so index i in one matches index i in the other.
     */
    public List<BizSourceResponse.DataBean> bizSourceList = new ArrayList<>();
    public List<String> bizSourceStrList = new ArrayList<>();

    public ImproveInfoPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * Loads the record for a plate number. The waiting dialog is hidden on any coded reply, so a
     * dialog shown by the caller before this call is dismissed here.
     */
    public void getDetails(String carNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        ApiRetrofit.getInstance().getDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customerDetailsResponse -> {
                    int code = customerDetailsResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setDetailsData(customerDetailsResponse.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(customerDetailsResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Null data is ignored entirely: no field changes and no event is posted. Stored values go
     * into hints rather than text, so they show only while an input is empty and are not submitted
     * as typed values.
     */
    public void setDetailsData(CustomerDetailsResponse.DataBean data) {
        if (data != null) {
            customerData = data;
            getView().getSubTitle().setText("(" + data.getGarageName() + ")");
            getView().getSubTitle().setVisibility(View.VISIBLE);
            if(data.getGid() == UserCache.getGid()){
                /*车牌归属门店为当前用户门店*/
                getView().getSubTitle().setTextColor(mContext.getResources().getColor(R.color.color_009771));
            }else{
                getView().getSubTitle().setTextColor(mContext.getResources().getColor(R.color.color_e12228));
            }
            // Each hint falls back to an input prompt when the value is null or empty. Date fields
            // such as the maintenance, insurance-expiry and registration dates use a select prompt
            // instead.
            getView().getEtCarVin().setHint(data.getVin() == null || data.getVin().isEmpty()?"请输入" : data.getVin() );
            // The car model hint set here is replaced by the brand/standard branch below. For
            // example, brand "A" with standard "A" ends as "A", brand "A" with standard "B" ends
            // as "A", three tabs, then "B", and an empty brand with standard "B" ends as "B".
            getView().getEtCarModel().setHint(data.getCarBrand() == null || data.getCarBrand().isEmpty() ? "请输入" :data.getCarBrand() + "\t\t\t" + (data.getStandard() == null ? " " : data.getStandard()) );
            getView().getEtEngineNo().setHint(data.getEngineNo() == null || data.getEngineNo().isEmpty() ?"请输入" : data.getEngineNo());
            getView().getEtLicheng().setHint(data.getDriveMiles() == null || data.getDriveMiles().isEmpty() ? "请输入" : data.getDriveMiles());
            getView().getEtBytime().setHint(data.getSuggestMaintenanceDate() == null || data.getSuggestMaintenanceDate().isEmpty() ? "请选择" : data.getSuggestMaintenanceDate());
            getView().getEtBylicheng().setHint(data.getSuggestMaintenanceMiles() == null || data.getSuggestMaintenanceMiles().isEmpty() ? "请输入" : data.getSuggestMaintenanceMiles());
            getView().getEtDanbao().setHint(data.getInsurance() == null || data.getInsurance().isEmpty() ? "请输入" : data.getInsurance());
            getView().getEtBxtime().setHint(data.getJqxExpire() == null || data.getJqxExpire().isEmpty() ? "请选择" : data.getJqxExpire());
            getView().getEtNstime().setHint(data.getRegistDate() == null || data.getRegistDate().isEmpty() ? "请选择" : data.getRegistDate());
            getView().getEtBeizhu().setHint(data.getRemark() == null || data.getRemark().isEmpty() ? "请输入" : data.getRemark());
            if (TextUtils.isEmpty(data.getCarBrand())) {
                getView().getEtCarModel().setHint(data.getStandard());
            } else {
                if (!TextUtils.isEmpty(data.getStandard()) && !data.getCarBrand().equals(data.getStandard())) {
                    getView().getEtCarModel().setHint(data.getCarBrand() + "\t\t\t" + data.getStandard());
                } else {
                    getView().getEtCarModel().setHint(data.getCarBrand());
                }
            }
            // Posted only after customerData is assigned, so a subscriber to this tag can read
            // getCustomerDetailsData() or the picture lists.
            EventBus.getDefault().post(new SuccessEven("getCustomerDetailsSuccess"));
        }
    }

    /**
     * On any non-401 failure, the reply is posted with a null payload under the same success tag,
     * so a subscriber must handle null. A 401 reply posts nothing.
     */
    public void getCarModel(String carNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        ApiRetrofit.getInstance().getCarModel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("getCarModelSuccess",response.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                        EventBus.getDefault().post(new SuccessEven("getCarModelSuccess",null));
                    }
                }, this::mError);
    }

    /*获取车辆共享门店列表*/
    public void getCarShareList(String carNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        ApiRetrofit.getInstance().getCarShareList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        List<CustomerDetailsResponse.DataBean> beanList = response.getData();
                        // Cleared before the refill so repeated calls do not accumulate entries.
                        // It is cleared even when the server returns no list, which then hides the
                        // share label.
                        mCarShareList.clear();
                        if(beanList != null){
                            for(int i = 0;i < beanList.size();i++){
                                // For example, with user gid 5 and entries with gids 5, 7 and 9:
                                // the list becomes the 7 and 9 entries, mOwnGarage becomes the 5
                                // entry, and the label is shown. With only gid 5, the list is
                                // empty and the label is gone.
                                if(UserCache.getGid() != beanList.get(i).getGid()){
                                    mCarShareList.add(beanList.get(i));
                                }else{
                                    mOwnGarage = beanList.get(i);
                                }
                            }
                        }
                        if(mCarShareList != null && mCarShareList.size() > 0){
                            getView().getTvShareInfo().setVisibility(View.VISIBLE);
                        }else{
                            getView().getTvShareInfo().setVisibility(View.GONE);
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Turns the record's remote picture URLs into LocalMedia items for the picture grid. Each URL
     * serves as both path and compress path, with choose model 1. Returns a new list on every
     * call, and an empty list when there are no pictures.
     */
    public List<LocalMedia> getPicturesList() {
        List<LocalMedia> pList = new ArrayList<>();
        List<CustomerDetailsResponse.DataBean.PicturesListBean> picturesList = customerData.getPicturesList();
        if (picturesList != null && picturesList.size() > 0) {
            for (int i = 0; i < picturesList.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picturesList.get(i).getPicUrl());
                localMedia.setCompressPath(picturesList.get(i).getPicUrl());
                localMedia.setChooseModel(1);
                pList.add(localMedia);
            }
        }
        return pList;
    }

    /**
     * Same conversion as getPicturesList, applied to the record's ID pictures.
     */
    public List<LocalMedia> getIdPicturesList() {
        List<LocalMedia> pList = new ArrayList<>();
        List<CustomerDetailsResponse.DataBean.PicturesListBean> picturesList = customerData.getIdPicturesList();
        if (picturesList != null && picturesList.size() > 0) {
            for (int i = 0; i < picturesList.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picturesList.get(i).getPicUrl());
                localMedia.setCompressPath(picturesList.get(i).getPicUrl());
                localMedia.setChooseModel(1);
                pList.add(localMedia);
            }
        }
        return pList;
    }

    public CustomerDetailsResponse.DataBean getCustomerDetailsData(){
        return customerData;
    }


    /**
     * id is the JSON string built by setDataInfo. On success it toasts and finishes the activity,
     * so nothing after this call should rely on the screen staying open.
     */
    public void addCustomerInfo(String id) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().addCustomerInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customerMealListResponse -> {
                    int code = customerMealListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(customerMealListResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * bizSourceStrList is cleared before names are added, so a second call does not repeat entries.
     */
    public void getBizSource(){
        LogUtils.d(TAG,"getBizSource: ");
        Map<String,Object> map = new HashMap<>();
        ApiRetrofit.getInstance().getBizSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bizSourceResponse -> {
                    int code = bizSourceResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The list is replaced by reference with whatever the server returns. If
                        // that is null or empty, the names list stays empty after the clear below.
                        bizSourceList = bizSourceResponse.getData();
                        bizSourceStrList.clear();
                        if(bizSourceList != null && bizSourceList.size() > 0){
                            for(int i = 0;i < bizSourceList.size();i++){
                                bizSourceStrList.add(bizSourceList.get(i).getName());
                            }
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(bizSourceResponse.getMessage());
                    }
                }, this::mError);

    }

    /**
     * Returns the live list, not a copy, so a holder sees the names from the latest successful
     * getBizSource.
     */
    public List<String> getBizSourceList(){
        return bizSourceStrList;
    }

    /**
     * Sends the same serialized body as addCustomerInfo to the update endpoint. Success likewise
     * finishes the activity.
     */
    public void updateCustomerInfo(String id) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateCarInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customerMealListResponse -> {
                    int code = customerMealListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(customerMealListResponse.getMessage());
                    }
                }, this::mError);
    }


    /**
     * Only the first match is used, and it is written as text, not as a hint. That text is brand,
     * model and series joined by two spaces. An empty result leaves the field unchanged without
     * any message.
     */
    public void findByVinInfo( String vin) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("vin", vin);
        ApiRetrofit.getInstance().findByVinInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vinInfoResponse -> {
                    int code = vinInfoResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        List<VinInfoResponse.DataBean> data = vinInfoResponse.getData();
                        if (data != null && data.size() > 0) {
                            getView().getEtCarModel().setText(data.get(0).getBrandName()+"  "+data.get(0).getCarModelName()+"  "+data.get(0).getCarSeriesName());
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(vinInfoResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Both branches post under the tag "savePicSuccess". With isVinImg the payload is the uploaded
     * path String; otherwise it is a LocalMedia wrapping that path, so subscribers tell the two
     * apart by payload type. Code 1020 produces neither a toast nor a logout.
     */
    public void uploadSignFile(String signFile,boolean isVinImg) {
        LogUtils.e(TAG,"uploadSignFile: signFile: "+signFile);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().uploadFile(signFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadSingleFileResponse -> {
                    int code = uploadSingleFileResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        String path = uploadSingleFileResponse.getData();
                        if(isVinImg){
                            EventBus.getDefault().post(new SuccessEven("savePicSuccess",path));
                        }else {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path);
                            localMedia.setCompressPath(path);
                            localMedia.setChooseModel(1);
                            EventBus.getDefault().post(new SuccessEven("savePicSuccess",localMedia));
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else if (code == AppConst.CODE_1020) {

                    }else {
                        UIUtils.showToast(uploadSingleFileResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Serializes the bean with fastjson and sends the JSON text. Type 0 adds a record and any
     * other value updates one.
     */
    public void setDataInfo(AddCustomerInfoBean infoBean , int type){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Object obj = JSON.toJSON(infoBean);
        LogUtils.d(TAG, "setDataInfo: obj: "+obj.toString());
        if(type == 0){
            addCustomerInfo(obj.toString());
        }else{
            updateCustomerInfo(obj.toString());
        }
    }

    /**
     * Reads customerData, so a details load must have succeeded first. The car id is put in a map
     * and turned into the request string by StringUtils.MapToString. Success finishes the
     * activity.
     */
    public void customerCarCopy(){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("carId", customerData.getId());
        String id = StringUtils.MapToString(map);
        ApiRetrofit.getInstance().customerCarCopy(id)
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
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Returns the live list; its contents change on the next successful getCarShareList.
     */
    public List<CustomerDetailsResponse.DataBean> getCarShareList(){
        return mCarShareList;
    }

    public CustomerDetailsResponse.DataBean getOwnGarageBean(){
        return mOwnGarage;
    }
}
