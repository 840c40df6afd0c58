/*
 * Lists the after-sale parts of one ask-price with type "1" and sends request, cancel and receive
 * actions for them. afterSalePartList shows the waiting dialog and fetches, and setData stores the
 * list in data and switches between the RecyclerView and the empty layout. On a 200 reply each
 * action posts a SuccessEven on the default EventBus and reloads the list for the same askPriceId,
 * so the screen reflects the new state. The action methods hide the waiting dialog but never show
 * it themselves. Across all replies, 401 logs out, 1020 is ignored and other codes toast the
 * server message.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.AfterSaleApplyAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AfterSalePartListResponse;
import com.talbeto.project.ui.view.AfterSaleApplyView;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AfterSaleApplyPresenter extends BasePresenter<AfterSaleApplyView> {
    /**
     * Last loaded part list; null before the first 200 reply and possibly null after one; getData
     * hands it to the view.
     */
    public List<AfterSalePartListResponse.DataBean> data;

    public AfterSaleApplyPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * askPriceId goes out as a String and type is fixed at "1"; AfterSaleProcessPresenter calls
     * the same endpoint with "2".
     */
    public void afterSalePartList(int askPriceId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("askPriceId",String.valueOf(askPriceId));
        objectMap.put("type","1");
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
     * data is replaced even when the reply holds null, so getData then returns null as well.
     */
    private void setData(AfterSalePartListResponse response) {
        data = response.getData();
        if (data!=null&&data.size()>0){
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            AfterSaleApplyAdapter adapter = getView().getAdapter();
            adapter.setData(data);
        }else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    /**
     * May return null; callers must check before iterating.
     */
    public List<AfterSalePartListResponse.DataBean> getData() {
        return data;
    }
    /**
     * objectMap is sent exactly as the caller built it; askPriceId is used only to reload the list
     * after success.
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
                                // Posted before the reload starts, so listeners react at once
                                // while the refreshed list arrives later on the main thread.
                                EventBus.getDefault()
                                        .post(new SuccessEven("afterSaleRequestSuccess"));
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
     * Posts the same "afterSaleRequestSuccess" text as afterSaleRequest, so a listener matching
     * that string reacts to a cancel too.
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
                                EventBus.getDefault()
                                        .post(new SuccessEven("afterSaleRequestSuccess"));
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
     * Unlike request and cancel, also toasts a success message; the reload is asynchronous, so
     * starting it before the post does not delay the event.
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
