/*
 * Fetches fee records within a time range by one of two filters: fee type and group, or pay type
 * and type. The records are shown grouped by day in the FeeRecordView. Both requests ask for page
 * 0 with up to 500 rows and pass successful replies to setData, which rebuilds beanMap and gives
 * it to the adapter. Code 401 logs out, CODE_1020 is ignored, other codes show the server message
 * and call errors go to mError.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.FeeRecordAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.FeeRecordBean;
import com.talbeto.project.ui.response.ListByFeeTypeResponse;
import com.talbeto.project.ui.view.FeeRecordView;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class FeeRecordPresenter extends BasePresenter<FeeRecordView> {

    /**
     * Maps a date string to that day's records, in the order each date first appears in the reply.
     */
    public  LinkedHashMap<String, ArrayList<FeeRecordBean.GroupListBean.ChildListBean>> beanMap = new LinkedHashMap<>();

    public FeeRecordPresenter(MBaseActivity mContext) {
        super(mContext);
    }


    /**
     * starTime and endTime are sent as given without checks, and only the first 500 records of the
     * range are requested.
     */
    public void getAllFundRecordListList(int feeType, String starTime, String endTime, String groupName) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        Map<String, Object> params = new HashMap<>();
        params.put("feeType", feeType);
        params.put("endTime", endTime);
        params.put("starTime", starTime);
        params.put("groupName", groupName);
        params.put("page", 0);
        params.put("size", 500);
        ApiRetrofit.getInstance().getListByFeeType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listByFeeTypeResponse -> {
                    int code = listByFeeTypeResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        //获取数据。渲染界面

                        setData(listByFeeTypeResponse);


                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(listByFeeTypeResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Shared by both requests. beanMap is cleared here, so each call shows only its own records.
     */
    private void setData(ListByFeeTypeResponse listByFeeTypeResponse) {
        // A response that arrives after the screen has closed has no view to fill.
        if (getView() == null) {
            return;
        }

        List<ListByFeeTypeResponse.DataBean> data = listByFeeTypeResponse.getData();
        beanMap.clear();
        if (data.size() > 0) {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            FeeRecordAdapter adapter = getView().getAdapter();
            //按日期归类
            for (int i = 0; i < data.size(); i++) {
                String bizDate = data.get(i).getBizDate();
                String s = TimeSet.stampToDate2(bizDate);
                if(s!=null){
                    // Both branches copy the same fields; they differ only in whether that day's
                    // list already exists.
                    if (beanMap.containsKey(s)) {
                        ArrayList<FeeRecordBean.GroupListBean.ChildListBean> singleDateLists = beanMap.get(s);
                        FeeRecordBean.GroupListBean.ChildListBean childListBean = new FeeRecordBean.GroupListBean.ChildListBean();
                        childListBean.setType(data.get(i).getType());
                        childListBean.setAmount(data.get(i).getAmount());
                        childListBean.setCarNo(data.get(i).getCarNo());
                        childListBean.setSourceBillType(data.get(i).getSourceBillType());
                        childListBean.setCreatedBy(data.get(i).getCreatedBy());
                        childListBean.setFeeType(data.get(i).getFeeType());
                        childListBean.setRemark(data.get(i).getRemark());
                        childListBean.setSourceBillId(data.get(i).getSourceBillId());
                        childListBean.setBizDate(data.get(i).getBizDate());
                        childListBean.setStatus(data.get(i).getStatus());
                        childListBean.setRealName(data.get(i).getRealName());

                        singleDateLists.add(childListBean);

                    } else {
                        ArrayList<FeeRecordBean.GroupListBean.ChildListBean> singleDateLists = new ArrayList<>();
                        FeeRecordBean.GroupListBean.ChildListBean childListBean = new FeeRecordBean.GroupListBean.ChildListBean();
                        childListBean.setType(data.get(i).getType());
                        childListBean.setAmount(data.get(i).getAmount());
                        childListBean.setCarNo(data.get(i).getCarNo());
                        childListBean.setSourceBillType(data.get(i).getSourceBillType());
                        childListBean.setCreatedBy(data.get(i).getCreatedBy());
                        childListBean.setFeeType(data.get(i).getFeeType());
                        childListBean.setRemark(data.get(i).getRemark());
                        childListBean.setSourceBillId(data.get(i).getSourceBillId());
                        childListBean.setBizDate(data.get(i).getBizDate());
                        childListBean.setStatus(data.get(i).getStatus());
                        childListBean.setRealName(data.get(i).getRealName());

                        singleDateLists.add(childListBean);
                        beanMap.put(s, singleDateLists);
                    }
                }
            }
                // The adapter gets the presenter's own map, which the next successful load clears
                // and refills.
                adapter.setList(beanMap);

        } else {
            // On an empty reply the adapter is not called, so only the placeholder changes.
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);

        }
    }

    /**
     * Same flow as getAllFundRecordListList, with payType and type instead of feeType and
     * groupName. It reuses setData, so the grouping and beanMap are shared.
     */
    public void getAllPageByPayTypeList(int payType,int type, String starTime, String endTime) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        Map<String, Object> params = new HashMap<>();
        params.put("payType", payType);
        params.put("endTime", endTime);
        params.put("starTime", starTime);
        params.put("type", type);
        params.put("page", 0);
        params.put("size", 500);
        ApiRetrofit.getInstance().pageByPayType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listByFeeTypeResponse -> {
                    int code = listByFeeTypeResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        //获取数据。渲染界面

                        setData(listByFeeTypeResponse);


                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(listByFeeTypeResponse.getMessage());
                    }
                }, this::mError);
    }

}
