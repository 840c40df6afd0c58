/*
 * Lists the suppliers for the cached user's gid and deletes one by id, reloading the list after a
 * deletion succeeds. Both requests show the waiting dialog, run on the io scheduler, handle the
 * reply on the main thread and log out on CODE_401. Loaded rows are kept in data for getData and
 * pushed to the view's adapter, or the empty layout is shown when there are none.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.MeSupplierAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.OwnSupplierResponse;
import com.talbeto.project.ui.view.MeSupplierView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class MeSupplierPresenter extends BasePresenter<MeSupplierView> {

    /**
     * Replaced by each successful load; getData returns whatever the last reply held.
     */
    public List<OwnSupplierResponse.DataBean> data = new ArrayList<>();

    public MeSupplierPresenter(MBaseActivity mBaseActivity) {
        super(mBaseActivity);
    }

    public void getMeSupplierList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<>();
        // gid is read from UserCache when the request is made, so the list follows the user cached
        // at that moment.
        params.put("gid", UserCache.getGid());
        ApiRetrofit.getInstance().getOwnSupplierList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                    } else {
                        // Codes other than 200, 401 and CODE_1020 show the server message;
                        // CODE_1020 shows nothing.
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    private void setData(OwnSupplierResponse response) {
        data = response.getData();
        // A non-empty list goes to the adapter and the list view; zero rows switch to the empty
        // layout.
        if (data.size() > 0) {
            MeSupplierAdapter adapter = getView().getAdapter();
            adapter.setData(data);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);

        }

    }

    public List<OwnSupplierResponse.DataBean> getData() {
        return data;
    }

    /**
     * 删除
     *
     * @param id
     */
    public void deleteSupplier(int id) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ApiRetrofit.getInstance().deleteOwnSupplier(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("删除成功");
                        //刷新数据
                        getMeSupplierList();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                    } else {
                    }
                }, this::mError);
    }
}
