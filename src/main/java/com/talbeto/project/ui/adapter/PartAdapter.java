/*
 * Shows a list of parts in a RecyclerView and reports taps on each row back to a single listener.
 * setData replaces the list and redraws. setDefaultData records the ids of parts already marked
 * frequent, which binding checks to hide the "设为常用" tag. Each row's layout is chosen from the
 * item's gid, factory-name flag, query URL and isThird flag, and four clickable views report to
 * AddOnClickListener with a type code. setDefaultData does not trigger a redraw, so rows already
 * on screen only reflect it when they are next bound.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件适配器
 */
public class PartAdapter extends BaseAdapter<PartAdapter.ViewHolder> {

    /**
     * Rows shown, replaced wholesale by setData. It may be set to null, which getItemCount treats
     * as an empty list.
     */
    public List<PartListResponse.DataBean> mData = new ArrayList<PartListResponse.DataBean>();
    /**
     * Ids of parts already marked frequent. It is only checked with contains, so duplicate ids do
     * no harm.
     */
    public List<Integer> mDefaultData = new ArrayList<Integer>();

    public Context mContext;

    public PartAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Stores the caller's list itself and then redraws every row; passing null shows no rows.
     */
    public void setData(List<PartListResponse.DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setDefaultData(List<PartListResponse.DataBean> data) {
        // Cleared first, so a null or empty argument leaves no part marked frequent.
        mDefaultData.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                mDefaultData.add(data.get(i).getId());
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.part_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null item returns early, leaving the recycled holder showing whatever row it displayed
        // before.
        final PartListResponse.DataBean dataBean = mData.get(position);

        if (dataBean == null) {
            return;
        }

        // Visibility is reset on every bind because holders are recycled. Without this, a holder
        // last used for a query-URL row would keep its search button and hidden add icon.
        holder.mIvAdd.setVisibility(View.VISIBLE);
        holder.mTvDefault.setVisibility(View.VISIBLE);
        holder.mTvKucun.setVisibility(View.VISIBLE);
        holder.mBtSearch.setVisibility(View.GONE);

        // A part that is already frequent has no "设为常用" button.
        if (mDefaultData.contains(dataBean.getId())) {
            holder.mTvDefault.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvDefault.setVisibility(View.VISIBLE);
        }

        // Three cases. A gid other than -99 with factory flag 0 shows the prices, name, fitting
        // cars and stock. A gid other than -99 with any other flag hides the price block and shows
        // "询价". A gid of -99 does the same, and if it also has a query URL it swaps the add icon,
        // stock text and tag for the search button.
        if (dataBean.getGid() != -99) {

            if (dataBean.getIsFactioryPartName() == 0) {
                double doubleMaxPrice = dataBean.getExceeds();
                double salePrice = dataBean.getSellPrice();
                SpannableString spannableStringMaxPrice = new SpannableString("进价：" + "¥" + doubleMaxPrice);
                SpannableString spannableStringSalePrice = new SpannableString("售价：" + "¥" + salePrice);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#009671"));
                // The span starts at index 3, just after the three-character label "进价：", so only
                // the "¥" and the number are coloured. For example, in "进价：¥12.5" only "¥12.5" is
                // coloured. The double is concatenated directly, so 12 prints as "12.0".
                spannableStringMaxPrice.setSpan(foregroundColorSpan, 3, spannableStringMaxPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTvBuyPrice.setText(spannableStringMaxPrice);
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#ee3837"));
                spannableStringSalePrice.setSpan(foregroundColorSpan2, 3, spannableStringSalePrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTvSellPrice.setText(spannableStringSalePrice);
                String first = dataBean.getPartName() == null ? "" : dataBean.getPartName();
                String second = dataBean.getModel() == null ? "" : dataBean.getModel();
                // Missing parts become empty strings but the separating space stays; a null name
                // with model "X1" gives " X1".
                String third = first + " " + second;
                holder.tvName.setText(third);

                if (dataBean.getFitCars() != null) {
                    holder.mTvGuige.setText("适用车型：" + dataBean.getFitCars());
                } else {
                    holder.mTvGuige.setText("适用车型：");
                }

                holder.mTvKucun.setText("库存：" + dataBean.getTotal());

                holder.mLlItem1.setVisibility(View.VISIBLE);
            } else {
                holder.mLlItem1.setVisibility(View.GONE);
                holder.mTvGuige.setText(dataBean.getPartName() == null ? "" : dataBean.getPartName());
                holder.mTvKucun.setText("询价");
            }
        } else if (dataBean.getGid() == -99) {
            holder.mLlItem1.setVisibility(View.GONE);
            holder.mTvGuige.setText(dataBean.getPartName() == null ? "" : dataBean.getPartName());
            holder.mTvKucun.setText("询价");

            // TextUtils.isEmpty covers both null and "", so either keeps the plain "询价" row.
            if (!TextUtils.isEmpty(dataBean.getQueryUrl())) {
                holder.mTvKucun.setVisibility(View.GONE);
                holder.mTvDefault.setVisibility(View.INVISIBLE);
                holder.mIvAdd.setVisibility(View.GONE);
                holder.mBtSearch.setVisibility(View.VISIBLE);
            }
        }

        // isThird picks which of two layouts is visible, independently of the gid branches above.
        // Those branches still write into views of the first layout even when it is hidden.
        if (dataBean.isThird()) {
            holder.mLayout1.setVisibility(View.GONE);
            holder.mLayout2.setVisibility(View.VISIBLE);
            holder.mTvName.setText(dataBean.getPartName() + "  " + dataBean.getPartNo());
            // Unlike the raw double used above, this price goes through
            // FormatUtils.doubleToString.
            holder.mTvPrice.setText("¥ " + FormatUtils.doubleToString(dataBean.getSellPrice()));
            holder.mTvCarModel.setText("本车");
            holder.mTvRepertory.setText(dataBean.getTotal() + "");
        } else {
            holder.mLayout1.setVisibility(View.VISIBLE);
            holder.mLayout2.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so each one captures this row's dataBean rather
        // than the item a recycled holder showed before. The tag reports type 1.
        holder.mTvDefault.setOnClickListener(v -> {
            if (mAddOnClickListener != null) {
                mAddOnClickListener.onAddOnClickListener(v, dataBean, 1);
            }
        });

        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddOnClickListener != null) {
                    mAddOnClickListener.onAddOnClickListener(v, dataBean, 0);
                }
            }
        });

        // Reports the same type 0 as mIvAdd, so the listener cannot tell the two icons apart by
        // type, only by the view passed in.
        holder.mIvAdd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddOnClickListener != null) {
                    mAddOnClickListener.onAddOnClickListener(v, dataBean, 0);
                }
            }
        });

        // The search button, shown only for gid -99 rows that have a query URL, reports type 2.
        holder.mBtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddOnClickListener != null) {
                    mAddOnClickListener.onAddOnClickListener(v, dataBean, 2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe because setData may have stored null.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor. Each annotated id must
     * therefore exist in part_item, or creating the holder fails.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.tv_buyprice)
        public TextView mTvBuyPrice;

        @BindView(R.id.tv_sellprice)
        public TextView mTvSellPrice;

        @BindView(R.id.ll_item1)
        public LinearLayout mLlItem1;

        @BindView(R.id.tv_guige)
        public TextView mTvGuige;

        @BindView(R.id.mTvDefault)
        public TextView mTvDefault;

        @BindView(R.id.tv_kucun)
        public TextView mTvKucun;

        @BindView(R.id.tv_short)
        public TextView mTvShort;

        @BindView(R.id.iv_add)
        public ImageView mIvAdd;

        @BindView(R.id.mBtSearch)
        public Button mBtSearch;

        @BindView(R.id.mTvName)
        public TextView mTvName;

        @BindView(R.id.mTvPrice)
        public TextView mTvPrice;

        @BindView(R.id.mTvCarModelTag)
        public TextView mTvCarModelTag;

        @BindView(R.id.mTvCarModel)
        public TextView mTvCarModel;

        @BindView(R.id.mTvRepertory)
        public TextView mTvRepertory;

        @BindView(R.id.iv_add1)
        public ImageView mIvAdd1;

        @BindView(R.id.mLayout1)
        public LinearLayout mLayout1;

        @BindView(R.id.mLayout2)
        public LinearLayout mLayout2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A single listener for all rows. While it is null, every click handler skips the call, so
     * taps do nothing.
     */
    public AddOnClickListener mAddOnClickListener;

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.mAddOnClickListener = addOnClickListener;
    }

    public interface AddOnClickListener {

        /**
         * @param v        clicked view
         * @param dataBean item of the clicked row
         * @param type     0: add button; 1: default tag; 2: search button
         */
        void onAddOnClickListener(View v, PartListResponse.DataBean dataBean, int type);
    }
}
