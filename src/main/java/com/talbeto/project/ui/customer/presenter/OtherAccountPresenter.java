/*
 * Loads the employee account list in one request for page 0 with size 1000. A non-empty reply goes
 * to the view's adapter with the list shown; otherwise the empty placeholder is shown.
 */
package com.talbeto.project.ui.customer.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.adapter.OtherAccountAdapter;
import com.talbeto.project.ui.customer.view.OtherAccountView;
import com.talbeto.project.ui.response.OtherAccountListResponse;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class OtherAccountPresenter extends BasePresenter<OtherAccountView> {
    public OtherAccountPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * Only the first 1000 records can appear, since no further pages are requested. Code 1020 is
     * matched so that it produces neither a toast nor a logout.
     */
    public void getEmployeeAccountList(){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("size", 1000);
        ApiRetrofit.getInstance().getEmployeeAccountList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if(code == AppConst.CODE_200){
                        setData(response);
                    }else if(code == AppConst.CODE_401){
                        mContext.LoginOut();
                    }else if(code == AppConst.CODE_1020){

                    }else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * A non-empty list replaces the adapter's data and swaps the list in for the placeholder. An
     * empty list swaps them the other way and leaves the adapter's old data in place.
     */
    private void setData(OtherAccountListResponse response) {
        List<OtherAccountListResponse.DataBean> data = response.getData();
        if (data.size()>0){
            OtherAccountAdapter adapter = getView().getAdapter();
            adapter.setDataList(data);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        }else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }
}
