/*
 * Loads the VIP level list into the view's SwipeRecyclerView and deletes one level by id. Both
 * requests run on the IO scheduler, reply on the main thread, and show a waiting dialog that is
 * hidden on any response code. A 401 logs the user out, and errors in the stream go to mError. A
 * non-empty load makes the view visible, attaches the adapter and fills it. Deleting posts
 * "deleteVIPsuccess" on EventBus and shows a toast, without reloading the list.
 */
package com.talbeto.project.ui.setting.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.adapter.VIPlevelAdapter;
import com.talbeto.project.ui.response.AllVipListResponse;
import com.talbeto.project.ui.setting.view.VIPlevelView;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class VIPlevelPresenter extends BasePresenter<VIPlevelView> {

    /**
     * Null until the first successful load, then replaced by each load's list; getData returns it
     * to callers.
     */
    public List<AllVipListResponse.DataBean> data;

    public VIPlevelPresenter(MBaseActivity context) {
        super(context);
    }

    public void getAllVipList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .getAllVipList()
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
                        // deleteVipLevel stays silent for them.
                        UIUtils.showToast(data.getMessage());
                    }
                }, this::mError);
    }

    private void setData(AllVipListResponse data) {
        this.data = data.getData();
        if (this.data.size() > 0) {
            // 列表空时曾被隐藏，有了数据再显示出来
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            SwipeRecyclerView lvMissionList = getView().getRecyclerView();
            VIPlevelAdapter mAdapter = getView().getAdapter();
            // The adapter is attached again on every non-empty load, right before it receives the
            // new levels.
            lvMissionList.setAdapter(mAdapter);
            mAdapter.setData(this.data);
        } else {
            // An empty list hides the view and leaves the adapter holding the levels from the
            // previous load.
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }

    public List<AllVipListResponse.DataBean> getData() {
        return data;
    }

    /**
     * id is sent to the server as is; the list shown here changes only after a later
     * getAllVipList.
     */
    public void deleteVipLevel(int id) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .deleteVipLevel(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    int code = data.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("deleteVIPsuccess"));
                        ToastUtils.showToast(mContext, "操作成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }
                }, this::mError);
    }
}
