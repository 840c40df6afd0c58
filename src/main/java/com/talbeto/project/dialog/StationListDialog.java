/*
 * Presents stations in a RecyclerView and marks the one whose id equals mSelectId with a check
 * icon. Call setData and setSelectId before the first show, because onCreate hands both to the
 * adapter once and later calls do not refresh the list. Tapping a row passes its
 * StationResponse.DataBean to onSelectListener. The close icon or an outside tap closes the
 * dialog.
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
import com.talbeto.project.ui.response.StationResponse;

import java.util.List;

public class StationListDialog extends Dialog {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mIvClose)
    public ImageView mIvClose;

    /**
     * The adapter keeps this same list reference, so the index from a row click picks the bound
     * row's item.
     */
    public List<StationResponse.DataBean> mList;
    public StationListAdapter mAdapter;

    //已经选中的id
    public int mSelectId=-1;

    public onSelectListener mSelectListener;

    public StationListDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_list_dialog_layout);
        // Fills the @BindView fields; initView depends on them, so this must come first.
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);
        initView();
        initData();

    }

    private void initData() {

    }

    private void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StationListAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // Hands over the list and selection once; with the default of -1 no row is marked unless a
        // station has id -1.
        mAdapter.setData(mList,mSelectId);
        mAdapter.setItemOnClickListener(new StationListAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int position) {
               // The dialog stays open after a pick, leaving dismissal to the listener; the check
               // icon does not move because the adapter's selectId is not updated here.
               if (mSelectListener!=null){
                   mSelectListener.onSelect(mList.get(position));
               }
            }
        });


        mIvClose.setOnClickListener(v -> dismiss());

    }


    public  void setData(List<StationResponse.DataBean> list){
        this.mList=list;
    }

    public  void setSelectId(int id){
        this.mSelectId=id;
    }

    public  void setonSelectListener(onSelectListener listener){
        this.mSelectListener=listener;
    }

    public interface onSelectListener{
        void onSelect(StationResponse.DataBean dataBean);
    }


    /**
     * Row adapter; selectId decides which row shows mIvSelect.
     */
    static public class StationListAdapter extends BaseAdapter<StationListAdapter.ViewHolder> {

        public List<StationResponse.DataBean> mData;
        public Context mContext;
        public ItemOnClickListener mItemOnClickListener;
        public  int  selectId;

        public StationListAdapter(Context context) {
            super(context);
            this.mContext = context;
        }


        public void setData(List<StationResponse.DataBean> data,int selectId) {
            this.mData = data;
            this.selectId=selectId;
            // Rebinds every row so both the new list and the new selection take effect.
            notifyDataSetChanged();
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(getInflater().inflate(R.layout.station_list_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

            StationResponse.DataBean dataBean = mData.get(i);
            viewHolder.mTvItemName.setText(dataBean.getGroupName());
            // Both branches set visibility, because a recycled holder may still show the icon from
            // a previous row.
            if (dataBean.getId()==selectId){
                viewHolder.mIvSelect.setVisibility(View.VISIBLE);
            }else {
                viewHolder.mIvSelect.setVisibility(View.GONE);
            }

            // A new handler is set on every bind, replacing the one from the holder's previous
            // row, and it reports the index captured at bind time.
            viewHolder.mRlItemLayout.setOnClickListener(v -> {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.ClickListener(i);
                }
            });


        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can be attached before setData runs.
            return mData == null ? 0 : mData.size();
        }


        public interface ItemOnClickListener {
            void ClickListener(int position);
        }

        //对外开放的设置
        public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
            this.mItemOnClickListener = itemOnClickListener;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.mRlItemLayout)
            public RelativeLayout mRlItemLayout;
            @BindView(R.id.mTvItemName)
            public TextView mTvItemName;
            @BindView(R.id.mIvSelect)
            public ImageView mIvSelect;


            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the three @BindView fields from the inflated row.
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
