/*
 * Loads the list of VIP levels from the server and shows it in the view's swipe list.
 * getAllVipList shows a wait dialog, runs the request on the IO scheduler and handles the reply on
 * the main thread. A 200 code passes the reply to setData, 401 calls the activity's LoginOut, and
 * any other code toasts the server message. setData keeps the rows in the public data field and
 * hides the list when the reply has none.
 */
package com.talbeto.project.ui.boss.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.adapter.VIPlevelAdapter;
import com.talbeto.project.ui.boss.view.VIPLevelView;
import com.talbeto.project.ui.response.AllVipListResponse;
import com.talbeto.project.util.UIUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class VIPLevelPresenter extends BasePresenter<VIPLevelView> {


    public VIPLevelPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * Assigned by setData from each 200 reply, replacing the previous list.
     */
    public List<AllVipListResponse.DataBean> data;


    public void getAllVipList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getAllVipList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allVipListResponse -> {
                    int code = allVipListResponse.getCode();
                    // The dialog is dismissed before branching, so it closes for every reply code,
                    // not only on success.
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(allVipListResponse);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(allVipListResponse.getMessage());
                    }
                }, this::mError);
    }

    private void setData(AllVipListResponse vipListResponse) {
        data = vipListResponse.getData();
        // The list is made visible again here because an earlier empty reply may have hidden it.
        if (data.size() > 0) {
            SwipeRecyclerView recyclerView = getView().getRecyclerView();
            recyclerView.setVisibility(View.VISIBLE);
            VIPlevelAdapter mAdapter = getView().getAdapter();
            // The adapter is attached on every non-empty load, so the view does not need to attach
            // it beforehand.
            recyclerView.setAdapter(mAdapter);
            mAdapter.setData(data);
        } else {
            // An empty reply hides the list instead of showing zero rows.
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }

}
