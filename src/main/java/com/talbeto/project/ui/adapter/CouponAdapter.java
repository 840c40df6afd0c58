/*
 * Shows coupons in a RecyclerView, one card per coupon, styled by the adapter-wide state
 * (available, unavailable, or used) and by each coupon's type, scope and status. Callers load data
 * with setList, may replace one row with setDataByIndex, toggle selection checkboxes and register
 * an item click listener. Each card can expand to reveal details; expanded rows are remembered by
 * position in openDetailListIndes, which binding reads and the expand click updates before
 * rebinding that row.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.response.AllCouponResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
    /**
     * Values for mState; onBindViewHolder picks its state branch by comparing against them.
     */
    public static int STATE_AVABLE = 0;
    public static int STATE_UNAVABLE = 1;
    public static int STATE_USED = 2;
    public Context mContext;
    public int mState = STATE_AVABLE;//①YJS-未使用-可使用;(可使用优惠劵)  ②YJS-未使用-不可使用;（不可使用优惠劵）   ③已使用; （已使用优惠劵）


    public OnItemClickListener mOnItemClickListener;
    /**
     * Only read in the available state, and changing it does not refresh rows, so it applies from
     * the next bind onward.
     */
    public boolean isShowCheckbox = false;
    public List<AllCouponResponse.DataBean.CouponBean> mList = new ArrayList<>();

    /**
     * Positions of expanded cards, kept as strings so that remove(pos) removes by value; with
     * Integer elements the int overload would remove by index instead.
     */
    public List<String> openDetailListIndes = new ArrayList<>();

    public void setList(List<AllCouponResponse.DataBean.CouponBean> list, int state) {
        // Switching state, for example from available to used, drops expansions because those
        // positions would point at unrelated coupons; reloading in the same state keeps them.
        if (state != mState) {
            openDetailListIndes.clear();
        }
        mState = state;
        // Contents are copied into the adapter's own list, so later changes to the caller's list
        // are not seen.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setDataByIndex(int position, AllCouponResponse.DataBean.CouponBean data) {
        // Remove then insert at the same index replaces the entry in place, and only that row is
        // rebound.
        mList.remove(position);
        mList.add(position, data);
        notifyItemChanged(position);
    }


    public void setShowCheckbox(boolean showCheckbox) {
        isShowCheckbox = showCheckbox;
    }

    public CouponAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.coupon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponAdapter.ViewHolder holder, int position) {
        AllCouponResponse.DataBean.CouponBean couponBean = mList.get(position);
        holder.mTvName.setText(couponBean.getCouponName());
        holder.mTvCouponNumber.setText("券编号: " + couponBean.getCouponNumber());
        holder.mTvDate.setText(couponBean.getStartDate() + " -- " + couponBean.getValidityDate());
        holder.mTvNote.setText("说明: " + (TextUtils.isEmpty(couponBean.getUseExplain()) ? "" : couponBean.getUseExplain()));
        holder.mTvOrderNum.setText(couponBean.getNumber());

        // Type 1 shows the formatted discount price and a threshold from getUseCill, type 2 shows
        // the discount value as a rate, and types 3 and 4 share the free-coupon label with
        // getUseCill as the condition.
        switch (couponBean.getType()) {
            case "1":
                holder.mTvPrice.setText("¥ " + FormatUtils.doubleToString(couponBean.getDiscountPrice()));
                holder.mTvUseInfo.setText("满" + couponBean.getUseCill() + "可用");
                break;
            case "2":
                holder.mTvPrice.setText("折扣券");
                holder.mTvUseInfo.setText(couponBean.getDiscountPrice() + "折");
                break;
            case "3":
            case "4":
                holder.mTvPrice.setText("免费券");
                holder.mTvUseInfo.setText(couponBean.getUseCill());
                break;
        }
        if ("1".equals(couponBean.getUseScope())) {//1是线上  其它是线下
            holder.mTvState.setText("线上");
            holder.mLlBg.setBackgroundResource(R.drawable.coupon_online_bg);
        } else {
            holder.mTvState.setText("线下");
            holder.mLlBg.setBackgroundResource(R.drawable.coupon_offline_bg);
        }
        // Uses the same string form that the expand click stores, so position 3 is looked up as
        // "3".
        if (openDetailListIndes.contains("" + position)) {
            holder.mRlMoreInfo.setVisibility(View.VISIBLE);
        } else {
            holder.mRlMoreInfo.setVisibility(View.GONE);
        }

        // Hidden first because holders are reused; only the available state with checkboxes
        // enabled shows it again below.
        holder.mCbSelect.setVisibility(View.GONE);


        // Shows the order number row and a stamp picked by status: 0 gets the expired image, 3 the
        // used image.
        if (mState == STATE_USED) {//已使用 / 已过期
            holder.mLlOrderNumberInfo.setVisibility(View.VISIBLE);
            holder.mIvState.setVisibility(View.VISIBLE);

            if (couponBean.getStatus() == 0) {//已过期
                holder.mIvState.setImageResource(R.drawable.coupon_state_dated);

            } else if (couponBean.getStatus() == 3) {//③已使用；
                holder.mIvState.setImageResource(R.drawable.coupon_state_used);
            }
        } else if (mState == STATE_AVABLE) {
            holder.mLlOrderNumberInfo.setVisibility(View.GONE);
            holder.mIvState.setVisibility(View.GONE);

            if (isShowCheckbox) {
                holder.mCbSelect.setVisibility(View.VISIBLE);
                holder.mCbSelect.setChecked(couponBean.isSelect());
            }
        } else if (mState == STATE_UNAVABLE) {
            holder.mLlOrderNumberInfo.setVisibility(View.GONE);
            holder.mIvState.setVisibility(View.VISIBLE);
            holder.mIvState.setImageResource(R.drawable.coupon_state_disabled);

        }

        // Reads the holder's position at click time rather than the bound position, so a row that
        // has moved since binding toggles its present index; the rebind then shows or hides the
        // detail section.
        holder.mLlOpenMoreInfo.setOnClickListener(v -> {//展开 收起
            String pos = "" + holder.getAdapterPosition();
            if (openDetailListIndes.contains(pos)) {
                openDetailListIndes.remove(pos);
            } else {
                openDetailListIndes.add(pos);
            }
            notifyItemChanged(holder.getAdapterPosition());
        });

        // Passes the coupon captured when this row was bound, together with the position at click
        // time.
        holder.itemView.setOnClickListener(v -> {//点击整个item
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onOnItemClick(holder.getAdapterPosition(), couponBean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onOnItemClick(int position, AllCouponResponse.DataBean.CouponBean coupon);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvState)
        public TextView mTvState;
        @BindView(R.id.mTvName)
        public TextView mTvName;
        @BindView(R.id.mTvDate)
        public TextView mTvDate;
        @BindView(R.id.mIvState)
        public ImageView mIvState;
        @BindView(R.id.mLlOpenMoreInfo)
        public LinearLayout mLlOpenMoreInfo;
        @BindView(R.id.mLlOrderNumberInfo)
        public LinearLayout mLlOrderNumberInfo;
        @BindView(R.id.mTvPrice)
        public TextView mTvPrice;
        @BindView(R.id.mTvUseInfo)
        public TextView mTvUseInfo;
        @BindView(R.id.mTvNote)
        public TextView mTvNote;
        @BindView(R.id.mTvCouponNumber)
        public TextView mTvCouponNumber;
        @BindView(R.id.mTvOrderNum)
        public TextView mTvOrderNum;
        @BindView(R.id.mCbSelect)
        public CheckBox mCbSelect;
        @BindView(R.id.mLlBg)
        public LinearLayout mLlBg;
        @BindView(R.id.mRlMoreInfo)
        public RelativeLayout mRlMoreInfo;
        @BindView(R.id.mRlBaseInfo)
        public RelativeLayout mRlBaseInfo;

        /**
         * ButterKnife.bind finds the binding class named after this holder plus _ViewBinding and
         * runs its constructor, which fills the annotated fields from itemView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
