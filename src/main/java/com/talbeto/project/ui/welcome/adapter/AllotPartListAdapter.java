/*
 * Shows a list of allotted parts in a RecyclerView, one row per AllotPartResponse.DataBean.
 * setData swaps in the caller's list and asks for a full redraw. onCreateViewHolder inflates the
 * row layout, whose views the ViewHolder binds through ButterKnife. onBindViewHolder fills a row
 * with a serial number, the part name, the model and the total.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.AllotListResponse;
import com.talbeto.project.ui.response.AllotPartResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class AllotPartListAdapter extends BaseAdapter<AllotPartListAdapter.ViewHolder> {
    public List<AllotPartResponse.DataBean> mData = new ArrayList<>();
    public Context mContext;

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show after the next
     * notify; a null list is allowed and yields zero rows.
     */
    public void setData(List<AllotPartResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public AllotPartListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.allot_part_list_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllotPartResponse.DataBean dataBean = mData.get(position);
        // Serial numbers start at 1: the row at position 0 shows "1", and position 4 shows "5".
        holder.mTvSerial.setText((position + 1) + "");
        holder.mTvPartName.setText(dataBean.getPartName());
        holder.mTvPartModel.setText(dataBean.getModel());
        holder.mTvPartNumber.setText(FormatUtils.doubleToString(dataBean.getTotal()));

    }

    @Override
    public int getItemCount() {
        // Null data counts as empty, which setData can produce.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvSerial)
        public TextView mTvSerial;
        @BindView(R.id.mTvPartName)
        public TextView mTvPartName;
        @BindView(R.id.mTvPartModel)
        public TextView mTvPartModel;
        @BindView(R.id.mTvPartNumber)
        public TextView mTvPartNumber;

        /**
         * Binding the fields right in the constructor means every holder has its views ready
         * before onBindViewHolder runs.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickListener(AllotListResponse.DataBean dataBean);
    }
}
