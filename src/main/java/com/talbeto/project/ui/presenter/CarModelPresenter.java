/*
 * Loads the car brand list with its series, either from the server (findCarDataList) or from the
 * bundled carModelList.json (getCacheData). Both sources go through setCarDataListResponse, which
 * keeps the list and fills the view's model and series adapters. The kept lists are
 * listResponseData and carSeriesInfoList, and callers read or replace them through the getters and
 * setter.
 */
package com.talbeto.project.ui.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.CarModelListAdapter;
import com.talbeto.project.ui.adapter.CarSeriesListAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.CarBrandResponse;
import com.talbeto.project.ui.response.CarDataListResponse;
import com.talbeto.project.ui.view.CarModelView;
import com.talbeto.project.util.JsonUtil;
import com.talbeto.project.util.UIUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CarModelPresenter extends BasePresenter<CarModelView> {
    public List<CarBrandResponse.DataBean> data = new ArrayList<>();
    /**
     * Replaced, not filled, by each non-null result; getCarDataList hands out this same list
     * object.
     */
    public List<CarDataListResponse.DataBean> listResponseData = new ArrayList<>();
    /**
     * Holds a leading null row ahead of the first brand's series, and is null when that brand has
     * no series list.
     */
    public List<CarDataListResponse.DataBean.CarSeriesInfoListBean> carSeriesInfoList = new ArrayList<>();

    public CarModelPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 获取车系、车型列表
     */
    public void findCarDataList(String seriesOrBrand) {
        // Shown before the request and hidden in the result callback whatever the code; errors go
        // to mError instead.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("seriesOrBrand", seriesOrBrand);
        // The request runs on the IO scheduler and the reply is observed on the main thread, so
        // the dialog and adapters are touched on the UI thread.
        ApiRetrofit.getInstance().findCarDataList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(carDataListResponse -> {
            int code = carDataListResponse.getCode();
            mContext.hideWaitingDialog();
            if (code == AppConst.CODE_200) {
                setCarDataListResponse(carDataListResponse.getData());
            } else if (code == AppConst.CODE_401) {
                mContext.LoginOut();
            } else {
                UIUtils.showToast(carDataListResponse.getMessage());
            }
        }, this::mError);
    }


    /**
     * A null list changes nothing. An empty list replaces listResponseData but leaves both
     * adapters showing their old data. Example: brands [X, Y] where X has series [A, B] gives
     * carSeriesInfoList [null, A, B].
     */
    private void setCarDataListResponse(List<CarDataListResponse.DataBean> dataBeans) {
        if (dataBeans != null) {
            listResponseData = dataBeans;
            CarModelListAdapter adapter = getView().getCarModelListAdapter();
            CarSeriesListAdapter carSeriesListAdapter = getView().getSeriesListAdapter();
            if (dataBeans.size() > 0) {
                adapter.setData(dataBeans);
                // Only the first entry's series are shown, from a copy: the brand's own list stays
                // as the server sent it, since a tap on the brand adds its own leading row.
                List<CarDataListResponse.DataBean.CarSeriesInfoListBean> series = dataBeans.get(0).getCarSeriesInfoList();
                carSeriesInfoList = series == null ? null : new ArrayList<>(series);
                // The check on the first element keeps a list that already begins with null from
                // getting a second null row.
                if (carSeriesInfoList != null && carSeriesInfoList.size() > 0 && carSeriesInfoList.get(0) != null) {
                    carSeriesInfoList.add(0, null);
                }
                carSeriesListAdapter.setData(carSeriesInfoList);

            }
        }
    }

    public List<CarDataListResponse.DataBean> getCarDataList() {
        return listResponseData;
    }

    public List<CarDataListResponse.DataBean.CarSeriesInfoListBean> getCarSeriesInfoList() {
        return carSeriesInfoList;
    }

    /**
     * Only replaces the field; the series adapter keeps whatever list it was given.
     */
    public void setCarSeriesInfoList(List<CarDataListResponse.DataBean.CarSeriesInfoListBean> carSeriesInfoList) {
        this.carSeriesInfoList = carSeriesInfoList;
    }

    /**
     * 获取本地数据
     */
    public void getCacheData() {
        // Reads the bundled JSON with no waiting dialog, then takes the same path as a server
        // reply, so both fill the adapters alike.
        String json = JsonUtil.getJson(mContext, "carModelList.json");
        // The anonymous TypeToken subclass captures the full CarDataListResponse type for Gson to
        // parse into.
        Type type = new TypeToken<CarDataListResponse>() {
        }.getType();
        CarDataListResponse carDataListResponse = new Gson().fromJson(json, type);
        setCarDataListResponse(carDataListResponse.getData());
    }
}
