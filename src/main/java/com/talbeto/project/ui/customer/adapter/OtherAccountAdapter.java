/*
 * Lists other-account records, with one row per entry passed to setDataList. Each row shows the
 * employee name, a signed amount, the reason, the submitter and the submission time. Tapping a row
 * opens AddAccountRecordActivity with that row's bean under the "data" extra, so the bean type
 * must be one that Intent.putExtra accepts, such as Serializable or Parcelable.
 */
package com.talbeto.project.ui.customer.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.customer.AddAccountRecordActivity;
import com.talbeto.project.ui.response.OtherAccountListResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherAccountAdapter  extends BaseAdapter<OtherAccountAdapter.ViewHolder>  {

    public Context mContext;
    public List<OtherAccountListResponse.DataBean> mDataList = new ArrayList<>();
    public ItemOnClickListener mItemOnClickListener;

    public OtherAccountAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Keeps the given list reference and redraws all rows. A null list yields zero rows.
     */
    public void setDataList (List<OtherAccountListResponse.DataBean> mList)
    {
        mDataList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OtherAccountAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OtherAccountAdapter.ViewHolder(getInflater().inflate(R.layout.other_account_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OtherAccountAdapter.ViewHolder holder, int position) {
        OtherAccountListResponse.DataBean dataBean = mDataList.get(position);
        holder.mTvUserName.setText("员工姓名: " + dataBean.getEmployeeName());
        // Type 1 counts as incoming: an amount of 12.5 shows as "+ ¥" followed by FormatUtils'
        // text for 12.5, in color_009771. Any other type, for example 0 or 2, gets "- ¥" and
        // color_ff0000. Both branches set the color, so a recycled view never keeps the other
        // sign's color.
        if (dataBean.getType() ==1){
            holder.mTvPrice.setText("+ " + "¥" + FormatUtils.doubleToString(dataBean.getAmount()) );
            holder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_009771));
        }else {
            holder.mTvPrice.setText( "- " + "¥" + FormatUtils.doubleToString(dataBean.getAmount()) );
            holder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
        }
        holder.mTvReason.setText("事由：" + dataBean.getReason());

        holder.mTvSumint.setText("提交人: " + dataBean.getCreator());
        holder.mTvDate.setText("提交时间：" + dataBean.getCreatedDate());

        // The listener is replaced on each bind and captures this row's bean. The activity is
        // started from mContext, the context given at construction.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AddAccountRecordActivity.class);
            intent.putExtra("data",dataBean);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of failing when setDataList was given null.
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setItemOnClickListener (ItemOnClickListener itemOnClickListener){
        mItemOnClickListener = itemOnClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvUserName)
        public TextView mTvUserName;
        @BindView(R.id.mTvPrice)
        public TextView mTvPrice;
        @BindView(R.id.mTvReason)
        public TextView mTvReason;
        @BindView(R.id.mTvSumint)
        public TextView mTvSumint;
        @BindView(R.id.mTvDate)
        public TextView mTvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface ItemOnClickListener {
        void ClickListener(OtherAccountListResponse.DataBean dataBean, int position);
    }

}
