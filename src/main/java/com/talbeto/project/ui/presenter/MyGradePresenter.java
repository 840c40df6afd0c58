/*
 * Fetches the user's performance for a date range, writes the income totals, and fills one list
 * according to the selected tab. The response bean is cached in mDataBean, so updateData can
 * switch between the commission list and the other-account list without a new request. mType
 * decides which list setData shows.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.MyPerformanceResponse;
import com.talbeto.project.ui.view.MyGradeView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyGradePresenter extends BasePresenter<MyGradeView> {

    /**
     * Tab values compared against mType; TYPE_COMMISSION shows the percentage list, and any other
     * value shows the employee account list.
     */
    public static int TYPE_COMMISSION = 1;
    public static int TYPE_OTHER = 2;
    public int mType = TYPE_COMMISSION;
    public MyPerformanceResponse.DataBean mDataBean;

    public MyGradePresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * 获取我的业绩
     */
    public void getMyPerformance(String startDate,String endDate){
        // The range text is shown before the request, so it changes even if the request fails.
        String s = "(" + startDate + " 至 " + endDate + ")";
        getView().getTvFilterDate().setText(s);
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("beginDate",startDate);
        map.put("endDate",endDate);
        ApiRetrofit.getInstance().getMyPerformance(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200){
                        setData(response.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                },this::mError);
    }

    /**
     * Caches the bean even when it is null; a null bean leaves the view untouched.
     */
    private void setData(MyPerformanceResponse.DataBean dataBean) {
        mDataBean = dataBean;
        if (dataBean != null){
            getView().getTvTotalIncome().setText("收入: ¥ " + FormatUtils.doubleToString(dataBean.getTotalAmount()));
            getView().getTvBasicSalary().setText("¥ " + FormatUtils.doubleToString(dataBean.getSalaryAmount()));
            getView().getTvCommission().setText("¥ " + FormatUtils.doubleToString(dataBean.getPercentageAmount()));
            getView().getTvOther().setText("¥ " + FormatUtils.doubleToString(dataBean.getOtherAmount()));
            // The totals are always written, and only the list for the current type is given to
            // the adapter. An empty or missing list shows the empty placeholder instead.
            if (mType == TYPE_COMMISSION){
                List<MyPerformanceResponse.DataBean.PercentageListBean> percentageList = dataBean.getPercentageList();
                if (percentageList != null && percentageList.size() > 0){
                    getView().getRecyclerView().setVisibility(View.VISIBLE);
                    getView().getLlEmpty().setVisibility(View.GONE);
                    getView().getAdapter().setCommissionData(percentageList);
                }else {
                    getView().getRecyclerView().setVisibility(View.GONE);
                    getView().getLlEmpty().setVisibility(View.VISIBLE);
                }
            }else {
                List<MyPerformanceResponse.DataBean.EmployeeAccountListBean> employeeAccountList = dataBean.getEmployeeAccountList();
                if (employeeAccountList != null && employeeAccountList.size() > 0){
                    getView().getRecyclerView().setVisibility(View.VISIBLE);
                    getView().getLlEmpty().setVisibility(View.GONE);
                    getView().getAdapter().setOtherData(employeeAccountList);
                }else {
                    getView().getRecyclerView().setVisibility(View.GONE);
                    getView().getLlEmpty().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Redraws from the cached bean; before the first successful load, mDataBean is null, so
     * nothing changes apart from mType.
     */
    public void updateData(int type) {
        mType = type;
        setData(mDataBean);
    }
}
