/*
 * Fetches the operation log of one work order and renders it as a sequence of OrderLogNodeView
 * stages inside the view's container. setData sorts the log entries from the response into stage
 * buckets and converts each entry to an OrderLogBean with transform(). It groups the work entries
 * of the four work types by item, then adds one node view per non-empty bucket in a fixed stage
 * order. A null data object shows the empty view instead.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.OrderLogBean;
import com.talbeto.project.ui.response.OrderLogResponse;
import com.talbeto.project.ui.welcome.view.OrderLogView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.OrderLogNodeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderLogPresenter extends BasePresenter<OrderLogView>{
    public OrderLogPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * Sends the order id as "oid"; the waiting dialog is dismissed before the response code is
     * checked, and only a 200 goes on to build the nodes.
     */
    public void getOrderLog(int oid){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> serverMap = new HashMap<>();
        serverMap.put("oid", oid);
        LogUtils.d("oid: "+oid);
        ApiRetrofit.getInstance().getOrderLog(serverMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderLogResponse>() {
                    @Override
                    public void call(OrderLogResponse response) {
                        int resCode = response.getCode();
                        mContext.hideWaitingDialog();
                        if(resCode == AppConst.CODE_200){
                            setData(response.getData());
                        }else if (resCode == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    private void setData(OrderLogResponse.DataBean dataBean){
        // The container is shown and the empty view hidden before any node is built, so a response
        // with no log entries at all leaves a visible but empty container rather than the empty
        // view.
        if(dataBean != null) {
            getView().getLlContainer().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);


            // Stages are collected first and rendered afterwards, so the rendering order below
            // does not depend on the order in which the response fields are read.
            List<OrderLogBean> step1_list = new ArrayList<>();//工单节点
            List<OrderLogBean> step1_1_list = new ArrayList<>();//质检记录单节点
            List<OrderLogBean> step2_list = new ArrayList<>();//前台三个节点
            // Nested map from work type label to item to that item's entries. Both levels are
            // HashMaps, so iteration does not follow insertion order; within one item, entries
            // keep their order from the response list.
            Map<String, Map<String, List<OrderLogBean>>> step3_list = new HashMap<>();//路修节点
            List<OrderLogBean> step4_list = new ArrayList<>();//质检节点
            List<OrderLogBean> step5_list = new ArrayList<>();//结算节点

            //工单接单下面的节点,是一个
            if(dataBean.getAddLog() != null) {
                OrderLogResponse.DataBean.AddLogBean addLogBean = dataBean.getAddLog();
                // transform() turns each response bean into the common OrderLogBean shape that
                // OrderLogNodeView.setData takes.
                step1_list.add(addLogBean.transform());
            }

            if(dataBean.getCheck() != null){
                OrderLogResponse.DataBean.CheckBean checkBean = dataBean.getCheck();
                step1_1_list.add(checkBean.transform());
            }

            //前台业务下面的节点(最多是3个节点)
            if(dataBean.getAskPriceLog() != null){
                OrderLogResponse.DataBean.AskPriceLogBean askPriceLog = dataBean.getAskPriceLog();
                // Holds up to three entries, added in the fixed order ask price, send customer,
                // customer sign, with absent ones skipped.
                step2_list.add(askPriceLog.transform());
            }
            if(dataBean.getSendCustomerLog() != null){
                OrderLogResponse.DataBean.SendCustomerLogBean sendCustomerLog = dataBean.getSendCustomerLog();
                step2_list.add(sendCustomerLog.transform());
            }
            if(dataBean.getCustomerSignLog() != null){
                OrderLogResponse.DataBean.CustomerSignLogBean signLog = dataBean.getCustomerSignLog();
                step2_list.add(signLog.transform());
            }

            //路修下面的节点(bj,jx,pq,mr)
            List<OrderLogResponse.DataBean.WorkingBJLogBean> bjList = dataBean.getWorkingBJLog();
            // Groups entries by getItem(): items A, B, A give {A: [first, third], B: [second]}.
            // Putting the fetched list back under its key changes nothing for an existing list and
            // stores a new one otherwise. A non-null but empty list still stores an empty map
            // under the label, which makes step3_list non-empty and adds the work node.
            if(bjList != null){
                Map<String, List<OrderLogBean>> listMap = new HashMap<>();
                for (int i = 0; i < bjList.size(); i++) {
                    OrderLogBean orderLogBean = bjList.get(i).transform();
                    List<OrderLogBean> orderLogBeans = listMap.get(orderLogBean.getItem());
                    if(orderLogBeans == null){
                        orderLogBeans = new ArrayList<>();
                    }
                    orderLogBeans.add(orderLogBean);
                    listMap.put(orderLogBean.getItem(), orderLogBeans);
                }
                step3_list.put("钣金", listMap);
            }
            // Same grouping as the block above, stored under its own label.
            List<OrderLogResponse.DataBean.WorkingJXLogBean> jxList = dataBean.getWorkingJXLog();
            if(jxList != null){
                Map<String, List<OrderLogBean>> listMap = new HashMap<>();
                for (int i = 0; i < jxList.size(); i++) {
                    OrderLogBean orderLogBean = jxList.get(i).transform();
                    List<OrderLogBean> orderLogBeans = listMap.get(orderLogBean.getItem());
                    if(orderLogBeans == null){
                        orderLogBeans = new ArrayList<>();
                    }
                    orderLogBeans.add(orderLogBean);
                    listMap.put(orderLogBean.getItem(), orderLogBeans);
                }
                step3_list.put("机修", listMap);
            }
            List<OrderLogResponse.DataBean.WorkingPQLogBean> pqList = dataBean.getWorkingPQLog();
            if(pqList != null){
                Map<String, List<OrderLogBean>> listMap = new HashMap<>();
                for (int i = 0; i < pqList.size(); i++) {
                    OrderLogBean orderLogBean = pqList.get(i).transform();
                    List<OrderLogBean> orderLogBeans = listMap.get(orderLogBean.getItem());
                    if(orderLogBeans == null){
                        orderLogBeans = new ArrayList<>();
                    }
                    orderLogBeans.add(orderLogBean);
                    listMap.put(orderLogBean.getItem(), orderLogBeans);
                }
                step3_list.put("喷漆", listMap);
            }
            List<OrderLogResponse.DataBean.WorkingMRLogBean> mrList = dataBean.getWorkingMRLog();
            if(mrList != null){
                Map<String, List<OrderLogBean>> listMap = new HashMap<>();
                for (int i = 0; i < mrList.size(); i++) {
                    OrderLogBean orderLogBean = mrList.get(i).transform();
                    List<OrderLogBean> orderLogBeans = listMap.get(orderLogBean.getItem());
                    if(orderLogBeans == null){
                        orderLogBeans = new ArrayList<>();
                    }
                    orderLogBeans.add(orderLogBean);
                    listMap.put(orderLogBean.getItem(), orderLogBeans);
                }
                step3_list.put("美容", listMap);
            }

            //质检下的结点
            if(dataBean.getCheckLog() != null) {
                // The quality check and settlement stages each hold at most one entry.
                OrderLogResponse.DataBean.CheckLogBean checkLogBean = dataBean.getCheckLog();
                step4_list.add(checkLogBean.transform());
            }

            //结算下的节点
            if(dataBean.getSettleLog() != null) {
                OrderLogResponse.DataBean.SettleLogBean settleLogBean = dataBean.getSettleLog();
                step5_list.add(settleLogBean.transform());
            }



            // Node views are appended in a fixed stage order: receiving, check, offer, work,
            // quality testing, finish; a stage with no entries adds no view. This method only adds
            // children to the container and removes none.
            if(step1_list.size()>0){
                OrderLogNodeView nodeView = new OrderLogNodeView(mContext);
                nodeView.setData(OrderLogNodeView.NODE_ORDER_RECEIVING, step1_list);
                getView().getLlContainer().addView(nodeView);
            }
            if(step1_1_list.size()>0){
                OrderLogNodeView nodeView = new OrderLogNodeView(mContext);
                nodeView.setData(OrderLogNodeView.NODE_ORDER_CHECK, step1_1_list);
                getView().getLlContainer().addView(nodeView);
            }
            if(step2_list.size()>0){
                OrderLogNodeView nodeView = new OrderLogNodeView(mContext);
                nodeView.setData(OrderLogNodeView.NODE_OFFER, step2_list);
                getView().getLlContainer().addView(nodeView);
            }
            if(step3_list.size()>0){
                OrderLogNodeView nodeView = new OrderLogNodeView(mContext);
                // The work stage passes the whole nested map to setRoadWorkData instead of a stage
                // constant and a flat list.
                nodeView.setRoadWorkData(step3_list);
                getView().getLlContainer().addView(nodeView);
            }
            if(step4_list.size()>0){
                OrderLogNodeView nodeView = new OrderLogNodeView(mContext);
                nodeView.setData(OrderLogNodeView.NODE_QUALITY_TESTING, step4_list);
                getView().getLlContainer().addView(nodeView);
            }
            if(step5_list.size()>0){
                OrderLogNodeView nodeView = new OrderLogNodeView(mContext);
                nodeView.setData(OrderLogNodeView.NODE_FINISH, step5_list);
                getView().getLlContainer().addView(nodeView);
            }

        }else{
            // A null data object hides the container and shows the empty view, and no node views
            // are added.
            getView().getLlContainer().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }
}
