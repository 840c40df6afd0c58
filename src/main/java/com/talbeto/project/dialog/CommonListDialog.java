/*
 * Shows a titled dialog that lists CommonListBean items, marks the one whose id matches a chosen
 * id, and reports the tapped item to a listener. Callers store the list, selected id, title and
 * listener through the setters before showing. onCreate inflates the layout, binds the views with
 * ButterKnife and hands the stored list and id to a CommonListAdapter in initView. A row tap
 * reaches the dialog as a position through the adapter's ItemOnClickListener; the dialog looks up
 * the bean in its own list and passes it to onSelectListener. Selecting a row does not close the
 * dialog; only the close icon or a touch outside dismisses it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;

import java.util.List;

public class CommonListDialog extends Dialog {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mIvClose)
    public ImageView mIvClose;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    public List<CommonListBean> mList;
    /**
     * -1 marks no row as selected unless a bean itself has id -1.
     */
    public int mSelectId = -1;
    public onSelectListener mSelectListener;
    public CommonListAdapter mAdapter;
    /**
     * Default title, replaced by setTitle.
     */
    public String mTitle = "选择工种";


    public CommonListDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_list_dialog_layout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonListAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // The adapter receives the list and id only here, once, during onCreate. Calls to setData
        // or setSelectId after the dialog was first created do not reach the adapter.
        mAdapter.setData(mList, mSelectId);
        mAdapter.setItemOnClickListener(new CommonListAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int postion) {
                if (mSelectListener != null) {
                    // The position indexes mList, the same list the adapter was given, so the bean
                    // matches the tapped row as long as mList has not been replaced since.
                    mSelectListener.onSelect(mList.get(postion));
                }
            }
        });
        mIvClose.setOnClickListener(v -> dismiss());
        mTvTitle.setText(mTitle);
    }

    @Override
    public void show() {
        // Views stay null until onCreate runs on the first show. For later shows this line applies
        // the title from setTitle; for the first show initView applies it.
        if (mTvTitle != null) {
            mTvTitle.setText(mTitle);
        }
        super.show();
    }

    public void setData(List<CommonListBean> dataBeans) {
        mList = dataBeans;
    }

    public void setSelectId(int id) {
        this.mSelectId = id;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }


    public void setonSelectListener(onSelectListener listener) {
        this.mSelectListener = listener;
    }

    /**
     * Draws one station_list_item row per bean, and shows the check icon only on the row whose id
     * equals selectId.
     */
    public static class CommonListAdapter extends BaseAdapter<CommonListAdapter.ViewHolder> {

        public List<CommonListBean> mData;
        public ItemOnClickListener mItemOnClickListener;
        public int selectId;
        public Context mContext;

        public CommonListAdapter(Context context) {
            super(context);
            this.mContext = context;
        }

        public void setData(List<CommonListBean> data, int selectId) {
            this.mData = data;
            this.selectId = selectId;
            // Redraws every row, since both the list and the selected id may have changed.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new ViewHolder(getInflater().inflate(R.layout.station_list_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            CommonListBean dataBean = mData.get(position);
            holder.mTvItemName.setText(dataBean.getName());
            if (dataBean.getId() == selectId) {
                holder.mIvSelect.setVisibility(View.VISIBLE);
            } else {
                holder.mIvSelect.setVisibility(View.GONE);
            }
            holder.mRlItemLayout.setOnClickListener(v -> {
                if (mItemOnClickListener != null) {
                    // The position captured when the row was bound is forwarded unchanged.
                    mItemOnClickListener.ClickListener(position);
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list shows as an empty list instead of failing.
            return mData == null ? 0 : mData.size();
        }

        public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
            mItemOnClickListener = itemOnClickListener;
        }

        public interface ItemOnClickListener {
            void ClickListener(int postion);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.mTvItemName)
            public TextView mTvItemName;
            @BindView(R.id.mIvSelect)
            public ImageView mIvSelect;
            @BindView(R.id.mRlItemLayout)
            public RelativeLayout mRlItemLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public interface onSelectListener {
        void onSelect(CommonListBean bean);
    }


    public static class CommonListBean {
        public int id;
        public String name;
        public Object object;

        public CommonListBean(int id, String name, Object object) {
            this.id = id;
            this.name = name;
            this.object = object;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }
    }
}
