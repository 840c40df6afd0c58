/*
 * Shows a list of coupon records in a RecyclerView and lets the user tick at most one of them.
 * setList swaps in the data and redraws the list. Each bind sets the validity date and a checkbox
 * whose state mirrors membership in selectList, and checkbox changes add the bean to selectList or
 * remove it. Callers read the chosen coupon back through getSelectList.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.response.MyActivityTakeRecordResponse;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscountCouponListAdapter extends RecyclerView.Adapter<DiscountCouponListAdapter.ViewHolder> {
    public List<MyActivityTakeRecordResponse.DataBean> mList = new ArrayList<>();
    public Context mContext;
    public LayoutInflater inflater;
    /**
     * Holds the ticked beans. setList never clears it, and membership is tested with the bean's
     * equals.
     */
    public List<MyActivityTakeRecordResponse.DataBean> selectList = new ArrayList<>();

    public DiscountCouponListAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setList(List<MyActivityTakeRecordResponse.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public List<MyActivityTakeRecordResponse.DataBean> getSelectList() {
        return selectList;
    }

    @Override
    public DiscountCouponListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_coupon_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyActivityTakeRecordResponse.DataBean bean = mList.get(position);

        holder.mTvValidityDate.setText(bean.getValidDate());
        // The listener is detached before setChecked so that restoring a recycled row's state does
        // not fire the previous row's listener and change selectList.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(selectList.contains(bean));


        // Only one coupon may be selected at a time
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Example: coupon A is already selected and the user ticks B. The size is 1,
                    // so a toast is shown and B is unchecked. That re-enters this listener with
                    // isChecked false, and since selectList does not contain B, nothing is
                    // removed.
                    if (selectList.size() > 0){
                        UIUtils.showToast("只能选择一个优惠券");
                        holder.mCheckBox.setChecked(false);
                    } else if(!selectList.contains(bean)){
                        selectList.add(bean);
                    }
                } else {
                    if(selectList.contains(bean)){
                        selectList.remove(bean);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list from setList shows no rows instead of failing.
        return mList==null ? 0 : mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mIvLogo)
        public ImageView mIvLogo;
        @BindView(R.id.mTvGarageName)
        public TextView mTvGarageName;
        @BindView(R.id.mTvValidityDate)
        public TextView mTvValidityDate;
        @BindView(R.id.mBtActivity)
        public Button mBtActivity;
        @BindView(R.id.mIvImage)
        public ImageView mIvImage;
        @BindView(R.id.mCheckBox)
        public CheckBox mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching view-binding class.
            ButterKnife.bind(this, itemView);

        }
    }
}
