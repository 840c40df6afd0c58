/*
 * Queries suppliers with a map built by the caller and keeps the full part-town list for the view.
 * The constructor starts getAllPartTown, whose 200 reply fills mAllPsrtTownList, which stays null
 * until then; getAllPsrtTownList returns it. getMeSupplierList sends the caller's map to
 * querySupplierByGid, and setData stores the result in data and either fills AllSupplierAdapter or
 * shows the empty layout. Both requests show a waiting dialog, hide it on reply, log out on 401,
 * ignore 1020 and toast the server message otherwise.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.AllSupplierAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AllPartTownResponse;
import com.talbeto.project.ui.response.SupplierResponse;
import com.talbeto.project.ui.view.AllSupplierView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AllSupplierPresenter extends BasePresenter<AllSupplierView> {

    /**
     * Starts as an empty list, so getData never returns null before the first query reply.
     */
    public List<SupplierResponse.DataBean> data = new ArrayList<>();
    /**
     * Null until getAllPartTown gets a 200 reply, and stays null if that request fails.
     */
    public List<AllPartTownResponse.DataBean> mAllPsrtTownList ;

    public AllSupplierPresenter(MBaseActivity mContext) {
        super(mContext);
        getAllPartTown();
    }

    /**
     * The map is sent unchanged; unlike AddSupplierPresenter, no gid is added here, so the caller
     * must put every query key in the map.
     */
    public void getMeSupplierList(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .querySupplierByGid(map)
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
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError);
    }

    private void setData(SupplierResponse response) {
        // Replaces the previous result entirely; the adapter is given the new list only when it
        // has at least one row.
        data = response.getData();
        if (data.size() > 0) {
            AllSupplierAdapter adapter = getView().getAdapter();
            adapter.setData(data);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the initial empty list before any query, then the list from the latest 200 reply.
     */
    public List<SupplierResponse.DataBean> getData() {
        return data;
    }

    public void getAllPartTown() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        ApiRetrofit.getInstance()
                .getAllPartTown()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                               // Stored only; nothing on screen changes, the view reads it later
                               // through getAllPsrtTownList.
                               mAllPsrtTownList = response.getData();
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code == AppConst.CODE_1020) {

                            } else {
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError);
    }

    /**
     * May return null if the town request has not yet succeeded.
     */
    public List<AllPartTownResponse.DataBean> getAllPsrtTownList(){
        return mAllPsrtTownList;
    }
}
