/*
 * Loads a garage's stored parts into the list adapter and deletes parts in bulk, reloading the
 * list afterwards. Both requests run on the IO scheduler and deliver their reply on the Android
 * main thread. There the waiting dialog is closed and the reply code picks the path: 200 handles
 * the data, 401 logs the user out, and any other code shows the server message as a toast. Stream
 * errors go to the inherited mError. BeanList holds the last list received, and getPartctData
 * hands it out.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.PartManagerAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.view.PartManagerView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 配件管理列表
 */

public class PartManagerPresenter extends BasePresenter<PartManagerView> {

    public PartManagerPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 配件列表
     */
    public void getPartList(int page) {
        // The dialog opened here is closed in the reply handler before the code is checked, so
        // each reply code leaves it closed.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("search", "");
        // The size is sent as the string "5000" so one request can cover a long list. The page is
        // passed through unchanged, and batchDelete asks for page 0.
        param.put("size", "5000");
        param.put("sort", "");
        // Scopes the list to the garage id held in UserCache.
        param.put("garageId", UserCache.getGid());
        ApiRetrofit.getInstance().partStoreGaragePage(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(accessoriesListResponse -> {
                    int code = accessoriesListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // 数据获取成功
                        setPartData(accessoriesListResponse);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(accessoriesListResponse.getMessage());
                    }

                }, this::mError);

    }

    /**
     * BeanList takes the server list, a null list as an empty one, so getPartctData never returns
     * null. Every reply reaches the adapter, so an empty reply clears the adapter's current rows.
     */
    private void setPartData(PartListResponse accessoriesListResponse) {
        BeanList = accessoriesListResponse.getData();
        if (BeanList == null) {
            BeanList = new ArrayList<>();
        }
        PartManagerAdapter adapter = getView().getAdapter();
        adapter.setData(BeanList);
    }

    /**
     * Replaced by a new reference on each successful reply rather than refilled, so a list taken
     * earlier from getPartctData keeps the old rows.
     */
    public List<PartListResponse.DataBean> BeanList = new ArrayList<>();


    public List<PartListResponse.DataBean> getPartctData() {
        return BeanList;
    }

    /**
     * 批量删除
     */
    public void batchDelete(String ids) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> param = new HashMap<>();
        // The ids string is sent exactly as the caller formatted it; nothing here splits or checks
        // it.
        param.put("ids", ids);
        ApiRetrofit.getInstance().batchDeletePart(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // A successful delete re-fetches page 0, which reopens the waiting dialog
                        // and pushes the fresh list to the adapter through setPartData.
                        getPartList(0);
                        LogUtils.d("");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }

                }, this::mError);
    }
}
