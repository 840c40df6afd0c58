/*
 * Shows the parts of a service order as rows in a RecyclerView. The caller passes a list through
 * setData, which redraws the whole list, and getItemCount treats a null list as empty.
 * onBindViewHolder turns one part into its name, alias, brand, work fee, prices, quantity, coupon
 * tag, source badge and photo. Each new holder fills its view fields through ButterKnife in its
 * constructor. The edit area and the work fee text both report the row position to the price
 * listener, and a click does nothing while that listener is unset.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.LogUtils;

import java.util.List;

public class ProjectPartAdapter extends BaseAdapter<ProjectPartAdapter.ViewHolder> {

    /**
     * Passed to GlideUtils for the photo loads in onBindViewHolder.
     */
    public Context mContext;

    public ProjectPartAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Stays null until setData is first called. It then holds the caller's list itself, so later
     * edits to that list show only after another notify.
     */
    public List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> mData;

    public void setData(List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> data) {
        mData = data;
        // Redraws every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the layout parameters from the XML take effect.
        return new ViewHolder(getInflater().inflate(R.layout.select_project_part_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ServiceInfoBean.OrderItemsBean.OrderPartListBean bean = mData.get(position);
        holder.mTvPart.setText(bean.getPartName());
        // A null or empty alias hides the alias view. Otherwise the alias is wrapped in
        // parentheses, so alias A1 shows as (A1).
        if (TextUtils.isEmpty(bean.getAlaisName())) {
            holder.mTvAliasPart.setVisibility(View.GONE);
        } else {
            holder.mTvAliasPart.setVisibility(View.VISIBLE);
            holder.mTvAliasPart.setText("(" + bean.getAlaisName() + ")");
        }
        holder.mTvPartModel.setText(bean.getBrand() == null ? "" : bean.getBrand());
        // The work fee shows only when it is nonzero. A zero time price hides it, which also
        // removes it as a click target.
        if (bean.getTimePrice() != 0) {
            holder.mTvWorkFee.setVisibility(View.VISIBLE);
            holder.mTvWorkFee.setText("工时费:¥" + bean.getTimePrice());
        } else {
            holder.mTvWorkFee.setVisibility(View.GONE);
        }
        holder.mTvPrice.setText("¥" + bean.getPrice());

        // 判断是否显示进价
        if (AppConst.isShowPurchasingPrice) {
            holder.mLlInPrice.setVisibility(View.VISIBLE);
            holder.mTvInPrice.setText("¥" + bean.getInPrice());
        } else {
            holder.mLlInPrice.setVisibility(View.GONE);
        }

        // The quantity and the line total both pass through FormatUtils.doubleToString. The total
        // is unit price times count: price 12.5 and count 2 give 25 before formatting.
        holder.mTvNauber.setText("x" + FormatUtils.doubleToString(bean.getCounts()));
        holder.mTvTotalPrice.setText("¥" + FormatUtils.doubleToString(bean.getPrice() * bean.getCounts()));
        // A nonzero customer coupon id shows the coupon tag, with the part's unit price as the
        // amount.
        if (bean.getCustomerCouponId() != 0) {
            holder.mTvCouponIcon.setVisibility(View.VISIBLE);
            holder.mTvCouponIcon.setText("券减" + FormatUtils.doubleToString(bean.getPrice()));
        } else {
            holder.mTvCouponIcon.setVisibility(View.GONE);
        }
        // A nonzero activity part id overrides the source, so the coupon icon wins. A null source
        // is switched on as an empty string, so it gets the generic icon.
        String source = bean.getSource();
        if (bean.getActivityPartId() != 0) {
            source = "3";
        }
        // Every branch sets both the image and the visibility, so a recycled row never keeps the
        // previous part's badge.
        switch (source == null ? "" : source) {
            case "0"://库存
                holder.mIvXunjia.setImageResource(R.drawable.ku_img);
                holder.mIvXunjia.setVisibility(View.VISIBLE);
                break;
            case "1"://询价
                holder.mIvXunjia.setImageResource(R.drawable.xunjia_img);
                holder.mIvXunjia.setVisibility(View.VISIBLE);
                break;
            case "3"://券
                holder.mIvXunjia.setImageResource(R.drawable.ticket);
                holder.mIvXunjia.setVisibility(View.VISIBLE);
                break;
            // Any value without a case of its own, such as "2", gets the generic badge.
            default:
                holder.mIvXunjia.setImageResource(R.drawable.other_img);
                holder.mIvXunjia.setVisibility(View.VISIBLE);
                break;
        }
        String imageUrl = bean.getImageUrl();
        LogUtils.d("imageUrl:" + imageUrl);
        // Only URLs that start with "http" are loaded, which also covers "https". Null or other
        // strings hide the photo view.
        if (imageUrl != null && imageUrl.startsWith("http")) {
            holder.mIvPhoto.setVisibility(View.VISIBLE);
            GlideUtils.loadImage2(mContext, imageUrl, holder.mIvPhoto);
        } else {
            holder.mIvPhoto.setVisibility(View.GONE);
        }

        // The lambda captures the position passed to this bind. The listener field is read at
        // click time, so a listener set after binding still receives clicks.
        holder.mIvXiuGai.setOnClickListener((View v) -> {
            if (null != mPriceOnClickListener) {
                mPriceOnClickListener.onPriceOnClickListener(position);
            }
        });

        holder.mTvWorkFee.setOnClickListener((View v) -> {
            if (null != mPriceOnClickListener) {
                mPriceOnClickListener.onPriceOnClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part)
        public TextView mTvPart;
        @BindView(R.id.mTvAliasPart)
        public TextView mTvAliasPart;
        @BindView(R.id.tv_part_mode)
        public TextView mTvPartModel;
        @BindView(R.id.tv_work_fee)
        public TextView mTvWorkFee;
        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.ll_inprice)
        public LinearLayout mLlInPrice;
        @BindView(R.id.tv_inprice)
        public TextView mTvInPrice;
        @BindView(R.id.mTvCouponIcon)
        public TextView mTvCouponIcon;
        @BindView(R.id.tv_nauber)
        public TextView mTvNauber;
        @BindView(R.id.tv_total_price)
        public TextView mTvTotalPrice;
        @BindView(R.id.iv_photo)
        public ImageView mIvPhoto;
        @BindView(R.id.iv_xunjia)
        public ImageView mIvXunjia;
        @BindView(R.id.iv_xiugai)
        public LinearLayout mIvXiuGai;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. A missing id or a wrong view type makes
            // row creation fail here.
            ButterKnife.bind(this, itemView);
        }
    }

    public PhotoOnClickListener mPhotoOnClickListener;

    public interface PhotoOnClickListener {
        void onPhotoOnClickListener(int pos);
    }

    public void setPhotoOnClickListener(PhotoOnClickListener onClickListener) {
        mPhotoOnClickListener = onClickListener;
    }

    public XunjiaOnClickListener mXunjiaOnClickListener;

    public interface XunjiaOnClickListener {
        void onXunjiaOnClickListener(int pos);
    }

    public void setXunjiaOnClickListener(XunjiaOnClickListener onClickListener) {
        mXunjiaOnClickListener = onClickListener;
    }

    /**
     * May be null, and it is checked on each click rather than at bind time.
     */
    public PriceOnClickListener mPriceOnClickListener;

    public interface PriceOnClickListener {
        void onPriceOnClickListener(int pos);
    }

    public void setPriceOnClickListener(PriceOnClickListener onClickListener) {
        mPriceOnClickListener = onClickListener;
    }
}
