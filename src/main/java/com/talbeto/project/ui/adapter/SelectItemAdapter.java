/*
 * Shows selected project items as editable rows, each with a title, a price field, a quantity
 * field with plus and minus buttons, a delete link and a type radio group. The adapter writes only
 * an edited price back into the row's DataBean. Quantity input, steps, deletions and group choices
 * go out through OnChangeCountListener, whose implementer changes the list and must call setData
 * or a notify method to redraw. mFormType, fixed at construction, decides whether the radio group
 * is shown on every row.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.ProjectListResponse.DataBean;
import com.talbeto.project.widget.CashierInputFilter;
import com.talbeto.project.widget.MultiLineRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class SelectItemAdapter extends BaseAdapter<SelectItemAdapter.ViewHolder> {

    public List<DataBean> mData = new ArrayList<>();
    public OnChangeCountListener mOnChangeCountListener;
    /**
     * Compared with "1" in onBindViewHolder; the empty default and any other value hide the group
     * for beans that carry a group name.
     */
    public String mFormType = "";

    public SelectItemAdapter(Context context, String type) {
        super(context);
        mFormType = type;
    }

    public void setData(List<DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.select_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DataBean dataBean = mData.get(position);
        holder.mTvTitle.setText(dataBean.getItem());
        // The previous price watcher is detached before setText, so filling a recycled row with
        // this bean's price does not write it into the bean that watcher was built for.
        if (holder.mPriceWatcher != null) {
            holder.mTvPrice.removeTextChangedListener(holder.mPriceWatcher);
        }
        holder.mTvPrice.setText(dataBean.getStandPrice());
        holder.mTvDelete.setOnClickListener(v -> {
            if (mOnChangeCountListener != null) {
                // With a single row, index 0 is passed directly instead of the adapter position.
                if (mData.size() == 1) {
                    mOnChangeCountListener.onDeleteClick(mData, 0);
                } else {
                    mOnChangeCountListener.onDeleteClick(mData, holder.getAdapterPosition());
                }
            }
        });

        // Form type "1" shows the radio group on every row. Any other type shows it only for beans
        // whose group name is null or empty.
        if (mFormType.equals("1")) {
            holder.mTypeRadioGroup.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(dataBean.getGroupName())) {
                holder.mTypeRadioGroup.setVisibility(View.VISIBLE);
            } else {
                holder.mTypeRadioGroup.setVisibility(View.GONE);
            }
        }
        holder.mTypeRadioGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(MultiLineRadioGroup group, int pos, boolean checked) {
                if (mOnChangeCountListener != null) {
                    // Unlike the other callbacks, this one passes the bind-time position instead
                    // of getAdapterPosition.
                    mOnChangeCountListener.onGroupOnclickListener(group, pos, checked, position);
                }
            }
        });

        holder.mTvNumber.setText("" + dataBean.getCounts());
        holder.mTvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String sNum = s.toString().trim();
                // An empty quantity field is reported as a count of 1; for example, clearing "3"
                // sends onInputClick(1, row).
                int count = 1;
                if (!TextUtils.isEmpty(sNum)) {
                    count = Integer.parseInt(sNum);
                }
                if (mOnChangeCountListener != null) {
                    mOnChangeCountListener.onInputClick(count, holder.getAdapterPosition());
                }
            }
        });

        holder.mAddNumBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnChangeCountListener != null) {
                    mOnChangeCountListener.onAddClick(holder.getAdapterPosition());
                }
            }
        });

        holder.mSubNumBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnChangeCountListener != null) {
                    mOnChangeCountListener.onSubClick(holder.getAdapterPosition());
                }
            }
        });

        holder.mTvPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus empties the price field. The price watcher ignores empty text, so
                // the bean keeps its old price until a new value is typed.
                if (hasFocus) {
                    holder.mTvPrice.setText("");
                }
            }
        });
        //限制价格输入格式
        CashierInputFilter filter = new CashierInputFilter();
        // CashierInputFilter limits what may be typed as a price; setFilters replaces any filters
        // already on the field.
        InputFilter[] filters = {filter};
        holder.mTvPrice.setFilters(filters);

        holder.mPriceWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty() && !s.toString().equals("")) {
                    // The size check covers a list that has shrunk since bind. Text that fails to
                    // parse falls back to 0 and is stored as "0.0", and typing "12" stores "12.0".
                    if (mData.size() > position) {
                        double doublePrice = 0;
                        try {
                            doublePrice = Double.parseDouble(s.toString());
                        } catch (Exception e) {
                        }
                        dataBean.setStandPrice("" + doublePrice);
                        if (mOnChangeCountListener != null) {
                            mOnChangeCountListener.onChangePrice(position);
                        }
                    }

                }
            }
        };
        // Attached only after the initial setText, so filling in the bean's own price does not
        // fire onChangePrice.
        holder.mTvPrice.addTextChangedListener(holder.mPriceWatcher);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_price)
        public EditText mTvPrice;
        @BindView(R.id.tv_delete)
        public TextView mTvDelete;
        @BindView(R.id.type_radioGroup)
        public MultiLineRadioGroup mTypeRadioGroup;
        @BindView(R.id.tv_number)
        public EditText mTvNumber;
        @BindView(R.id.sub_num_but)
        public ImageView mSubNumBut;
        @BindView(R.id.add_num_but)
        public ImageView mAddNumBut;
        /**
         * Kept per holder so the next bind can remove it; only onBindViewHolder sets it.
         */
        TextWatcher mPriceWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnChangeCountListener(OnChangeCountListener onChangeCountListener) {
        mOnChangeCountListener = onChangeCountListener;
    }

    public interface OnChangeCountListener {
        void onAddClick(int position);

        void onSubClick(int position);

        /**
         * sum is the parsed quantity, or 1 when the field is empty.
         */
        void onInputClick(int sum, int position);

        void onChangePrice(int position);

        void onDeleteClick(List<DataBean> data, int position);

        /**
         * pos and isCheck come from the radio group; index is the row position at bind time.
         */
        void onGroupOnclickListener(MultiLineRadioGroup group, int pos, boolean isCheck, int index);
    }
}
