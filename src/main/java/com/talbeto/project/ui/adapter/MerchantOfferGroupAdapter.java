/*
 * Shows a list of offer groups, where each row hosts a nested list of offer items driven by a
 * MerchantOfferAdapter built anew on every bind. In shop mode a row shows supplier contact, name,
 * phone and selected total price; otherwise it shows only the part name. onBindViewHolder resets
 * the check icons of each item object once, then wires the inner adapter's check and price
 * callbacks. Price taps and the re-offer button are forwarded to the OnCheckListener. Because
 * setShopMode does not redraw, set the mode before setDataList so the rows bind with it.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.MerchartOfferBean;
import com.talbeto.project.ui.response.PartaAskPriceResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Desc: 商家报价组adapter
 */
public class MerchantOfferGroupAdapter extends BaseAdapter<MerchantOfferGroupAdapter.ViewHolder> {

    /**
     * 上下文
     */
    public Context mContext;

    /**
     * 列表数据  shopModel中：每一项是一家商家  partModel中：每一项是一组配件
     */
    public List<MerchartOfferBean> mDataList = new ArrayList<>();


    /**
     * 是否是商家模式
     */
    public boolean isShopMode = true;


    /**
     * Receives re-offer taps and forwarded price taps; it may stay null, and both call sites check
     * it before use.
     */
    public OnCheckListener mOnCheckListener;

    /**
     * 已经初始化过勾选状态的报价项
     */
    private final Set<MerchartOfferBean.ItemBean> mResetItems = Collections.newSetFromMap(new IdentityHashMap<MerchartOfferBean.ItemBean, Boolean>());

    public MerchantOfferGroupAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Keeps the given list by reference and redraws every row; mResetItems is not cleared, so item
     * objects bound before keep their check state while new objects are reset on first bind.
     */
    public void setDataList(List<MerchartOfferBean> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    public List<MerchartOfferBean> getDataList() {
        return mDataList;
    }

    /**
     * Only stores the flag; rows already on screen keep their old layout until something triggers
     * a rebind, such as setDataList.
     */
    public void setShopMode(boolean shopMode) {
        isShopMode = shopMode;
    }

    public boolean isShopMode() {
        return isShopMode;
    }

    @NonNull
    @Override
    public MerchantOfferGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.merchant_offer_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MerchartOfferBean dataBean = mDataList.get(position);

        if (isShopMode) {  //商家模式
            //显示商家信息的布局
            holder.mLlShop.setVisibility(View.VISIBLE);
            holder.mRlShopModel.setVisibility(View.VISIBLE);
            holder.mLlPart.setVisibility(View.GONE);

            // An empty or null linkman still shows the "联系人: " label with nothing after it,
            // instead of the text "null".
            holder.mTvUserName.setText("联系人: " + (TextUtils.isEmpty(dataBean.getSupplierLinkman()) ? "" : dataBean.getSupplierLinkman()));

            // Unlike the linkman, the phone view is hidden entirely when there is no number, and
            // shown again on rebind since holders are recycled.
            if (TextUtils.isEmpty(dataBean.getSupplierPhone())) {
                holder.mTvUserPhone.setVisibility(View.GONE);
            } else {
                holder.mTvUserPhone.setVisibility(View.VISIBLE);
                holder.mTvUserPhone.setText(dataBean.getSupplierPhone());
            }

            // The supplier name is not checked; string concatenation turns a null name into the
            // text "null" after the prefix.
            holder.mTvName.setText("供应商: " + dataBean.getSupplierName());
            holder.mTvTotalPrice.setText("¥ " + FormatUtils.doubleToString(dataBean.getSelectTotalPrice()));

            //显示重新报价
            holder.mBtReOffer.setVisibility(View.VISIBLE);

        } else {  //配件模式
            //隐藏商家信息的布局
            holder.mLlShop.setVisibility(View.GONE);
            holder.mRlShopModel.setVisibility(View.GONE);
            holder.mLlPart.setVisibility(View.VISIBLE);
            holder.mTvName.setText("" + dataBean.getPartName());

            //显示重新报价
            holder.mBtReOffer.setVisibility(View.VISIBLE);

        }

        //重新报价
        holder.mBtReOffer.setOnClickListener(v -> {
            // The lambda captures dataBean from this bind, so onReOffer receives the group the row
            // showed when it was last bound.
            if (mOnCheckListener != null) {
                mOnCheckListener.onReOffer(dataBean);
            }
        });


        // When the group has no item list, the merchant count and the inner list of this holder
        // are left as they were.
        final List<MerchartOfferBean.ItemBean> dataBeans = dataBean.getItemBeans();

        if (dataBeans != null) {
            // Integer division by three: 7 items show 2, and 2 items show 0.
            int merchantCount = dataBeans.size() / 3;
            holder.mTvMerchant.setText("" + merchantCount);
            //使用新的适配器
            MerchantOfferAdapter adapter = new MerchantOfferAdapter(mContext);
            adapter.setShopMode(isShopMode);
            //设置滑动布局器
            holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            //先把每一项的前六个报价都设为未勾选
            for (int i = 0; i < dataBeans.size(); i++) {
                // Each item needs at least six entries in its price list, or get(5) throws. Only
                // indices 0 to 5 are reset, and only the first time an item is bound, so a
                // selection survives later rebinds.
                if (!mResetItems.add(dataBeans.get(i))) {
                    continue;
                }
                dataBeans.get(i).getAskPricePartDOList().get(0).setCheckIcon(R.drawable.weixuanzhong);
                dataBeans.get(i).getAskPricePartDOList().get(1).setCheckIcon(R.drawable.weixuanzhong);
                dataBeans.get(i).getAskPricePartDOList().get(2).setCheckIcon(R.drawable.weixuanzhong);
                dataBeans.get(i).getAskPricePartDOList().get(3).setCheckIcon(R.drawable.weixuanzhong);
                dataBeans.get(i).getAskPricePartDOList().get(4).setCheckIcon(R.drawable.weixuanzhong);
                dataBeans.get(i).getAskPricePartDOList().get(5).setCheckIcon(R.drawable.weixuanzhong);
            }
            // The inner adapter gets the same list object, so icon changes made by the click
            // callback below are seen by it.
            adapter.setDataList(dataBeans);

            //采用点击的方式改变勾选的状态
            adapter.setOnCheckBoxListener(new MerchantOfferAdapter.OnCheckBoxListener() {
                @Override
                public void onClickListener(int position, int subPostion) {
                    // Radio-style toggle inside one item: every entry other than subPostion
                    // becomes unchecked, and subPostion flips. With entries [checked, unchecked,
                    // unchecked], tapping 1 gives [unchecked, checked, unchecked]; tapping 1 again
                    // leaves all unchecked.
                    for (int i = 0; i < dataBeans.get(position).getAskPricePartDOList().size(); i++) {
                        dataBeans.get(position).getAskPricePartDOList().get(i).setCheckIcon(subPostion != i ? R.drawable.weixuanzhong : dataBeans.get(position).getAskPricePartDOList().get(i).getCheckIcon() == R.drawable.xuanzhong ? R.drawable.weixuanzhong : R.drawable.xuanzhong);
                    }
                    //通知该adapter数据改变更新页面
                    adapter.setDataList(dataBeans);
                }
            });

            //点击价格的回调
            adapter.setOnCheckPriceListener(new MerchantOfferAdapter.OnCheckPriceListener() {
                @Override
                public void onClickListener(PartaAskPriceResponse.DataBean.AskPricePartDOListBean bean, int type) {
                    // The bean and type from the inner adapter are passed on unchanged; the tap is
                    // dropped when no outer listener is set.
                    if (mOnCheckListener != null)
                        mOnCheckListener.onClickPriceListener(bean, type);
                }
            });

            //设置适配器
            holder.mRecyclerView.setAdapter(adapter);
        }


    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    public void setOnCheckListener(OnCheckListener listener) {
        this.mOnCheckListener = listener;
    }

    /**
     * onClickPriceListener relays an inner price tap with its type; onReOffer receives the group
     * bean of the row whose button was pressed.
     */
    public interface OnCheckListener {
        void onClickPriceListener(PartaAskPriceResponse.DataBean.AskPricePartDOListBean bean, int type);

        void onReOffer(MerchartOfferBean offerBean);
    }


    /**
     * 管理报价商家RecyclerView组的ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvTotalPrice)
        public TextView mTvTotalPrice;  //合计价格
        @BindView(R.id.mLlShop)
        public LinearLayout mLlShop;  //商家信息
        @BindView(R.id.mLlPart)
        public LinearLayout mLlPart;  //配件信息
        @BindView(R.id.mTvUserName)
        public TextView mTvUserName;  //联系人
        @BindView(R.id.mTvUserPhone)
        public TextView mTvUserPhone;  //联系人phone
        @BindView(R.id.mRlShopModel)
        public RelativeLayout mRlShopModel;   //商家模式对应的布局
        @BindView(R.id.mTvName)
        public TextView mTvName;  //商家名称或者配件名称
        @BindView(R.id.mBtReOffer)
        public Button mBtReOffer;   //重新报价
        @BindView(R.id.tv_merchant)
        public TextView mTvMerchant;  //报价商家数量
        /**
         * Hosts the nested MerchantOfferAdapter that onBindViewHolder sets, together with a
         * vertical LinearLayoutManager.
         */
        @BindView(R.id.recyclerView)
        public RecyclerView mRecyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
