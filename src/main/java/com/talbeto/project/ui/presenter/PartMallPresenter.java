/*
 * Drives a two-pane parts mall. The constructor requests the part types. On success the first type
 * is marked selected and the types fill the left adapter, and then the parts for that first type
 * are requested and shown in the right adapter. getPartData can be called again with another
 * partType to refill the right pane. Both latest responses are kept in fields for the view to
 * read.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.PartDataResponse;
import com.talbeto.project.ui.response.PartTypeResponse;
import com.talbeto.project.ui.view.PartMallView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class PartMallPresenter extends BasePresenter<PartMallView> {

    /**
     * Latest part types and parts for the selected type, replaced on each successful response.
     */
    public List<PartTypeResponse.DataBean> partTypeResponseData = new ArrayList<>();
    public List<PartDataResponse.DataBean> responseData = new ArrayList<>();

    public PartMallPresenter(MBaseActivity mContext) {
        super(mContext);
        Map<String, Object> params = new HashMap<>();
        getPartType(params);

    }

    /**
     * Loads the part types. On 200 it hands them to setPartType, which also starts the first parts
     * request.
     */
    public void getPartType(Map<String, Object> params) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        ApiRetrofit.getInstance().getPartTypeData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        partTypeResponseData = response.getData();
                        setPartType(partTypeResponseData);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }

    /**
     * Marks only index 0 as selected; for example, three types end up as true, false, false. It
     * then requests the parts whose partType is the first type's id. A null or empty list leaves
     * both adapters untouched and sends no parts request.
     */
    private void setPartType(List<PartTypeResponse.DataBean> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    data.get(i).setSelected(true);
                } else {
                    data.get(i).setSelected(false);
                }
            }
            getView().getleftAdapter().setData(data);

            Map<String, Object> params = new HashMap<>();
            params.put("partType", data.get(0).getId());
            getPartData(params);
        }

    }


    public List<PartTypeResponse.DataBean> getPartTypeData() {
        return partTypeResponseData;
    }


    /**
     * Loads the parts matching params and hands them to the right adapter on success.
     */
    public void getPartData(Map<String, Object> params) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getPartData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        responseData = response.getData();
                        setPartData(responseData);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }

    /**
     * Replaces the right pane's contents. It assumes a view is still attached.
     */
    private void setPartData(List<PartDataResponse.DataBean> data) {
        getView().getrightAdapter().setData(data);
    }


    public List<PartDataResponse.DataBean> getPartDataList() {
        return responseData;
    }
}
