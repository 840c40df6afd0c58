/*
 * Fills the legend rows of a revenue report: setData stores the rows and sums their revenue, and
 * each bind shows a row's colour, name, revenue, its percentage of that sum, its cost and the date
 * range set by setDate. The sum is computed once per setData, not on every bind.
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
import com.talbeto.project.ui.response.GroupReportResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * Legend of the project report pie: each row has its slice colour, its revenue with its share of
 * the total, and its cost, under the queried period.
 */
public class ProjectReportAdapter extends BaseAdapter<ProjectReportAdapter.ViewHolder> {

    public List<GroupReportResponse.DataBean> mData;
    public String mStartTime;
    public String mEndTime;
    /**
     * Sum of all rows' revenue, the base of each row's share.
     */
    public double mTotalAmount;

    public ProjectReportAdapter(Context context) {
        super(context);
    }

    /**
     * Does not redraw; the range shows on the next bind, so call it before setData, and before the
     * first bind, or the label reads null 至 null.
     */
    public void setDate(String startTime, String endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
    }

    public void setData(List<GroupReportResponse.DataBean> data) {
        mData = data;
        // Reset first so that a null list leaves a total of 0 rather than the previous sum.
        mTotalAmount = 0;
        if (data != null) {
            for (GroupReportResponse.DataBean bean : data) {
                mTotalAmount += bean.getTotalAmount();
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_project_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupReportResponse.DataBean bean = mData.get(position);
        holder.mVColor.setBackgroundColor(bean.color);
        // A zero total gives 0 instead of dividing by it. Otherwise, with rows of 300 and 100 the
        // total is 400, and the first row's share is 300 * 100 / 400 = 75 before formatting.
        String percent = mTotalAmount == 0 ? "0" : FormatUtils.doubleToString(bean.getTotalAmount() * 100 / mTotalAmount);
        holder.mTvTotalAmount.setText(bean.groupName + "  ¥" + FormatUtils.doubleToString(bean.getTotalAmount()) + " (" + percent + "%)");
        holder.mTvOutAmount.setText("成本: ¥" + FormatUtils.doubleToString(bean.getOutAmount()));
        holder.mTvDate.setText(mStartTime + " 至 " + mEndTime);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mVColor;
        public TextView mTvTotalAmount;
        public TextView mTvOutAmount;
        public TextView mTvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            mVColor = itemView.findViewById(R.id.v_color);
            mTvTotalAmount = itemView.findViewById(R.id.tv_total_amount);
            mTvOutAmount = itemView.findViewById(R.id.tv_out_amount);
            mTvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
