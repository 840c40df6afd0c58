/*
 * Loads a member statement for a chosen period and fills the statement screen with card totals, an
 * income section and an expense section, each with a pie chart. Both getMemberReportList overloads
 * first write the period label through setFilterDate, then request the report on an IO thread and
 * handle the reply on the main thread. A 200 reply goes to setData, which shows or hides each
 * section by its card count and passes that section's amounts to setPieChart. A 401 logs the user
 * out, any other code shows the server message, and stream errors go to mError.
 */
package com.talbeto.project.ui.customer.presenter;

import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.view.UserStatementView;
import com.talbeto.project.ui.response.MemberReportResponse;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class UserStatementPresenter extends BasePresenter<UserStatementView> {
    public UserStatementPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * Fetches the report for a preset period. The request carries only the type and no dates,
     * while the label shown on screen is worked out locally by setFilterDate.
     */
    public void getMemberReportList(int type) {
        // The label is written before the request, so it changes even when the request later fails
        // or returns a non-200 code.
        setFilterDate(type, "", "");

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", type);

        ApiRetrofit.getInstance().getMemberReport(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    // The waiting dialog is hidden for every reply code, before the branch on it;
                    // failures that reach mError never run this line.
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Custom-range variant that sends type 3 with the caller's start and end strings, which are
     * also shown unchanged in the label.
     */
    public void getMemberReportList(String startTime, String endTime) {
        setFilterDate(3, startTime, endTime);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", 3);
        map.put("startDate", startTime);
        map.put("endDate", endTime);

        ApiRetrofit.getInstance().getMemberReport(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }


    /**
     * Fills the screen from one successful report. The card totals are always written. The income
     * and expense blocks are each shown only when their card count is above zero and are set to
     * GONE otherwise, so the chart from an earlier period is hidden along with its block.
     */
    private void setData(MemberReportResponse.DataBean data) {
        getView().getTvCardCount().setText("会员卡总数:" + data.getCardCounts() + "张");
        getView().getTvDepositBalance().setText("储值卡余额:" + data.getStoreTotalAmount() + ", 含赠送金额:" + data.getDonationAmount());
        getView().getMeteringBalance().setText("计次卡余额:" + data.getComboTotalAmount() + ", 可消费:" + data.getComboCounts());

        // 会员收入
        if (data.getMemberReportData().getIncomeCounts() > 0) {
            getView().getRlIncome().setVisibility(View.VISIBLE);
            // The income heading is followed by two separate fields, one for the stored-value
            // amount and one for the combo amount; the same two amounts drive the pie slices.
            getView().getTvUserIncome().setText("会员收入:" + data.getMemberReportData().getComboIncomeAmount() + "  " + data.getMemberReportData().getIncomeCounts() + "张卡");
            getView().getTvIncomeSavings().setText("" + data.getMemberReportData().getStoreIncomeAmount());
            getView().getTvIncomeCount().setText("" + data.getMemberReportData().getComboIncomeAmount());


            setPieChart(getView().getIncomePieChart(), data.getMemberReportData(), true);
        } else {
            getView().getRlIncome().setVisibility(View.GONE);
        }

        // 会员支出
        if (data.getMemberReportData().getSpendCounts() > 0) {
            getView().getRlExpend().setVisibility(View.VISIBLE);
            // Mirrors the income block using the spend counterpart of each amount, and draws the
            // pie with type false.
            getView().getTvUserExpend().setText("会员卡扣支持:" + data.getMemberReportData().getComboSpendAmount() + "  " + data.getMemberReportData().getSpendCounts() + "张卡");
            getView().getTvExpendSavings().setText("" + data.getMemberReportData().getStoreSpendAmount());
            getView().getTvExpendCount().setText("" + data.getMemberReportData().getComboSpendAmount());

            setPieChart(getView().getExpendPieChart(), data.getMemberReportData(), false);
        } else {
            getView().getRlExpend().setVisibility(View.GONE);
        }


    }


    /**
     * Builds the "start 至 end" label. Type 0 gives today to today, 1 gives the first day of the
     * current month to today, and 2 gives TimeSet.getMonthFirstDayByMonth(0) to today. Type 3 uses
     * the caller's strings, and any other type leaves both empty so the label reads only " 至 ".
     */
    private void setFilterDate(int type, String start, String end) {
        String startTime = "";
        String endTime = "";
        switch (type) {
            case 0:// 今天
                startTime = TimeSet.getDate();
                endTime = TimeSet.getDate();
                break;
            case 1:// 本月
                startTime = TimeSet.getCurrentMonthFirstDay();
                endTime = TimeSet.getDate();
                break;
            case 2:
                startTime = TimeSet.getMonthFirstDayByMonth(0);
                endTime = TimeSet.getDate();
                break;
            case 3:// 自定义
                startTime = start;
                endTime = end;
                break;
        }

        getView().getTvFilterDate().setText(startTime + " 至 " + endTime);
    }

    /**
     * Draws a chart of the combo amount against the stored-value amount, taking income figures
     * when type is true and spend figures when false. An amount of zero or less adds no slice, so
     * the chart can end up with two slices, one or none.
     */
    private void setPieChart(PieChart mPieChart, MemberReportResponse.DataBean.MemberReportDataBean data, boolean type) {
        mPieChart.setHoleRadius(50f);
        mPieChart.setUsePercentValues(false);
        mPieChart.setHighlightPerTapEnabled(false);
        mPieChart.setRotationEnabled(false);
        mPieChart.setTransparentCircleRadius(0f);
        // This later call overrides the false set above, so slice values are rendered as
        // percentages of the sum of the entries and then formatted by the PercentFormatter set
        // below.
        mPieChart.setUsePercentValues(true);

        ArrayList<PieEntry> entrys = new ArrayList<>();
        if (type) {// 收入
            float totalAmount = data.getComboIncomeAmount() + data.getStoreIncomeAmount() / 100;
            if (data.getComboIncomeAmount() > 0) {
                PieEntry temp = new PieEntry(data.getComboIncomeAmount() / totalAmount, "计次");
                entrys.add(temp);
            }
            if (data.getStoreIncomeAmount() > 0) {
                PieEntry temp2 = new PieEntry(data.getStoreIncomeAmount() / totalAmount, "储值");
                entrys.add(temp2);
            }
        } else {// 支出
            float totalAmount = data.getComboSpendAmount() + data.getStoreSpendAmount() / 100;
            if (data.getComboSpendAmount() > 0) {
                PieEntry temp = new PieEntry(data.getComboSpendAmount() / totalAmount, "计次");
                entrys.add(temp);
            }
            if (data.getStoreSpendAmount() > 0) {
                PieEntry temp2 = new PieEntry(data.getStoreSpendAmount() / totalAmount, "储值");
                entrys.add(temp2);
            }
        }

        // The data-set label never appears, because the legend is disabled further down.
        PieDataSet dataset = new PieDataSet(entrys, "Election Results");
        dataset.setDrawIcons(false);
        dataset.setSliceSpace(0f);
        // The icon offset only matters when icons are drawn, and they are switched off on the line
        // above.
        dataset.setIconsOffset(new MPPointF(0f, 40f));
        dataset.setSelectionShift(5f);

        Description description = new Description();
        description.setEnabled(false);
        mPieChart.setDescription(description);

        Legend legend = mPieChart.getLegend();
        legend.setEnabled(false);

        PieData data1 = new PieData(dataset);
        data1.setValueFormatter(new PercentFormatter(mPieChart));
        data1.setValueTextSize(11f);
        data1.setValueTextColor(Color.WHITE);
        mPieChart.setData(data1);
        // Clears any slice highlight left over from earlier data before invalidate requests the
        // redraw.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();//刷新饼状图
    }
}
