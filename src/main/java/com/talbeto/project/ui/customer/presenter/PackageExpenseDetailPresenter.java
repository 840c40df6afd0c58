/*
 * Shows one customer package's usage detail. setComboCustomerId stores the id, and
 * getPackageExpenseDetailInfo sends it and hands the reply to setData. setData fills the header
 * texts and either the record list or the empty placeholder.
 */
package com.talbeto.project.ui.customer.presenter;

import android.view.View;

import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.adapter.PackageExpenseDetailAdapter;
import com.talbeto.project.ui.customer.view.PackageExpenseDetailView;
import com.talbeto.project.ui.response.PackageExpenseDetailResponse;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class PackageExpenseDetailPresenter extends BasePresenter<PackageExpenseDetailView> {
    /**
     * An int field, so it is 0 until setComboCustomerId runs, and a fetch made before that sends
     * 0.
     */
    public int mComboCustomerId;

    public PackageExpenseDetailPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void setComboCustomerId(int comboCustomerId){
        this.mComboCustomerId = comboCustomerId;
    }

    /**
     * Unlike the other loaders, this one shows no waiting dialog itself; it only hides one on
     * reply.
     */
    public void getPackageExpenseDetailInfo(){
        Map<String, Object> map = new HashMap<>();
        map.put("comboCustomerId",mComboCustomerId);
        ApiRetrofit.getInstance().getPackageExpenseDetailInfo(map)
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
    private void setData(PackageExpenseDetailResponse.DataBean dataBean) {
        getView().getTvPackageName().setText(dataBean.getComboName());
        getView().getTvUserName().setText("客户姓名: "+dataBean.getCustomerName());
        getView().getTvPhone().setText("联系电话: "+dataBean.getPhone());
        // split(" ")[0] keeps the text before the first space. A value like "<date> <time>" shows
        // only the date, and a value without a space is kept whole.
        getView().getTvCreatTime().setText("办理时间: "+dataBean.getStartDate().split(" ")[0]);
        getView().getTvPastTime().setText("失效时间: "+dataBean.getEndDate().split(" ")[0]);
        List<PackageExpenseDetailResponse.DataBean.RecordVOListBean> recordVOList = dataBean.getRecordVOList();
        // The records list is shown only when it has entries; otherwise the empty placeholder
        // replaces it and the adapter is left as it was.
        if (recordVOList != null && recordVOList.size()>0){
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            PackageExpenseDetailAdapter adapter = getView().getAdapter();
            adapter.setData(recordVOList);
        }else {
            getView().getLlEmpty().setVisibility(View.VISIBLE);
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }
}
