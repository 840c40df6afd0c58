/*
 * Loads the list of fixed assets from the server and shows it in the view's recycler, and deletes
 * an asset by id and then reloads the list. Each request shows a waiting dialog, runs on the io
 * scheduler, delivers on the main thread and hides the dialog before branching on the response
 * code. Code 200 goes on, 401 calls LoginOut, and any other code toasts the server message, while
 * stream errors go to the base class's mError. The last list received is kept in data so the
 * activity can read it through getData.
 */
package com.talbeto.project.ui.boss.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.adapter.AssetsManageAdapter;
import com.talbeto.project.ui.boss.view.AssetsManagerView;
import com.talbeto.project.ui.response.AllFixedAssetsListResponse;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AssetsManagerPresenter extends BasePresenter<AssetsManagerView> {
    /**
     * Holds the last list received; it is replaced, not merged, on each successful load, and stays
     * empty until the first one arrives.
     */
    public List<AllFixedAssetsListResponse.DataBean> data = new ArrayList<>();

    public AssetsManagerPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * 获取固定资产列表
     */
    public void getFixedAssetsList() {

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getAllFixedAssetsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fixedAssetsListResponse -> {
                    int code = fixedAssetsListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(fixedAssetsListResponse);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(fixedAssetsListResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Points data at the response's list and hands it to the adapter while showing the recycler.
     * When the list is empty it hides the recycler and shows the empty layout instead, and the
     * adapter is not given the empty list.
     */
    private void setData(AllFixedAssetsListResponse response) {
        data = response.getData();
        if (data.size() > 0) {
            AssetsManageAdapter adapter = getView().getAdapter();
            adapter.setData(data);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }

    }

    public List<AllFixedAssetsListResponse.DataBean> getData() {
        return data;
    }

    /**
     * 删除固定资产
     */
    public void deleteFixedAssets(int assetsId) {

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().deleteFixedAssets(assetsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fixedAssetsListResponse -> {
                    int code = fixedAssetsListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // A successful delete refreshes the whole list from the server instead of
                        // removing the row locally, so the screen matches the server's state.
                        getFixedAssetsList();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(fixedAssetsListResponse.getMessage());
                    }
                }, this::mError);
    }
}
