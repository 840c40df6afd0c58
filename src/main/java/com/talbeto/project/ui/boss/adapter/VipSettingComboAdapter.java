/*
 * Edits the per-combo discounts of a member grade in a RecyclerView. setData hands over the list,
 * and each row shows the combo name and its discount in an EditText. The holder's watcher carries
 * edits back: after each change it finds the row's current adapter position and writes the parsed
 * value into that bean of mData. The caller therefore reads edited discounts from the same list it
 * passed in. The holder is an inner, non-static class because its watcher reads the adapter's
 * mData.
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

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.MemberDetailResponse;

import java.util.List;

/**
 * Per-combo discounts of a member grade. A typed discount is written straight into the combo of
 * the list that was set; empty or unparsable text leaves it as it was.
 */
public class VipSettingComboAdapter extends BaseAdapter<VipSettingComboAdapter.ViewHolder> {

    public List<MemberDetailResponse.DataBean.ComboDiscountInfoDTOSBean> mData;

    public VipSettingComboAdapter(Context context) {
        super(context);
    }

    public void setData(List<MemberDetailResponse.DataBean.ComboDiscountInfoDTOSBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.vip_setting_project_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberDetailResponse.DataBean.ComboDiscountInfoDTOSBean bean = mData.get(position);
        holder.mTvProjectName.setText(bean.getComboName());
        // Concatenation turns the number into text, so 85 becomes "85". Setting the text also
        // fires the holder's watcher, whose checks decide whether anything is written back.
        holder.mEtDiscount.setText(bean.discount + "");
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvProjectName;
        public EditText mEtDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvProjectName = itemView.findViewById(R.id.mTvProjectName);
            mEtDiscount = itemView.findViewById(R.id.mEtDiscount);
            // Added once per holder, so a recycled row never writes into another combo.
            mEtDiscount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Read at edit time rather than captured at bind time, so after recycling the
                    // write lands on the row the holder now shows.
                    int position = getAdapterPosition();
                    // NO_POSITION means the holder is not bound to an item. Empty text, such as
                    // the moment the field is cleared, keeps the old discount.
                    if (position == RecyclerView.NO_POSITION || s.length() == 0) {
                        return;
                    }
                    try {
                        // Example: "90" stores 90. "9.5", "-" or a value past the int range such
                        // as "99999999999" makes parseInt throw, and the catch leaves the discount
                        // unchanged.
                        mData.get(position).setDiscount(Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        // not a whole number: the stored discount stays
                    }
                }
            });
        }
    }
}
