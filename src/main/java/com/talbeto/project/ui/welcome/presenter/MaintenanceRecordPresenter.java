/*
 * Loads a repair history list and feeds it to the view's adapter, or swaps the recycler view for
 * the empty view when the list has no rows. The request runs on an IO thread, results are handled
 * on the main thread, and a waiting dialog spans the call.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.RepairHistoryResponse;
import com.talbeto.project.ui.welcome.adapter.MaintenanceRecordAdapter;
import com.talbeto.project.ui.welcome.view.MaintenanceRecordView;
import com.talbeto.project.util.UIUtils;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MaintenanceRecordPresenter extends BasePresenter<MaintenanceRecordView> {
    public MaintenanceRecordPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * The caller's params are sent as given; a 200 goes to setData, a 401 logs out, and any other
     * code toasts the server message.
     */
    public void listRepairHistory(Map<String, Object> params) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().listRepairHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RepairHistoryResponse>() {
                    @Override
                    public void call(RepairHistoryResponse response) {
                        int resCode = response.getCode();
                        mContext.hideWaitingDialog();
                        if (resCode == AppConst.CODE_200) {
                            setData(response);
                        } else if (resCode == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);

    }

    private void setData(RepairHistoryResponse response){
        // The size check needs a non-null list in the response. Rows replace the adapter contents,
        // while an empty list hides the recycler view and shows the empty view.
        List<RepairHistoryResponse.DataBean> dataBeanList = response.getData();
        if(dataBeanList.size()>0){
            MaintenanceRecordAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(dataBeanList);
        }else{
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }

    }


}
