/*
 * Shows what remains of a customer package. It reads the same reply type as the expense detail
 * screen, but shows the plate and the item list instead of the usage records. setComboCustomerId
 * must be called before getPackageResidueInfo, or id 0 is sent.
 */
package com.talbeto.project.ui.customer.presenter;

import android.view.View;

import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.adapter.PackageResidueAdapter;
import com.talbeto.project.ui.customer.view.PackageResidueView;
import com.talbeto.project.ui.response.PackageExpenseDetailResponse;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class PackageResiduePresenter extends BasePresenter<PackageResidueView> {
    /**
     * Defaults to 0 until setComboCustomerId is called.
     */
    public int mComboCustomerId;

    public PackageResiduePresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void setComboCustomerId(int comboCustomerId){
        this.mComboCustomerId = comboCustomerId;
    }

    /**
     * Shows no waiting dialog itself; the reply handler only hides one the caller may have shown.
     */
    public void getPackageResidueInfo(){
        Map<String, Object> map = new HashMap<>();
        map.put("comboCustomerId",mComboCustomerId);
        ApiRetrofit.getInstance().getPackageResidueInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Assumes the reply data and both dates are non-null.
     */
    private void setData(PackageExpenseDetailResponse.DataBean data) {
        getView().getTvPackageName().setText(data.getComboName());
        getView().getTvLicensePlate().setText("车牌: "+data.getCarNo());
        getView().getTvUserName().setText("客户: "+data.getCustomerName());
        getView().getTvPhone().setText("手机:"+data.getPhone());
        // Only the part before the first space of each date is shown. For example, "<date> <time>"
        // becomes "<date>".
        getView().getTvCreatTime().setText("办理时间："+data.getStartDate().split(" ")[0]);
        getView().getTvPastTime().setText("失效时间："+data.getEndDate().split(" ")[0]);
        // Remaining items come from the item list rather than the record list. An empty or null
        // list shows the placeholder and leaves the adapter's data unchanged.
        List<PackageExpenseDetailResponse.DataBean.ItemListBean> list = data.getItemList();
        if(list != null && list.size() > 0){
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            PackageResidueAdapter adapter = getView().getAdapter();
            adapter.setData(list);
        }else {
            getView().getLlEmpty().setVisibility(View.VISIBLE);
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }
}
