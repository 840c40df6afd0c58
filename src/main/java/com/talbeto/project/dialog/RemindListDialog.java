/*
 * Lists reminder entries, one row each, showing a running number, car number, brand and completion
 * date on a background chosen by days. The list and listener must be set before the dialog is
 * first shown, since initView hands mList to MyAdapter once. A row tap goes from the adapter's
 * ItemOnClickListener to the dialog, which looks the entry up in mList at that position and calls
 * onSelect. The dialog stays open after a selection and closes through the close icon or an
 * outside touch.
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
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.RemindListResponse;

import java.util.List;

public class RemindListDialog extends Dialog {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mIvClose)
    public ImageView mIvClose;
    public MyAdapter mAdapter;
    public List<RemindListResponse.DataBean> mList;
    public onSelectListener mSelectListener;
    public int mSelectId=-1;

    public RemindListDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remind_list_dialog_layout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
    }

    private void initData() {
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // Adapter and dialog share the same list reference, so the position the adapter reports
        // indexes mList to the same entry; without a select listener a tap does nothing.
        mAdapter.setData(mList,mSelectId);
        mAdapter.setItemOnClickListener(new MyAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int position) {
                if (mSelectListener!=null){
                    mSelectListener.onSelect(mList.get(position));
                }
            }
        });
        mIvClose.setOnClickListener(v->{
            dismiss();
        });
    }

    public void setData(List<RemindListResponse.DataBean> dataBeans) {
        mList = dataBeans;
    }

    public void setSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public static class MyAdapter extends BaseAdapter<MyAdapter.ViewHolder> {

        public List<RemindListResponse.DataBean> mData;
        public int selectId;
        public Context mContext;
        public ItemOnClickListener mItemOnClickListener;

        public MyAdapter(Context context) {
            super(context);
            mContext = context;
        }

        public void setData(List<RemindListResponse.DataBean> dataBeans, int selectId) {
            mData = dataBeans;
            this.selectId = selectId;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(getInflater().inflate(R.layout.remind_list_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RemindListResponse.DataBean dataBean = mData.get(position);
            int days = dataBean.getDays();
            // Colour by days: 0 and 1 share one colour, and 2, 3 and 4 each get their own. Every
            // other value, including negative ones and anything above 4, falls to the default.
            switch (days){
                case 0:
                case 1:
                    holder.mLlItemLayout.setBackgroundResource(R.color.color_db2e26);
                    break;
                case 2:
                    holder.mLlItemLayout.setBackgroundResource(R.color.color_f48d23);
                    break;
                case 3:
                    holder.mLlItemLayout.setBackgroundResource(R.color.color_fcf209);
                    break;
                case 4:
                    holder.mLlItemLayout.setBackgroundResource(R.color.color_3464ff);
                    break;
                default:
                    holder.mLlItemLayout.setBackgroundResource(R.color.color_0d906e);
                    break;
            }
            // Position plus one, concatenated to a string, gives a one-based number: the first row
            // shows 1.
            holder.mTvNumber.setText(position+1+"");
            holder.mTvCarNo.setText(dataBean.getCarNo());
            holder.mTvCarModel.setText(dataBean.getCarBrand());
            // Keeps the first ten characters of the completion time; the string must be at least
            // that long, or substring throws.
            holder.mTvDate.setText(dataBean.getCompleteTime().substring(0,10));
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time, not taken from the bound position. A row that
                // moved since binding reports its current index, and a tap during removal, which
                // yields NO_POSITION, is dropped.
                int pos = holder.getAdapterPosition();
                if (mItemOnClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mItemOnClickListener.ClickListener(pos);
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

            @BindView(R.id.mTvNumber)
            public TextView mTvNumber;
            @BindView(R.id.mTvCarNo)
            public TextView mTvCarNo;
            @BindView(R.id.mTvCarModel)
            public TextView mTvCarModel;
            @BindView(R.id.mTvDate)
            public TextView mTvDate;
            @BindView(R.id.mLlItemLayout)
            public LinearLayout mLlItemLayout;

            /**
             * Binds the five annotated row views through ButterKnife, which fills them through the
             * matching ViewBinding class.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }

    public interface onSelectListener {
        void onSelect(  RemindListResponse.DataBean dataBean);
    }
}
