/*
 * Loads the parts attached to a work order and submits a parts pickup for a chosen set of part
 * ids. Both requests go through the shared ApiRetrofit instance, run on the io scheduler, and
 * deliver results on the main thread. getOrderPartsByOid stores the part list in the public data
 * field. It then either hands that list to the view's adapter or switches the view to its empty
 * state with the confirm button disabled and greyed. getGoods sends the selected part ids and, on
 * success, clears the view's selection list and reloads the order's parts so the screen shows the
 * state after the pickup.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.OrderPartsByOidResponse;
import com.talbeto.project.ui.view.ReceivePartView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class ReceivePartPresenter extends BasePresenter<ReceivePartView> {

    /**
     * Replaced as a whole by setData on each successful load, so getStorageInfo returns whatever
     * the last load stored, which may be null if the server sent no data.
     */
    public List<OrderPartsByOidResponse.DataBean> data = new ArrayList<>();

    public ReceivePartPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 工单配件接口
     *
     * @param oid
     */
    public void getOrderPartsByOid(int oid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        ApiRetrofit.getInstance().getOrderPartsByOid(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        orderPartsByOidResponse -> {
                            // The waiting dialog is hidden for every coded response before
                            // branching. CODE_401 logs the user out, CODE_1020 is silent, and any
                            // other non-200 code shows the server's message.
                            int code = orderPartsByOidResponse.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                setData(orderPartsByOidResponse);
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code != AppConst.CODE_1020) {
                                UIUtils.showToast(orderPartsByOidResponse.getMessage());
                            }
                        }
                        , this::mError
                );
    }

    /**
     * A null or empty list hides the RecyclerView, shows the empty layout, and disables and greys
     * the confirm button, so an order without parts cannot be confirmed from this screen.
     */
    private void setData(OrderPartsByOidResponse response) {
        data = response.getData();
        if (data != null && data.size() > 0) {
            getView().getAdapter().setData(data);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
            getView().getTvOk().setEnabled(false);
            getView().getTvOk().setBackgroundColor(UIUtils.getColor(R.color.color_8a8a8a));
        }
    }

    public List<OrderPartsByOidResponse.DataBean> getStorageInfo() {
        return data;
    }

    /**
     * The int array is put into the map as-is under partIds, next to the order id under oid.
     */
    public void getGoods(int[] arr, int oid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("partIds", arr);
        map.put("oid",oid);
        ApiRetrofit.getInstance().getGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseResponse -> {
                            int code = baseResponse.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                UIUtils.showToast("领料成功");
                                // The view's selection list is cleared before the reload, so
                                // selections made against the old rows do not carry over to the
                                // refreshed list.
                                getView().getList().clear();

                                getOrderPartsByOid(oid);
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code != AppConst.CODE_1020) {
                                UIUtils.showToast(baseResponse.getMessage());
                            }
                        }
                        , this::mError
                );
    }
}
