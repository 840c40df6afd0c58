/*
 * Shows a car's repair-expense records in a dialog list, titled with the first record's car
 * number. Tapping a row's find label opens that record's detail page in WebActivity and closes the
 * dialog. setData must be called with a non-empty list before the first show, since initView reads
 * element 0 for the title. ButterKnife binds the title, close icon and RecyclerView once the
 * content view is set. The adapter reports taps back by position through ItemOnClickListener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.OrderOutResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.List;

/**
 * 维修支出列表dialog
 */
public class MaintenanceExpensesListDialog extends Dialog {
    /**
     * 标题
     */
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    /**
     * 关闭
     */
    @BindView(R.id.mIvClose)
    public ImageView mIvClose;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public List<OrderOutResponse.DataBean> mList;
    public MaintenanceExpensesListDialog.MyAdapter mAdapter;
    public Context mContext;

    public MaintenanceExpensesListDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mantenance_expenses_list_dialog_layout);
        // Binding needs the content view in place, so it must stay after setContentView and before
        // initView uses the bound fields.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        initView();
    }


    private void initView() {
        mContext = getContext();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MaintenanceExpensesListDialog.MyAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(mList);
        // Element 0 supplies the car number for the title; for example, car number X1 gives X1
        // followed by the title suffix.
        mTvTitle.setText(mList.get(0).getCarNo() + "维修支出");
        mAdapter.setItemOnClickListener(new MaintenanceExpensesListDialog.MyAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int position) {
                // The position indexes mList, the same list the adapter shows, so it selects the
                // tapped record. That record's id is appended to the fixed page address as the id
                // parameter.
                String url = "http://shop.example/spare_king/accounts_detail.html?id=" + mList.get(position).getId();
                WebActivity.nativeTo(mContext, "", url);
                dismiss();
            }
        });
        mIvClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setData(List<OrderOutResponse.DataBean> dataBeans){
        mList=dataBeans;
    }
    public static class MyAdapter extends BaseAdapter<MaintenanceExpensesListDialog.MyAdapter.ViewHolder> {
        public List<OrderOutResponse.DataBean> mData;
        public ItemOnClickListener mItemOnClickListener;
        public Context mContext;

        public MyAdapter(Context mContext) {
            super(mContext);
            this.mContext = mContext;
        }

        public void setData(List<OrderOutResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.mTvNumber)
            public TextView mTvNumber;
            @BindView(R.id.mTvPrice)
            public TextView mTvPrice;
            @BindView(R.id.mTvFind)
            public TextView mTvFind;
            @BindView(R.id.mTvDate)
            public TextView mTvDate;
            @BindView(R.id.mLlItemLayout)
            public LinearLayout mLlItemLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @NonNull
        @Override
        public MaintenanceExpensesListDialog.MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MaintenanceExpensesListDialog.MyAdapter.ViewHolder(getInflater().inflate(R.layout.maintenance_list_item_layout, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MaintenanceExpensesListDialog.MyAdapter.ViewHolder viewHolder, int i) {
            OrderOutResponse.DataBean data = mData.get(i);
            viewHolder.mTvNumber.setText(data.getAccountNumber());
            viewHolder.mTvPrice.setText(FormatUtils.doubleToString(data.getAmount()));
            // Takes characters 5 through 9 of the created date. For text shaped like yyyy-MM-dd
            // HH:mm:ss that is the MM-dd part, so the value must be at least ten characters long.
            viewHolder.mTvDate.setText(data.getCreatedDate().substring(5, 10));
            viewHolder.mTvFind.setOnClickListener(view -> {
                // The lambda captures the position i from bind time. Taps do nothing until
                // setItemOnClickListener has been called.
                if (mItemOnClickListener != null)
                    mItemOnClickListener.ClickListener(i);
            });


        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so binding with no data shows no rows.
            return mData == null ? 0 : mData.size();
        }

        public void setItemOnClickListener(MaintenanceExpensesListDialog.MyAdapter.ItemOnClickListener itemOnClickListener) {
            mItemOnClickListener = itemOnClickListener;

        }

        public interface ItemOnClickListener {
            void ClickListener(int position);
        }

    }
}
