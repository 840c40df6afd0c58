/*
 * Loads one order's detail by its id and shows its items, and the parts of those items, in two
 * lists on a CommissionSettingListView. getDetailByOId runs the request on the io scheduler and
 * handles the reply on the main thread. On success it keeps the returned detail in
 * orderDetailResponseData and then calls setData. getOrderDetail returns that stored detail, which
 * stays null until a successful reply has arrived.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.welcome.view.CommissionSettingListView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CommissonSettingListPresenter extends BasePresenter<CommissionSettingListView> {
    /**
     * Holds the detail from the last successful load. It is replaced on each success and left as
     * it is on any other code.
     */
    public OrderDetailResponse.DataBean orderDetailResponseData;

    public CommissonSettingListPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void getDetailByOId(int id) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", id);
        ApiRetrofit.getInstance().getDetailByOId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderDetailResponse -> {
                    int code = orderDetailResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        orderDetailResponseData = orderDetailResponse.getData();
                        setData(orderDetailResponseData);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        // There is no 1020 branch here, so every code other than 200 and 401 shows
                        // the server message.
                        UIUtils.showToast(orderDetailResponse.getMessage());
                    }
                }, this::mError);
    }

    public OrderDetailResponse.DataBean getOrderDetail() {
        return orderDetailResponseData;
    }

    /**
     * A null detail changes nothing on screen.
     */
    private void setData(OrderDetailResponse.DataBean dataBean) {
        if (dataBean != null) {
            List<OrderDetailResponse.DataBean.OrderItemListBean> orderItemListBeanList = dataBean.getOrderItemList();
            if (orderItemListBeanList != null && orderItemListBeanList.size() > 0) {
                getView().getProjectAdapter().setData(orderItemListBeanList);
                getView().getProjectRecyclerView().setVisibility(View.VISIBLE);
                getView().getLlProjectTag().setVisibility(View.VISIBLE);
                // Parts from every item are flattened into one list in item order, skipping null
                // items and items with no part list. For example, items holding 2 and 3 parts give
                // one part list of 5 rows.
                List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean> list = new ArrayList<>();
                for (int i = 0; i < orderItemListBeanList.size(); i++ ){
                        OrderDetailResponse.DataBean.OrderItemListBean orderItemListBean = orderItemListBeanList.get(i);
                        if (orderItemListBean != null) {
                            List<OrderDetailResponse.DataBean.OrderItemListBean.OrderPartListBean> orderPartListBeanList = orderItemListBean.getOrderPartList();
                            if (orderPartListBeanList != null ) {
                               list.addAll(orderPartListBeanList);
                            }
                        }
                }

                // The part section is shown only if at least one item had parts. The item section
                // stays visible either way.
                if (list.size() > 0 ) {
                    getView().getPartAdapter().setData(list);
                    getView().getPartRecyclerView().setVisibility(View.VISIBLE);
                    getView().getLlPartTag().setVisibility(View.VISIBLE);
                }else {
                    getView().getPartRecyclerView().setVisibility(View.GONE);
                    getView().getLlPartTag().setVisibility(View.GONE);
                }

            } else {
                // With no items at all, both sections are hidden, because parts come only from
                // items.
                getView().getPartRecyclerView().setVisibility(View.GONE);
                getView().getLlPartTag().setVisibility(View.GONE);
                getView().getProjectRecyclerView().setVisibility(View.GONE);
                getView().getLlProjectTag().setVisibility(View.GONE);
            }
        }
    }

}
