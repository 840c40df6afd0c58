/*
 * Loads, lists and deletes work-time entries for the view's swipe list. getWorkTime shows a wait
 * dialog, fetches on the IO scheduler and handles the reply on the main thread. It passes a 200
 * reply to setData, which stores the rows in data, hands them to the view's adapter and toggles
 * the list's visibility. deleteWorkTime removes one entry by id. On success it posts a
 * deleteWorkTimesuccess event on the default EventBus and shows a toast, but it does not reload
 * the list itself.
 */
package com.talbeto.project.ui.boss.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.adapter.WorkTimeAdapter;
import com.talbeto.project.ui.boss.view.WorkTimeView;
import com.talbeto.project.ui.response.WorkTimeResponse;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class WorkTimePresenter extends BasePresenter<WorkTimeView> {

    public WorkTimePresenter(MBaseActivity context) {
        super(context);
    }
    /**
     * Rows from the latest successful load, also returned by getData, and replaced on each 200
     * reply.
     */
    public List<WorkTimeResponse.DataBean> data;
    public void getWorkTime() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getWorkTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workTimeResponse -> {
                    int code = workTimeResponse.getCode();
                    // The dialog closes before the branch, so it is dismissed for every reply
                    // code, including the silent one.
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(workTimeResponse);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if(code != AppConst.CODE_1020){
                        // CODE_1020 is handled silently
                        UIUtils.showToast(workTimeResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Only the adapter's data is replaced here, because attaching the adapter to the list is left
     * to the view.
     */
    private void setData(WorkTimeResponse allVipListResponse) {
        data = allVipListResponse.getData();
        if (data.size() > 0) {
            // 列表空时曾被隐藏，有了数据再显示出来
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            WorkTimeAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(data);
        } else {
            // An empty reply hides the list instead of showing zero rows.
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }

    /**
     * Returns the same list reference that setData stored from the last load.
     */
    public List<WorkTimeResponse.DataBean> getData() {
        return data;
    }

    public void deleteWorkTime(int id) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().deleteWorkTime(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workTimeResponse -> {
                    int code = workTimeResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Other screens learn of the deletion only through this tagged event,
                        // since the list here is not refreshed.
                        EventBus.getDefault().post(new SuccessEven("deleteWorkTimesuccess"));
                        ToastUtils.showToast(mContext,"操作成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }
                }, this::mError);
    }
}
