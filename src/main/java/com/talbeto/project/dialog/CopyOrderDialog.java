/*
 * Lists orders in a RecyclerView with one radio button per row, and at most one row may be
 * selected at a time. The adapter owns the selection list. When Yes is tapped, the dialog reads
 * that list, passes the single selected order (or null) to onSelect, and dismisses. No only
 * dismisses. The data, labels and message are read in onCreate, so they must be set before the
 * first show.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.CheckOrderUnfinishListResponse;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CopyOrderDialog extends Dialog {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvMessage)
    public TextView mTvMessage;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mBtYes)
    public Button mBtYes;
    @BindView(R.id.mBtNo)
    public Button mBtNo;
    public String yesStr;
    public String noStr;
    public String message;
    public List<CheckOrderUnfinishListResponse.DataBean.OrderListBean> mList;
    public MyAdapter mAdapter;
    public onSelectListener mSelectListener;


    public CopyOrderDialog(Context context) {
        super(context, R.style.MyDialog);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.copy_order_dialog_layout);
        // Must follow setContentView, since binding looks the annotated views up in the content
        // just set.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        // initView hands mList to the adapter here, so a later setData call on the dialog does not
        // reach an already created adapter.
        initView();
        initData();

    }

    private void initData() {
        mBtYes.setText(yesStr);
        mBtNo.setText(noStr);
        mTvMessage.setText(message);
        // The list is shown only when it holds at least one order; null and empty both hide it.
        if (mList != null && mList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(mList);
        mBtNo.setOnClickListener(v -> {
            dismiss();
        });

        mBtYes.setOnClickListener(v -> {
            // This is the adapter's live selection list. With exactly one entry that order is
            // reported; with none the callback gets null.
            List<CheckOrderUnfinishListResponse.DataBean.OrderListBean> selecteList = mAdapter.getSelecteList();
            CheckOrderUnfinishListResponse.DataBean.OrderListBean selectBean = null;
            if (selecteList.size() == 1) {
                selectBean = selecteList.get(0);
            }
            if (mSelectListener != null) {
                mSelectListener.onSelect(selectBean);
            }
            // The dialog dismisses whether or not a listener is set.
            dismiss();
        });
    }

    public void setData(List<CheckOrderUnfinishListResponse.DataBean.OrderListBean> data) {
        mList = data;
    }

    public void setYesStr(String yesStr) {
        this.yesStr = yesStr;
    }

    public void setNoStr(String noStr) {
        this.noStr = noStr;
    }

    public void setMessage(String m) {
        this.message = m;
    }

    public void setonSelectListener(onSelectListener selectListener) {
        mSelectListener = selectListener;
    }

    /**
     * The selection is kept in mSelecteList across rebinds, and contains and remove match orders
     * through equals.
     */
    public static class MyAdapter extends BaseAdapter<MyAdapter.ViewHolder> {
        public Context mContext;
        public List<CheckOrderUnfinishListResponse.DataBean.OrderListBean> mSelecteList = new ArrayList<>();
        public List<CheckOrderUnfinishListResponse.DataBean.OrderListBean> mData;
        public ItemOnClickListener mItemOnClickListener;

        public interface ItemOnClickListener {
            void ClickListener(int position);
        }

        /**
         * Replaces the data and refreshes all rows; null data yields zero items.
         */
        public void setData(List<CheckOrderUnfinishListResponse.DataBean.OrderListBean> data) {
            mData = data;
            notifyDataSetChanged();
        }

        public void setItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
            this.mItemOnClickListener = mItemOnClickListener;
        }

        /**
         * Returns the live list itself, so callers see later selection changes.
         */
        public List<CheckOrderUnfinishListResponse.DataBean.OrderListBean> getSelecteList() {
            return mSelecteList;
        }

        public MyAdapter(Context context) {
            super(context);
            mContext = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyAdapter.ViewHolder(getInflater().inflate(R.layout.copy_order_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            CheckOrderUnfinishListResponse.DataBean.OrderListBean dataBean = mData.get(position);

            // Each row shows the order's bill number.
            viewHolder.mTvItemName.setText(dataBean.getBillNumber());

            viewHolder.mRlItemLayout.setOnClickListener(v -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.ClickListener(position);
                }
            });
            // The old listener is cleared before setChecked. Otherwise a recycled holder's
            // listener would fire for the previous row's order and change the selection.
            viewHolder.mRadioButton.setOnCheckedChangeListener(null);
            // The checked state comes from the selection list, so rows that scroll back into view
            // keep their state.
            viewHolder.mRadioButton.setChecked(mSelecteList.contains(dataBean));
            viewHolder.mRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // If another order is already selected, the new check is reverted with a
                    // toast. The revert re-enters this listener with isChecked false, which
                    // removes nothing because this order was never added.
                    if (isChecked) {
                        if (mSelecteList.size() > 0) {
                            UIUtils.showToast("只能选择一个需要替换的工单");
                            viewHolder.mRadioButton.setChecked(false);
                        } else {
                            mSelecteList.add(dataBean);
                        }
                    } else {
                        if (mSelecteList.contains(dataBean)) {
                            mSelecteList.remove(dataBean);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null data counts as zero rows.
            return mData == null ? 0 : mData.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.mTvItemName)
            public TextView mTvItemName;
            @BindView(R.id.mRadioButton)
            public RadioButton mRadioButton;
            @BindView(R.id.mRlItemLayout)
            public RelativeLayout mRlItemLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Receives null when nothing was selected.
     */
    public interface onSelectListener {
        void onSelect(CheckOrderUnfinishListResponse.DataBean.OrderListBean orderListBean);
    }
}
