/*
 * Fetches the part list of one allot record and shows it in an AllotPartListView, switching
 * between the recycler view and an empty layout. getPartList builds the query itself from an id
 * and an in-or-out type, runs the call on the io scheduler and handles the reply on the main
 * thread. Only a success code reaches setData.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AllotPartResponse;
import com.talbeto.project.ui.welcome.adapter.AllotPartListAdapter;
import com.talbeto.project.ui.welcome.view.AllotPartListView;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AllotPartListPresenter extends BasePresenter<AllotPartListView> {
    public AllotPartListPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void getPartList(int id, int type) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // The two values go under the keys allotId and inOrOut, and the type is passed through as
        // given with no range check here.
        Map<String, Object> map = new HashMap<>();
        map.put("allotId", id);
        map.put("inOrOut", type);

        ApiRetrofit.getInstance().getAllotPartList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    private void setData(List<AllotPartResponse.DataBean> list) {
        // A null list is treated the same as an empty one, so either case shows the empty layout.
        // In that case the adapter is not updated and keeps any rows it had before.
        if ( list != null && list.size() > 0 ){
            AllotPartListAdapter adapter = getView().getAdapter();
            adapter.setData(list);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }
}
