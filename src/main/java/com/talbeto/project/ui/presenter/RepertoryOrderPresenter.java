/*
 * Drives the garage's purchase-order list. It queries orders for the cached garage id, confirms
 * receipt of an order, and records a payment against a bill. Both getPartOrder overloads add gid
 * from UserCache and pass a successful response to setData, which fills the adapter or shows the
 * empty layout. acceptPurOrderPart and paymentAccount reload with the no-argument getPartOrder on
 * success. Any extra entries a caller passed through the map overload are therefore not sent again
 * after those actions.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.RepertoryOrderAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.GaragePurOrderResponse;
import com.talbeto.project.ui.view.RepertoryOrderView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class RepertoryOrderPresenter extends BasePresenter<RepertoryOrderView> {

    public static final String TAG = RepertoryOrderPresenter.class.getName();

    public RepertoryOrderPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * Unfiltered load: the request map holds only gid.
     */
    public void getPartOrder() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        LogUtils.d(TAG, "getPartOrder: gid: " + UserCache.getGid());
        Map<String, Object> map = new HashMap<>();
        map.put("gid", UserCache.getGid());
        ApiRetrofit.getInstance().queryGaragePurOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // The dialog is hidden first. CODE_401 logs out, CODE_1020 is silent,
                            // and any other non-200 code shows the server's message.
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                setData(response);
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code != AppConst.CODE_1020) {
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError
                );
    }

    /**
     * The caller's map is changed in place: gid is added, replacing any gid already in it. All
     * other entries are sent to the same query unchanged.
     */
    public void getPartOrder(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        LogUtils.d(TAG, "getPartOrder: gid: " + UserCache.getGid());
        map.put("gid", UserCache.getGid());
        ApiRetrofit.getInstance().queryGaragePurOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                setData(response);
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code != AppConst.CODE_1020) {
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError
                );
    }

    /**
     * The list and empty layout are toggled explicitly both ways, so a filtered query that returns
     * nothing hides rows left from an earlier load. A null data list counts as empty.
     */
    private void setData(GaragePurOrderResponse data) {
        List<GaragePurOrderResponse.DataBean> list = data.getData();
        if (list != null && list.size() > 0) {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);

            RepertoryOrderAdapter adapter = getView().getAdapter();
            adapter.setData(list);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 确认收货（采购单配件接口）
     *
     * @param purId
     */
    public void acceptPurOrderPart(int purId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        // The purchase order id goes out under purOrderId, the same key the detail presenter uses
        // when loading one order.
        map.put("purOrderId", purId);
        ApiRetrofit.getInstance().acceptPurOrderPart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseResponse -> {
                            int code = baseResponse.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                // Success shows no toast here; the list is simply reloaded without
                                // filters so the accepted order's new state appears.
                                getPartOrder();
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code != AppConst.CODE_1020) {
                                UIUtils.showToast(baseResponse.getMessage());
                            }
                        }
                        , this::mError
                );
    }

    /**
     * 入账(i/o账接口)
     * @param billId
     * @param paymentAmount
     * @param paymentDate
     * @param remark
     */
    public void paymentAccount(int billId, double paymentAmount, String paymentDate, String remark) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("billId", billId);
        // billType is fixed at 1 for every call from this presenter. The amount is sent as a
        // double, and the date and remark as the caller's strings without any formatting here.
        map.put("billType", 1);
        map.put("paymentAmount", paymentAmount);
        map.put("paymentDate", paymentDate);
        map.put("remark", remark);
        // The whole request map is logged, including amount, date and remark.
        LogUtils.d(TAG, "paymentAccount: " + map.toString());
        ApiRetrofit.getInstance().paymentAccount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                UIUtils.showToast("操作成功");
                                // Success shows a toast and then reloads the unfiltered order
                                // list.
                                getPartOrder();
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code != AppConst.CODE_1020) {
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError
                );
    }
}
