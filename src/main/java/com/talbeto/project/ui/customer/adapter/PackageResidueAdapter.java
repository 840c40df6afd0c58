/*
 * Shows the remaining uses of each item in a package, with one row per entry passed to setData.
 * Each row shows the item name, the total number of uses and the number left. The listener stored
 * by setItemOnClickListener is not called by the code here.
 */
package com.talbeto.project.ui.customer.adapter;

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
import com.talbeto.project.ui.response.PackageExpenseDetailResponse;

import java.util.List;

public class PackageResidueAdapter extends BaseAdapter<PackageResidueAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Null until setData runs, which getItemCount treats as an empty list.
     */
    public List<PackageExpenseDetailResponse.DataBean.ItemListBean> mData;
    public ItemOnClickListener mItemOnClickListener;
    public PackageResidueAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setData(List<PackageExpenseDetailResponse.DataBean.ItemListBean> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PackageResidueAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackageResidueAdapter.ViewHolder(getInflater().inflate(R.layout.package_residue_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PackageResidueAdapter.ViewHolder holder, int position) {

        PackageExpenseDetailResponse.DataBean.ItemListBean dataBean = mData.get(position);
        holder.mTvItemName.setText(dataBean.getItemName());
        // With totalTimes 10 and surplusTimes 3, the row shows "10次" and "剩余3次".
        holder.mTvTotalCount.setText(dataBean.getTotalTimes() +"次");

        holder.mTvSurplusCount.setText("剩余" + dataBean.getSurplusTimes() + "次");
    }

    @Override
    public int getItemCount() {
        // Returns 0 rather than failing while no list has been set.
        return mData == null ? 0 : mData.size();
    }


    public void setItemOnClickListener(PackageResidueAdapter.ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvItemName)
        public TextView mTvItemName;
        @BindView(R.id.mTvTotalCount)
        public TextView mTvTotalCount;
        @BindView(R.id.mTvSurplusCount)
        public TextView mTvSurplusCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemOnClickListener {
        void ClickListener(int position, int isCheck);
    }
}
