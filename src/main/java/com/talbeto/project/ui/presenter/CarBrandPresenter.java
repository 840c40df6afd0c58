/*
 * Supplies car brand lists to the view's adapter from two sources: the bundled carBrandList.json
 * read by getCacheData, and a keyword search sent to the server. Both pass through
 * setCarDataListResponse, whose type argument is 0 for the local file and 1 for search. listData
 * follows the rows last loaded into the adapter. cacheDataList only changes on a local load.
 */
package com.talbeto.project.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.CarBrandAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.CarBrandResponse;
import com.talbeto.project.ui.view.CarBrandView;
import com.talbeto.project.util.JsonUtil;
import com.talbeto.project.util.UIUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CarBrandPresenter extends BasePresenter<CarBrandView> {

    /**
     * Filled only from the local JSON file, so search results never overwrite it.
     */
    public List<CarBrandResponse.DataBean> cacheDataList = new ArrayList<>();
    /**
     * The rows last loaded into the adapter, which positions in the list refer to.
     */
    public List<CarBrandResponse.DataBean> listData = new ArrayList<>();

    public CarBrandPresenter(MBaseActivity mContext) {
        super(mContext);
    }


    public void getCarBrand(String keywords) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        // The keyword is sent under "seriesOrBrand", so one field matches either a series or a
        // brand.
        map.put("seriesOrBrand", keywords);
        ApiRetrofit.getInstance()
                .getCarBrand(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setCarDataListResponse(res.getData(), 1);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Type 0 comes from the local file and type 1 from a search; any other value changes nothing.
     */
    private void setCarDataListResponse(List<CarBrandResponse.DataBean> data, int type) {
        CarBrandAdapter adapter = getView().getAdapter();
        //本地缓存
        if (type == 0) {
            // For type 0, listData takes the data even when it is null, while the adapter is only
            // updated for non-null data.
            setCarDataList(data);
            cacheDataList = data;
            if (data != null) {
                cacheDataList = data;
                adapter.setData(data);
            }
        } else if (type == 1) {
            //搜索
            if (data != null) {
                // listData and the adapter both take only this batch, so positions match the rows
                // shown. An empty batch leaves both unchanged.
                if (data.size() > 0) {
                    setCarDataList(data);
                    adapter.setData(data);
                }
            }
        }
    }

    public List<CarBrandResponse.DataBean> getCarDataList() {
        return listData;
    }

    public void setCarDataList(List<CarBrandResponse.DataBean> data) {
        listData = data;
    }

    public void getCacheData() {
        String json = JsonUtil.getJson(mContext, "carBrandList.json");
        // Parses into the whole response wrapper rather than a bare list, then uses its getData().
        Type listType = new TypeToken<CarBrandResponse>() {
        }.getType();
        CarBrandResponse carBrandResponse = new Gson().fromJson(json, listType);
        setCarDataListResponse(carBrandResponse.getData(), 0);
    }

    public List<CarBrandResponse.DataBean> getCacheDataList() {
        return cacheDataList;
    }

}
