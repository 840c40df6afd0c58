/*
 * Loads the item list into the adapter and deletes entries in bulk, then reloads page 0. Both
 * requests run on the IO scheduler with replies on the main thread. There the waiting dialog is
 * closed, 200 handles the data, 401 logs the user out, and other codes show the server message.
 * Stream errors go to the inherited mError. mDataBeanList holds the last list received, and
 * getDataList returns it.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.ProjectManagerAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.view.ProjectManagerView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 项目管理列表
 */

public class ProjectManagerPresenter extends BasePresenter<ProjectManagerView> {

    public ProjectManagerPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 项目列表
     */
    public void getProjectList(int page) {
        // Closed again in the reply handler before the code is checked, so each reply code leaves
        // the dialog closed.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("search", "");
        // The size travels as the string "5000". The page comes from the caller, and batchDelete
        // passes 0. Unlike the parts request, no garage id is sent.
        param.put("size", "5000");
        param.put("sort", "");
        ApiRetrofit.getInstance().itemGaragePage(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(projectListResponse -> {
                    int code = projectListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // 数据获取成功
                        setData(page, projectListResponse);
                        LogUtils.d("");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(projectListResponse.getMessage());
                    }

                }, this::mError);
    }

    /**
     * Empties the previous list object before swapping the reference. A list obtained earlier from
     * getDataList, or one the adapter still holds, is cleared too. A null new list is replaced by
     * an empty one, and the list always reaches the adapter.
     */
    private void setData(int page, ProjectListResponse projectListResponse) {
        mDataBeanList.clear();
        // The adapter is fetched from the view, so the view has to be attached when a 200 reply
        // arrives.
        ProjectManagerAdapter adapter = getView().getAdapter();
        // A missing list is kept as an empty one, so getDataList never returns null.
        mDataBeanList = projectListResponse.getData();
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        adapter.setData(mDataBeanList);
    }

    /**
     * Starts as an empty list, so getDataList returns an empty list before the first reply.
     */
    public List<ProjectListResponse.DataBean> mDataBeanList = new ArrayList<>();


    /**
     * Returns the live field, so the caller's reference is the one setData empties on the next
     * successful load.
     */
    public List<ProjectListResponse.DataBean> getDataList() {
        return mDataBeanList;
    }


    /**
     * 批量删除
     */
    public void batchDelete(String ids) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> param = new HashMap<>();
        param.put("ids", ids);
        // The ids string is sent exactly as the caller formatted it.
        ApiRetrofit.getInstance().batchDelete(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(projectListResponse -> {
                    int code = projectListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // After a successful delete the list reloads from page 0, reopening the
                        // waiting dialog and sending the new rows to the adapter.
                        getProjectList(0);
                        LogUtils.d("");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(projectListResponse.getMessage());
                    }

                }, this::mError);
    }
}
