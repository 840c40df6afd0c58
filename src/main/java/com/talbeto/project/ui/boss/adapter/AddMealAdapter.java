/*
 * Lists the items of a meal combo in a RecyclerView, one row per ComboItemsBean, showing the item
 * name, the times count and the appointment name. Plus, minus and appointment taps are forwarded
 * with the row's current adapter position to a listener that the host sets through
 * setOnClickListener; the adapter does not change counts on those taps. Typing in the times field
 * writes the parsed number back into the bean list, so the host reads edited counts from the same
 * list it passed to setData.
 */
package com.talbeto.project.ui.boss.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.AddMealBean;

import java.util.List;

public class AddMealAdapter extends BaseAdapter<AddMealAdapter.ViewHolder> {


    /**
     * Held by reference and not copied, so edits made in afterTextChanged change the caller's
     * beans.
     */
    public List<AddMealBean.ComboItemsBean> mData;
    public Context mContext;
    public OnClickListener mOnClickListener;

    /**
     * Callbacks receive only the row position; the host indexes into its own list to act on it.
     */
    public interface OnClickListener {
        void onAddOnClickListener(int position);

        void onSubOnClickListener(int position);

        void onChangeAppointmentName(int position);

    }

    public AddMealAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setData(List<AddMealBean.ComboItemsBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.add_meal_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddMealBean.ComboItemsBean comboItemsBean = mData.get(position);
        holder.mTvProjectName.setText(comboItemsBean.getItemName());
        holder.mTimesNum.setText("" + comboItemsBean.getTotalTimes());
        // An empty or null appointment name shows the placeholder text instead.
        holder.mTvAppointmentName.setText(TextUtils.isEmpty(comboItemsBean.getAppointmentName()) ? "无" : comboItemsBean.getAppointmentName());


        holder.mAddNumBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // The position is read with getAdapterPosition at click time instead of
                    // capturing position, so a row moved by later inserts or removals still
                    // reports its current index.
                    mOnClickListener.onAddOnClickListener(holder.getAdapterPosition());
                }


            }
        });

        holder.mSubNumBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onSubOnClickListener(holder.getAdapterPosition());
                }
            }
        });

        holder.mTvAppointmentName.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onChangeAppointmentName(holder.getAdapterPosition());
            }
        });


        holder.mTimesNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading zero empties the field: typing "05" or "0" clears it, so a count must
                // start with a digit from 1 to 9. The emptied text then reaches the return below,
                // and the bean keeps its last value.
                if (s.toString().startsWith("0")) {
                    s.clear();
                }
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                int times;
                // Text too large for an int, such as "99999999999", throws here and leaves the
                // bean unchanged.
                try {
                    times = Integer.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                mData.get(holder.getAdapterPosition()).setTotalTimes(times);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list, before setData is called, shows no rows.
        return mData == null ? 0 : mData.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_project_name)
        public TextView mTvProjectName;
        @BindView(R.id.mTvAppointmentName)
        public TextView mTvAppointmentName;
        @BindView(R.id.sub_num_but)
        public ImageView mSubNumBut;
        @BindView(R.id.times_num)
        public EditText mTimesNum;
        @BindView(R.id.add_num_but)
        public ImageView mAddNumBut;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Passing null turns off all three callbacks, since every click checks the listener for null
     * first.
     */
    public void setOnClickListener(AddMealAdapter.OnClickListener subOnClickListener) {
        this.mOnClickListener = subOnClickListener;
    }
}
