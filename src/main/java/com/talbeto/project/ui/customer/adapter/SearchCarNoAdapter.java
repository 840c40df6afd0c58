/*
 * Lists the results of a car-number search, each showing a car number and a phone number. setData
 * replaces the whole list and redraws it. A row tap hands that row's bean, not its position, to
 * the listener set with setItemOnclickListener.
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
import com.talbeto.project.ui.response.SearchCarNoResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchCarNoAdapter extends BaseAdapter<SearchCarNoAdapter.ViewHolder> {
    public static final String TAG = SearchCarNoAdapter.class.getName();
    public Context mContext;
    public List<SearchCarNoResponse.DataBean> mData = new ArrayList<>();
    public ItemOnClickListener mItemOnClickListener;

    public SearchCarNoAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Keeps the caller's list reference; passing null empties the list shown.
     */
    public void setData(List<SearchCarNoResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.search_car_no_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchCarNoResponse.DataBean dataBean = mData.get(position);
        holder.mTvCarNo.setText(dataBean.getCarNo());
        holder.mTvPhone.setText(dataBean.getPhone());

        // The listener is replaced on each bind and captures this row's bean. A tap before any
        // listener is set does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mItemOnClickListener != null) mItemOnClickListener.onItemonClick(dataBean);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 rather than failing when setData was given null.
        return mData == null ? 0 : mData.size();
    }

    public void setItemOnclickListener (ItemOnClickListener itemOnclickListener) {
        mItemOnClickListener = itemOnclickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvCarNo)
        public TextView mTvCarNo;
        @BindView(R.id.mTvPhone)
        public TextView mTvPhone;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemOnClickListener {
        void onItemonClick(SearchCarNoResponse.DataBean dataBean);
    }

}
