/*
 * Shows a work order's payment breakdown as a flat RecyclerView list in which each group header
 * row is followed by its item rows. setList flattens an ordered map of groups into mList,
 * inserting a header bean that carries the group's summed price. getItemViewType tells headers and
 * items apart by isGroup. Binding reads four shared flags: two switch each group between a
 * discount view and a worker view, isChange allows or blocks toggling them, and isUseVip decides
 * whether member discounts apply. Taps on item rows go to an optional ItemOnClickListener.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.talbeto.project.ui.response.SettlementedDetailByOId;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WorkOrderPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int GROUP_ITEM_TYPE = 1;
    public static final int CHILD_ITEM_TYPE = 2;
    /**
     * Per-group display modes. When true, a row shows its price after discount and the discount
     * amount. When false, it shows the total and the worker or picker. Header taps flip them.
     */
    public boolean isProjectDiscount = true;
    public boolean isPartDiscount = true;
    /**
     * When false, header taps leave the modes alone, and setIsChange(false) also forces both modes
     * off.
     */
    public boolean isChange = true;
    /**
     * Replaced on every setList call. When true and no coupon applies, item totals are multiplied
     * by the member discount in tenths and the "会" mark is shown.
     */
    public boolean isUseVip = true;
    /**
     * Flat backing list in map order: each header bean is directly followed by the items of its
     * group.
     */
    public List<WorkOrderPaymenBean.GroupListBean.ChildListBean> mList = new ArrayList<>();
    public Context mContext;
    public LayoutInflater inflater;

    public WorkOrderPaymentAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Reset for each group in setList, so afterwards it holds the total of the last non-empty
     * group.
     */
    public double totalFee;

    /**
     * Rebuilds mList from the map and refreshes the whole list. Each value list must be non-null,
     * since its size is read. For a group holding price 10 × 2 and price 5 × 4, the header gets a
     * total of 40. An empty group gets no header and adds no items.
     */
    public void setList(LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map, boolean isUseVip) {
        mList.clear();
        this.isUseVip = isUseVip;
        if (map.size() > 0) {
            for (Object key : map.keySet()) {
                String keyStr = key.toString(); //键
                if (map.get(keyStr).size() > 0) {
                    ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> childLists = map.get(keyStr);
                    totalFee = 0;
                    boolean isOnline = false;
                    for (int i = 0; i < childLists.size(); i++) {
                        // The header's type becomes 1 if any item has a non-zero type, else 0.
                        // onBindViewHolder uses it to label the discount column.
                        if (!isOnline && childLists.get(i).getType() != 0) {
                            isOnline = true;
                        }
                        // Uses the raw item price times quantity, with no time price, coupon or
                        // member discount, unlike the per-row totals in onBindViewHolder.
                        totalFee += (childLists.get(i).getItemPrice() * childLists.get(i).getItemNumber());
                    }
                    // Built from the key, a true flag and the group total. onBindViewHolder
                    // matches headers by getChildName, and getItemViewType detects them by
                    // isGroup.
                    WorkOrderPaymenBean.GroupListBean.ChildListBean childList = new WorkOrderPaymenBean.GroupListBean.ChildListBean(keyStr, true, totalFee);
                    childList.setType(isOnline ? 1 : 0);
                    mList.add(childList);
                }
                mList.addAll(map.get(keyStr));
            }
        }
        // Rebinds every row, since headers, items and isUseVip may all have changed.
        notifyDataSetChanged();
    }

    /**
     * Turning editing off also drops both groups back to the worker view. Turning it on leaves the
     * modes as they are.
     */
    public void setIsChange(boolean isChange) {
        this.isChange = isChange;
        if (!isChange) {
            this.isProjectDiscount = false;
            this.isPartDiscount = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder;
        // Header and item rows use separate layouts and holder classes. Any type other than
        // GROUP_ITEM_TYPE gets an item row.
        if (viewType == GROUP_ITEM_TYPE) { //一级item的布局
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.workorder_payment_group, parent, false);
            holder = new GroupViewHolder(v);
        } else { //二级item的布局
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.workorder_payment_child, parent, false);
            holder = new ChildViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final WorkOrderPaymenBean.GroupListBean.ChildListBean bean = mList.get(position);
        if (bean != null) {
            if (viewHolder.getItemViewType() == GROUP_ITEM_TYPE) {
                final GroupViewHolder holder = (GroupViewHolder) viewHolder;
                holder.mTvGroprname.setText(bean.getChildName());
                // Only headers named "项目清单" or "配件清单" get their labels and column visibility set.
                // Any other header keeps whatever its recycled views last showed.
                if (bean.getChildName().equals("项目清单")) {
                    if (isProjectDiscount) {
                        holder.mTvWorkMan.setText("金额");
                        // A header type of 0 (no item with a non-zero type) labels the column
                        // "券/折减", otherwise "结算价".
                        if (bean.getType() == 0) {
                            holder.mTvDiscount.setText("券/折减");
                        } else {
                            holder.mTvDiscount.setText("结算价");
                        }
                        holder.mTvDiscount.setVisibility(View.VISIBLE);
                        holder.mTvTotalPrice.setVisibility(View.GONE);
                    } else {
                        holder.mTvWorkMan.setText("施工员");
                        holder.mTvDiscount.setVisibility(View.GONE);
                        holder.mTvTotalPrice.setVisibility(View.VISIBLE);
                    }
                } else if (bean.getChildName().equals("配件清单")) {
                    if (isPartDiscount) {
                        holder.mTvWorkMan.setText("金额");
                        holder.mTvDiscount.setVisibility(View.VISIBLE);
                        holder.mTvTotalPrice.setVisibility(View.GONE);
                    } else {
                        holder.mTvWorkMan.setText("领料人");
                        holder.mTvDiscount.setVisibility(View.GONE);
                        holder.mTvTotalPrice.setVisibility(View.VISIBLE);
                    }
                }
                // The listener is replaced on every bind and captures this row's bean. A toggle
                // flips that group's mode and rebinds all rows, so the header and its items switch
                // together.
                holder.mTvWorkMan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isChange) {
                            if (bean.getChildName().equals("项目清单")) {
                                isProjectDiscount = !isProjectDiscount;
                            } else if (bean.getChildName().equals("配件清单")) {
                                holder.mTvWorkMan.setText("领料人");
                                isPartDiscount = !isPartDiscount;
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                final ChildViewHolder holder = (ChildViewHolder) viewHolder;
                // Restores the status color the layout defined, because statuses 2 to 4 below
                // recolor this view and the holder may be recycled.
                holder.mTvStatus.setTextColor(holder.mStatusColors);
                holder.mTvName.setText(bean.getItemName());
                // The coupon or member mark shows only while the item's group is in discount mode,
                // and a coupon id takes precedence over the member mark.
                if ((isPartDiscount && bean.getBeanType() == 2) || (isProjectDiscount && bean.getBeanType() == 1)) {
                    if (bean.getCustomerCouponId() != 0) {
                        holder.mTvDiscountIcon.setText("券");
                        holder.mTvDiscountIcon.setTextColor(mContext.getResources().getColor(R.color.color_f66464));
                        holder.mTvDiscountIcon.setBackgroundResource(R.drawable.shape_hollow_f66464_1px_bg);
                        holder.mTvDiscountIcon.setVisibility(View.VISIBLE);
                    }else{
                        if (isUseVip) {
                            holder.mTvDiscountIcon.setText("会");
                            holder.mTvDiscountIcon.setTextColor(mContext.getResources().getColor(R.color.color_009671));
                            holder.mTvDiscountIcon.setBackgroundResource(R.drawable.shape_hollow_009671_1px_bg);
                            holder.mTvDiscountIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.mTvDiscountIcon.setVisibility(View.GONE);
                        }

                    }

                } else {
                    holder.mTvDiscountIcon.setVisibility(View.GONE);
                }
                double projectPrice = 0;
                // The unit price includes the time price when that is positive, for example item
                // 80 plus time 20 gives 100. Otherwise the item price is used alone.
                if (bean.getTimePrice() > 0) {
                    projectPrice = bean.getItemPrice() + bean.getTimePrice();
                    holder.mProjectPrice.setText(projectPrice + "");
                } else {
                    projectPrice = bean.getItemPrice();
                    holder.mProjectPrice.setText(projectPrice + "");
                }
                holder.mProjectNumber.setText(bean.getItemNumber() + "");
                double totalPrice = 0;
                double discount = 0;
                // Type 1 rows follow isProjectDiscount and show their group name.
                if (bean.getBeanType() == 1) {
                    holder.mTvGroupName.setVisibility(View.VISIBLE);
                    holder.mTvGroupName.setText(bean.getGroupName());
                    if (bean.getCustomerCouponId() != 0) {
                        double preTotal = bean.getItemNumber() * projectPrice;
                        // Coupon type "1" subtracts a fixed amount (200 - 30 = 170). Type "2"
                        // applies a discount in tenths (200 at 8 gives 160, discount 40). Type "3"
                        // charges for one unit fewer (3 at 50 gives 100, discount 50). Other codes
                        // leave both values at 0.
                        switch (bean.getCouponType()) {
                            case "1":
                                totalPrice = preTotal - bean.getCouponPriced();
                                discount = bean.getCouponPriced();
                                break;
                            case "2":
                                totalPrice = preTotal * bean.getCouponDiscount() / 10;
                                discount = preTotal - totalPrice;
                                break;
                            case "3":
                                totalPrice = projectPrice * (bean.getItemNumber() - 1);
                                discount = preTotal - totalPrice;
                                break;
                        }

                    } else {
                        // Without a coupon, a member discount of 9 on 100 gives 90 with a discount
                        // of 10. With isUseVip false the discount is 0.
                        totalPrice = bean.getItemNumber() * projectPrice;
                        if (isUseVip) {
                            totalPrice = totalPrice * bean.getDiscount() / 10;
                        }
                        discount = bean.getItemNumber() * projectPrice - totalPrice;
                    }
                    if (isProjectDiscount) {
                        holder.mTvStatus.setText("¥" + FormatUtils.doubleToString(totalPrice));
                        holder.mProjectTotal.setText(FormatUtils.doubleToString(discount));
                    } else {
                        // The tab placeholder stays for status codes outside 1 to 4. For 2 to 4, a
                        // non-empty worker string replaces the status word, and the text is
                        // recolored.
                        int senderStatus = bean.getWorkStatus();
                        holder.mTvStatus.setText("\t\t\t\t");
                        holder.mProjectTotal.setText("¥" + FormatUtils.doubleToString(totalPrice));
                        switch (senderStatus) {
                            case 1://未指派
                                holder.mTvStatus.setText("未指派");
                                break;
                            case 2://未确认
                                if (!TextUtils.isEmpty(bean.getWorkers())) {
                                    holder.mTvStatus.setText(bean.getWorkers());
                                } else {
                                    holder.mTvStatus.setText("未确认");
                                }
                                holder.mTvStatus.setTextColor(UIUtils.getColor(R.color.color_ee3837));
                                break;
                            case 3://已确认
                                if (!TextUtils.isEmpty(bean.getWorkers())) {
                                    holder.mTvStatus.setText(bean.getWorkers());
                                } else {
                                    holder.mTvStatus.setText("已确认");
                                }
                                holder.mTvStatus.setTextColor(UIUtils.getColor(R.color.color_666666));
                                break;
                            case 4://已完成
                                if (!TextUtils.isEmpty(bean.getWorkers())) {
                                    holder.mTvStatus.setText(bean.getWorkers());
                                } else {
                                    holder.mTvStatus.setText("已完成");
                                }
                                holder.mTvStatus.setTextColor(UIUtils.getColor(R.color.color_666666));
                                break;
                        }
                    }
                    // An isCombo value of 0 shows the combo image, and any other value hides the
                    // icon.
                    if (bean.getIsCombo() == 0) {//是套餐
                        holder.mIvIcon.setVisibility(View.VISIBLE);
                        holder.mIvIcon.setImageResource(R.drawable.taocan);
                    } else {
                        holder.mIvIcon.setVisibility(View.GONE);
                    }

                } else if (bean.getBeanType() == 2) {
                    holder.mIvIcon.setVisibility(View.VISIBLE);
                    holder.mTvGroupName.setVisibility(View.GONE);
                    if (bean.getCustomerCouponId() != 0) {
                        double preTotal = bean.getItemNumber() * projectPrice;
                        // Uses the same arithmetic as project rows, but the one-unit-free case is
                        // matched on "4". Unmatched codes leave both values at 0.
                        switch (bean.getCouponType()) {
                            case "1":
                                totalPrice = preTotal - bean.getCouponPriced();
                                discount = bean.getCouponPriced();
                                break;
                            case "2":
                                totalPrice = preTotal * bean.getCouponDiscount() / 10;
                                discount = preTotal - totalPrice;
                                break;
                            case "4":
                                totalPrice = projectPrice * (bean.getItemNumber() - 1);
                                discount = preTotal - totalPrice;
                                break;
                        }
                    } else {
                        totalPrice = bean.getItemNumber() * projectPrice;
                        if (isUseVip) {
                            totalPrice = totalPrice * bean.getDiscount() / 10;
                        }
                        discount = bean.getItemNumber() * projectPrice - totalPrice;
                    }
                    if (isPartDiscount) {
                        holder.mTvStatus.setText("¥" + FormatUtils.doubleToString(totalPrice));
                        holder.mProjectTotal.setText(FormatUtils.doubleToString(discount));
                    } else {
                        holder.mProjectTotal.setText("¥" + FormatUtils.doubleToString(totalPrice));
                        int workStatus = bean.getWorkStatus();
                        // The picker defaults to the cached user's real name. It is replaced by
                        // takeMan only for work status 1 with a non-null takeMan.
                        holder.mTvStatus.setText(UserCache.getRealName());
                        switch (workStatus) {
                            case 1:
                                if (bean.getTakeMan() != null) {
                                    holder.mTvStatus.setText(bean.getTakeMan());
                                }
                        }
                    }
                    // The source code picks the part's origin icon. Unlisted codes and a null
                    // source get the generic image.
                    switch (bean.getSource() == null ? "" : bean.getSource()) {
                        case "0":
                            holder.mIvIcon.setImageResource(R.drawable.ku_img);
                            break;
                        case "1":
                            holder.mIvIcon.setImageResource(R.drawable.xunjia_img);
                            break;
                        case "3":
                            holder.mIvIcon.setImageResource(R.drawable.ticket);
                            break;
                        default:
                            holder.mIvIcon.setImageResource(R.drawable.other_img);
                            break;
                    }
                }
                // Item types 1 and 2 run after the branches above and override them: a fixed icon,
                // no discount mark and "---" in the total column.
                if (bean.getType() == 1) {
                    holder.mIvIcon.setVisibility(View.VISIBLE);
                    holder.mIvIcon.setImageResource(R.drawable.ic_ticket);
                    holder.mTvDiscountIcon.setVisibility(View.GONE);
                    holder.mProjectTotal.setText("---");
                } else if (bean.getType() == 2) {
                    holder.mIvIcon.setVisibility(View.VISIBLE);
                    holder.mIvIcon.setImageResource(R.drawable.ic_combo);
                    holder.mTvDiscountIcon.setVisibility(View.GONE);
                    holder.mProjectTotal.setText("---");
                }
                // Name taps open project editing for type 1 rows. Every other row passes its
                // attached object to showPart, cast to the part bean.
                holder.mTvName.setOnClickListener(v -> {
                    if (mItemOnClickListener != null)
                        if (bean.getBeanType() == 1) { //项目
                            mItemOnClickListener.editProject(bean);
                        } else { //部件
                            mItemOnClickListener.showPart((SettlementedDetailByOId.DataBean.OrderItemListBean.OrderPartListBean) bean.getObj());
                        }
                });
                // Group-name taps report the row id, group id and group name.
                holder.mTvGroupName.setOnClickListener(v -> {
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.onClickGroup(bean.getId(), bean.getGroupId(), bean.getGroupName());
                    }
                });
                // Quantity taps open project editing for every item row, whatever its type.
                holder.mProjectNumber.setOnClickListener(v -> {
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.editProject(bean);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Header row views, bound by ButterKnife when the holder is created.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_groprname)
        public TextView mTvGroprname;
        @BindView(R.id.tv_workman)
        public TextView mTvWorkMan;
        @BindView(R.id.mTvTotalPrice)
        public TextView mTvTotalPrice;
        @BindView(R.id.mTvDiscount)
        public TextView mTvDiscount;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status)
        public TextView mTvStatus;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.project_total)
        public TextView mProjectTotal;
        @BindView(R.id.project_price)
        public TextView mProjectPrice;
        @BindView(R.id.project_number)
        public TextView mProjectNumber;
        @BindView(R.id.mTvGroupName)
        public TextView mTvGroupName;
        @BindView(R.id.mTvDiscountIcon)
        public TextView mTvDiscountIcon;
        @BindView(R.id.mIvIcon)
        public ImageView mIvIcon;
        /**
         * The status text color as the layout defines it, saved before any binding recolors it so
         * onBindViewHolder can restore it.
         */
        public ColorStateList mStatusColors;


        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mStatusColors = mTvStatus.getTextColors();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Relies on setList's header beans reporting isGroup true and item beans reporting false.
        if (mList.get(position).isGroup()) {
            return GROUP_ITEM_TYPE;
        } else {
            return CHILD_ITEM_TYPE;
        }
    }

    /**
     * May be null, so every tap handler checks it before calling.
     */
    public ItemOnClickListener mItemOnClickListener;


    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }


    /**
     * Callbacks for item row taps: group-name taps, project edits from name or quantity taps, and
     * part display.
     */
    public interface ItemOnClickListener {
        void onClickGroup(int id, int groupId, String name);

        void editProject(WorkOrderPaymenBean.GroupListBean.ChildListBean bean);

        void showPart(SettlementedDetailByOId.DataBean.OrderItemListBean.OrderPartListBean list);
    }
}
