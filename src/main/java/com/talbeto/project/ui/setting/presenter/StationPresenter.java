/*
 * Loads every station into the view's SwipeRecyclerView and deletes one station by id. Both
 * requests run on the IO scheduler, reply on the main thread, and show a waiting dialog that is
 * hidden on any response code. A 401 logs the user out, and errors in the stream go to mError. A
 * non-empty load attaches the view's adapter to the recycler view before giving it the list.
 * Deleting does not reload; it posts "deleteStationsuccess" on EventBus and shows a toast.
 */
package com.talbeto.project.ui.setting.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.adapter.StationListSetAdapter;
import com.talbeto.project.ui.response.AllStationListResponse;
import com.talbeto.project.ui.setting.view.StationView;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class StationPresenter extends BasePresenter<StationView> {

    /**
     * Null until the first successful load, then replaced by each load's list; getData returns it
     * to callers.
     */
    public List<AllStationListResponse.DataBean> data;

    public StationPresenter(MBaseActivity context) {
        super(context);
    }

    public void getAllStationList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .getAllStationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    int code = data.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(data);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        // Load failures other than 401 show the server's message, whereas
                        // deleteStation stays silent for them.
                        UIUtils.showToast(data.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Hands a non-empty list to the view's adapter and shows the recycler view; an empty list
     * hides it.
     */
    private void setData(AllStationListResponse data) {
        this.data = data.getData();
        if (this.data.size() > 0) {
            SwipeRecyclerView lvMissionList = getView().getRecyclerView();
            StationListSetAdapter mAdapter = getView().getAdapter();
            lvMissionList.setVisibility(View.VISIBLE);
            // The adapter is attached on every non-empty load, so the list appears even if the
            // screen never attached the adapter itself.
            lvMissionList.setAdapter(mAdapter);
            mAdapter.setData(this.data);
        } else {
            // Hiding the view does not clear the adapter, which keeps the stations from the
            // previous load.
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }

    public List<AllStationListResponse.DataBean> getData() {
        return data;
    }

    public void deleteStation(int id) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .deleteStation(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    int code = data.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The station list is not refreshed here; a subscriber to this event has
                        // to reload it.
                        EventBus.getDefault().post(new SuccessEven("deleteStationsuccess"));
                        ToastUtils.showToast(mContext, "操作成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }
                }, this::mError);
    }
}
