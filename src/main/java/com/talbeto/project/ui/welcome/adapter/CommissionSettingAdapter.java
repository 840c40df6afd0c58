/*
 * Edits per-employee commission rows for one commission kind, chosen by the type passed in. Each
 * row shows the employee name, a label picked from the type, and a radio choice between a
 * percentage and a fixed amount, with an edit field for each. onBindViewHolder writes what the
 * user checks or types straight back into that row's PercentagesBean, so the list returned by
 * getData holds the edits; the delete label removes the row from that same list. Because holders
 * are recycled, each bind first detaches the listeners of the previous bind, then fills the views
 * and attaches new ones.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.OrderPercentageBean;
import com.talbeto.project.ui.response.GetWorkersListResponse;
import com.talbeto.project.ui.welcome.CommissionSettingActivity;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

public class CommissionSettingAdapter extends BaseAdapter<CommissionSettingAdapter.ViewHolder> {

    public List<OrderPercentageBean.PercentagesBean> mData;
    public Context mContext;
    /**
     * Compared against the activity's TYPE_ constants to pick the row label; any other value
     * leaves the label text untouched.
     */
    public int mType;

    public CommissionSettingAdapter(Context context, int type) {
        super(context);
        mContext = context;
        mType = type;
    }

    /**
     * Holds the caller's list by reference; edits and deletions made in rows change that list, and
     * getData returns it.
     */
    public void setData(List<OrderPercentageBean.PercentagesBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<OrderPercentageBean.PercentagesBean> getData() {
        return mData;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_commission_setting, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OrderPercentageBean.PercentagesBean dataBean = mData.get(position);
        holder.mTvUserName.setText(dataBean.getEmployeeName());
        if (mType == CommissionSettingActivity.TYPE_FULL_SETTING) {
            holder.mTvItemName.setText("整单提成");
        } else if (mType == CommissionSettingActivity.TYPE_WORKTIME_SETTING) {
            holder.mTvItemName.setText("工时提成");
        } else if (mType == CommissionSettingActivity.TYPE_PART_SETTING) {
            holder.mTvItemName.setText("配件提成");
        }

        // Detach the previous listener before setChecked below; otherwise the programmatic check
        // would fire it and write a payment way into the bean this recycled holder showed before.
        holder.mRadioGroup.setOnCheckedChangeListener(null);
        // Each watcher is kept in its EditText's tag so the next bind of this holder can find and
        // remove it; without this, setText below would feed the new text into the old row's bean,
        // and watchers would pile up.
        if (holder.mEtMoney.getTag() instanceof TextWatcher) {
            holder.mEtMoney.removeTextChangedListener((TextWatcher) holder.mEtMoney.getTag());
        }
        if (holder.mEtPercent.getTag() instanceof TextWatcher) {
            holder.mEtPercent.removeTextChangedListener((TextWatcher) holder.mEtPercent.getTag());
        }
        // Way 1 means percentage; any other value, including the 2 set by the money button, shows
        // the fixed-amount field. Only the enabled field gets its text set from the bean.
        if (dataBean.getPercentageWay() == 1) {
            holder.mRbPercent.setChecked(true);
            holder.mEtPercent.setEnabled(true);
            holder.mEtPercent.setText("" + dataBean.getPercentagePoint());
            holder.mEtMoney.setEnabled(false);
        } else {
            holder.mRbMoney.setChecked(true);
            holder.mEtMoney.setEnabled(true);
            holder.mEtMoney.setText(FormatUtils.doubleToString(dataBean.getPercentageAmout()));
            holder.mEtPercent.setEnabled(false);
        }

        holder.mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.mRbMoney:
                        holder.mEtPercent.setEnabled(false);
                        holder.mEtMoney.setEnabled(true);
                        // Switching modes only changes the way and which field is editable; the
                        // values already in the bean stay.
                        dataBean.setPercentageWay(2);
                        break;
                    case R.id.mRbPercent:
                        holder.mEtMoney.setEnabled(false);
                        holder.mEtPercent.setEnabled(true);
                        dataBean.setPercentageWay(1);
                        break;
                }
            }
        });

        TextWatcher moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-numeric text throws in parseDouble and is ignored, so the bean
                // keeps its last parsed amount: typing "12" then clearing the field leaves 12.0.
                if (s != null) {
                    try {
                        double price = Double.parseDouble(s.toString().trim());
                        dataBean.setPercentageAmout(price);
                    } catch (Exception e) {
                    }
                }
            }
        };
        holder.mEtMoney.addTextChangedListener(moneyWatcher);
        holder.mEtMoney.setTag(moneyWatcher);

        TextWatcher percentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    try {
                        // parseInt accepts whole numbers only, so "12.5" is ignored like empty
                        // text, and the point keeps its previous value.
                        int point = Integer.parseInt(s.toString().trim());
                        dataBean.setPercentagePoint(point);
                    } catch (Exception e) {
                    }
                }
            }
        };
        holder.mEtPercent.addTextChangedListener(percentWatcher);
        holder.mEtPercent.setTag(percentWatcher);

        // Removes by the position captured at bind time; the full notifyDataSetChanged then
        // rebinds every row, so each listener gets its new position.
        holder.mTvDelete.setOnClickListener(v -> {
            mData.remove(position);
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        // mData stays null until setData runs, so a fresh adapter shows no rows.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvUserName)
        public TextView mTvUserName;
        @BindView(R.id.mTvDelete)
        public TextView mTvDelete;
        @BindView(R.id.mTvItemName)
        public TextView mTvItemName;
        @BindView(R.id.mRbPercent)
        public RadioButton mRbPercent;
        @BindView(R.id.mEtPercent)
        public EditText mEtPercent;
        @BindView(R.id.mRbMoney)
        public RadioButton mRbMoney;
        @BindView(R.id.mEtMoney)
        public EditText mEtMoney;
        @BindView(R.id.mRadioGroup)
        public RadioGroup mRadioGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ItemOnclickListener mItemOnclickListener;

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        mItemOnclickListener = itemOnclickListener;
    }

    public interface ItemOnclickListener {
        void ItemOnclickListener(GetWorkersListResponse.DataBean dataBean);
    }
}
