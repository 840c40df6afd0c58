/*
 * Edits the chosen parts in place. Price and quantity are EditText fields in recycled rows, so
 * their text watchers are installed once per ViewHolder and find the row through
 * getAdapterPosition when the text changes. The plus and minus buttons pass the position to
 * OnChangeCountListener, and the caller changes the count and rebinds. A typed quantity is only
 * reported through onInputClick. A typed price is first written into the bean's sellPrice and then
 * reported through onChangePrice.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * The parts picked so far: name, an editable unit price and an editable quantity between minus
 * and plus buttons. The buttons report their position; typed values go to onInputClick and, for
 * the price, into the part before onChangePrice.
 */
public class SelectPartAdapter extends BaseAdapter<SelectPartAdapter.ViewHolder> {

    /**
     * Held by reference, so price edits change the caller's own beans.
     */
    public List<PartListResponse.DataBean> mData;
    public OnChangeCountListener mOnChangeCountListener;

    public SelectPartAdapter(Context context) {
        super(context);
    }

    public void setData(List<PartListResponse.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_select_part, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartListResponse.DataBean bean = mData.get(position);
        holder.mTvName.setText(bean.getPartName());
        // Setting text here also runs the watchers, which skip it unless the field has focus.
        holder.mEtPrice.setText(FormatUtils.doubleToString(bean.getSellPrice()));
        holder.mEtCount.setText(FormatUtils.doubleToString(bean.getCount()));
        holder.mIvAdd.setOnClickListener(v -> {
            if (mOnChangeCountListener != null) {
                // The position is read at click time rather than taken from this bind, so a row
                // that moved since binding reports where it is now.
                mOnChangeCountListener.onAddClick(holder.getAdapterPosition());
            }
        });
        holder.mIvSub.setOnClickListener(v -> {
            if (mOnChangeCountListener != null) {
                mOnChangeCountListener.onSubClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Not static, because the anonymous watchers use the adapter's mData and
     * mOnChangeCountListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public EditText mEtPrice;
        public EditText mEtCount;
        public ImageView mIvAdd;
        public ImageView mIvSub;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mEtPrice = itemView.findViewById(R.id.et_price);
            mEtCount = itemView.findViewById(R.id.et_count);
            mIvAdd = itemView.findViewById(R.id.iv_add);
            mIvSub = itemView.findViewById(R.id.iv_sub);
            // Watchers are added once per holder. Only typing (the field has focus) counts, not
            // the text set while binding.
            mEtPrice.addTextChangedListener(new InputWatcher(mEtPrice) {
                @Override
                void onInput(double value, int position) {
                    // The price is written into the bean before the callback, so the listener
                    // already sees the new sellPrice when it reads the list.
                    mData.get(position).setSellPrice(value);
                    if (mOnChangeCountListener != null) {
                        mOnChangeCountListener.onChangePrice(position);
                    }
                }
            });
            mEtCount.addTextChangedListener(new InputWatcher(mEtCount) {
                @Override
                void onInput(double value, int position) {
                    // The count is not stored here; the listener gets the value and decides what
                    // to keep.
                    if (mOnChangeCountListener != null) {
                        mOnChangeCountListener.onInputClick(value, position);
                    }
                }
            });
        }

        /**
         * Passes a typed number with the holder's current position; empty or unparsable text is
         * ignored.
         */
        abstract class InputWatcher implements TextWatcher {
            /**
             * The field this watcher belongs to; its focus tells typing apart from text set while
             * binding.
             */
            final EditText mEditText;

            InputWatcher(EditText editText) {
                mEditText = editText;
            }

            abstract void onInput(double value, int position);

            /**
             * Left empty on purpose; TextWatcher needs all three methods and only afterTextChanged
             * is used.
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read when the text changes, so the watcher follows whichever row the holder
                // shows now.
                int position = getAdapterPosition();
                // Returns early for text set on an unfocused field, for a holder with no position,
                // and for empty text, so clearing the field reports nothing.
                if (!mEditText.hasFocus() || position == RecyclerView.NO_POSITION || TextUtils.isEmpty(s)) {
                    return;
                }
                try {
                    // parseDouble accepts 12.5 and 12. as 12.5 and 12.0. A lone . or - throws and
                    // is dropped until more is typed.
                    onInput(Double.parseDouble(s.toString()), position);
                } catch (NumberFormatException e) {
                    // not a number yet, e.g. a lone "."
                }
            }
        }
    }

    public void setOnChangeCountListener(OnChangeCountListener onChangeCountListener) {
        this.mOnChangeCountListener = onChangeCountListener;
    }

    /**
     * Callbacks for the caller, who owns the counts. The buttons give only a position; typing also
     * gives the parsed value.
     */
    public interface OnChangeCountListener {
        void onAddClick(int position);

        void onSubClick(int position);

        void onInputClick(double count, int position);

        void onChangePrice(int position);
    }
}
