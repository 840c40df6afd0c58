/*
 * Loads the garage's parts for stock-taking, keeps the full list alongside a display list, and
 * submits counted quantities. getPartManageList and getPartFilterList both send successful replies
 * through setData, which replaces data and, when it is non-empty, points showData at the same list
 * and refreshes the adapter. The view side can narrow showData with setShowData for searching,
 * while getInventoryData still returns the full list. After updateCount succeeds, the list is
 * reloaded from the server and updatePartsuccess is posted.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.welcome.adapter.PartInventoryAdapter;
import com.talbeto.project.ui.welcome.view.PartInventoryView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 配件盘点页面Presenter
 */

public class PartInventoryPresenter extends BasePresenter<PartInventoryView> {

    public static final String TAG = PartInventoryPresenter.class.getName();

    public PartInventoryPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * The last list returned by the server. It is replaced on every successful load and may become
     * null or empty if the reply holds no parts.
     */
    public List<PartListResponse.DataBean> data = new ArrayList<>();
    /**
     * The list currently meant for display, e.g. search results. A non-empty load sets it to the
     * same list object as data; an empty load leaves its earlier contents in place.
     */
    public List<PartListResponse.DataBean> showData = new ArrayList<>();


    /**
     * 获取配件管理列表
     */
    public void getPartManageList(){
        int gid = UserCache.getGid();
        LogUtils.d(TAG,"getPartManageList: gid: "+gid);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("search", "");
        map.put("size", "1000");
        map.put("sort", "");
        map.put("garageId", gid);
        ApiRetrofit.getInstance()
                .getPartList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(partListResponse -> {
                    int code = partListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                       setData(partListResponse);
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020){//该状态码不提示

                    } else {
                        UIUtils.showToast(partListResponse.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    /**
     * data is reassigned before the check, so after an empty load getInventoryData returns the new
     * empty or null list while showData still holds the previous one.
     */
    private void setData(PartListResponse partListResponse){
        data = partListResponse.getData();
        if (data!=null && data.size()>0){
            showData = data;
            PartInventoryAdapter adapter = getView().getInventoryAdapter();
            adapter.setData(data);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        }else{
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    public List<PartListResponse.DataBean> getInventoryData() {
        return data;
    }

    /**
     * Replaces the display list by reference without touching the adapter, so the caller has to
     * push the list to the adapter itself.
     */
    public void setShowData(List<PartListResponse.DataBean> searchData){
        showData = searchData;
    }

    public List<PartListResponse.DataBean> getShowData() {
        return showData;
    }

    //批量更新配件 的盘点数量
    public void updateCount(Map<String, Object> map) {
        LogUtils.d("updateCount: "+map.toString());
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .updateCount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        UIUtils.showToast("操作成功");
                        // The reload opens its own waiting dialog and, when it returns items,
                        // overwrites data and showData, which replaces any search subset held in
                        // showData.
                        getPartManageList();
                        EventBus.getDefault().post(new SuccessEven("updatePartsuccess"));
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    /**
     * Reply handling matches getPartManageList, but the query comes entirely from the caller's
     * map. gid is read only for the log line and is not added to the map.
     */
    public void getPartFilterList(Map<String, Object> map) {
        int gid = UserCache.getGid();
        LogUtils.d(TAG,"getPartManageList: gid: "+gid);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .getPartFilterList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        setData(response);
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020){//该状态码不提示

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }
}
