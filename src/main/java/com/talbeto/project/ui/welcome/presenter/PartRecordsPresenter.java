/*
 * Loads part records for a caller-built query and shows them in the view's list or its empty
 * placeholder, keeping the last list in data for getRecordsData. The request follows the shared
 * pattern: waiting dialog, API call on the IO thread, reply on the main thread. Code 200 fills the
 * list, 401 logs out, 1020 is ignored and any other code toasts the server message.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.PartRecordsResponse;
import com.talbeto.project.ui.welcome.adapter.PartRecordsAdapter;
import com.talbeto.project.ui.welcome.view.PartRecordsView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 配件记录Presenter
 */

public class PartRecordsPresenter extends BasePresenter<PartRecordsView> {

    /**
     * Starts as an empty list and is replaced by the server's list on each successful load, which
     * is what getRecordsData returns.
     */
    public List<PartRecordsResponse.DataBean> data = new ArrayList<>();

    public PartRecordsPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void getPartRecordsList(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .getPartRecordsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(partRecordsResponse -> {
                    int code = partRecordsResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        setPartRecordsData(partRecordsResponse);
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {//该状态码不提示

                    } else {
                        UIUtils.showToast(partRecordsResponse.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    /**
     * With one or more records, the adapter gets the list and the RecyclerView shows. With zero,
     * the RecyclerView hides and the empty layout shows, and the adapter keeps its old rows.
     */
    private void setPartRecordsData(PartRecordsResponse partRecordsResponse) {
        data = partRecordsResponse.getData();
        if (data.size()>0) {
            PartRecordsAdapter adapter = getView().getRecordsAdapter();
            adapter.setData(data);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    public List<PartRecordsResponse.DataBean> getRecordsData() {
        return data;
    }
}
