/*
 * Loads fund records from the server, groups them by day for an expandable list, and offers
 * actions on single records that reload the list when they succeed. getAllFundRecordListList sends
 * the query, and setData copies each returned record into a child bean filed under its formatted
 * business date in beanMap. setData then hands the whole map to the view's adapter. The four
 * actions (cancel combo, delete, rollback, cancel payment) follow one pattern: show a wait dialog,
 * call the API, and on code 200 toast and reload page 0 with a fixed query. getOrderOutList does
 * not touch the list; it posts its result on EventBus.
 */
package com.talbeto.project.ui.accountant.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.adapter.MoneyRecordAdapter;
import com.talbeto.project.ui.accountant.view.MoneyRecordView;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.MoneyRecordBean;
import com.talbeto.project.ui.response.AllFundRecordResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 *
 * 资金记录
 */
public class MoneyRecordPresenter extends BasePresenter<MoneyRecordView> {

    /**
     * Holds the groups shown by the adapter: the key is the day string from TimeSet.stampToDate2
     * and the value is that day's records in arrival order. A LinkedHashMap keeps the day groups
     * in the order they were first seen, so later pages add new days after earlier ones.
     */
    public LinkedHashMap<String,ArrayList<MoneyRecordBean.GroupListBean.ChildListBean>> beanMap = new LinkedHashMap<>();

    public MoneyRecordPresenter(MBaseActivity context){
        super(context);
    }

    /**
     * 资金记录列表
     */
    public void getAllFundRecordListList(Map<String, Object> map,int page){
        // The caller builds the query map and passes page separately; setData only uses page to
        // decide whether to clear earlier groups or add to them. Stream errors go to the inherited
        // mError handler.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getAllFundRecordList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    // The dialog is hidden before the branch, so it closes on every response code,
                    // including the ignored 1020.
                    mContext.hideWaitingDialog();
                    // Code 200 fills the list, 401 logs out, 1020 does nothing visible, and any
                    // other code toasts the server message.
                    if (code == AppConst.CODE_200) {
                        setData(response,page);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    private void setData(AllFundRecordResponse response,int page) {

        // Every record becomes one child bean under its day, and the view is then switched to show
        // the list.
        List<AllFundRecordResponse.DataBean> data = response.getData();
        if (data.size()>0){

            MoneyRecordAdapter adapter = getView().getAdapter();
            // Page 0 starts a new result set, so the old groups are cleared; later pages keep them
            // and add to them. For example, page 1 records dated on a day already in the map join
            // that day's existing list.
            if (page == 0){
                beanMap.clear();
            }
            for (int i = 0; i < data.size(); i++) {
                String bizDate = data.get(i).getBizDate();
                // Records that format to the same day string share one group. For example, two
                // records from the same day give one key with two children, while a third from
                // another day adds a second key.
                String date = TimeSet.stampToDate2(bizDate);
                LogUtils.d("date:--->"+date);
                if (beanMap.containsKey(date)){
                    ArrayList<MoneyRecordBean.GroupListBean.ChildListBean> childList = beanMap.get(date);

                    // Both branches copy the same set of fields from the response record, so a new
                    // field must be added in both places.
                    MoneyRecordBean.GroupListBean.ChildListBean bean = new MoneyRecordBean.GroupListBean.ChildListBean();
                    bean.setType(data.get(i).getType());
                    bean.setAmount(data.get(i).getAmount());
                    bean.setCarNo(data.get(i).getCarNo());
                    bean.setSourceBillType(data.get(i).getSourceBillType());
                    bean.setCreatedBy(data.get(i).getCreatedBy());
                    bean.setCustomerId(data.get(i).getCustomerId());
                    bean.setFeeType(data.get(i).getFeeType());
                    bean.setGid(data.get(i).getGid());
                    bean.setAccountNumber(data.get(i).getAccountNumber());
                    bean.setId(data.get(i).getId());
                    bean.setPayType(data.get(i).getPayType());
                    bean.setRemark(data.get(i).getRemark());
                    bean.setSourceBillId(data.get(i).getSourceBillId());
                    bean.setBizDate(data.get(i).getBizDate());
                    bean.setStatus(data.get(i).getStatus());
                    bean.setRealName(data.get(i).getRealName());
                    bean.setOrderCombo(data.get(i).getOrderCombo());
                    bean.setElesheet(data.get(i).getElesheet());
                    bean.setGroupName(data.get(i).getGroupName());
                    bean.setSpareId(data.get(i).getSpareId());
                    bean.setOutAmount(data.get(i).getOutAmount());
                    bean.setOutCounts(data.get(i).getOutCounts());
                    childList.add(bean);

                }else {

                    // The first record seen for a day creates that day's list and puts it into the
                    // map.
                    ArrayList<MoneyRecordBean.GroupListBean.ChildListBean> childList = new ArrayList<>();

                    MoneyRecordBean.GroupListBean.ChildListBean bean = new MoneyRecordBean.GroupListBean.ChildListBean();
                    bean.setType(data.get(i).getType());
                    bean.setAmount(data.get(i).getAmount());
                    bean.setCarNo(data.get(i).getCarNo());
                    bean.setSourceBillType(data.get(i).getSourceBillType());
                    bean.setCreatedBy(data.get(i).getCreatedBy());
                    bean.setCustomerId(data.get(i).getCustomerId());
                    bean.setFeeType(data.get(i).getFeeType());
                    bean.setAccountNumber(data.get(i).getAccountNumber());
                    bean.setGid(data.get(i).getGid());
                    bean.setId(data.get(i).getId());
                    bean.setPayType(data.get(i).getPayType());
                    bean.setRemark(data.get(i).getRemark());
                    bean.setSourceBillId(data.get(i).getSourceBillId());
                    bean.setBizDate(data.get(i).getBizDate());
                    bean.setStatus(data.get(i).getStatus());
                    bean.setRealName(data.get(i).getRealName());
                    bean.setOrderCombo(data.get(i).getOrderCombo());
                    bean.setElesheet(data.get(i).getElesheet());
                    bean.setGroupName(data.get(i).getGroupName());
                    bean.setSpareId(data.get(i).getSpareId());
                    bean.setOutAmount(data.get(i).getOutAmount());
                    bean.setOutCounts(data.get(i).getOutCounts());
                    childList.add(bean);

                    beanMap.put(date,childList);
                }

            }
            // The adapter receives the whole accumulated map, not just this page, so earlier pages
            // stay visible after paging.
            adapter.setList(beanMap);
            getView().getRefreshLayout().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);

        }else {
            // An empty page 0 shows the empty view, while an empty later page changes nothing, so
            // what is already loaded stays on screen.
            if (page == 0){
                getView().getRefreshLayout().setVisibility(View.GONE);
                getView().getLlEmpty().setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * 作废
     */
    public void cancelComboCustomere(int comboCustomerId){
        // The server identifies the combo by the comboCustomerId key.
        Map<String,Object> map = new HashMap<>();
        map.put("comboCustomerId",comboCustomerId);

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().cancelComboCustomere(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");

                        // After success the list is reloaded from page 0 with size 100 over the
                        // range TimeSet.getTwoMonthsOffirstDay() to TimeSet.getDate(), which
                        // replaces the current groups. The key is spelled "starTime", and the
                        // other actions send the same query.
                        Map<String,Object> map1 = new HashMap<>();
                        map1.put("endTime", TimeSet.getDate());
                        map1.put("starTime", TimeSet.getTwoMonthsOffirstDay());
                        map1.put("page", 0);
                        map1.put("size", 100);

                        getAllFundRecordListList(map1,0);

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 删除
     */
    public void deleteMember(int id){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // The id is passed to the API directly rather than inside a map.
        ApiRetrofit.getInstance().deleteMember(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");

                        Map<String,Object> map1 = new HashMap<>();
                        map1.put("endTime", TimeSet.getDate());
                        map1.put("starTime", TimeSet.getTwoMonthsOffirstDay());
                        map1.put("page", 0);
                        map1.put("size", 100);

                        getAllFundRecordListList(map1,0);

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 回滚
     */
    public void rollbackMemberStore(int id){
        Map<String,Object> map = new HashMap<>();
        LogUtils.d("LMH","rollbackMemberStore: id: " + id);
        // The rollback request carries the record under the key "id".
        map.put("id",id);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().rollbackMemberStore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");

                        Map<String,Object> map1 = new HashMap<>();
                        map1.put("endTime", TimeSet.getDate());
                        map1.put("starTime", TimeSet.getTwoMonthsOffirstDay());
                        map1.put("page", 0);
                        map1.put("size", 100);

                        getAllFundRecordListList(map1,0);

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }

    /**
     * 作废
     */
    public void cancelPaymentAccount(int id){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // Unlike the other actions, this request sends the map serialized to a string by
        // StringUtils.MapToString.
        String string = StringUtils.MapToString(map);
        ApiRetrofit.getInstance().cancelPaymentAccount(string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");

                        Map<String,Object> map1 = new HashMap<>();
                        map1.put("endTime", TimeSet.getDate());
                        map1.put("starTime", TimeSet.getTwoMonthsOffirstDay());
                        map1.put("page", 0);
                        map1.put("size", 100);

                        getAllFundRecordListList(map1,0);

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 根据单号查询流水列表
     */
    public void getOrderOutList(String billNumber){
        Map<String,Object> map = new HashMap<>();
        map.put("billNumber",billNumber);

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getOrderOutList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // No view is updated here; the bill's records go to whichever EventBus
                        // subscriber handles the "getOrderOutListSuccess" tag.
                        EventBus.getDefault().post(new SuccessEven("getOrderOutListSuccess",response.getData()));

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

}
