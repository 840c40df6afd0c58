/*
 * Shows the chosen payment ways, each with an editable amount. Binding writes into the row the
 * way's name (with the credit customer in parentheses when one is present), a hint and the stored
 * amount. One TextWatcher per holder writes typed amounts back into the bean at the holder's
 * current position, then calls onChange so the caller can recompute totals. The list is shared by
 * reference, so the caller reads the updated prices directly from its own beans. Only typing into
 * a focused field reaches the beans; text set during binding is ignored.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen payment ways, each with the amount paid that way. A typed amount is stored in the
 * way at once and then reported through onChange. A way with a maximum (maxPrice not below 0)
 * shows it as the hint; a credit way also shows its customer.
 */
public class PaymentWayAdapter extends BaseAdapter<PaymentWayAdapter.ViewHolder> {

    public List<PaymentWayBean> mDataList = new ArrayList<>();
    public OnPriceChangeListener mOnPriceChangeListener;

    public PaymentWayAdapter(Context context) {
        super(context);
    }

    public void setDataList(List<PaymentWayBean> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_payment_way, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentWayBean bean = mDataList.get(position);
        String name = bean.getName();
        // A customer name is appended only when it is non-empty. For example, way "X" with
        // customer "Y" shows "X(Y)", and with no customer it shows just "X".
        if (!TextUtils.isEmpty(bean.getCreditUserName())) {
            name = name + "(" + bean.getCreditUserName() + ")";
        }
        holder.mTvName.setText(name);
        // A maximum of 0 or more selects the maximum hint, so a maxPrice of 200 shows the maximum
        // prefix followed by the formatted 200. Any negative maxPrice, such as -1, selects the
        // enter-amount prompt instead.
        holder.mEtPrice.setHint(bean.getMaxPrice() >= 0 ? "最多" + FormatUtils.doubleToString(bean.getMaxPrice()) : "请输入金额");
        // An amount of exactly 0 leaves the field empty so the hint shows. This setText also fires
        // the watcher, which the focus check below ignores.
        holder.mEtPrice.setText(bean.getPrice() == 0 ? "" : FormatUtils.doubleToString(bean.getPrice()));
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public EditText mEtPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mEtPrice = itemView.findViewById(R.id.et_price);
            // Added once per holder; only typing (the field has focus) changes the way.
            mEtPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Uses the holder's current adapter position, not the one from bind time, so a
                    // recycled holder writes into the way it is showing now.
                    int position = getAdapterPosition();
                    // Skips text set while binding (the field is not focused) and holders no
                    // longer tied to a position. Without this check, every rebind would write into
                    // the beans and call onChange with no user input.
                    if (!mEtPrice.hasFocus() || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    double price = 0;
                    try {
                        // Empty text counts as 0, so clearing the field sets the price to 0;
                        // typing "12.5" sets it to 12.5.
                        price = TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        // Text that does not parse, such as a lone ".", leaves the stored price
                        // unchanged and sends no change.
                        return;
                    }
                    // The price is stored before the listener is notified, so onChange already
                    // sees the new value.
                    mDataList.get(position).setPrice(price);
                    if (mOnPriceChangeListener != null) {
                        mOnPriceChangeListener.onChange();
                    }
                }
            });
        }
    }

    public void setOnPriceChangeListener(OnPriceChangeListener onPriceChangeListener) {
        this.mOnPriceChangeListener = onPriceChangeListener;
    }

    public interface OnPriceChangeListener {
        void onChange();
    }
}
