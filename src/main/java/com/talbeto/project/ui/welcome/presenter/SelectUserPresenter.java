/*
 * Fetches the worker list for the service-staff picker and gives the view's adapter two lists:
 * workers currently on the job, and workers whose ids are in the caller's selection.
 * getWorkersList shows a waiting dialog and runs the request on an IO thread. On the main thread,
 * a success reply goes to setData, 401 logs the user out, and every other code shows the server
 * message. selectData may be null, and then no worker is preselected.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.GetWorkersListResponse;
import com.talbeto.project.ui.response.PersonnelListResponse;
import com.talbeto.project.ui.welcome.adapter.SelectUserAdapter;
import com.talbeto.project.ui.welcome.view.SelectUserView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * @ 选择服务人员
 */
public class SelectUserPresenter extends BasePresenter<SelectUserView> {

    public List<PersonnelListResponse.DataBean> data;

    public SelectUserPresenter(MBaseActivity context) {
        super(context);
    }

    public void getWorkersList(List<Integer> selectData) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("gid", UserCache.getGid());
        ApiRetrofit.getInstance().getWorkersList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getWorkersListResponse -> {
                    int code = getWorkersListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(getWorkersListResponse, selectData);

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(getWorkersListResponse.getMessage());
                    }
                }, this::mError);
    }

    //展示在职技师列表及已选中的技师
    private void setData(GetWorkersListResponse response, List<Integer> selectData) {
        List<GetWorkersListResponse.DataBean> data = response.getData();
        List<GetWorkersListResponse.DataBean> list = new ArrayList<>();
        List<GetWorkersListResponse.DataBean> select = new ArrayList<>();
        // An empty reply shows only the placeholder. A non-empty reply always shows the list, even
        // when no worker is on the job and the adapter receives an empty list.
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                GetWorkersListResponse.DataBean dataBean = data.get(i);

                if (dataBean.isOnJob()) {
                    list.add(dataBean);
                }

                // The selection test is separate from the on-job test, so a selected worker who is
                // off the job still goes into select. Example: with selectData [3, 7] and workers
                // 3 (on job), 5 and 7 (both off), list is [3] and select is [3, 7].
                if (selectData != null && selectData.contains(dataBean.getId())) {
                    select.add(dataBean);
                }
            }
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            SelectUserAdapter mAdapter = getView().getAdapter();
            mAdapter.setSelectData(select);
            mAdapter.setData(list);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

}
