/*
 * Loads the entries for one brand id from the server and shows them in the view's adapter.
 * getlistByBrand shows a waiting dialog, runs the request on the IO scheduler and handles the
 * reply on the Android main thread. On success, setData fills the shared brandList and brandIdList
 * fields. Anything reading those fields through getBrandListBean only sees a reply after it has
 * arrived.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.SupplierByIdResponse;
import com.talbeto.project.ui.response.SupplierListByBrandResponse;
import com.talbeto.project.ui.view.SupplierBusinessView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SupplierBusinessPresenter extends BasePresenter<SupplierBusinessView> {

    /**
     * Starts as an empty list. A successful reply replaces it with the first data element's brand
     * list, which can leave it null.
     */
    public List<SupplierListByBrandResponse.DataBean.BrandListBean> brandList = new ArrayList<>();
    /**
     * Collects the brand ids from the list passed to getlistByBrand. setData appends without
     * clearing, so two calls with ids [3, 7] leave [3, 7, 3, 7].
     */
    public ArrayList<Integer> brandIdList = new ArrayList<>();

    public SupplierBusinessPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * 根据品牌获取供应商列表
     *
     * @param id
     */
    public void getlistByBrand(int id,List<SupplierByIdResponse.DataBean.BrandListBean> sbrandList) {
        // The dialog is hidden before the code is checked, so every code branch closes it, and
        // code 1020 does nothing more. Code 401 logs the user out, any other unmatched code shows
        // the server message as a toast, and stream errors go to mError.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("brandId",id);
        ApiRetrofit.getInstance().getlistByBrand(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(supplierListByBrandResponse -> {
                    int code = supplierListByBrandResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(supplierListByBrandResponse,sbrandList);
                    } else if (code == AppConst.CODE_401) {//重新登录
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                    } else {//提示
                        UIUtils.showToast(supplierListByBrandResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Uses only the first data element. The adapter is updated only when that element's brand list
     * is non-empty, so an empty reply leaves the earlier rows on screen.
     */
    private void setData(SupplierListByBrandResponse response,List<SupplierByIdResponse.DataBean.BrandListBean> sbrandList) {
        List<SupplierListByBrandResponse.DataBean> data = response.getData();
        if (sbrandList!=null && sbrandList.size()>0){
            for (int i = 0;i<sbrandList.size();i++){
                brandIdList.add(sbrandList.get(i).getBrandId());
            }
        }
        if (data != null && !data.isEmpty()) {
            brandList = data.get(0).getBrandList();
            if (brandList != null && brandList.size() > 0) {
                getView().getAdapter().setData(brandList);
            }
        }
    }

    public List<SupplierListByBrandResponse.DataBean.BrandListBean> getBrandListBean(){
        return brandList;
    }
}
