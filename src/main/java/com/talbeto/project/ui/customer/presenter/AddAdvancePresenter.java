/*
 * Presenter for an order's advance payment screen, which either records a new advance or refunds
 * an existing one. queryAdvanceDetail loads the advance for an order id, and setData then sets
 * isAdd. When the response carries payment types, setData switches the view to refund mode: it
 * locks the amount and payment-way inputs and lists the single recorded payment. The oid and pay
 * type gathered there are kept in addAdvanceBean, which refundOrderAdvance later serialises as its
 * body, so a refund depends on an earlier detail query. payOrderAdvance and changeOrderAdvanceDate
 * send their own arguments and report the outcome by toast.
 */
package com.talbeto.project.ui.customer.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.PaymentWayAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.AddAdvanceBean;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.customer.view.AddAdvanceView;
import com.talbeto.project.ui.response.AdvanceResponse;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * Description: 添加/退款 预付接口
 */
public class AddAdvancePresenter extends BasePresenter<AddAdvanceView> {
    public static final String TAG = AddAdvancePresenter.class.getName();
    /**
     * True until a detail response carries payment types; the view can read it through isAdd() to
     * choose between paying and refunding.
     */
    public boolean isAdd = true;
    /**
     * Request body built up across calls: queryAdvanceDetail sets oid, setData sets payTypes, and
     * refundOrderAdvance sends the whole bean as JSON.
     */
    public AddAdvanceBean addAdvanceBean = new AddAdvanceBean();

    public AddAdvancePresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void queryAdvanceDetail(int oid) {
        LogUtils.d(TAG, "queryAdvanceDetail: oid: " + oid);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new ArrayMap<>();
        map.put("oid", oid);
        // Stored before the request, because refundOrderAdvance builds its body from
        // addAdvanceBean, so this oid is the one the refund sends.
        addAdvanceBean.setOid(oid);
        ApiRetrofit.getInstance().queryAdvanceDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int code = result.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(result.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_10001) {
                        setData(null);
                    } else {
                        UIUtils.showToast(result.getMessage());
                    }
                }, this::mError);
    }

    private void setData(AdvanceResponse.DataBean data) {
        // No data or no payTypes means nothing to refund, so only isAdd is set and the view is
        // left untouched.
        if (data == null || data.getPayTypes() == null) {
            isAdd = true;
        } else {
            isAdd = false;
            // Amount and type are copied into the request bean's own PayTypesBean, because the
            // response and request use separate classes.
            AddAdvanceBean.PayTypesBean payBean = new AddAdvanceBean.PayTypesBean();
            payBean.setAmount(data.getPayTypes().getAmount());
            payBean.setType(data.getPayTypes().getType());
            addAdvanceBean.setPayTypes(payBean);
            // Refund mode: the submit button is relabelled and turned red, and the price and
            // pay-way inputs are disabled so the recorded values cannot be edited.
            getView().getBtSubmit().setText("退款");
            getView().getBtSubmit().setBackgroundResource(R.color.color_ff0000);
            getView().getEtPrice().setEnabled(false);
            getView().getLlPayWay().setEnabled(false);
            // The recorded advance amount is formatted by FormatUtils.doubleToString; the business
            // date is shown as received.
            getView().getEtPrice().setText(FormatUtils.doubleToString(data.getAdvanceMoney()));
            getView().getTvDate().setText(data.getBizDate());
            AdvanceResponse.DataBean.PayTypesBean payTypesBean = data.getPayTypes();
            // A new adapter and layout manager are attached on each call, replacing any set
            // before; the list is shown but disabled.
            PaymentWayAdapter mAdapter = new PaymentWayAdapter(mContext);
            RecyclerView mRecyclerView = getView().getPayRecyclerView();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setEnabled(false);
            List<PaymentWayBean> dataList = new ArrayList<>();
            String wayName = "";
            // Maps type codes 0 to 4 to display labels; any other code leaves the label empty, and
            // the row is still added.
            switch (payTypesBean.getType()) {
                case 0:
                    wayName = "现金";
                    break;

                case 1:
                    wayName = "支付宝";
                    break;

                case 2:
                    wayName = "微信";
                    break;

                case 3:
                    wayName = "银行卡";
                    break;

                case 4:
                    wayName = "直赔到店";
                    break;
            }

            // Exactly one row is built from the recorded type and amount, passing true as the last
            // constructor argument.
            dataList.add(new PaymentWayBean(wayName, payTypesBean.getType(), payTypesBean.getAmount(), true));
            mAdapter.setDataList(dataList);
        }
    }

    public boolean isAdd() {
        return isAdd;
    }

    /**
     * Sends the caller's prepared string; on 200 it toasts success and closes the screen.
     */
    public void payOrderAdvance(String map) {
        LogUtils.d(TAG, "payOrderAdvance: map: " + map);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().payOrderAdvance(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int code = result.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("预付成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(result.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Changes only the business date for oid; the screen stays open on success.
     */
    public void changeOrderAdvanceDate(int oid, String bizDate) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new ArrayMap<>();
        map.put("oid", oid);
        map.put("bizDate", bizDate);
        LogUtils.d(TAG, "changeOrderAdvanceDate: map: " + map);
        ApiRetrofit.getInstance().changeOrderAdvanceDate(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int code = result.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("收款日期修改成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(result.getMessage());
                    }
                }, this::mError);
    }

    public void refundOrderAdvance(int oid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // Serialised with fastjson from addAdvanceBean, which must already hold oid and payTypes
        // from queryAdvanceDetail and setData.
        Object map = JSON.toJSON(addAdvanceBean);
        ApiRetrofit.getInstance().refundOrderAdvance(map.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int code = result.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("退款成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(result.getMessage());
                    }
                }, this::mError);
    }
}
