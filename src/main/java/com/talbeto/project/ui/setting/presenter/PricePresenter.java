/*
 * Loads the price-set list into the view's recycler view and deletes one entry by id. Both
 * requests run on the IO scheduler and are handled on the main thread. A waiting dialog is shown
 * before each request and hidden for every response code, a 401 logs the user out, and errors in
 * the stream go to mError. Deleting does not reload the list; it posts a "deletePricesuccess"
 * SuccessEven on EventBus for subscribers and shows a toast.
 */
package com.talbeto.project.ui.setting.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.adapter.PriceSetAdapter;
import com.talbeto.project.ui.response.PriceSteListResponse;
import com.talbeto.project.ui.setting.view.PriceView;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class PricePresenter extends BasePresenter<PriceView> {

    /**
     * Null until the first successful load, then replaced by each new load's list rather than
     * merged with it; getData returns it to callers.
     */
    public List<PriceSteListResponse.DataBean> data;

    public PricePresenter(MBaseActivity context) {
        super(context);
    }

    public void getPriceSteList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .getPriceSteList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    int code = data.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(data);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(data.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Takes the response's list as the presenter's data and shows it when it has entries.
     */
    private void setData(PriceSteListResponse data) {
        this.data = data.getData();
        if (this.data.size() > 0) {
            // 列表空时曾被隐藏，有了数据再显示出来
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            PriceSetAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(this.data);
        } else {
            // An empty list hides the recycler view but does not touch the adapter, which keeps
            // the entries it had before.
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }

    public List<PriceSteListResponse.DataBean> getData() {
        return data;
    }

    /**
     * id is sent to the server as is; a code of 200 means the entry was deleted there.
     */
    public void deletePriceSte(int id) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .deletePriceSte(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    int code = data.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The event is posted before the toast, so subscribers react on the same
                        // main-thread turn as the reply.
                        EventBus.getDefault().post(new SuccessEven("deletePricesuccess"));
                        ToastUtils.showToast(mContext, "操作成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }
                }, this::mError);
    }
}
