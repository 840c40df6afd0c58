/*
 * Lists the after-sale parts of one ask-price with type "2" and sends cancel, request and receive
 * actions for them. afterSalePartList shows the waiting dialog and fetches, and setData keeps the
 * result in data and chooses between the RecyclerView and the empty layout. On a 200 reply each
 * action posts a SuccessEven on the default EventBus and reloads the same askPriceId, so the list
 * shows the server's new state. The action methods close the waiting dialog without opening it
 * themselves. Across all replies, 401 logs out, 1020 is ignored and other codes toast the server
 * message.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.AfterSaleProcessAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AfterSalePartListResponse;
import com.talbeto.project.ui.view.AfterSaleProcessView;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AfterSaleProcessPresenter extends BasePresenter<AfterSaleProcessView> {
    /**
     * Last loaded part list; null until the first 200 reply, and null again if a reply carries no
     * data.
     */
    public List<AfterSalePartListResponse.DataBean> data;

    public AfterSaleProcessPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * type "2" picks this screen's list from the endpoint AfterSaleApplyPresenter calls with "1";
     * askPriceId is sent as a String.
     */
    public void afterSalePartList(int askPriceId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("askPriceId",String.valueOf(askPriceId));
        objectMap.put("type","2");
        ApiRetrofit.getInstance()
                .afterSalePartList(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                setData(response);
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code == AppConst.CODE_1020) {

                            } else {
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError);
    }

    /**
     * Overwrites data before the check, so getData reflects the latest reply even when it is null.
     */
    private void setData(AfterSalePartListResponse response) {
        data = response.getData();
        // The non-empty branch fills the adapter and shows the RecyclerView in place of
        // the empty layout.
        if (data!=null&&data.size()>0){
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            AfterSaleProcessAdapter adapter = getView().getAdapter();
            adapter.setData(data);
        }else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns whatever setData stored last, including null.
     */
    public List<AfterSalePartListResponse.DataBean> getData() {
        return data;
    }

    /**
     * On success posts "afterSaleCancelSuccess" and then refreshes the list; objectMap goes out as
     * the caller built it.
     */
    public void afterSaleCancel(Map<String, Object> objectMap,int askPriceId) {
        ApiRetrofit.getInstance()
                .afterSaleCancel(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                EventBus.getDefault().post(new SuccessEven("afterSaleCancelSuccess"));
                                afterSalePartList(askPriceId);

                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code == AppConst.CODE_1020) {

                            } else {
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError);
    }
    /**
     * Posts the same "afterSaleCancelSuccess" text as afterSaleCancel, so listeners cannot tell
     * the two actions apart by the event string.
     */
    public void afterSaleRequest(Map<String, Object> objectMap,int askPriceId) {
        ApiRetrofit.getInstance()
                .afterSaleRequest(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                EventBus.getDefault()
                                        .post(new SuccessEven("afterSaleCancelSuccess"));
                                afterSalePartList(askPriceId);
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code == AppConst.CODE_1020) {

                            } else {
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError);
    }
    /**
     * Posts "afterSaleRequestSuccess" rather than the cancel text, and toasts a success message;
     * the reload starts first but only finishes later, so the event is not held up by it.
     */
    public void afterSaleReceive(Map<String, Object> objectMap,int askPriceId) {
        ApiRetrofit.getInstance()
                .afterSaleReceive(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                UIUtils.showToast("操作成功");
                                afterSalePartList(askPriceId);
                                EventBus.getDefault()
                                        .post(new SuccessEven("afterSaleRequestSuccess"));
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code == AppConst.CODE_1020) {

                            } else {
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError);
    }

}
