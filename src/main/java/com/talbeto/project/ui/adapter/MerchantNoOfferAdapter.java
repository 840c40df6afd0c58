/*
 * Supplies a RecyclerView with rows of PartaUnAskPriceResponse.DataBean. setDataList replaces the
 * list and redraws every row. Each bind shows the contact, the supplier company, phone, creation
 * time and requested part, plus a status text for codes 0, 1 and 2.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.PartaUnAskPriceResponse;

import java.util.ArrayList;
import java.util.List;

public class MerchantNoOfferAdapter extends BaseAdapter<MerchantNoOfferAdapter.ViewHolder> {

    public Context mContext;

    public List<PartaUnAskPriceResponse.DataBean> mDataList = new ArrayList<>();
    
    public MerchantNoOfferAdapter(Context context) {
        super(context);
        this.mContext = context;
    }
    
    /**
     * Keeps the caller's list object. A null list is allowed and yields zero rows.
     */
    public void setDataList(List<PartaUnAskPriceResponse.DataBean> mList) {
        this.mDataList = mList;
        notifyDataSetChanged();
    }
    
    @NonNull
    @Override
    public MerchantNoOfferAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MerchantNoOfferAdapter.ViewHolder(getInflater().inflate(R.layout.merchant_no_offer_item, viewGroup, false));
    }
    
    @Override
    public void onBindViewHolder(@NonNull MerchantNoOfferAdapter.ViewHolder viewHolder, int i) {
        
        PartaUnAskPriceResponse.DataBean dataBean = mDataList.get(i);

        // A null or empty linkman leaves the text after the label blank rather than printing
        // "null". The supplier line below uses the same guard.
        viewHolder.mTvUserName.setText("联系人: " + (TextUtils.isEmpty(dataBean.getLinkman()) ? "" : dataBean.getLinkman()));

        viewHolder.mTvProvider.setText("供应商: " + (TextUtils.isEmpty(dataBean.getCompanyName()) ? "" : dataBean.getCompanyName()));

        // Phone, time and part are passed straight to setText without the empty check used for the
        // two labelled fields.
        viewHolder.mTvUserPhone.setText(dataBean.getPhone());

        viewHolder.mTvCreatTime.setText(dataBean.getCreatedTime());

        viewHolder.mTvPart.setText(dataBean.getAskPart());

        // Only codes 0, 1 and 2 set the status text. Any other value leaves whatever text the
        // recycled holder already shows.
        switch (dataBean.getStatus()){

            case 0:
                viewHolder.mTvStatus.setText("询价中...");
                break;

            case 1:
                viewHolder.mTvStatus.setText("缺货取消");
                break;

            case 2:
                viewHolder.mTvStatus.setText("超时取消");
                break;

        }
        
    }
    
    @Override
    public int getItemCount() {
        // Returns zero for a null list so no bind ever reads from it.
        return mDataList == null ? 0 : mDataList.size();
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_provider)
        public TextView mTvProvider;
        @BindView(R.id.mTvUserName)
        public TextView mTvUserName;
        @BindView(R.id.mTvUserPhone)
        public TextView mTvUserPhone;
        @BindView(R.id.mTvStatus)
        public TextView mTvStatus;
        @BindView(R.id.mTvCreatTime)
        public TextView mTvCreatTime;
        @BindView(R.id.mTvPart)
        public TextView mTvPart;

        /**
         * ButterKnife.bind fills the annotated fields through
         * MerchantNoOfferAdapter$ViewHolder_ViewBinding.
         */
        public ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }
}
