/*
 * Fills a RecyclerView list of merchant offers, one row per item in mDataList, with each row
 * carrying up to six part quotes in fixed, numbered slots. onCreateViewHolder inflates
 * merchant_offer_item, and the ViewHolder gets its views bound through ButterKnife.
 * onBindViewHolder takes the row's item and writes a header that depends on shop mode. It then
 * fills slots according to how many quotes the item has, marks the lowest base price among the
 * first slots and sets up the check icons. Per-slot text, click listeners and expand toggles come
 * from setData, which hands off to updateMoreInfo and updateData. Clicks on a check icon or a
 * price go to the two listener interfaces, which callers register through the setters.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.MerchartOfferBean;
import com.talbeto.project.ui.response.PartaAskPriceResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the project's BaseAdapter, which provides the getInflater used in onCreateViewHolder and
 * receives the context through super(context).
 */
public class MerchantOfferAdapter extends BaseAdapter<MerchantOfferAdapter.ViewHolder> {

    /**
     * Receives check-icon clicks. It may stay null, and then those clicks do nothing.
     */
    public OnCheckBoxListener mOnCheckBoxListener;
    /**
     * The rows to show. It starts as an empty list and is replaced by reference in setDataList,
     * which can also make it null; getItemCount and onBindViewHolder both check for null.
     */
    public List<MerchartOfferBean.ItemBean> mDataList = new ArrayList<>();
    /**
     * Chooses the row header. True shows the numbered part label and hides mLlIcons; false shows
     * the supplier name and shows mLlIcons. It defaults to true.
     */
    public boolean isShopMode = true;
    /**
     * Kept from the constructor so that binding can read color resources.
     */
    public Context mContext;
    /**
     * Receives price clicks; while it is null, price clicks are ignored.
     */
    public OnCheckPriceListener mOnCheckPriceListener;

    /**
     * Keeps the caller's list itself, not a copy. Changes made through that list later are the
     * same list this adapter reads.
     */
    public void setDataList(List<MerchartOfferBean.ItemBean> dataList) {
        this.mDataList = dataList;

        // A full notifyDataSetChanged, so every visible row is bound again with the new list and
        // with the current value of isShopMode.
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag. Rows already on screen keep their header until they are bound again,
     * for example by the notify in setDataList.
     */
    public void setShopMode(boolean shopMode) {
        isShopMode = shopMode;

    }

    /**
     * Passes the context to BaseAdapter and keeps it for the color lookups done while binding.
     */
    public MerchantOfferAdapter(Context context) {
        super(context);
        mContext = context;
    }


    /**
     * Inflates merchant_offer_item with parent supplying the layout params but with attachToRoot
     * false, because RecyclerView attaches item views itself. The ViewHolder constructor then
     * binds every view, and it throws if the layout lacks one.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.merchant_offer_item, parent, false));
    }

    /**
     * Binds the item at position. The header and icon strip depend on isShopMode. The slots are
     * filled only when the item's quote list is non-null, by the branch matching its size. The
     * check section at the end runs for every item and hides the check icons when the list is null
     * or empty.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getItemCount returns zero for a null list, so binds normally arrive with a list; if it
        // is null anyway, the whole row is skipped.
        if (mDataList != null) {
            LogUtils.d("mDataList:" + mDataList.size());
            // position is below getItemCount, because RecyclerView asks only for positions within
            // the count it was given.
            MerchartOfferBean.ItemBean itemBean = mDataList.get(position);
            // The item's part quotes. Their count decides which branch below fills the slots, and
            // the first quote also controls the check icons.
            List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> askPricePartDOList = itemBean.getAskPricePartDOList();
            if (isShopMode) {
                // Shop-mode header: the one-based row number, the separator 、, then classify, or
                // partName when classify is null or empty. Example: position 0 with an empty
                // classify and partName Filter gives 1、Filter.
                holder.mTvProvider.setText((position + 1) + "、" + (TextUtils.isEmpty(itemBean.getClassify()) ? itemBean.getPartName() : itemBean.getClassify()));
                holder.mLlIcons.setVisibility(View.GONE);
            } else {
                // Supplier mode writes the 供应商: prefix followed by supplierName; string
                // concatenation turns a null name into the text null.
                holder.mTvProvider.setText("供应商: " + itemBean.getSupplierName());
                holder.mLlIcons.setVisibility(View.VISIBLE);

            }
            // All slot filling happens inside this block, so for a null quote list the slot views
            // keep whatever the holder last showed.
            if (askPricePartDOList != null) {
                // Resets the lower-price markers of slots 1 to 3. The branches for two or more
                // parts then turn exactly one of them back on, and a single part leaves all three
                // hidden.
                holder.mTvLowerPrice1.setVisibility(View.GONE);
                holder.mTvLowerPrice2.setVisibility(View.GONE);
                holder.mTvLowerPrice3.setVisibility(View.GONE);
                // Rows with three parts or fewer hide the outer containers of slots 4 to 6, which
                // a reused holder may have shown for an earlier six-part row.
                if (askPricePartDOList.size() <= 3) {
                    holder.mLlMainItem4.setVisibility(View.GONE);
                    holder.mLlMainItem5.setVisibility(View.GONE);
                    holder.mLlMainItem6.setVisibility(View.GONE);
                }
                // Single part: setData fills slot 1, and the lines that follow compute the same
                // values for slot 1 again and set them once more.
                if (askPricePartDOList.size() == 1) {
                    setData(1, holder.getAdapterPosition(), null, holder.mTvPrice1, holder.mTvModel1, holder.mTvStatus1, holder.mTvQualityTime1, holder.mTvRemark1, holder.mTvArrivalTime1, holder.mIvCheck1, holder, askPricePartDOList.get(0));
                    holder.mTvModel1.setText("规格：" + (askPricePartDOList.get(0).getModel() == null ? "" : askPricePartDOList.get(0).getModel()));
                    // A talk status of 1 shows the talk price in the first color; any other status
                    // shows the base price in the second color. Either value is replaced by 暂无报价
                    // when it equals 0. Example: status 2 with a base price of 0 shows 暂无报价 in the
                    // second color.
                    if (askPricePartDOList.get(0).getTalkStatus() == 1) {
                        holder.mTvPrice1.setTextColor(mContext.getResources().getColor(R.color.color_009671));
                        holder.mTvPrice1.setText(askPricePartDOList.get(0).getTalkPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(0).getTalkPrice());
                    } else {
                        holder.mTvPrice1.setTextColor(mContext.getResources().getColor(R.color.color_ee3837));
                        holder.mTvPrice1.setText(askPricePartDOList.get(0).getPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(0).getPrice());
                    }
                    // The "" + prefix turns the status into text, and a null status becomes an
                    // empty string.
                    holder.mTvStatus1.setText("" + (askPricePartDOList.get(0).getPartStatus() == null ? "" : askPricePartDOList.get(0).getPartStatus()));
                    holder.mTvQualityTime1.setText("" + (askPricePartDOList.get(0).getQualityTime() == null ? "" : askPricePartDOList.get(0).getQualityTime() + ""));
                    holder.mTvRemark1.setText("备注：" + (askPricePartDOList.get(0).getRemark() == null ? "" : askPricePartDOList.get(0).getRemark()));
                    // A zero base price leaves only the 到货： label, whatever arrivalTime holds.
                    // This test uses the base price even when the slot shows the talk price.
                    if (askPricePartDOList.get(0).getPrice() == 0) {
                        holder.mTvArrivalTime1.setText("到货：");
                    } else if (askPricePartDOList.get(0).getArrivalTime() != null) {
                        // Number of days between today and arrivalTime as TimeSet.differentDays
                        // counts them. Zero gives the 今天 wording, and any other value is written
                        // as a count followed by 天.
                        int i = TimeSet.differentDays(TimeSet.getDate(), askPricePartDOList.get(0).getArrivalTime());
                        SpannableString total;
                        if (i == 0) {
                            total = new SpannableString("到货：今天");

                        } else {
                            total = new SpannableString("到货：" + i + "天");
                        }
                        ForegroundColorSpan totalSpan = new ForegroundColorSpan(Color.parseColor("#009671"));
                        // The span covers only the last character of the text, the final 天.
                        // Example: i = 3 gives 到货：3天 of length 5, so only index 4 is colored and
                        // the digit keeps the default color.
                        total.setSpan(totalSpan, total.length() - 1, total.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.mTvArrivalTime1.setText(total);
                    } else {
                        holder.mTvArrivalTime1.setText("到货：");
                    }
                    // Replaces the toggle that setData installed for slot 1 with one that behaves
                    // the same way; a view keeps only the listener set last.
                    holder.mLlUnfold1.setOnClickListener(v -> {
                        // The visibility of mIvHide1 is the toggle's only state. If it is visible,
                        // a click hides mRlItem1 and swaps the arrows; otherwise it shows mRlItem1
                        // and swaps them back.
                        if (holder.mIvHide1.getVisibility() == View.VISIBLE) {
                            holder.mIvShow1.setVisibility(View.VISIBLE);
                            holder.mIvHide1.setVisibility(View.GONE);
                            holder.mRlItem1.setVisibility(View.GONE);
                        } else {
                            holder.mIvHide1.setVisibility(View.VISIBLE);
                            holder.mIvShow1.setVisibility(View.GONE);
                            holder.mRlItem1.setVisibility(View.VISIBLE);
                        }
                    });
                }
                // Two parts: setData fills slots 1 and 2, and the lines below set the same texts,
                // colors and listeners for both slots again.
                if (askPricePartDOList.size() == 2) {
                    setData(1, holder.getAdapterPosition(), null, holder.mTvPrice1, holder.mTvModel1, holder.mTvStatus1, holder.mTvQualityTime1, holder.mTvRemark1, holder.mTvArrivalTime1, holder.mIvCheck1, holder, askPricePartDOList.get(0));
                    setData(2, holder.getAdapterPosition(), null, holder.mTvPrice2, holder.mTvModel2, holder.mTvStatus2, holder.mTvQualityTime2, holder.mTvRemark2, holder.mTvArrivalTime2, holder.mIvCheck2, holder, askPricePartDOList.get(1));
                    if (askPricePartDOList.get(0).getTalkStatus() == 1) {
                        holder.mTvPrice1.setTextColor(mContext.getResources().getColor(R.color.color_009671));
                        holder.mTvPrice1.setText(askPricePartDOList.get(0).getTalkPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(0).getTalkPrice());
                    } else {
                        holder.mTvPrice1.setTextColor(mContext.getResources().getColor(R.color.color_ee3837));
                        holder.mTvPrice1.setText(askPricePartDOList.get(0).getPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(0).getPrice());
                    }
                    holder.mTvModel1.setText("规格：" + (askPricePartDOList.get(0).getModel() == null ? "" : askPricePartDOList.get(0).getModel()));
                    holder.mTvStatus1.setText("" + (askPricePartDOList.get(0).getPartStatus() == null ? "" : askPricePartDOList.get(0).getPartStatus()));
                    holder.mTvQualityTime1.setText("" + (askPricePartDOList.get(0).getQualityTime() == null ? "" : askPricePartDOList.get(0).getQualityTime() + ""));
                    holder.mTvRemark1.setText("备注：" + (askPricePartDOList.get(0).getRemark() == null ? "" : askPricePartDOList.get(0).getRemark()));
                    if (askPricePartDOList.get(0).getPrice() == 0) {
                        holder.mTvArrivalTime1.setText("到货：");
                    } else if (askPricePartDOList.get(0).getArrivalTime() != null) {
                        int i = TimeSet.differentDays(TimeSet.getDate(), askPricePartDOList.get(0).getArrivalTime());
                        SpannableString total;
                        if (i == 0) {
                            total = new SpannableString("到货：今天");

                        } else {
                            total = new SpannableString("到货：" + i + "天");
                        }
                        ForegroundColorSpan totalSpan = new ForegroundColorSpan(Color.parseColor("#009671"));
                        total.setSpan(totalSpan, total.length() - 1, total.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.mTvArrivalTime1.setText(total);
                    } else {
                        holder.mTvArrivalTime1.setText("到货：");
                    }
                    // Slot 2 takes the second quote and uses the same talk-status rule and the
                    // same 暂无报价 rule for a 0 value as slot 1.
                    if (askPricePartDOList.get(1).getTalkStatus() == 1) {
                        holder.mTvPrice2.setTextColor(mContext.getResources().getColor(R.color.color_009671));
                        holder.mTvPrice2.setText(askPricePartDOList.get(1).getTalkPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(1).getTalkPrice());
                    } else {
                        holder.mTvPrice2.setTextColor(mContext.getResources().getColor(R.color.color_ee3837));
                        holder.mTvPrice2.setText(askPricePartDOList.get(1).getPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(1).getPrice());
                    }
                    holder.mTvModel2.setText("规格：" + (askPricePartDOList.get(1).getModel() == null ? "" : askPricePartDOList.get(1).getModel()));
                    holder.mTvStatus2.setText("" + (askPricePartDOList.get(1).getPartStatus() == null ? "" : askPricePartDOList.get(1).getPartStatus()));
                    holder.mTvQualityTime2.setText("" + (askPricePartDOList.get(1).getQualityTime() == null ? "" : askPricePartDOList.get(1).getQualityTime() + ""));
                    holder.mTvRemark2.setText("备注：" + (askPricePartDOList.get(1).getRemark() == null ? "" : askPricePartDOList.get(1).getRemark()));
                    if (askPricePartDOList.get(1).getPrice() == 0) {
                        holder.mTvArrivalTime2.setText("到货：");
                    } else if (askPricePartDOList.get(1).getArrivalTime() != null) {
                        int i = TimeSet.differentDays(TimeSet.getDate(), askPricePartDOList.get(1).getArrivalTime());
                        SpannableString total;
                        if (i == 0) {
                            total = new SpannableString("到货：今天");

                        } else {
                            total = new SpannableString("到货：" + i + "天");
                        }
                        ForegroundColorSpan totalSpan = new ForegroundColorSpan(Color.parseColor("#009671"));
                        total.setSpan(totalSpan, total.length() - 1, total.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.mTvArrivalTime2.setText(total);
                    } else {
                        holder.mTvArrivalTime2.setText("到货：");
                    }
                    // The lower-price marker compares base prices only, even when a slot displays
                    // its talk price. Example: 120 and 95 marks slot 2, and two equal prices mark
                    // slot 1.
                    double price1 = askPricePartDOList.get(0).getPrice();
                    double price2 = askPricePartDOList.get(1).getPrice();
                    if (price2 < price1) {
                        holder.mTvLowerPrice2.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTvLowerPrice1.setVisibility(View.VISIBLE);
                    }

                    // Toggles for slots 1 and 2, set again after setData; each replaces the
                    // equivalent listener setData installed.
                    holder.mLlUnfold1.setOnClickListener(v -> {
                        if (holder.mIvHide1.getVisibility() == View.VISIBLE) {
                            holder.mIvShow1.setVisibility(View.VISIBLE);
                            holder.mIvHide1.setVisibility(View.GONE);
                            holder.mRlItem1.setVisibility(View.GONE);
                        } else {
                            holder.mIvHide1.setVisibility(View.VISIBLE);
                            holder.mIvShow1.setVisibility(View.GONE);
                            holder.mRlItem1.setVisibility(View.VISIBLE);
                        }
                    });
                    holder.mLlUnfold2.setOnClickListener(v -> {
                        if (holder.mIvHide2.getVisibility() == View.VISIBLE) {
                            holder.mIvShow2.setVisibility(View.VISIBLE);
                            holder.mIvHide2.setVisibility(View.GONE);
                            holder.mRlItem2.setVisibility(View.GONE);
                        } else {
                            holder.mIvHide2.setVisibility(View.VISIBLE);
                            holder.mIvShow2.setVisibility(View.GONE);
                            holder.mRlItem2.setVisibility(View.VISIBLE);
                        }
                    });
                }
                // Three parts: setData fills slots 1 to 3, and the block below repeats their
                // texts, colors and listeners.
                if (askPricePartDOList.size() == 3) {
                    setData(1, holder.getAdapterPosition(), null, holder.mTvPrice1, holder.mTvModel1, holder.mTvStatus1, holder.mTvQualityTime1, holder.mTvRemark1, holder.mTvArrivalTime1, holder.mIvCheck1, holder, askPricePartDOList.get(0));
                    setData(2, holder.getAdapterPosition(), null, holder.mTvPrice2, holder.mTvModel2, holder.mTvStatus2, holder.mTvQualityTime2, holder.mTvRemark2, holder.mTvArrivalTime2, holder.mIvCheck2, holder, askPricePartDOList.get(1));
                    setData(3, holder.getAdapterPosition(), null, holder.mTvPrice3, holder.mTvModel3, holder.mTvStatus3, holder.mTvQualityTime3, holder.mTvRemark3, holder.mTvArrivalTime3, holder.mIvCheck3, holder, askPricePartDOList.get(2));
                    if (askPricePartDOList.get(0).getTalkStatus() == 1) {
                        holder.mTvPrice1.setTextColor(mContext.getResources().getColor(R.color.color_009671));
                        holder.mTvPrice1.setText(askPricePartDOList.get(0).getTalkPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(0).getTalkPrice());
                    } else {
                        holder.mTvPrice1.setTextColor(mContext.getResources().getColor(R.color.color_ee3837));
                        holder.mTvPrice1.setText(askPricePartDOList.get(0).getPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(0).getPrice());
                    }
                    holder.mTvModel1.setText("规格：" + (askPricePartDOList.get(0).getModel() == null ? "" : askPricePartDOList.get(0).getModel()));
                    holder.mTvStatus1.setText("" + (askPricePartDOList.get(0).getPartStatus() == null ? "" : askPricePartDOList.get(0).getPartStatus()));
                    holder.mTvQualityTime1.setText("" + (askPricePartDOList.get(0).getQualityTime() == null ? "" : askPricePartDOList.get(0).getQualityTime() + ""));
                    holder.mTvRemark1.setText("备注：" + (askPricePartDOList.get(0).getRemark() == null ? "" : askPricePartDOList.get(0).getRemark()));
                    if (askPricePartDOList.get(0).getPrice() == 0) {
                        holder.mTvArrivalTime1.setText("到货：");
                    } else if (askPricePartDOList.get(0).getArrivalTime() != null) {
                        int i = TimeSet.differentDays(TimeSet.getDate(), askPricePartDOList.get(0).getArrivalTime());
                        SpannableString total;
                        if (i == 0) {
                            total = new SpannableString("到货：今天");

                        } else {
                            total = new SpannableString("到货：" + i + "天");
                        }
                        ForegroundColorSpan totalSpan = new ForegroundColorSpan(Color.parseColor("#009671"));
                        total.setSpan(totalSpan, total.length() - 1, total.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.mTvArrivalTime1.setText(total);
                    } else {
                        holder.mTvArrivalTime1.setText("到货：");
                    }
                    if (askPricePartDOList.get(1).getTalkStatus() == 1) {
                        holder.mTvPrice2.setTextColor(mContext.getResources().getColor(R.color.color_009671));
                        holder.mTvPrice2.setText(askPricePartDOList.get(1).getTalkPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(1).getTalkPrice());
                    } else {
                        holder.mTvPrice2.setTextColor(mContext.getResources().getColor(R.color.color_ee3837));
                        holder.mTvPrice2.setText(askPricePartDOList.get(1).getPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(1).getPrice());
                    }
                    holder.mTvModel2.setText("规格：" + (askPricePartDOList.get(1).getModel() == null ? "" : askPricePartDOList.get(1).getModel()));
                    holder.mTvStatus2.setText("" + (askPricePartDOList.get(1).getPartStatus() == null ? "" : askPricePartDOList.get(1).getPartStatus()));
                    holder.mTvQualityTime2.setText("" + (askPricePartDOList.get(1).getQualityTime() == null ? "" : askPricePartDOList.get(1).getQualityTime() + ""));
                    holder.mTvRemark2.setText("备注：" + (askPricePartDOList.get(1).getRemark() == null ? "" : askPricePartDOList.get(1).getRemark()));
                    if (askPricePartDOList.get(1).getPrice() == 0) {
                        holder.mTvArrivalTime2.setText("到货：");
                    } else if (askPricePartDOList.get(1).getArrivalTime() != null) {
                        int i = TimeSet.differentDays(TimeSet.getDate(), askPricePartDOList.get(1).getArrivalTime());
                        SpannableString total;
                        if (i == 0) {
                            total = new SpannableString("到货：今天");

                        } else {
                            total = new SpannableString("到货：" + i + "天");
                        }
                        ForegroundColorSpan totalSpan = new ForegroundColorSpan(Color.parseColor("#009671"));
                        total.setSpan(totalSpan, total.length() - 1, total.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.mTvArrivalTime2.setText(total);
                    } else {
                        holder.mTvArrivalTime2.setText("到货：");
                    }
                    if (askPricePartDOList.get(2).getTalkStatus() == 1) {
                        holder.mTvPrice3.setTextColor(mContext.getResources().getColor(R.color.color_009671));
                        holder.mTvPrice3.setText(askPricePartDOList.get(2).getTalkPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(2).getTalkPrice());
                    } else {
                        holder.mTvPrice3.setTextColor(mContext.getResources().getColor(R.color.color_ee3837));
                        holder.mTvPrice3.setText(askPricePartDOList.get(2).getPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOList.get(2).getPrice());
                    }
                    holder.mTvModel3.setText("规格：" + (askPricePartDOList.get(2).getModel() == null ? "" : askPricePartDOList.get(2).getModel()));
                    holder.mTvStatus3.setText("" + (askPricePartDOList.get(2).getPartStatus() == null ? "" : askPricePartDOList.get(2).getPartStatus()));
                    holder.mTvQualityTime3.setText("" + (askPricePartDOList.get(2).getQualityTime() == null ? "" : askPricePartDOList.get(2).getQualityTime() + ""));
                    holder.mTvRemark3.setText("备注：" + (askPricePartDOList.get(2).getRemark() == null ? "" : askPricePartDOList.get(2).getRemark()));
                    if (askPricePartDOList.get(2).getPrice() == 0) {
                        holder.mTvArrivalTime3.setText("到货：");
                    } else if (askPricePartDOList.get(2).getArrivalTime() != null) {
                        int i = TimeSet.differentDays(TimeSet.getDate(), askPricePartDOList.get(2).getArrivalTime());
                        SpannableString total;
                        if (i == 0) {
                            total = new SpannableString("到货：今天");

                        } else {
                            total = new SpannableString("到货：" + i + "天");
                        }
                        ForegroundColorSpan totalSpan = new ForegroundColorSpan(Color.parseColor("#009671"));
                        total.setSpan(totalSpan, total.length() - 1, total.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.mTvArrivalTime3.setText(total);
                    } else {
                        holder.mTvArrivalTime3.setText("到货：");
                    }
                    // Picks the lowest of the three base prices, with ties going to the earliest
                    // slot. Example: 50, 30, 30 fails the first test, passes the second and marks
                    // slot 2; 20, 20, 20 marks slot 1.
                    double price1 = askPricePartDOList.get(0).getPrice();
                    double price2 = askPricePartDOList.get(1).getPrice();
                    double price3 = askPricePartDOList.get(2).getPrice();
                    if (price1 <= price2 && price1 <= price3) {
                        holder.mTvLowerPrice1.setVisibility(View.VISIBLE);
                    } else if (price2 <= price1 && price2 <= price3) {
                        holder.mTvLowerPrice2.setVisibility(View.VISIBLE);
                    } else if (price3 < price1 && price3 < price2) {
                        holder.mTvLowerPrice3.setVisibility(View.VISIBLE);
                    }else {
                        holder.mTvLowerPrice3.setVisibility(View.VISIBLE);
                    }

                    holder.mLlUnfold1.setOnClickListener(v -> {
                        if (holder.mIvHide1.getVisibility() == View.VISIBLE) {
                            holder.mIvShow1.setVisibility(View.VISIBLE);
                            holder.mIvHide1.setVisibility(View.GONE);
                            holder.mRlItem1.setVisibility(View.GONE);
                        } else {
                            holder.mIvHide1.setVisibility(View.VISIBLE);
                            holder.mIvShow1.setVisibility(View.GONE);
                            holder.mRlItem1.setVisibility(View.VISIBLE);
                        }
                    });
                    holder.mLlUnfold2.setOnClickListener(v -> {
                        if (holder.mIvHide2.getVisibility() == View.VISIBLE) {
                            holder.mIvShow2.setVisibility(View.VISIBLE);
                            holder.mIvHide2.setVisibility(View.GONE);
                            holder.mRlItem2.setVisibility(View.GONE);
                        } else {
                            holder.mIvHide2.setVisibility(View.VISIBLE);
                            holder.mIvShow2.setVisibility(View.GONE);
                            holder.mRlItem2.setVisibility(View.VISIBLE);
                        }
                    });
                    holder.mLlUnfold3.setOnClickListener(v -> {
                        if (holder.mIvHide3.getVisibility() == View.VISIBLE) {
                            holder.mIvShow3.setVisibility(View.VISIBLE);
                            holder.mIvHide3.setVisibility(View.GONE);
                            holder.mRlItem3.setVisibility(View.GONE);
                        } else {
                            holder.mIvHide3.setVisibility(View.VISIBLE);
                            holder.mIvShow3.setVisibility(View.GONE);
                            holder.mRlItem3.setVisibility(View.VISIBLE);
                        }
                    });
                }

                // Six parts: setData fills all six slots. Slots 4 to 6 receive their outer
                // containers so that setData can hide any of them whose base price is 0. Unlike
                // the smaller branches, slots 1 to 3 are not written a second time here.
                if (askPricePartDOList.size() == 6) {
                    setData(1, holder.getAdapterPosition(), null, holder.mTvPrice1, holder.mTvModel1, holder.mTvStatus1, holder.mTvQualityTime1, holder.mTvRemark1, holder.mTvArrivalTime1, holder.mIvCheck1, holder, askPricePartDOList.get(0));
                    setData(2, holder.getAdapterPosition(), null, holder.mTvPrice2, holder.mTvModel2, holder.mTvStatus2, holder.mTvQualityTime2, holder.mTvRemark2, holder.mTvArrivalTime2, holder.mIvCheck2, holder, askPricePartDOList.get(1));
                    setData(3, holder.getAdapterPosition(), null, holder.mTvPrice3, holder.mTvModel3, holder.mTvStatus3, holder.mTvQualityTime3, holder.mTvRemark3, holder.mTvArrivalTime3, holder.mIvCheck3, holder, askPricePartDOList.get(2));
                    // For slots above 3, a zero base price makes setData hide the container and
                    // return before it writes any text or listener for that slot.
                    setData(4, holder.getAdapterPosition(), holder.mLlMainItem4, holder.mTvPrice4, holder.mTvModel4, holder.mTvStatus4, holder.mTvQualityTime4, holder.mTvRemark4, holder.mTvArrivalTime4, holder.mIvCheck4, holder, askPricePartDOList.get(3));
                    setData(5, holder.getAdapterPosition(), holder.mLlMainItem5, holder.mTvPrice5, holder.mTvModel5, holder.mTvStatus5, holder.mTvQualityTime5, holder.mTvRemark5, holder.mTvArrivalTime5, holder.mIvCheck5, holder, askPricePartDOList.get(4));
                    setData(6, holder.getAdapterPosition(), holder.mLlMainItem6, holder.mTvPrice6, holder.mTvModel6, holder.mTvStatus6, holder.mTvQualityTime6, holder.mTvRemark6, holder.mTvArrivalTime6, holder.mIvCheck6, holder, askPricePartDOList.get(5));

                    // Only the first three prices are compared, so the marker never lands on slots
                    // 4 to 6. This method never changes the markers of those slots.
                    double price1 = askPricePartDOList.get(0).getPrice();
                    double price2 = askPricePartDOList.get(1).getPrice();
                    double price3 = askPricePartDOList.get(2).getPrice();
                    if (price1 <= price2 && price1 <= price3) {
                        holder.mTvLowerPrice1.setVisibility(View.VISIBLE);
                    } else if (price2 <= price1 && price2 <= price3) {
                        holder.mTvLowerPrice2.setVisibility(View.VISIBLE);
                    } else if (price3 < price1 && price3 < price2) {
                        holder.mTvLowerPrice3.setVisibility(View.VISIBLE);
                    }else {
                        holder.mTvLowerPrice3.setVisibility(View.VISIBLE);
                    }

                    // The same toggles that setData installs for slots 1 to 3, set again. Slots 4
                    // to 6 keep the ones setData gave them whenever their base price is not 0.
                    holder.mLlUnfold1.setOnClickListener(v -> {
                        if (holder.mIvHide1.getVisibility() == View.VISIBLE) {
                            holder.mIvShow1.setVisibility(View.VISIBLE);
                            holder.mIvHide1.setVisibility(View.GONE);
                            holder.mRlItem1.setVisibility(View.GONE);
                        } else {
                            holder.mIvHide1.setVisibility(View.VISIBLE);
                            holder.mIvShow1.setVisibility(View.GONE);
                            holder.mRlItem1.setVisibility(View.VISIBLE);
                        }
                    });
                    holder.mLlUnfold2.setOnClickListener(v -> {
                        if (holder.mIvHide2.getVisibility() == View.VISIBLE) {
                            holder.mIvShow2.setVisibility(View.VISIBLE);
                            holder.mIvHide2.setVisibility(View.GONE);
                            holder.mRlItem2.setVisibility(View.GONE);
                        } else {
                            holder.mIvHide2.setVisibility(View.VISIBLE);
                            holder.mIvShow2.setVisibility(View.GONE);
                            holder.mRlItem2.setVisibility(View.VISIBLE);
                        }
                    });
                    holder.mLlUnfold3.setOnClickListener(v -> {
                        if (holder.mIvHide3.getVisibility() == View.VISIBLE) {
                            holder.mIvShow3.setVisibility(View.VISIBLE);
                            holder.mIvHide3.setVisibility(View.GONE);
                            holder.mRlItem3.setVisibility(View.GONE);
                        } else {
                            holder.mIvHide3.setVisibility(View.VISIBLE);
                            holder.mIvShow3.setVisibility(View.GONE);
                            holder.mRlItem3.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
            // The show-check flag is read from the first part only and switches all six check
            // areas together. When it is set, each part the row has gives its check icon.
            if (askPricePartDOList != null && !askPricePartDOList.isEmpty() && askPricePartDOList.get(0).isShowCheck()) {
                holder.mRlCheck1.setVisibility(View.VISIBLE);
                holder.mRlCheck2.setVisibility(View.VISIBLE);
                holder.mRlCheck3.setVisibility(View.VISIBLE);
                holder.mRlCheck4.setVisibility(View.VISIBLE);
                holder.mRlCheck5.setVisibility(View.VISIBLE);
                holder.mRlCheck6.setVisibility(View.VISIBLE);
                holder.mIvCheck1.setVisibility(View.VISIBLE);
                holder.mIvCheck2.setVisibility(View.VISIBLE);
                holder.mIvCheck3.setVisibility(View.VISIBLE);
                holder.mIvCheck4.setVisibility(View.VISIBLE);
                holder.mIvCheck5.setVisibility(View.VISIBLE);
                holder.mIvCheck6.setVisibility(View.VISIBLE);
                // Only the parts the row has give an icon; a row with fewer than six leaves the
                // rest of the slots, which it does not show, as they are.
                ImageView[] checks = {holder.mIvCheck1, holder.mIvCheck2, holder.mIvCheck3, holder.mIvCheck4, holder.mIvCheck5, holder.mIvCheck6};
                // Bounded by both the six icon views and the list size, so a list longer than six
                // sets six icons and a shorter list never reads past its end.
                for (int i = 0; i < checks.length && i < askPricePartDOList.size(); i++) {
                    // getCheckIcon supplies the drawable resource id that is passed to
                    // setImageResource.
                    checks[i].setImageResource(askPricePartDOList.get(i).getCheckIcon());
                }
            } else {
                // This branch runs when the list is null or empty or its first part has the flag
                // unset. It hides all six icons but leaves the six check containers with the
                // visibility they already had.
                holder.mIvCheck1.setVisibility(View.GONE);
                holder.mIvCheck2.setVisibility(View.GONE);
                holder.mIvCheck3.setVisibility(View.GONE);
                holder.mIvCheck4.setVisibility(View.GONE);
                holder.mIvCheck5.setVisibility(View.GONE);
                holder.mIvCheck6.setVisibility(View.GONE);
                // Resource id 0 removes the drawable, so a holder reused for another row does not
                // keep an old icon.
                holder.mIvCheck1.setImageResource(0);
                holder.mIvCheck2.setImageResource(0);
                holder.mIvCheck3.setImageResource(0);
                holder.mIvCheck4.setImageResource(0);
                holder.mIvCheck5.setImageResource(0);
                holder.mIvCheck6.setImageResource(0);
            }

        }
    }

    /**
     * Fills one slot, numbered by type from 1 to 6, from one part quote. It writes price text and
     * color, model, status, quality time, remark and arrival, then the check and price click
     * listeners, and through updateMoreInfo and updateData the expand toggle and merchant name.
     * position is the holder's adapter position at bind time and is captured by the check listener
     * as that value. linearLayout is read only when type is above 3, so callers pass null for
     * slots 1 to 3.
     */
    private void setData(int type, int position, LinearLayout linearLayout, TextView tv_price, TextView tv_model, TextView tv_status, TextView tv_qualityTime, TextView tv_remark, TextView tv_arrivalTime, ImageView iv_check, ViewHolder holder, PartaAskPriceResponse.DataBean.AskPricePartDOListBean askPricePartDOListBean) {
        // Slots 4 to 6 appear only for parts with a nonzero base price. A zero price hides the
        // slot's outer container and skips everything below, including the listeners.
        if (type > 3) {
            if (askPricePartDOListBean.getPrice() == 0) {
                linearLayout.setVisibility(View.GONE);
                return;
            } else {
                linearLayout.setVisibility(View.VISIBLE);
            }


        }
        // Same price rule as in onBindViewHolder: talk status 1 selects the talk price and the
        // first color, and any other status selects the base price and the second color. A value
        // of 0 shows 暂无报价.
        if (askPricePartDOListBean.getTalkStatus() == 1) {
            tv_price.setTextColor(mContext.getResources().getColor(R.color.color_009671));
            tv_price.setText(askPricePartDOListBean.getTalkPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOListBean.getTalkPrice());
        } else {
            tv_price.setTextColor(mContext.getResources().getColor(R.color.color_ee3837));
            tv_price.setText(askPricePartDOListBean.getPrice() == 0 ? "暂无报价" : "¥" + askPricePartDOListBean.getPrice());
        }
        // Null model, status, quality time or remark print as nothing after the label, never as
        // the text null.
        tv_model.setText("规格：" + (askPricePartDOListBean.getModel() == null ? "" : askPricePartDOListBean.getModel()));
        tv_status.setText("" + (askPricePartDOListBean.getPartStatus() == null ? "" : askPricePartDOListBean.getPartStatus()));
        tv_qualityTime.setText("" + (askPricePartDOListBean.getQualityTime() == null ? "" : askPricePartDOListBean.getQualityTime() + ""));
        tv_remark.setText("备注：" + (askPricePartDOListBean.getRemark() == null ? "" : (askPricePartDOListBean.getRemark())));
        // A zero base price leaves the arrival label empty. Otherwise a present arrivalTime
        // becomes a day count, and a null arrivalTime also leaves the label empty.
        if (askPricePartDOListBean.getPrice() == 0) {
            tv_arrivalTime.setText("到货：");
        } else if (askPricePartDOListBean.getArrivalTime() != null) {
            int i = TimeSet.differentDays(TimeSet.getDate(), askPricePartDOListBean.getArrivalTime());
            SpannableString total;
            if (i == 0) {
                total = new SpannableString("到货：今天");

            } else {
                total = new SpannableString("到货：" + i + "天");
            }
            ForegroundColorSpan totalSpan = new ForegroundColorSpan(Color.parseColor("#009671"));
            // The color span covers just the last character. Example: i = 12 gives 到货：12天 of
            // length 6, so only index 5 is colored.
            total.setSpan(totalSpan, total.length() - 1, total.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_arrivalTime.setText(total);
        } else {
            tv_arrivalTime.setText("到货：");
        }

        // Reports the slot as a zero-based index, type - 1, together with the row position
        // captured at bind time; a null listener makes the click a no-op.
        iv_check.setOnClickListener(view -> {
            if (mOnCheckBoxListener != null) {
                mOnCheckBoxListener.onClickListener(position, type - 1);
            }
        });
        // Unlike the check listener, this passes the quote object itself and the one-based slot
        // number.
        tv_price.setOnClickListener(v -> {
            if (mOnCheckPriceListener != null) {
                mOnCheckPriceListener.onClickListener(askPricePartDOListBean, type);
            }
        });
        // Selects the slot's own unfold area, arrows, detail container and merchant-name view; a
        // type outside 1 to 6 sets none of them.
        switch (type) {
            case 1:
                updateMoreInfo(holder.mLlUnfold1, holder.mIvHide1, holder.mIvShow1, holder.mRlItem1);
                updateData(holder.mTvMerchantName1, askPricePartDOListBean);

                break;
            case 2:
                updateMoreInfo(holder.mLlUnfold2, holder.mIvHide2, holder.mIvShow2, holder.mRlItem2);
                updateData(holder.mTvMerchantName2, askPricePartDOListBean);

                break;
            case 3:
                updateMoreInfo(holder.mLlUnfold3, holder.mIvHide3, holder.mIvShow3, holder.mRlItem3);
                updateData(holder.mTvMerchantName3, askPricePartDOListBean);

                break;
            case 4:
                updateMoreInfo(holder.mLlUnfold4, holder.mIvHide4, holder.mIvShow4, holder.mRlItem4);
                updateData(holder.mTvMerchantName4, askPricePartDOListBean);

                break;
            case 5:
                updateMoreInfo(holder.mLlUnfold5, holder.mIvHide5, holder.mIvShow5, holder.mRlItem5);
                updateData(holder.mTvMerchantName5, askPricePartDOListBean);

                break;
            case 6:
                updateMoreInfo(holder.mLlUnfold6, holder.mIvHide6, holder.mIvShow6, holder.mRlItem6);
                updateData(holder.mTvMerchantName6, askPricePartDOListBean);

                break;
            default:
                break;
        }
    }

    /**
     * Writes the slot's merchant name: partName when classify is null or empty, otherwise classify
     * followed by ": ". The suffix goes only with classify. Example: classify Brake gives "Brake:
     * ", and an empty classify with partName Pad gives Pad. If either argument is null, the view
     * stays unchanged.
     */
    private void updateData(TextView mTvMerchantName1, PartaAskPriceResponse.DataBean.AskPricePartDOListBean askPricePartDOList) {
        if (mTvMerchantName1 != null && askPricePartDOList != null) {
            mTvMerchantName1.setText(TextUtils.isEmpty(askPricePartDOList.getClassify()) ? askPricePartDOList.getPartName() : askPricePartDOList.getClassify() + ": ");
        }
    }

    /**
     * Installs a click toggle on the unfold area. If the hide arrow is visible, a click shows the
     * show arrow and hides both the hide arrow and the detail container; otherwise it does the
     * reverse. The state lives only in the views' visibility, so a reused holder starts from
     * whatever the previous row left.
     */
    private void updateMoreInfo(LinearLayout mLlUnfold1, ImageView mIvHide1, ImageView mIvShow1, LinearLayout mRlItem1) {
        mLlUnfold1.setOnClickListener(v -> {
            if (mIvHide1.getVisibility() == View.VISIBLE) {
                mIvShow1.setVisibility(View.VISIBLE);
                mIvHide1.setVisibility(View.GONE);
                mRlItem1.setVisibility(View.GONE);
            } else {
                mIvHide1.setVisibility(View.VISIBLE);
                mIvShow1.setVisibility(View.GONE);
                mRlItem1.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView asks for no binds while mDataList is
        // null.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Replaces any earlier listener; passing null turns off check reporting.
     */
    public void setOnCheckBoxListener(OnCheckBoxListener listener) {
        this.mOnCheckBoxListener = listener;
    }

    /**
     * Replaces any earlier listener; passing null makes price clicks do nothing.
     */
    public void setOnCheckPriceListener(OnCheckPriceListener listener) {
        this.mOnCheckPriceListener = listener;
    }

    /**
     * Holds the views of one row: a header, six numbered slots of part-quote views, and the views
     * shared by the row. The binding class assigns these public fields directly, so their names
     * and types must match it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row header, written with either the numbered part label or the supplier name depending
         * on isShopMode.
         */
        @BindView(R.id.tv_provider)
        public TextView mTvProvider;
        @BindView(R.id.tv_merchant_name1)
        public TextView mTvMerchantName1;
        @BindView(R.id.tv_price1)
        public TextView mTvPrice1;
        @BindView(R.id.tv_arrivalTime1)
        public TextView mTvArrivalTime1;
        @BindView(R.id.tv_qualityTime1)
        public TextView mTvQualityTime1;
        @BindView(R.id.iv_show1)
        public ImageView mIvShow1;
        @BindView(R.id.iv_hide1)
        public ImageView mIvHide1;
        @BindView(R.id.iv_check1)
        public ImageView mIvCheck1;
        @BindView(R.id.tv_model1)
        public TextView mTvModel1;
        /**
         * Lower-price marker. onBindViewHolder hides markers 1 to 3 on each bind with a quote list
         * and then shows at most one of them.
         */
        @BindView(R.id.tv_lower_price1)
        public TextView mTvLowerPrice1;
        @BindView(R.id.tv_status1)
        public TextView mTvStatus1;
        @BindView(R.id.tv_remark1)
        public TextView mTvRemark1;
        /**
         * Detail container of slot 1, shown and hidden by the toggle on mLlUnfold1.
         */
        @BindView(R.id.rl_item1)
        public LinearLayout mRlItem1;

        @BindView(R.id.tv_merchant_name2)
        public TextView mTvMerchantName2;
        @BindView(R.id.tv_price2)
        public TextView mTvPrice2;
        @BindView(R.id.tv_arrivalTime2)
        public TextView mTvArrivalTime2;
        @BindView(R.id.tv_qualityTime2)
        public TextView mTvQualityTime2;
        @BindView(R.id.iv_show2)
        public ImageView mIvShow2;
        @BindView(R.id.iv_hide2)
        public ImageView mIvHide2;
        @BindView(R.id.iv_check2)
        public ImageView mIvCheck2;
        @BindView(R.id.tv_model2)
        public TextView mTvModel2;
        @BindView(R.id.tv_lower_price2)
        public TextView mTvLowerPrice2;
        @BindView(R.id.tv_status2)
        public TextView mTvStatus2;
        @BindView(R.id.tv_remark2)
        public TextView mTvRemark2;
        @BindView(R.id.rl_item2)
        public LinearLayout mRlItem2;

        @BindView(R.id.tv_merchant_name3)
        public TextView mTvMerchantName3;
        @BindView(R.id.tv_price3)
        public TextView mTvPrice3;
        @BindView(R.id.tv_arrivalTime3)
        public TextView mTvArrivalTime3;
        @BindView(R.id.tv_qualityTime3)
        public TextView mTvQualityTime3;
        @BindView(R.id.iv_show3)
        public ImageView mIvShow3;
        @BindView(R.id.iv_hide3)
        public ImageView mIvHide3;
        @BindView(R.id.iv_check3)
        public ImageView mIvCheck3;
        @BindView(R.id.tv_model3)
        public TextView mTvModel3;
        @BindView(R.id.tv_lower_price3)
        public TextView mTvLowerPrice3;
        @BindView(R.id.tv_status3)
        public TextView mTvStatus3;
        @BindView(R.id.tv_remark3)
        public TextView mTvRemark3;
        @BindView(R.id.rl_item3)
        public LinearLayout mRlItem3;

        @BindView(R.id.tv_merchant_name4)
        public TextView mTvMerchantName4;
        @BindView(R.id.tv_price4)
        public TextView mTvPrice4;
        @BindView(R.id.tv_arrivalTime4)
        public TextView mTvArrivalTime4;
        @BindView(R.id.tv_qualityTime4)
        public TextView mTvQualityTime4;
        @BindView(R.id.iv_show4)
        public ImageView mIvShow4;
        @BindView(R.id.iv_hide4)
        public ImageView mIvHide4;
        @BindView(R.id.iv_check4)
        public ImageView mIvCheck4;
        @BindView(R.id.tv_model4)
        public TextView mTvModel4;
        @BindView(R.id.tv_lower_price4)
        public TextView mTvLowerPrice4;
        @BindView(R.id.tv_status4)
        public TextView mTvStatus4;
        @BindView(R.id.tv_remark4)
        public TextView mTvRemark4;
        @BindView(R.id.rl_item4)
        public LinearLayout mRlItem4;
        /**
         * Outer container of slot 4. setData hides it when that part's base price is 0, and
         * onBindViewHolder hides it for lists of three parts or fewer.
         */
        @BindView(R.id.mLlMainItem4)
        public LinearLayout mLlMainItem4;

        @BindView(R.id.tv_merchant_name5)
        public TextView mTvMerchantName5;
        @BindView(R.id.tv_price5)
        public TextView mTvPrice5;
        @BindView(R.id.tv_arrivalTime5)
        public TextView mTvArrivalTime5;
        @BindView(R.id.tv_qualityTime5)
        public TextView mTvQualityTime5;
        @BindView(R.id.iv_show5)
        public ImageView mIvShow5;
        @BindView(R.id.iv_hide5)
        public ImageView mIvHide5;
        @BindView(R.id.iv_check5)
        public ImageView mIvCheck5;
        @BindView(R.id.tv_model5)
        public TextView mTvModel5;
        @BindView(R.id.tv_lower_price5)
        public TextView mTvLowerPrice5;
        @BindView(R.id.tv_status5)
        public TextView mTvStatus5;
        @BindView(R.id.tv_remark5)
        public TextView mTvRemark5;
        @BindView(R.id.rl_item5)
        public LinearLayout mRlItem5;
        @BindView(R.id.mLlMainItem5)
        public LinearLayout mLlMainItem5;

        @BindView(R.id.tv_merchant_name6)
        public TextView mTvMerchantName6;
        @BindView(R.id.tv_price6)
        public TextView mTvPrice6;
        @BindView(R.id.tv_arrivalTime6)
        public TextView mTvArrivalTime6;
        @BindView(R.id.tv_qualityTime6)
        public TextView mTvQualityTime6;
        @BindView(R.id.iv_show6)
        public ImageView mIvShow6;
        @BindView(R.id.iv_hide6)
        public ImageView mIvHide6;
        @BindView(R.id.iv_check6)
        public ImageView mIvCheck6;
        @BindView(R.id.tv_model6)
        public TextView mTvModel6;
        @BindView(R.id.tv_lower_price6)
        public TextView mTvLowerPrice6;
        @BindView(R.id.tv_status6)
        public TextView mTvStatus6;
        @BindView(R.id.tv_remark6)
        public TextView mTvRemark6;
        @BindView(R.id.rl_item6)
        public LinearLayout mRlItem6;
        @BindView(R.id.mLlMainItem6)
        public LinearLayout mLlMainItem6;

        @BindView(R.id.iv_photo)
        public ImageView mIvPhoto;
        /**
         * Icon strip, visible only when isShopMode is false.
         */
        @BindView(R.id.mLlIcons)
        public LinearLayout mLlIcons;
        /**
         * Unfold areas. A click toggles the matching slot's detail container; updateMoreInfo sets
         * the listener, and onBindViewHolder sets it again for slots 1 to 3.
         */
        @BindView(R.id.mLlUnfold1)
        public LinearLayout mLlUnfold1;
        @BindView(R.id.mLlUnfold2)
        public LinearLayout mLlUnfold2;
        @BindView(R.id.mLlUnfold3)
        public LinearLayout mLlUnfold3;
        @BindView(R.id.mLlUnfold4)
        public LinearLayout mLlUnfold4;
        @BindView(R.id.mLlUnfold5)
        public LinearLayout mLlUnfold5;
        @BindView(R.id.mLlUnfold6)
        public LinearLayout mLlUnfold6;
        /**
         * Check containers. They are all shown together when the first part's isShowCheck is true,
         * and the hide branch leaves their visibility unchanged.
         */
        @BindView(R.id.mRlCheck1)
        public RelativeLayout mRlCheck1;
        @BindView(R.id.mRlCheck2)
        public RelativeLayout mRlCheck2;
        @BindView(R.id.mRlCheck3)
        public RelativeLayout mRlCheck3;
        @BindView(R.id.mRlCheck4)
        public RelativeLayout mRlCheck4;
        @BindView(R.id.mRlCheck5)
        public RelativeLayout mRlCheck5;
        @BindView(R.id.mRlCheck6)
        public RelativeLayout mRlCheck6;

        public ViewHolder(View vi) {
            super(vi);
            // ButterKnife.bind finds MerchantOfferAdapter$ViewHolder_ViewBinding from this class's
            // binary name and runs its constructor, which assigns every field above or throws if a
            // view is missing. The Unbinder it returns is not stored here.
            ButterKnife.bind(this, vi);

        }
    }

    /**
     * Receives the row position and the zero-based slot index of a clicked check icon.
     */
    public interface OnCheckBoxListener {
        void onClickListener(int position, int itemType);
    }

    /**
     * Receives the clicked slot's quote object and its one-based slot number.
     */
    public interface OnCheckPriceListener {
        void onClickListener(PartaAskPriceResponse.DataBean.AskPricePartDOListBean askPricePartDOList, int type);
    }
}
