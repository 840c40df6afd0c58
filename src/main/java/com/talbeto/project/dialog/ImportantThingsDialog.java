/*
 * Lists a car's reminder entries in a dialog, where each row has an action label that opens either
 * CustomerMealListActivity or a web page for that car. Callers must call setData with the list and
 * car number before the first show, since onCreate builds the adapter and hands it mList only
 * once. The car number is kept in the static mCarNo so the static nested adapter can read it in
 * its click handlers. It is shared by every instance, so the last setData call decides the number
 * used by all rows. The yes label dismisses the dialog.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.customer.CustomerMealListActivity;
import com.talbeto.project.ui.response.OrderDetailResponse;

import java.util.List;

/**
 * 车辆重要事项
 */
public class ImportantThingsDialog extends Dialog {
    public Context mContext;
    public TextView yes;
    public ImportantThingsDialog.OnClickListener onClickListener;
    public RecyclerView mRecyclerView;
    public List<OrderDetailResponse.DataBean.RemindInfoVOSBean> mList;
    public static String mCarNo;

    public void setYesOnclickListener(OnClickListener listener) {
        onClickListener = listener;
    }


    public ImportantThingsDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.important_things_dialog_layout);
        // Touches outside do not close the dialog, so the yes label is the visible way out; the
        // back key is not affected by this setting.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void initData() {
    }

    public interface OnClickListener {
        void onYesClick(String msg);
    }

    public void setData(List<OrderDetailResponse.DataBean.RemindInfoVOSBean> list, String carNo) {
        mCarNo = carNo;
        mList = list;
    }

    private void initView() {
        yes = (TextView) findViewById(R.id.yes);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter lives only in this local variable and receives the list once here, so
        // replacing mList after the dialog is shown never reaches it.
        MyAdapter mAdapter = new MyAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(mList);
    }

    /**
     * Adapter over RemindInfoVOSBean rows. mData may be null, and getItemCount treats null as an
     * empty list.
     */
    public static class MyAdapter extends BaseAdapter<MyAdapter.ViewHolder> {
        public List<OrderDetailResponse.DataBean.RemindInfoVOSBean> mData;
        public ImportantThingsDialog.MyAdapter.ItemOnClickListener mItemOnClickListener;
        public Context mContext;

        public MyAdapter(Context mContext) {
            super(mContext);
            this.mContext = mContext;
        }

        public void setData(List<OrderDetailResponse.DataBean.RemindInfoVOSBean> data) {
            mData = data;
            notifyDataSetChanged();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.mTvRemind)
            public TextView mTvRemind;
            @BindView(R.id.mTvTypeName)
            public TextView mTvTypeName;
            @BindView(R.id.mTvUserName)
            public TextView mTvUserName;
            @BindView(R.id.mTvDate)
            public TextView mTvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @NonNull
        @Override
        public ImportantThingsDialog.MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ImportantThingsDialog.MyAdapter.ViewHolder(getInflater().inflate(R.layout.important_things_item_layout, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImportantThingsDialog.MyAdapter.ViewHolder viewHolder, int i) {
            OrderDetailResponse.DataBean.RemindInfoVOSBean data = mData.get(i);
            viewHolder.mTvRemind.setText(data.getRemind());
            // Type 0 gets a red action label and, on click, opens the meal list activity with the
            // car number. Every other type gets a black label and opens the web view.
            if (data.getType() == 0) {
                viewHolder.mTvTypeName.setText("去设置 >");
                viewHolder.mTvTypeName.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3b42));
            } else {
                viewHolder.mTvTypeName.setText("查看 >");
                viewHolder.mTvTypeName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
            viewHolder.mTvUserName.setText("登记人: " + data.getRegisterName());
            viewHolder.mTvDate.setText("登记时间: " + data.getRegisterDate());

            // The lambda captures this row's bean, and every bind sets a new listener. A recycled
            // holder therefore always acts on the bean it currently shows.
            viewHolder.mTvTypeName.setOnClickListener(view -> {
                if (data.getType() == 0) {
                    Intent intent = new Intent(mContext, CustomerMealListActivity.class);
                    intent.putExtra("carNo", mCarNo);
                    mContext.startActivity(intent);
                } else {
                    // The web address is the server base URL plus a path carrying the cached gid
                    // and the static car number. For example, gid 7 and car number X1 give a query
                    // ending in type=0&gid=7&carNo=X1.
                    String mUrl = ApiRetrofit.getInstance().getServerUrl();
                    WebActivity.nativeTo(mContext, "", mUrl + "potential?type=0&gid=" + UserCache.getGid() + "&carNo=" + mCarNo);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public void setItemOnClickListener(ImportantThingsDialog.MyAdapter.ItemOnClickListener itemOnClickListener) {
            mItemOnClickListener = itemOnClickListener;

        }

        public interface ItemOnClickListener {
            void ClickListener(int position);
        }

    }
}
