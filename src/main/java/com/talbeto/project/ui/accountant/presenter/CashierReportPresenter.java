/*
 * Builds a cashier revenue report screen from one server response: income, expense and balance
 * totals, a category bar chart and a payment-method bar chart. getRevenueReport fetches on the io
 * scheduler and, on success, caches the DataBean and calls setData with the requested mode.
 * setData rebuilds mList1 (category rows) and mList2 (payment-method rows) for that mode and draws
 * the category chart. It then calls updateTypeChart, which draws the payment-method chart from
 * mList2 for the remembered mSelectType. Both charts read the lists, so the lists must be refilled
 * before drawing, and the getters expose those same lists to other callers.
 */
package com.talbeto.project.ui.accountant.presenter;

import android.view.View;

import com.github.mikephil.charting.data.BarEntry;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.RxBus;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.view.CashierReportView;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.CashierReportBean;
import com.talbeto.project.ui.response.RevenueReportResponse;
import com.talbeto.project.util.BarChartManager;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CashierReportPresenter extends BasePresenter<CashierReportView> {

    /**
     * These values serve both as setData's mode and as updateTypeChart's position. setData has
     * branches only for income and expend, while updateTypeChart also handles TYPE_RESIDUE.
     */
    public static final int TYPE_INCOME = 0;
    public static final int TYPE_EXPEND = 1;
    public static final int TYPE_RESIDUE = 2;

    // 查看分类维度当前选择类型
    public int mSelectType = TYPE_INCOME;

    // 营业和项目数据
    public List<CashierReportBean> mList1 = new ArrayList<>();

    // 支付方式
    public List<CashierReportBean> mList2 = new ArrayList<>();

    /**
     * Last successful payload, kept so getData can return it without a new request. It stays null
     * until the first code-200 response and is not cleared by later failures.
     */
    public RevenueReportResponse.DataBean data;

    public CashierReportPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * mode is captured by the callback and passed to setData unchanged.
     */
    public void getRevenueReport(Map<String, Object> map, final int mode) {

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        ApiRetrofit.getInstance().getRevenueReport(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    switch (code) {
                        case AppConst.CODE_200:
                            // A SuccessEven tagged 4 is sent on RxBus before the cached data and
                            // the views are updated.
                            RxBus.getInstance().send(4, new SuccessEven("success"));

                            data = response.getData();
                            setData(data, mode);
                            break;
                        case AppConst.CODE_401:
                            mContext.LoginOut();
                            break;
                        case AppConst.CODE_1020:
                            break;
                        default:
                            UIUtils.showToast(response.getMessage());
                            break;
                    }

                }, this::mError);
    }

    public RevenueReportResponse.DataBean getData() {
        return data;
    }

    public void setData(RevenueReportResponse.DataBean data, int mode) {
        // A null payload swaps the data layout for the empty layout and returns before the lists
        // are cleared, so mList1 and mList2 keep their previous rows.
        if (data == null) {
            getView().getLlDataView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
            return;
        }

        getView().getLlDataView().setVisibility(View.VISIBLE);
        getView().getLlEmpty().setVisibility(View.GONE);

        // Clearing both lists before refilling stops rows from a previous mode or response from
        // piling up in the charts and getters.
        mList1.clear();
        mList2.clear();

        String mIncomeString = FormatUtils.FourUpSixInto(data.getIncomeAmount() + "");
        String mExpendString = FormatUtils.FourUpSixInto(data.getOutcomeAmount() + "");
        // The balance is income minus outcome held as a float, e.g. 1500.5 − 320 = 1180.5. It is
        // then formatted through the same FourUpSixInto string path as the two totals.
        float mResidue = data.getIncomeAmount() - data.getOutcomeAmount();
        String mResidueString = FormatUtils.FourUpSixInto(mResidue + "");

        getView().getTvTotal().setText("¥" + mResidueString + "元");
        getView().getBtProjectIncome().setText("收：" + mIncomeString);
        getView().getBtProjectExpend().setText("支：" + mExpendString);

        // For any mode other than income or expend, neither branch runs: both lists stay empty,
        // the project chart is not redrawn, and only the payment chart is redrawn, with no bars.
        if (mode == TYPE_INCOME) {
            // Row order must match the bar x positions in yVals. Row "104" comes before "103"
            // in addIncomeRows, and bar 3 is getBillAmount. Keep both lists in the same order
            // when editing.
            addIncomeRows(mList1, data);

            // Payment-method rows use the name-first constructor with income, expense and their
            // difference. Income mode lists six methods including 在线支付, while expend mode lists
            // only five, so the payment chart shows six or five bars.
            mList2.add(new CashierReportBean("现金", data.getIncomeCashPay(), data.getOutcomeCashPay(), data.getIncomeCashPay() - data.getOutcomeCashPay()));
            mList2.add(new CashierReportBean("支付宝", data.getIncomeAliPay(), data.getOutcomeAliPay(), data.getIncomeAliPay() - data.getOutcomeAliPay()));
            mList2.add(new CashierReportBean("微信", data.getIncomeWechatPay(), data.getOutcomeWechatPay(), data.getIncomeWechatPay() - data.getOutcomeWechatPay()));
            mList2.add(new CashierReportBean("银行卡", data.getIncomeBankPay(), data.getOutcomeBankPay(), data.getIncomeBankPay() - data.getOutcomeBankPay()));
            mList2.add(new CashierReportBean("直赔到店", data.getIncomeCheckPay(), data.getOutcomeCheckPay(), data.getIncomeCheckPay() - data.getOutcomeCheckPay()));
            mList2.add(new CashierReportBean("在线支付", data.getIncomeOnlinePay(), data.getOutcomeOnlinePay(), data.getIncomeOnlinePay() - data.getOutcomeOnlinePay()));

            // 营业和项目
            BarChartManager barChartManager = new BarChartManager(getView().getBcProject());
            final List<BarEntry> yVals = new ArrayList<>();
            // Bar x values start at 1 and follow the row order of mList1, which showBarChart
            // receives alongside the entries.
            yVals.add(new BarEntry(1, data.getServiceAmount()));
            yVals.add(new BarEntry(2, data.getComboAmount()));
            yVals.add(new BarEntry(3, data.getBillAmount()));
            yVals.add(new BarEntry(4, data.getIssueAmount()));
            yVals.add(new BarEntry(5, data.getDepositAmount()));
            yVals.add(new BarEntry(6, data.getLessAmount()));
            yVals.add(new BarEntry(7, data.getOtherInAmount()));

            barChartManager.showBarChart(yVals, mList1, mContext.getResources().getColor(R.color.color_3d40de), true);

        } else if (mode == TYPE_EXPEND) {
            // Expense rows pair each category amount with the total outcome, in the same 201–209
            // order as bars 1–9 below.
            mList1.add(new CashierReportBean("201", "通信费", data.getTelephoneAmount(), data.getOutcomeAmount()));
            mList1.add(new CashierReportBean("202", "餐费", data.getMealAmount(), data.getOutcomeAmount()));
            mList1.add(new CashierReportBean("203", "加油费", data.getOilAmount(), data.getOutcomeAmount()));
            mList1.add(new CashierReportBean("204", "差旅费", data.getTravelAmount(), data.getOutcomeAmount()));
            mList1.add(new CashierReportBean("205", "水电费", data.getWaterAmount(), data.getOutcomeAmount()));

            mList1.add(new CashierReportBean("206", "工资", data.getSalaryAmount(), data.getOutcomeAmount()));
            mList1.add(new CashierReportBean("207", "房租费", data.getRentAmount(), data.getOutcomeAmount()));
            mList1.add(new CashierReportBean("208", "配件费", data.getPartAmount(), data.getOutcomeAmount()));
            mList1.add(new CashierReportBean("209", "其他", data.getOtherOutAmount(), data.getOutcomeAmount()));

            mList2.add(new CashierReportBean("现金", data.getIncomeCashPay(), data.getOutcomeCashPay(), data.getIncomeCashPay() - data.getOutcomeCashPay()));
            mList2.add(new CashierReportBean("支付宝", data.getIncomeAliPay(), data.getOutcomeAliPay(), data.getIncomeAliPay() - data.getOutcomeAliPay()));
            mList2.add(new CashierReportBean("微信", data.getIncomeWechatPay(), data.getOutcomeWechatPay(), data.getIncomeWechatPay() - data.getOutcomeWechatPay()));
            mList2.add(new CashierReportBean("银行卡", data.getIncomeBankPay(), data.getOutcomeBankPay(), data.getIncomeBankPay() - data.getOutcomeBankPay()));
            mList2.add(new CashierReportBean("直赔到店", data.getIncomeCheckPay(), data.getOutcomeCheckPay(), data.getIncomeCheckPay() - data.getOutcomeCheckPay()));

            // 营业和项目
            BarChartManager barChartManager = new BarChartManager(getView().getBcProject());
            final List<BarEntry> yVals = new ArrayList<>();
            yVals.add(new BarEntry(1, data.getTelephoneAmount()));
            yVals.add(new BarEntry(2, data.getMealAmount()));
            yVals.add(new BarEntry(3, data.getOilAmount()));
            yVals.add(new BarEntry(4, data.getTravelAmount()));
            yVals.add(new BarEntry(5, data.getWaterAmount()));
            yVals.add(new BarEntry(6, data.getSalaryAmount()));
            yVals.add(new BarEntry(7, data.getRentAmount()));
            yVals.add(new BarEntry(8, data.getPartAmount()));
            yVals.add(new BarEntry(9, data.getOtherOutAmount()));

            // Expense bars use the red color, and income bars above use the blue color.
            barChartManager.showBarChart(yVals, mList1, mContext.getResources().getColor(R.color.color_f66464), true);
        }

        // 更新支付方式
        updateTypeChart(mSelectType);
    }

    /**
     * position is stored in mSelectType before drawing, so the next setData redraws the payment
     * chart in the same view. The chart reads whatever mList2 currently holds, so calling this
     * before any data has arrived draws no bars.
     */
    public void updateTypeChart(int position) {
        // 更新状态
        mSelectType = position;
        BarChartManager barChartManager1 = new BarChartManager(getView().getBcMode());
        final List<BarEntry> yVals1 = new ArrayList<>();
        // Red is the fallback color. A position outside the three constants keeps it and draws an
        // empty chart.
        int mColor = mContext.getResources().getColor(R.color.color_f66464);

        if (position == TYPE_INCOME) {
            mColor = mContext.getResources().getColor(R.color.color_3d40de);
            for (int i = 0; i < mList2.size(); i++) {
                yVals1.add(new BarEntry(i + 1, mList2.get(i).getIncome()));
            }
        } else if (position == TYPE_EXPEND) {
            mColor = mContext.getResources().getColor(R.color.color_f66464);
            for (int i = 0; i < mList2.size(); i++) {
                yVals1.add(new BarEntry(i + 1, mList2.get(i).getExpenses()));
            }
        } else if (position == TYPE_RESIDUE) {
            mColor = mContext.getResources().getColor(R.color.color_009671);
            for (int i = 0; i < mList2.size(); i++) {
                // Residue bars are recomputed as each row's income minus expenses, e.g. 200 and 75
                // give 125.
                yVals1.add(new BarEntry(i + 1, mList2.get(i).getIncome() - mList2.get(i).getExpenses()));
            }
        }
        barChartManager1.showBarChart(yVals1, mList2, mColor, false);
    }

    public int getSelectType() {
        return mSelectType;
    }

    /**
     * Adds the seven income-category rows, each with the income total. The cashier report's
     * income mode and the query report's header grid both show them.
     */
    public static void addIncomeRows(List<CashierReportBean> list, RevenueReportResponse.DataBean data) {
        // The method is static and only appends, so the caller must pass a cleared or new list.
        // Each row pairs one category amount with the overall income total.
        list.add(new CashierReportBean("101", "服务项目", data.getServiceAmount(), data.getIncomeAmount()));
        list.add(new CashierReportBean("102", "会员", data.getComboAmount(), data.getIncomeAmount()));
        list.add(new CashierReportBean("104", "挂帐收款", data.getBillAmount(), data.getIncomeAmount()));
        list.add(new CashierReportBean("103", "挂账", data.getIssueAmount(), data.getIncomeAmount()));
        list.add(new CashierReportBean("105", "定金", data.getDepositAmount(), data.getIncomeAmount()));
        list.add(new CashierReportBean("106", "减免", data.getLessAmount(), data.getIncomeAmount()));
        list.add(new CashierReportBean("107", "其他", data.getOtherInAmount(), data.getIncomeAmount()));
    }

    /**
     * Returns the live mList1 rather than a copy, so its contents change on the next setData.
     */
    public List<CashierReportBean> getReportBean() {
        return mList1;
    }

    /**
     * Returns the live mList2, whose size depends on the last mode drawn.
     */
    public List<CashierReportBean> getPayWayBean() {
        return mList2;
    }
}
