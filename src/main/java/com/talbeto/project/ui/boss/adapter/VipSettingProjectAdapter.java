/*
 * Lists per-project discounts for a membership in a RecyclerView and lets each discount be edited
 * in place. Each bind detaches the text watcher from the holder's previous bind, fills the field,
 * and then attaches a new watcher. That watcher parses the text into a double and stores it in the
 * bean at the row's current position. Callers read edited values back with getData, which returns
 * the same list given to setData.
 */
package com.talbeto.project.ui.boss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.MemberDetailResponse;

import java.util.List;

public class VipSettingProjectAdapter extends BaseAdapter<VipSettingProjectAdapter.ViewHolder> {


    public List<MemberDetailResponse.DataBean.ItemDiscountInfoDTOSBean> mData;
    public Context mContext;

    public VipSettingProjectAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setData(List<MemberDetailResponse.DataBean.ItemDiscountInfoDTOSBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits made through the watchers are visible without any further
     * call.
     */
    public List<MemberDetailResponse.DataBean.ItemDiscountInfoDTOSBean> getData() {
        return mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.vip_setting_project_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberDetailResponse.DataBean.ItemDiscountInfoDTOSBean bean = mData.get(position);
        holder.mTvProjectName.setText(bean.getProject());
        // The watcher attached on a previous bind is kept in the view's tag. Removing it stops a
        // recycled row from writing this row's text into the bean of the row it showed before.
        if (holder.mEtDiscount.getTag() instanceof TextWatcher) {
            holder.mEtDiscount.removeTextChangedListener((TextWatcher) holder.mEtDiscount.getTag());
        }
        // setText runs while no watcher is attached, so filling the field does not write the value
        // back into the bean.
        holder.mEtDiscount.setText(bean.getDiscount()+"");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the bean's discount as it was.
                if (s.length() > 0) {
                    // unparsable input falls back to 10 (no discount)
                    double value=10;
                    try {
                        value = Double.parseDouble(s.toString());
                    }catch (Exception e){

                    }
                    // Typing "8.5" stores 8.5, while typing "abc" or "." fails to parse and stores
                    // 10.
                    mData.get(holder.getAdapterPosition()).setDiscount(value);
                }

            }
        };
        holder.mEtDiscount.addTextChangedListener(watcher);
        // Storing the watcher as the tag is what lets the next bind of this holder find and remove
        // it.
        holder.mEtDiscount.setTag(watcher);

    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvProjectName)
        public TextView mTvProjectName;
        @BindView(R.id.mEtDiscount)
        public EditText mEtDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
