/*
 * Loads the supplier catalogue for the cached gid, marks the suppliers that gid has already
 * chosen, and lets the user add or remove chosen suppliers. The constructor calls
 * getMeSupplierList, and only its success callback calls getAllSupplierList, so the chosen ids are
 * stored before the first list render. The full list stays in data, and addOwnSupplier and
 * deleteSupplier change only mOwnSupplierId after a 200 reply and then redraw from that cached
 * list instead of fetching it again. Replies hide the waiting dialog, log out on 401 and skip
 * 1020; errors go to mError.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.AddSupplierAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AllSupplierResponse1;
import com.talbeto.project.ui.response.OwnSupplierResponse;
import com.talbeto.project.ui.view.AddSupplierView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AddSupplierPresenter extends BasePresenter<AddSupplierView> {
    /**
     * Full list from the last 200 reply of getAllSupplierList; it starts empty, so an add or
     * delete that finishes before the list arrives redraws the empty layout.
     */
    public List<AllSupplierResponse1.DataBean> data = new ArrayList<>();
    /**
     * Ids already chosen by this gid, handed to the adapter together with data; filled by
     * setOwnSupplierList and kept in step by addOwnSupplier and deleteSupplier.
     */
    public List<Integer> mOwnSupplierId =new ArrayList<>();
    public AddSupplierPresenter(MBaseActivity mContext) {
        super(mContext);
        // Starts the chained load: chosen ids first, then the full list from inside that request's
        // success branch.
        getMeSupplierList();
    }

    public void getAllSupplierList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("gid", UserCache.getGid());
        ApiRetrofit.getInstance()
                .getAllSupplierList1(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                // Cached so later add and delete calls can redraw through setData
                                // without another request.
                                data =response.getData();
                                setData(response.getData());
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
     * Shows the rows when the list has at least one entry, otherwise hides the RecyclerView and
     * shows the empty layout; the adapter receives both the rows and the chosen ids.
     */
    private void setData(List<AllSupplierResponse1.DataBean> data) {
        if (data.size() > 0) {
            AddSupplierAdapter adapter = getView().getAdapter();
            adapter.setData(data,mOwnSupplierId);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取已选供应商列表
     */
    public void getMeSupplierList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("gid",UserCache.getGid());
        ApiRetrofit.getInstance()
                .getOwnSupplierList(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                setOwnSupplierList(response.getData());
                                // Called here rather than in the constructor so setData hands the
                                // adapter an id list that is already filled.
                                getAllSupplierList();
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
     * Appends each supplierId without clearing first, so a second successful getMeSupplierList
     * adds the same ids again; a null list leaves the ids unchanged.
     */
    private void setOwnSupplierList(List<OwnSupplierResponse.DataBean> data) {
        if (data !=null){
            for (int i = 0; i < data.size(); i++) {
                mOwnSupplierId.add(data.get(i).getSupplierId());
            }
        }
    }

    /**
     * Sends gid and supplierId; on 200 the id is appended locally and the cached list redrawn, so
     * the new mark shows without refetching.
     */
    public void addOwnSupplier(int id) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("gid", UserCache.getGid());
        objectMap.put("supplierId", id);
        ApiRetrofit.getInstance()
                .addOwnSupplier(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                UIUtils.showToast("添加成功");
                               mOwnSupplierId.add(id);
                                setData(data);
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
     * Sends only the key "id", without gid; on 200 the id is dropped locally and the cached list
     * redrawn.
     */
    public void deleteSupplier(int id) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("id", id);
        ApiRetrofit.getInstance()
                .deleteOwnSupplier(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                UIUtils.showToast("删除成功");
                                // Integer.valueOf makes List.remove drop the matching value
                                // instead of the element at that index: with ids [7, 3],
                                // deleteSupplier(3) leaves [7], while remove(3) as an int would
                                // throw IndexOutOfBoundsException. Only the first match is
                                // removed.
                                mOwnSupplierId.remove(Integer.valueOf(id));
                                setData(data);
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            }
                        }
                        , this::mError);
    }

}
