/*
 * Shows a list of parts with one radio button per row and hands the single chosen part to a
 * listener when Yes is tapped. Callers must set the list, select id and listener before the dialog
 * is first shown, because initView passes mList and mSelectId to the adapter only once. The
 * adapter records checked rows in mSelecteList and refuses a second check. The Yes handler reads
 * that list back through getSelecteList. No, or a touch outside, closes the dialog without a
 * callback.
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
import com.talbeto.project.ui.response.ActivityPartResponse;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class PartListDialog extends Dialog {

    @BindView(R.id.mBtNo)
    public Button mBtNo;
    @BindView(R.id.mBtYes)
    public Button mBtYes;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public PartListAdapter mAdapter;
    public List<ActivityPartResponse.DataBean> mList;
    public onSelectListener mSelectListener;
    public int mSelectId = -1;

    public PartListDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part_list_dialog_layout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // initView must follow ButterKnife.bind, because it uses mRecyclerView and both buttons,
        // which are null until bound.
        initView();
        initData();
    }

    private void initData() {
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PartListAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // The adapter takes the list reference held at this moment; replacing mList through
        // setData afterwards does not reach the adapter or refresh the rows.
        mAdapter.setData(mList, mSelectId);
        mBtNo.setOnClickListener(v -> dismiss());
        mBtYes.setOnClickListener(v -> {
            List<ActivityPartResponse.DataBean> selecteList = mAdapter.getSelecteList();
            // The callback fires only for exactly one selection; with nothing checked the dialog
            // just closes. The check listener keeps the list at most one long, so size 1 is the
            // only case that reports.
            if (selecteList.size() == 1) {
                if (mSelectListener != null) {
                    mSelectListener.onSelect(selecteList.get(0));
                }
            }
            dismiss();
        });
    }

    public void setData(List<ActivityPartResponse.DataBean> dataBeans) {
        mList = dataBeans;
    }

    public void setSelectId(int id) {
        mSelectId = id;
    }

    public void setonSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public static class PartListAdapter extends BaseAdapter<PartListAdapter.ViewHolder> {

        public List<ActivityPartResponse.DataBean> mData;
        /**
         * Live list of checked parts, returned as is by getSelecteList; the check listener in
         * onBindViewHolder keeps it at zero or one entry.
         */
        public List<ActivityPartResponse.DataBean> mSelecteList = new ArrayList<>();
        public int selectId;
        public Context mContext;
        public ItemOnClickListener mItemOnClickListener;

        public PartListAdapter(Context context) {
            super(context);
            mContext = context;
        }

        public void setData(List<ActivityPartResponse.DataBean> dataBeans, int selectId) {
            mData = dataBeans;
            this.selectId = selectId;
            notifyDataSetChanged();
        }

        public List<ActivityPartResponse.DataBean> getSelecteList() {
            return mSelecteList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(getInflater().inflate(R.layout.part_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ActivityPartResponse.DataBean dataBean = mData.get(position);
            holder.mTvItemName.setText(dataBean.getPartName());
            holder.mTvItemModel.setText(dataBean.getPartModel());
            // Forwards row taps with the bound position; while mItemOnClickListener is null the
            // tap is ignored.
            holder.mRlItemLayout.setOnClickListener(v -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.ClickListener(position);
                }
            });
            // The old listener is removed first because holders are recycled. Otherwise setChecked
            // below would fire the listener left from the previous row and add or remove that
            // row's part.
            holder.mRadioButton.setOnCheckedChangeListener(null);
            // Checked state is rebuilt from mSelecteList through contains, so it follows the
            // part's equals rather than the row position.
            holder.mRadioButton.setChecked(mSelecteList.contains(dataBean));
            holder.mRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // With one part already held, a second check is undone. For example, A is
                        // selected and the user checks B: the toast shows and B is unchecked. That
                        // uncheck calls back with isChecked false, B is not in the list, and A
                        // stays selected.
                        if (mSelecteList.size() > 0) {
                            UIUtils.showToast("最多只能选择一个产品");
                            holder.mRadioButton.setChecked(false);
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
            return mData == null ? 0 : mData.size();
        }

        public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
            mItemOnClickListener = itemOnClickListener;
        }

        public interface ItemOnClickListener {
            void ClickListener(int position);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.mTvItemName)
            public TextView mTvItemName;
            @BindView(R.id.mTvItemModel)
            public TextView mTvItemModel;
            @BindView(R.id.mRadioButton)
            public RadioButton mRadioButton;
            @BindView(R.id.mRlItemLayout)
            public RelativeLayout mRlItemLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public interface onSelectListener {
        void onSelect(ActivityPartResponse.DataBean dataBean);
    }
}
