/*
 * Shows coupons in a RecyclerView, one coupon_item row per entry, each with a detail panel the
 * user can expand. setList swaps in new data together with the tab state (available, unavailable
 * or used), and onBindViewHolder turns each coupon's type, scope, item and status into texts,
 * backgrounds and badges. Expanded rows are tracked as position strings, which survive setList
 * only while the state stays the same. Taps on a row background go to the listener set through
 * setOnClickListener.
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
import com.talbeto.project.ui.response.AllCouponResponse1;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter1 extends RecyclerView.Adapter<CouponAdapter1.ViewHolder> {

    public Context mContext;
    public static int STATE_AVABLE = 0;
    public static int STATE_UNAVABLE = 1;
    public static int STATE_USED = 2;
    /**
     * Current tab, compared in onBindViewHolder with the three STATE constants to choose the badge
     * and order block of each row.
     */
    public int mState = STATE_AVABLE;
    public List<AllCouponResponse1.DataBean.UserCouponVOListBean.CouponListBean> mList = new ArrayList<>();
    /**
     * Positions of expanded rows, stored as decimal strings such as "3" so that contains and
     * remove work by value.
     */
    public List<String> openDetailListIndes = new ArrayList<>();
    public OnClickListener mOnClickListener;

    public CouponAdapter1(Context context) {
        this.mContext = context;
    }

    /**
     * Copies the entries into mList rather than keeping the caller's list, so list must be
     * non-null. The expanded set is cleared only when couponType differs from the current state,
     * so reloading the same tab keeps the same positions open.
     */
    public void setList(List<AllCouponResponse1.DataBean.UserCouponVOListBean.CouponListBean> list, int couponType) {
        if (couponType != mState) {
            openDetailListIndes.clear();
        }
        mState = couponType;
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.coupon_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AllCouponResponse1.DataBean.UserCouponVOListBean.CouponListBean dataBean = mList.get(i);

        viewHolder.mTvName.setText(dataBean.getCouponName());
        viewHolder.mTvCouponNumber.setText("券编号: " + dataBean.getCouponNumber());
        viewHolder.mTvDate.setText(dataBean.getStartDate() + " -- " + dataBean.getValidityDate());
        // A null or empty explanation prints only the label, never the word "null".
        viewHolder.mTvNote.setText("说明: " + (TextUtils.isEmpty(dataBean.getUseExplain()) ? "" : dataBean.getUseExplain()));
        viewHolder.mTvOrderNum.setText(dataBean.getNumber());
        // The plate text is hidden when empty and shown again otherwise, because holders are
        // reused between rows.
        if (TextUtils.isEmpty(dataBean.getCarNo())) {
            viewHolder.mTvCarNo.setVisibility(View.GONE);
        } else {
            viewHolder.mTvCarNo.setVisibility(View.VISIBLE);
            viewHolder.mTvCarNo.setText(dataBean.getCarNo());
        }
        viewHolder.mCbSelect.setVisibility(View.GONE);
        // getType() must be non-null, since a switch on a null String throws NullPointerException.
        // Type "1" shows an amount and a threshold; for example, getUseCill() "100" gives
        // "满100可用". Type "2" shows the value followed by 折, and "3" and "4" show a free label with
        // the threshold text. Any other value sets neither view.
        switch (dataBean.getType()) {
            case "1":
                viewHolder.mTvPrice.setText("¥ " + FormatUtils.doubleToString(dataBean.getDiscountPrice()));
                viewHolder.mTvUseInfo.setText("满" + dataBean.getUseCill() + "可用");
                break;
            case "2":
                viewHolder.mTvPrice.setText("折扣券");
                viewHolder.mTvUseInfo.setText(dataBean.getDiscountPrice() + "折");
                break;
            case "3":
            case "4":
                viewHolder.mTvPrice.setText("免费券");
                viewHolder.mTvUseInfo.setText(dataBean.getUseCill());
                break;
        }

        // An empty item selects the disabled background variants. In both branches a scope of
        // exactly "1" means online, and every other value, null included, means offline.
        if (TextUtils.isEmpty(dataBean.getItem())) {
            if ("1".equals(dataBean.getUseScope())) {
                viewHolder.mTvState.setText("线上");
                viewHolder.mLlBg.setBackgroundResource(R.drawable.coupon_disable_online_bg);
            } else {
                viewHolder.mTvState.setText("线下");
                viewHolder.mLlBg.setBackgroundResource(R.drawable.coupon_disable_offline_bg);
            }
        } else {
            if ("1".equals(dataBean.getUseScope())) {
                viewHolder.mTvState.setText("线上");
                viewHolder.mLlBg.setBackgroundResource(R.drawable.coupon_online_bg);
            } else {
                viewHolder.mTvState.setText("线下");
                viewHolder.mLlBg.setBackgroundResource(R.drawable.coupon_offline_bg);
            }
        }
        // Restores the panel from the saved positions, because a recycled holder may still show
        // another row's panel.
        if (openDetailListIndes.contains("" + i)) {
            viewHolder.mRlMoreInfo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mRlMoreInfo.setVisibility(View.GONE);
        }

        // On the used tab, the badge is coupon_state_dated for status "0" and coupon_state_used
        // for "3"; any other status keeps the image the holder already had.
        if (mState == STATE_USED) {
            viewHolder.mLlOrderNumberInfo.setVisibility(View.VISIBLE);
            viewHolder.mIvState.setVisibility(View.VISIBLE);
            if ("0".equals(dataBean.getStatus())) {
                viewHolder.mIvState.setImageResource(R.drawable.coupon_state_dated);
            } else if ("3".equals(dataBean.getStatus())) {
                viewHolder.mIvState.setImageResource(R.drawable.coupon_state_used);
            }
        } else if (mState == STATE_AVABLE) {
            viewHolder.mLlOrderNumberInfo.setVisibility(View.GONE);
            viewHolder.mIvState.setVisibility(View.GONE);
        } else if (mState == STATE_UNAVABLE) {
            viewHolder.mLlOrderNumberInfo.setVisibility(View.GONE);
            viewHolder.mIvState.setVisibility(View.VISIBLE);
            viewHolder.mIvState.setImageResource(R.drawable.coupon_state_disabled);
        }

        // Reads the position at click time through getAdapterPosition instead of the bound i.
        // Because pos is a String, remove(Object) drops the matching entry rather than removing by
        // index. notifyItemChanged then rebinds only this row, which applies the new panel
        // visibility.
        viewHolder.mLlOpenMoreInfo.setOnClickListener(view -> {
            String pos = "" + viewHolder.getAdapterPosition();
            if (openDetailListIndes.contains(pos)) {
                openDetailListIndes.remove(pos);
            } else {
                openDetailListIndes.add(pos);
            }
            notifyItemChanged(viewHolder.getAdapterPosition());
        });
        // Passes the coupon captured when this row was bound; the tap is ignored while no listener
        // is set.
        viewHolder.mLlBg.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(dataBean);
            }

        });

    }

    @Override
    public int getItemCount() {

        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(AllCouponResponse1.DataBean.UserCouponVOListBean.CouponListBean couponBean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvState)
        public TextView mTvState;
        @BindView(R.id.mTvCarNo)
        public TextView mTvCarNo;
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
        @BindView(R.id.mLlBg)
        public LinearLayout mLlBg;
        @BindView(R.id.mRlMoreInfo)
        public RelativeLayout mRlMoreInfo;
        @BindView(R.id.mRlBaseInfo)
        public RelativeLayout mRlBaseInfo;
        @BindView(R.id.mCbSelect)
        public CheckBox mCbSelect;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
