/*
 * Loads part records from the API for an AccessRecordsView and shows either the list or an
 * empty-state layout. getPartRecordsList shows a waiting dialog, runs the request on the io
 * scheduler and handles the reply on the Android main thread. There it hides the dialog and
 * branches on the response code, and only a success code reaches setPartRecordsData, which fills
 * the view's adapter.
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
import com.talbeto.project.ui.welcome.view.AccessRecordsView;
import com.talbeto.project.util.UIUtils;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AccessRecordsPresenter  extends BasePresenter<AccessRecordsView> {
    public AccessRecordsPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * The caller builds the whole query map, and it is passed to the API unchanged.
     */
    public void getPartRecordsList(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getPartRecordsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(partRecordsResponse -> {
                    int code = partRecordsResponse.getCode();
                    mContext.hideWaitingDialog();
                    // Success fills the view, 401 logs out through the activity, 1020 is ignored
                    // without any message, and any other code shows the server's message as a
                    // toast.
                    if (code == AppConst.CODE_200) {
                        setPartRecordsData(partRecordsResponse);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020){

                    }else {
                        UIUtils.showToast(partRecordsResponse.getMessage());
                    }
                }, this::mError);
    }

    private void setPartRecordsData(PartRecordsResponse response) {
        List<PartRecordsResponse.DataBean> list = response.getData();
        // A non-empty list swaps the recycler view in and the empty layout out. An empty list does
        // the reverse and does not touch the adapter, so its previous rows stay in it.
        if (list.size() > 0){
            PartRecordsAdapter adapter = getView().getRecordsAdapter();
            adapter.setData(list);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }
}
