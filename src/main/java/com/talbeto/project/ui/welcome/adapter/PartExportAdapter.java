/*
 * Shows a RecyclerView list of part transfer orders, each an AllotListResponse.DataBean, in rows
 * inflated from part_export_item. setData swaps the backing list and redraws it. setInOrOut
 * chooses between the receiving side (0) and the sending side (1), which changes the action label,
 * the store caption and the value passed to the detail screen. onBindViewHolder sets each row's
 * texts and visibility from the bean's status and part list. It then hooks the part detail link to
 * open AllotPartListActivity and the action view to the listener from setOnClickListener.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.AllotListResponse;
import com.talbeto.project.ui.welcome.AllotPartListActivity;

import java.util.ArrayList;
import java.util.List;

public class PartExportAdapter extends BaseAdapter<PartExportAdapter.ViewHolder> {

    /**
     * Starts empty; setData may replace it with null, which getItemCount treats as zero rows.
     */
    public  List<AllotListResponse.DataBean> mData = new ArrayList<>();

    public Context mContext;

    /**
     * 0代表接收，1代表发出
     */
    public int inOrOut;
    /**
     * Does not notify the RecyclerView, so rows already bound keep their old labels and captions
     * until they are bound again.
     */
    public void setInOrOut(int inOrOut){
        this.inOrOut = inOrOut;
    }

    public PartExportAdapter(Context context){
        super(context);
        mContext = context;
    }
    public void setData(List<AllotListResponse.DataBean> data){
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PartExportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.part_export_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PartExportAdapter.ViewHolder holder, int position) {
       AllotListResponse.DataBean dataBean =  mData.get(position);

       holder.mTvNumber.setText("调拨单号: "+dataBean.getAllotNo());
       // Status 0 means waiting for receipt, 1 means received, and any other value falls into the
       // voided branch. Branches 0 and 1 set the visibility of the checker, date and action views,
       // because holders are recycled. For example, a holder reused for a status 0 row after a
       // status 1 row must hide the checker and date again.
       switch (dataBean.getStatus()){
           case 0:
               holder.mTvState.setText("待接收");

               holder.mRlAction.setVisibility(View.VISIBLE);
               holder.mTvCheckPersion.setVisibility(View.GONE);
               holder.mTvCheckDate.setVisibility(View.GONE);
               holder.mTvAction.setVisibility(View.VISIBLE);
               // For a pending order, the sending side offers a cancel label and the receiving
               // side a confirm-acceptance label; any inOrOut other than 1 counts as receiving.
               if(inOrOut==1){
                   holder.mTvAction.setText("取消");
               }else {
                   holder.mTvAction.setText("确认验收");
               }

               break;
           case 1:
               holder.mTvState.setText("已接收");

               holder.mRlAction.setVisibility(View.VISIBLE);
               holder.mTvCheckPersion.setVisibility(View.VISIBLE);
               holder.mTvCheckDate.setVisibility(View.VISIBLE);
               holder.mTvAction.setVisibility(View.GONE);
               holder.mTvCheckPersion.setText("验收人: "+dataBean.getEnterOperateUser());
               holder.mTvCheckDate.setText(dataBean.getEnterDate());
               break;
           default:
               holder.mTvState.setText("已作废");

               holder.mRlAction.setVisibility(View.GONE);
               break;
       }
       // Sending lists show the destination store name, and receiving lists show the origin store
       // name.
       if(inOrOut==1){
            holder.mTvToGarge.setText("发往门店: "+dataBean.getEnterGarageName());
       }else {
           holder.mTvToGarge.setText("发出门店: "+dataBean.getOutGarageName());
       }
       holder.mTvCreateDate.setText(dataBean.getCreatedDate());
       holder.mTvCreatePersion.setText("制单: "+dataBean.getOutOperateUser());
       List<AllotListResponse.DataBean.PartVOListBean> partVOList = dataBean.getPartVOList();
       // Only the first part's name is shown, and the detail link that opens the full list appears
       // only when at least one part exists. With a null or empty list, the label keeps its prefix
       // with no name.
       if(partVOList!=null && partVOList.size()>0){
           holder.mTvPartDetail.setVisibility(View.VISIBLE);
           holder.mTvPartName.setText("配件: " +partVOList.get(0).getPartName());
       }else {
           holder.mTvPartDetail.setVisibility(View.GONE);
           holder.mTvPartName.setText("配件: ");
       }

       // Passes the order id and the current inOrOut, so the detail screen knows which side it was
       // opened from. The context given to the constructor starts the activity.
       holder.mTvPartDetail.setOnClickListener((view) -> {
           Intent intent = new Intent(mContext, AllotPartListActivity.class);
           intent.putExtra("allotId",dataBean.getId());
           intent.putExtra("inOrOut",inOrOut);
           mContext.startActivity(intent);
       });
       // The listener receives only the bean. The action view is hidden for received orders, so in
       // the status 1 case no taps come from it.
       holder.mTvAction.setOnClickListener((view) -> {
            if(mOnClickListener!=null){
                mOnClickListener.onClickListener(dataBean);
            }
       });
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    public interface OnClickListener{
        void onClickListener(AllotListResponse.DataBean dataBean);
    }
    /**
     * Null until setOnClickListener is called; taps on the action view do nothing while it is
     * null.
     */
    public OnClickListener mOnClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        mOnClickListener = onClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mTvNumber)
        public TextView mTvNumber;
        @BindView(R.id.mTvState)
        public TextView mTvState;
        @BindView(R.id.mTvToGarge)
        public TextView mTvToGarge;
        @BindView(R.id.mTvCreatePersion)
        public TextView mTvCreatePersion;
        @BindView(R.id.mTvCreateDate)
        public TextView mTvCreateDate;
        @BindView(R.id.mTvPartName)
        public TextView mTvPartName;
        @BindView(R.id.mTvPartDetail)
        public TextView mTvPartDetail;
        @BindView(R.id.mTvCheckPersion)
        public TextView mTvCheckPersion;
        @BindView(R.id.mTvCheckDate)
        public TextView mTvCheckDate;
        @BindView(R.id.mTvAction)
        public TextView mTvAction;
        @BindView(R.id.mRlAction)
        public RelativeLayout mRlAction;

        /**
         * ButterKnife.bind assigns all eleven annotated fields here, so onBindViewHolder can use
         * them on any holder made by onCreateViewHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
