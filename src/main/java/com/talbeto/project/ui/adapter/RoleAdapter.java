/*
 * Shows a list of RoleBean entries as role cards. onBindViewHolder maps each bean's role code to
 * an icon, using the …2_img drawables when isChoose is true and the …1_img ones otherwise. It also
 * styles the second text, the change label and the card background to match. Tapping a card only
 * reports its position to the listener set through setItemOnclickListener. The adapter changes no
 * selection itself, so a new selection shows only after the beans are updated and the list is
 * refreshed, as setDataList does.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.talbeto.project.ui.bean.RoleBean;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class RoleAdapter extends BaseAdapter<RoleAdapter.ViewHolder> {

    public Context mContext;
    /**
     * setDataList replaces this reference without copying; getItemCount counts a null list as
     * empty.
     */
    public List<RoleBean> mDataList = new ArrayList<>();
    /**
     * Null until setItemOnclickListener is called; taps do nothing while it is null.
     */
    public ItemOnclickListener mItemOnclickListener;

    public RoleAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setDataList(List<RoleBean> mList) {
        this.mDataList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_role, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches run the same code-to-index mapping. They differ in the drawable set, the
        // second text's colour, whether the change label shows, and whether the card gets the
        // green stroke background.
        if (mDataList.get(position).isChoose()) {
            int index = -1;
            // Role codes map to icon indexes out of numeric order: "0"→0, "1"→1, "4"→2, "2"→3,
            // "3"→4. For example, a selected role "2" gets index 3 and the finance2_img icon. Any
            // other code leaves the index at -1, no case below matches, and the icon is left
            // unset.
            switch (mDataList.get(position).getRoel()) {
                case "0":
                    index = 0;
                    break;
                case "1":
                    index = 1;
                    break;
                case "4":
                    index = 2;
                    break;
                case "2":
                    index = 3;
                    break;
                case "3":
                    index = 4;
                    break;
            }
            switch (index) {
                case 0:
                    holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.boss2_img));
                    break;
                case 1:
                    holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.jdy2_img));
                    break;
                // Index 2 (role "4") uses the same drawable as index 1.
                case 2:
                    holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.jdy2_img));
                    break;
                case 3:
                    holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.finance2_img));
                    break;
                case 4:
                    holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.worker2_img));
                    break;
            }
            holder.mTvText1.setText(mDataList.get(position).getText1());
            holder.mTvText2.setText(mDataList.get(position).getText2());
            holder.mTvText2.setTextColor(UIUtils.getColor(R.color.color_009771));
            // INVISIBLE rather than GONE keeps the label's space, so the texts do not shift
            // between the two states.
            holder.mTvChange.setVisibility(View.INVISIBLE);
            holder.mLlBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_green_1));
        } else {
            int index = -1;
            switch (mDataList.get(position).getRoel()) {
                case "0":
                    index = 0;
                    break;
                case "1":
                    index = 1;
                    break;
                case "4":
                    index = 2;
                    break;
                case "2":
                    index = 3;
                    break;
                case "3":
                    index = 4;
                    break;
            }
            switch (index) {
                case 0:
                    holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.boss1_img));
                    break;
                case 1:
                    holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.jdy1_img));
                    break;
                case 2:
                    holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.jdy1_img));
                    break;
                case 3:
                    holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.finance1_img));
                    break;
                case 4:
                    holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.worker1_img));
                    break;
            }
            holder.mTvText1.setText(mDataList.get(position).getText1());
            holder.mTvText2.setText(mDataList.get(position).getText2());
            holder.mTvText2.setTextColor(UIUtils.getColor(R.color.color_333333));
            holder.mTvChange.setVisibility(View.VISIBLE);
            // Setting null removes a stroke background that a recycled holder may carry over from
            // a selected row.
            holder.mLlBg.setBackground(null);
        }
        // The lambda captures the position at bind time.
        holder.mLlBg.setOnClickListener(v -> {
            if (null != mItemOnclickListener) {
                mItemOnclickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == mDataList ? 0 : mDataList.size();
    }

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.mItemOnclickListener = itemOnclickListener;
    }

    /**
     * Receives the adapter position of the tapped card.
     */
    public interface ItemOnclickListener {
        void onClickListener(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_text1)
        public TextView mTvText1;
        @BindView(R.id.tv_text2)
        public TextView mTvText2;
        @BindView(R.id.tv_change)
        public TextView mTvChange;
        @BindView(R.id.ll_bg)
        public LinearLayout mLlBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
