/*
 * Loads fund-record lists and applies record actions: status changes, pay-way changes and sends.
 * getMyFundRecord takes a caller-built query, while getOtherFundRecord queries by oid. Both
 * replies go through setData, which fills the view's adapter and switches between the list and the
 * empty layout. getOtherFundRecord also sets isOtherPay and mOid. After that, successful status or
 * pay-way updates reload that oid's records directly instead of posting an event. Nothing here
 * sets isOtherPay back to false.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.BossAccountAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.MyFundRecordResponse;
import com.talbeto.project.ui.view.BossAccountView;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class BossAccountPresenter extends BasePresenter<BossAccountView> {

    /**
     * Replaced by every successful load and may become null when the reply has no data.
     */
    public List<MyFundRecordResponse.DataBean> data = new ArrayList<>();
    /**
     * Starts false and is only ever set to true, by getOtherFundRecord.
     */
    public boolean isOtherPay = false;

    /**
     * The oid from the last getOtherFundRecord call, reused for reloads after updates.
     */
    public int mOid;

    public BossAccountPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 获取我的记录
     */
    public void getMyFundRecord(Map<String, Object> map) {

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .getMyFundRecordList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(res);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        // A 1020 reply gets no toast here. getOtherFundRecord has no such
                        // exception.
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);

    }

    /**
     * 老板账户 员工的账户记录
     *
     * @param oid
     */
    public void getOtherFundRecord(int oid) {
        // Both values are stored before the request, so they are set even if the load fails.
        isOtherPay = true;
        mOid = oid;
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        ApiRetrofit.getInstance()
                .getOtherFundRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(res);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Shows the list only for a non-null, non-empty reply. For an empty reply the adapter is not
     * updated, so it keeps its previous rows while hidden behind the empty layout.
     */
    private void setData(MyFundRecordResponse response) {
        data = response.getData();
        if (data != null && data.size() > 0) {
            BossAccountAdapter adapter = getView().getAdapter();
            adapter.setDataList(data);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    public List<MyFundRecordResponse.DataBean> getData() {
        return data;
    }

    /**
     * 员工领工资
     *
     * @param map
     */
    public void updateStatus(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .updateStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // With isOtherPay set, a success reloads mOid's records. Otherwise it
                        // posts "updateStatusSuccess" for listeners to refresh.
                        if (isOtherPay) {
                            //老板显示的数据
                            getOtherFundRecord(mOid);
                        } else {
                            //员工显示的数据
                            EventBus.getDefault().post(new SuccessEven("updateStatusSuccess"));
                        }

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 老板改佣金领取方式
     *
     * @param map
     */
    public void updatePayWay(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .updatePayWay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Same branching as updateStatus, but the event tag is
                        // "updatePayWaySuccess".
                        if (isOtherPay) {
                            //老板显示的数据
                            getOtherFundRecord(mOid);
                        } else {
                            //员工显示的数据
                            EventBus.getDefault().post(new SuccessEven("updatePayWaySuccess"));
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(res.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 发放
     *
     * @param map
     */
    public void sendChange(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .sendChange(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    int code = res.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Shows a fixed toast through ToastUtils and posts "sendChangeSuccess".
                        // This presenter does not reload the list after a send.
                        ToastUtils.showToast(mContext, "发放成功");
                        EventBus.getDefault().post(new SuccessEven("sendChangeSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(res.getMessage());
                    }

                }, this::mError);
    }

}
