/*
 * Shows a list of construction task records in a RecyclerView, one row per record, and turns
 * clicks in a row into callbacks or navigation. setData swaps in a new list and redraws it.
 * onBindViewHolder fills a recycled holder from the record at its position, styles the two sign
 * buttons from the record's status, and sets fresh click handlers on every bind. Sign-button and
 * receive-part clicks go to two listener fields set through overloaded setters, while a click on
 * the row stores the car number in UserCache and opens MaintenanceOrderActivity.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.ConstructionListResponse;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskAdatper extends BaseAdapter<TaskAdatper.ViewHolder> {
    public List<ConstructionListResponse.DataBean> mData = new ArrayList<>();
    public Context mContext;

    /**
     * Keeps the caller's list reference rather than a copy, and redraws all rows through
     * notifyDataSetChanged; a null list is allowed because getItemCount treats it as empty.
     */
    public void setData(List<ConstructionListResponse.DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public TaskAdatper(Context context) {
        super(context);
        this.mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.task_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConstructionListResponse.DataBean dataBean = mData.get(position);
        String picUrl = dataBean.getPicUrl();
        // Only values starting with "http" are loaded. Null or any other value leaves the image
        // view empty.
        Glide.with(mContext).clear(holder.mIvCar);
        // The clear above always runs first, so a recycled holder whose new URL fails these tests
        // shows no image rather than the previous row's.
        if (picUrl != null) {
            if (picUrl.startsWith("http")) {
                GlideUtils.loadImage(mContext, picUrl, holder.mIvCar);
            }
        }
        // Concatenating with an empty string makes text from whatever getCarNo returns; a null
        // object would appear as the word null.
        holder.mTvCarNum.setText("" + dataBean.getCarNo());
        holder.mTvUsername.setText(dataBean.getOwnerName() + "   " + dataBean.getPhone());
        holder.mTvProject.setText(dataBean.getItemName());
        holder.mTvStartDate.setText(dataBean.getWorkDate());
        holder.mTvEndDate.setText(dataBean.getFinishDate());
        // Only type 0 restyles the sign buttons. For other types, and for status 1 or any
        // unmatched value, both buttons keep whatever text, colour, enabled state and visibility
        // the holder already had. A null status would make the string switch throw.
        if (mData.get(position).getType() == 0) {
            //根据状态切换两个签名按钮的样式
            switch (dataBean.getStatus()) {
                // Status 0: the task sign button is enabled in the green outline style and the
                // finish sign button is hidden, so only the first signature can be given.
                case "0":
                    holder.mBtTaskSign.setEnabled(true);
                    holder.mBtTaskSign.setBackgroundResource(R.drawable.shape_stroke_green_2);
                    holder.mBtTaskSign.setTextColor(UIUtils.getColor(R.color.white));
                    holder.mBtTaskSign.setText("签名");
                    holder.mBtFinishSign.setVisibility(View.GONE);
                    break;
                case "1":
                    break;
                // Status 2: the task signature shows as done and is disabled, and the finish sign
                // button becomes visible and enabled.
                case "2":
                    holder.mBtTaskSign.setText("已签名");
                    holder.mBtTaskSign.setTextColor(UIUtils.getColor(R.color.color_f66464));
                    holder.mBtTaskSign.setBackgroundResource(R.drawable.shape_translucent);
                    holder.mBtTaskSign.setEnabled(false);

                    holder.mBtFinishSign.setEnabled(true);
                    holder.mBtFinishSign.setBackgroundResource(R.drawable.shape_stroke_green_2);
                    holder.mBtFinishSign.setTextColor(UIUtils.getColor(R.color.white));
                    holder.mBtFinishSign.setText("签名");
                    holder.mBtFinishSign.setVisibility(View.VISIBLE);
                    break;
                // Status 3: both buttons show as signed and are disabled, with the finish button
                // kept visible.
                case "3":
                    holder.mBtTaskSign.setText("已签名");
                    holder.mBtTaskSign.setTextColor(UIUtils.getColor(R.color.color_f66464));
                    holder.mBtTaskSign.setBackgroundResource(R.drawable.shape_translucent);
                    holder.mBtTaskSign.setEnabled(false);

                    holder.mBtFinishSign.setText("已签名");
                    holder.mBtFinishSign.setTextColor(UIUtils.getColor(R.color.color_f66464));
                    holder.mBtFinishSign.setBackgroundResource(R.drawable.shape_translucent);
                    holder.mBtFinishSign.setEnabled(false);

                    holder.mBtFinishSign.setVisibility(View.VISIBLE);
                    break;

            }
        }
        // The position is captured at bind time, so the callback gets the index this holder was
        // last bound to; type 0 marks the task sign button and type 1 below the finish sign
        // button.
        holder.mBtTaskSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.OnClickListener(position, 0);
                }
            }
        });
        holder.mBtFinishSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null)
                    mItemOnClickListener.OnClickListener(position, 1);
            }
        });
        holder.mTvReceivePart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMItemOnClickListener != null)
                    mMItemOnClickListener.OnClickListener(position);
            }
        });
        // The car number is written to UserCache before the activity starts, so it is already set
        // when MaintenanceOrderActivity runs; the order id and the fixed origin tag Worker go in
        // as extras.
        holder.mLlItem.setOnClickListener(v -> {
            UserCache.setCustomerCarno(dataBean.getCarNo());
            Intent intent = new Intent(mContext, MaintenanceOrderActivity.class);
            intent.putExtra("oid", dataBean.getOid());
            intent.putExtra("from", "Worker");
            mContext.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        public LinearLayout mLlItem;
        @BindView(R.id.iv_car)
        public ImageView mIvCar;
        @BindView(R.id.tv_carNum)
        public TextView mTvCarNum;
        @BindView(R.id.tv_username)
        public TextView mTvUsername;
        @BindView(R.id.tv_project)
        public TextView mTvProject;
        @BindView(R.id.tv_receive_part)
        public TextView mTvReceivePart;
        @BindView(R.id.mTvStartDate)
        public TextView mTvStartDate;
        @BindView(R.id.mBtTaskSign)
        public TextView mBtTaskSign;
        @BindView(R.id.mTvEndDate)
        public TextView mTvEndDate;
        @BindView(R.id.mBtFinishSign)
        public TextView mBtFinishSign;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ItemOnClickListener mItemOnClickListener;

    /**
     * Both setters share a name, so Java picks one by the argument's static type; each listener is
     * kept in its own field, so setting one leaves the other as it was.
     */
    public void setOnClickListener(ItemOnClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    /**
     * Receives the row index and which sign button was hit: 0 for task sign, 1 for finish sign.
     */
    public interface ItemOnClickListener {
        void OnClickListener(int position, int type);
    }

    public MItemOnClickListener mMItemOnClickListener;

    public void setOnClickListener(MItemOnClickListener listener) {
        this.mMItemOnClickListener = listener;
    }

    public interface MItemOnClickListener {
        void OnClickListener(int position);
    }

}
