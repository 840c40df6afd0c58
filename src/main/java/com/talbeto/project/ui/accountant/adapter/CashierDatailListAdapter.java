/*
 * Shows one row per day of a revenue detail report. Each row displays income, spending and balance
 * as formatted amounts and as bars scaled against one shared maximum. setData replaces the list
 * and the maximum together and redraws everything. onBindViewHolder then reads both values for
 * each row, so the maximum must belong to the list it was passed with. Each holder finds its row
 * views through ButterKnife when it is created.
 */
package com.talbeto.project.ui.accountant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.RevenueDetailReportResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：收款现金明细列表
 *
 */

public class CashierDatailListAdapter extends BaseAdapter<CashierDatailListAdapter.ViewHolder> {

    public ItemOnClickListener mItemOnClickListener;

    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is called. setData may
     * replace it with null, and getItemCount also treats null as 0.
     */
    public List<RevenueDetailReportResponse.DataBean.ListBean> mData = new ArrayList<>();

    /**
     * The divisor for all three bars in every row. The caller supplies it; it is not derived from
     * mData.
     */
    public double maxNumber;

    public CashierDatailListAdapter(Context context) {
        super(context);
    }

    /**
     * The list is stored as given, not copied, so later changes made by the caller appear on the
     * next bind.
     */
    public void setData(List<RevenueDetailReportResponse.DataBean.ListBean> data, double maxNumber) {
        this.mData = data;
        this.maxNumber = maxNumber;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.cashier_datail_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RevenueDetailReportResponse.DataBean.ListBean listBean = mData.get(position);
        //日期
        holder.mTvDay.setText(listBean.getBizDate());
        //计算比例
        double v = maxNumber;
        //总收入
        holder.mTvIncome.setText(FormatUtils.doubleToString(listBean.getIncomeAmount())+ " 元");
        //收入比例
        int incomePrecent = (int) ((listBean.getIncomeAmount() * 100) / v);
        // The percentage is amount × 100 / maxNumber, and the int cast truncates it toward zero.
        // Income 333.33 with maxNumber 1000 gives 33.333, which shows as 33. If maxNumber is 0,
        // the double division yields infinity or NaN, and the cast turns these into
        // Integer.MAX_VALUE or 0.
        holder.mPbIncome.setProgress(incomePrecent);

        //总支出
        holder.mTvExpend.setText(FormatUtils.doubleToString(listBean.getSpendAmount()) + " 元");
        // Spending and balance use the same formula and divisor, so all bars are comparable within
        // a row and across rows.
        int spendPrecent = (int) ((listBean.getSpendAmount() * 100) / v);
        holder.mPbIExpend.setProgress(spendPrecent);

        //总余额
        holder.mTvResidue.setText(FormatUtils.doubleToString(listBean.getBalanceAmount())+ " 元");
        int balancePrecent = (int) ((listBean.getBalanceAmount() * 100) / v);
        holder.mPbIResidue.setProgress(balancePrecent);

    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setData.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvDay)
        public TextView mTvDay;
        @BindView(R.id.mTvIncome)
        public TextView mTvIncome;
        @BindView(R.id.mPbIncome)
        public ProgressBar mPbIncome;
        @BindView(R.id.mTvExpend)
        public TextView mTvExpend;
        @BindView(R.id.mPbIExpend)
        public ProgressBar mPbIExpend;
        @BindView(R.id.mTvResidue)
        public TextView mTvResidue;
        @BindView(R.id.mPbIResidue)
        public ProgressBar mPbIResidue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemOnClickListener {
        void OnClickListener(String houseName, String houseId);
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

}
