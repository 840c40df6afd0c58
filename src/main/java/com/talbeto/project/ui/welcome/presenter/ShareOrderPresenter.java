/*
 * Drives the screen that shares a repair order with other garages. querySameGarageList loads the
 * candidate garages into mGarageList and only then calls getShareOrderDetail, whose reply is the
 * ids of garages the order is already shared with. That reply goes to setData, which marks those
 * garages, drops the user's own garage and fills either the list or the empty placeholder.
 * orderShare sends the chosen ids and closes the screen on success. Each request runs on an IO
 * thread and handles its reply on the main thread: it logs out on 401, stays silent on CODE_1020
 * and shows a toast otherwise.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.GarageListResponse;
import com.talbeto.project.ui.view.ShareOrderView;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * @desc 维修订单-订单分配
 */
public class ShareOrderPresenter extends BasePresenter<ShareOrderView> {
    /**
     * Garages from querySameGarageList. setData sets share flags on these objects and removes one
     * entry from this same list.
     */
    public List<GarageListResponse.DataBean> mGarageList;
    public List<Integer> selectData;

    public ShareOrderPresenter(MBaseActivity context) {
        super(context);
    }

    public void getShareOrderDetail(int oid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait_save));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        ApiRetrofit.getInstance().getShareOrderDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public void querySameGarageList(int gid, int oid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait_save));
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        ApiRetrofit.getInstance().querySameGarageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        mGarageList = response.getData();
                        // The detail request is chained here so that setData runs after the garage
                        // list is loaded. If getShareOrderDetail ran first, with no list yet,
                        // setData would take the empty-state branch.
                        getShareOrderDetail(oid);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * selectData holds the garage ids from the order detail reply. It may be null, and then no
     * garage is marked as shared.
     */
    public void setData(List<Integer> selectData) {
        this.selectData = selectData;
        if (mGarageList == null || mGarageList.size() == 0) {
            getView().getLlEmpty().setVisibility(View.VISIBLE);
            getView().getRecyclerView().setVisibility(View.GONE);
        } else {
            int currentId = -1;
            // The user's own garage (id equal to UserCache.getGid()) is only recorded by index and
            // never marked. It is removed after the loop so indices stay valid while looping; if
            // it appears more than once, only the last position is removed. Example: garages [A=1,
            // B=2, C=3], own gid 2 and selectData [3] give [A, C], with C marked shared.
            for (int i = 0; i < mGarageList.size(); i++) {
                if (mGarageList.get(i).getId() == UserCache.getGid()) {
                    currentId = i;
                } else if (selectData != null && selectData.contains(mGarageList.get(i).getId())) {
                    mGarageList.get(i).setShare(true);
                }
            }
            //移除自身车间
            if (currentId != -1) {
                mGarageList.remove(currentId);
            }
            // Checked again because removing the user's own garage can leave nothing to show.
            if (mGarageList.size() == 0) {
                getView().getRecyclerView().setVisibility(View.GONE);
                getView().getLlEmpty().setVisibility(View.VISIBLE);
            } else {
                getView().getRecyclerView().setVisibility(View.VISIBLE);
                getView().getLlEmpty().setVisibility(View.GONE);
                getView().getAdapter().setData(mGarageList);
            }
        }
    }

    private List<Integer> getSelectData() {
        return selectData;
    }

    /**
     * shareGids is sent exactly as the caller passes it. On success the screen is finished first,
     * then the toast is shown.
     */
    public void orderShare(int oid, String shareGids) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait_save));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("shareGids", shareGids);
        ApiRetrofit.getInstance().orderShare(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        mContext.finish();
                        UIUtils.showToast("操作成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }
}
