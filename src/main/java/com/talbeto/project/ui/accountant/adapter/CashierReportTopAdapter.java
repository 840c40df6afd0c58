/*
 * Lists report categories in a RecyclerView, each cell showing a project name and an amount whose
 * colour depends on the type passed with the data. setData replaces the list and the type together
 * and then redraws, so a single call keeps the two in step.
 */
package com.talbeto.project.ui.accountant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.CashierReportBean;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.UIUtils;

import java.util.List;

/**
 * Grid cells of the report header: a category and its amount. Type 1 lists income categories
 * (green amounts), any other type expense categories (red amounts).
 */
public class CashierReportTopAdapter extends BaseAdapter<CashierReportTopAdapter.ViewHolder> {

    public List<CashierReportBean> mData;
    public int mType;

    public CashierReportTopAdapter(Context context) {
        super(context);
    }

    /**
     * A type of 1 colours amounts with color_009771 and any other value gives red; the value is
     * read again at each bind, so it applies to every row after the redraw.
     */
    public void setData(List<CashierReportBean> data, int type) {
        mData = data;
        mType = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_cashier_report_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CashierReportBean bean = mData.get(position);
        holder.mTvName.setText(bean.getProjectName());
        // The amount comes from getIncome for either type; the type only changes the colour.
        holder.mTvPrice.setText(FormatUtils.doubleToString(bean.getIncome()));
        holder.mTvPrice.setTextColor(UIUtils.getColor(mType == 1 ? R.color.color_009771 : R.color.red));
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
