/*
 * Shows a revenue report for the date range passed in the launching Intent. The top section has a
 * header with the bill total, income and outcome amounts, plus a three-column grid of income
 * categories. Below it is a list with one row per payment method. initView builds the list and
 * header, subscribes to RxBus event 4, and then asks the presenter for the report. When an event
 * with status "getsuccess" arrives, the data is read back from the presenter and passed to setData
 * on the UI thread, which rebuilds both row lists from scratch each time.
 */
package com.talbeto.project.ui.accountant;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.trello.rxlifecycle.ActivityEvent;
import com.talbeto.project.R;
import com.talbeto.project.rxbus.RxBus;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.adapter.CashierReportAdapter;
import com.talbeto.project.ui.accountant.adapter.CashierReportTopAdapter;
import com.talbeto.project.ui.accountant.presenter.CashierReportPresenter;
import com.talbeto.project.ui.accountant.presenter.QueryReportResultPresenter;
import com.talbeto.project.ui.accountant.view.QueryReportResultView;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.CashierReportBean;
import com.talbeto.project.ui.response.RevenueReportResponse;
import com.talbeto.project.util.LogUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryReportResultActivity extends BaseActivity<QueryReportResultView,QueryReportResultPresenter> implements QueryReportResultView {

    public static final String TAG = QueryReportResultActivity.class.getName();
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;

    public CashierReportAdapter mCashierReportAdapter;
    public TextView mTvTotal;
    public TextView mTvIncome;
    public TextView mTvExpense;
    /**
     * mList1 backs the header grid and mList2 backs the main list; setData clears and refills
     * both, so a repeated result replaces the rows instead of appending to them.
     */
    public List<CashierReportBean> mList1 = new ArrayList<>();
    public List<CashierReportBean> mList2 = new ArrayList<>();
    public CashierReportTopAdapter mTopAdapter;
    @Override
    public QueryReportResultPresenter createPresenter() {
        return new QueryReportResultPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_query_report_result;
    }

    @Override
    public void initView() {
        super.initView();
        // Both extras come from the launching Intent and feed the toolbar title and the request;
        // if one is absent, getStringExtra gives null and the title shows "null".
        String starTime = getIntent().getStringExtra("starTime");
        String endTime = getIntent().getStringExtra("endTime");
        setToolbarTitle(starTime+"至"+endTime);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCashierReportAdapter = new CashierReportAdapter(this);
        mRecyclerView.setAdapter(mCashierReportAdapter);

        // Inflating with the list as parent but attachToRoot false gives the header proper layout
        // params, while addHeaderView below does the actual attaching.
        View headerView = getLayoutInflater().inflate(R.layout.cashier_report_header, mRecyclerView, false);
        mTvTotal = (TextView) headerView.findViewById(R.id.tv_total);
        mTvIncome = (TextView) headerView.findViewById(R.id.tv_income);
        mTvExpense = (TextView) headerView.findViewById(R.id.tv_expense);
        SwipeRecyclerView recyclerView = (SwipeRecyclerView) headerView.findViewById(R.id.recycler_view);
        mTopAdapter = new CashierReportTopAdapter(this);
        // The header's own nested list uses a three-column grid, so the income category rows
        // appear three to a line.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mTopAdapter);

        mRecyclerView.addHeaderView(headerView);

        // With null, setData returns at once, so the header keeps its layout text until a report
        // arrives.
        setData(null);

        // The subscription ends at ActivityEvent.DESTROY, so no refresh runs against a destroyed
        // activity; errors reach an empty handler and are dropped.
        RxBus.with(this)
                .setEvent(4)
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext(r ->{
                    SuccessEven cResult = (SuccessEven) r.getContent();
                    // Only the "getsuccess" status triggers a refresh, and the report itself is
                    // taken from the presenter rather than from the event.
                    if(cResult.getStatus().equals("getsuccess")){
                        // runOnUiThread makes the view updates happen on the main thread whichever
                        // thread delivers the event.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                RevenueReportResponse.DataBean data = mPresenter.getData();
                                setData(data);
                            }
                        });
                    }
                })
                .onError(Throwable ->{

                })
                .create();

        getRevenueReport(starTime,endTime);
    }

    private void getRevenueReport(String starTime, String endTime) {

        // The request sends the raw start and end strings under "starTime" and "endTime", with
        // type fixed at 1.
        Map<String, Object> paramList = new HashMap<>();
        paramList.put("starTime", starTime);
        paramList.put("endTime", endTime);
        paramList.put("type", 1);
        mPresenter.getRevenueReport(paramList);
    }

    @Override
    public void initData() {
        super.initData();

    }

    public void setData(RevenueReportResponse.DataBean mData){

        // A null report leaves every view and both lists unchanged.
        if(mData == null) return;

        mList1.clear();
        mList2.clear();

        mTvTotal.setText("¥"+mData.getBillAmount()+"元");
        mTvIncome.setText("收："+ mData.getIncomeAmount());
        mTvExpense.setText("支："+ mData.getOutcomeAmount());

        // The header grid shows the income categories, as the cashier report's income mode does.
        CashierReportPresenter.addIncomeRows(mList1, mData);
        mTopAdapter.setData(mList1,1);

        // Each payment-method row carries that method's income, its outcome, and the result of
        // adding the two getters as a third value.
        mList2.add(new CashierReportBean("支付宝", mData.getIncomeAliPay(),mData.getOutcomeAliPay(),mData.getIncomeAliPay()+mData.getOutcomeAliPay()));
        mList2.add(new CashierReportBean("银行卡",mData.getIncomeBankPay(),mData.getOutcomeBankPay(),mData.getIncomeBankPay()+mData.getOutcomeBankPay()));
        mList2.add(new CashierReportBean("现金",mData.getIncomeCashPay(),mData.getOutcomeCashPay(),mData.getIncomeCashPay()+mData.getOutcomeCashPay()));
        mList2.add(new CashierReportBean("直赔到店",mData.getIncomeCheckPay(),mData.getOutcomeCheckPay(),mData.getIncomeCheckPay()+mData.getOutcomeCheckPay()));
        mList2.add(new CashierReportBean("微信",mData.getIncomeWechatPay(),mData.getOutcomeWechatPay(),mData.getIncomeWechatPay()+mData.getOutcomeWechatPay()));

        // The main list always gets these five rows in this order, regardless of their amounts.
        mCashierReportAdapter.setData(mList2);
    }
}
