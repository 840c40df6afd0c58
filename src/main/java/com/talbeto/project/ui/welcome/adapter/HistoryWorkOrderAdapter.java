/*
 * Fills the rows of a RecyclerView list of historical work orders, one ContentBean per row.
 * setData swaps in the list and triggers a full redraw, and onCreateViewHolder inflates the row
 * layout, whose ViewHolder binds the views. onBindViewHolder then sets text, icons, visibility and
 * click handlers for each row from its bean. Row actions either start screens directly through
 * mContext or go to the single ItemOnClickListener with a numeric type code; listener calls are
 * skipped while no listener is set. Because holders are recycled, each bind has to reset whatever
 * a previous row may have changed on the same views.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.activity.PaidWorkOrderActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.activity.WorkOrderPaymentActivity;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.HistoryWorkOrderListResponse;
import com.talbeto.project.ui.welcome.OrderLogActivity;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryWorkOrderAdapter extends BaseAdapter<HistoryWorkOrderAdapter.ViewHolder> {

    /**
     * setData stores the caller's list itself, not a copy. The list may become null, which
     * getItemCount treats as empty.
     */
    public List<HistoryWorkOrderListResponse.DataBean.ContentBean> mData = new ArrayList<>();
    /**
     * Receives row actions. It may be null, and every call site below checks it first.
     */
    public ItemOnClickListener mItemOnClickListener;
    /**
     * Used for image loading, resources and starting screens from click handlers, so it must stay
     * valid while rows are shown.
     */
    public Context mContext;

    /**
     * getInflater, used when creating holders, comes from BaseAdapter, which receives the same
     * context.
     */
    public HistoryWorkOrderAdapter(final Context context) {
        super(context);
        mContext = context;
    }

    /**
     * A full refresh: notifyDataSetChanged rebinds every visible row. This suits a wholesale list
     * swap but gives no item animations.
     */
    public void setData(List<HistoryWorkOrderListResponse.DataBean.ContentBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself. Passing
        // parent still applies its layout params.
        return new ViewHolder(getInflater().inflate(R.layout.history_work_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bean is captured by every click handler below, so each handler acts on the order this
        // holder showed when it was last bound.
        HistoryWorkOrderListResponse.DataBean.ContentBean bean = mData.get(position);

        //车型
        if (bean.getCarBrandLogo() != null && bean.getCarBrandLogo().startsWith("http")) {
            holder.mIvCarModel.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, bean.getCarBrandLogo(), holder.mIvCarModel);
        } else {
            holder.mIvCarModel.setVisibility(View.GONE);
        }

        if (bean.getCarBrand() != null) {
            holder.mTvCarModel.setText("" + bean.getCarBrand());
        } else {
            holder.mTvCarModel.setText("暂无车型");
        }

        //进店次数
        holder.mTvComeCounts.setText(bean.getComeCounts() + "");

        // Example: 3 visits gives the f66464 circle, and 4 or more gives the 009671 circle.
        if (bean.getComeCounts() >= 4) {
            holder.mTvComeCounts.setBackgroundResource(R.drawable.shape_circle_009671_bg);
        } else {
            holder.mTvComeCounts.setBackgroundResource(R.drawable.shape_circle_f66464_bg);
        }

        //是否为单检单
        if (bean.getCheckStatus() == 0) {
            holder.mIvIsCheckOrder.setImageResource(R.drawable.ic_black_checled);
        } else if (bean.getCheckStatus() == 1) {
            holder.mIvIsCheckOrder.setImageResource(R.drawable.ic_red_checked);
        } else if (bean.getCheckStatus() == 2) {
            holder.mIvIsCheckOrder.setImageResource(R.drawable.ic_green_checked);
        }

        //是否注册
        if (bean.isRegister()) {
            if (TextUtils.isEmpty(bean.getVin())) {
                holder.mIvRegister.setImageResource(R.drawable.ic_no_vin_register);
            } else {
                holder.mIvRegister.setImageResource(R.drawable.ic_register);
            }
        } else {
            holder.mIvRegister.setImageResource(R.drawable.ic_unregister);
        }

        //是否为新车主
        if (bean.getOnlineCustomer() >= 2) {
            holder.mTvIsNewUser.setVisibility(View.VISIBLE);
        } else {
            holder.mTvIsNewUser.setVisibility(View.GONE);
        }

        if (bean.isToker()) {
            holder.mTvToker.setVisibility(View.VISIBLE);
        } else {
            holder.mTvToker.setVisibility(View.GONE);
        }
        //是否回访
        if (bean.getEvaluation() == -1) {
            holder.mIvReturnVisit.setBackgroundResource(R.drawable.ic_no_comment);
        } else if (bean.getEvaluation() == 0) {
            holder.mIvReturnVisit.setBackgroundResource(R.drawable.ic_good_comment);
        } else if (bean.getEvaluation() == 1) {
            holder.mIvReturnVisit.setBackgroundResource(R.drawable.ic_middle_comment);
        } else if (bean.getEvaluation() == 2) {
            holder.mIvReturnVisit.setBackgroundResource(R.drawable.ic_bad_comment);
        }

        // Visibility is set here only for role "0". For other roles the section keeps the
        // visibility it already has.
        if ("0".equals(UserCache.getCurrentRole())) {
            holder.mllGrossProfit.setVisibility(View.VISIBLE);
        }
        holder.mTvRoyalties.setText("¥" + FormatUtils.doubleToString(bean.getOrgTokerAmount()));
        holder.mTvOrderExpend.setText("¥" + FormatUtils.doubleToString(bean.getOrderExpend()));
        // Gross profit is the actual amount minus material expense minus commission. For example,
        // 500 − 120 − 30 gives ¥ followed by the formatted 350.
        String grossProfit = "¥" + FormatUtils.doubleToString(bean.getAmountActual() - bean.getOrderExpend() - bean.getOrgTokerAmount());
        holder.mTvGrossProfit.setText(grossProfit);
        // The length counts the ¥ sign too. More than 10 characters gets size 6, exactly 9 or 10
        // gets 10, and 8 or fewer gets 14 (sp, the unit setTextSize uses), so large values still
        // fit.
        if (grossProfit.length() > 10) {
            holder.mTvGrossProfit.setTextSize(6);
        } else if (grossProfit.length() >= 9) {
            holder.mTvGrossProfit.setTextSize(10);
        } else {
            holder.mTvGrossProfit.setTextSize(14);
        }

        //套餐名称
        List<String> comboNames = bean.getComboNameList();

        if (comboNames != null && comboNames.size() > 0) {
            holder.mTvComboNames.setVisibility(View.VISIBLE);
            // Joins the names with "/" between them, e.g. [A, B, C] gives "A/B/C". The index check
            // keeps a slash off the front.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < comboNames.size(); i++) {
                if (i == 0) {
                    stringBuilder.append(comboNames.get(i));
                } else {
                    stringBuilder.append("/").append(comboNames.get(i));
                }
            }
            holder.mTvComboNames.setText(stringBuilder.toString());
        } else {
            holder.mTvComboNames.setVisibility(View.GONE);
        }

        //备注
        String description = bean.getDescription();

        // Null and empty both hide the whole description row, label included.
        if (description != null && !description.isEmpty()) {
            holder.mLlDescription.setVisibility(View.VISIBLE);
            holder.mTvDescription.setText(description);
        } else {
            holder.mLlDescription.setVisibility(View.GONE);
        }

        String carNo = bean.getCarNo();
        // A dot goes after the first two characters, e.g. "AB12345" becomes "AB·12345". Numbers of
        // two characters or fewer are shown unchanged.
        if (carNo.length() > 2) {
            String finalCar = carNo.substring(0, 2)
                    + "·"
                    + carNo.substring(2);
            holder.mTvCarNum.setText(finalCar);
        } else {
            holder.mTvCarNum.setText(carNo);
        }
        // Tapping the plate sends type 3 to the listener.
        holder.mTvCarNum.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(bean, 3);
            }
        });
        if (!TextUtils.isEmpty(bean.getBillNumber())) {
            // Keeps at most the last 9 characters, e.g. a 14-character number is cut from index 5.
            // Math.max keeps a shorter number whole instead of passing a negative index.
            holder.mTvBillNumber.setText("单号：" + bean.getBillNumber().substring(Math.max(0, bean.getBillNumber().length() - 9)));
        } else {
            holder.mTvBillNumber.setText("单号：");
        }
        holder.mTvMobile.setText(bean.getOwnerName() + " " + bean.getPhone());

        List<HistoryWorkOrderListResponse.DataBean.ContentBean.OrderItemListBean>
                orderItems = bean.getOrderItemList();
        // Shows at most two item names. With three or more items, the second name gets " ..."
        // appended.
        if (orderItems != null && orderItems.size() > 0) {
            if (orderItems.size() == 1) {
                holder.mTvItem1.setText(orderItems.get(0).getItemName());
                // Cleared so a recycled row does not keep a second item from a previous order.
                holder.mTvItem2.setText("");
            }
            if (orderItems.size() == 2) {
                holder.mTvItem1.setText(orderItems.get(0).getItemName());
                holder.mTvItem2.setText(orderItems.get(1).getItemName());
            } else if (orderItems.size() == 3) {
                holder.mTvItem1.setText(orderItems.get(0).getItemName());
                holder.mTvItem2.setText(orderItems.get(1).getItemName() + " ...");
            } else if (orderItems.size() > 3) {
                holder.mTvItem1.setText(orderItems.get(0).getItemName());
                holder.mTvItem2.setText(orderItems.get(1).getItemName() + " ..."); // 项目过多时显示...
            }

        } else {
            holder.mTvItem1.setText("");
            holder.mTvItem2.setText("");
        }

        // mTvPrice1 shows the actual amount and mTvPrice2 shows the receivable amount, struck
        // through.
        holder.mTvPrice1.setText("¥" + bean.getAmountActual());
        holder.mTvPrice2.setText("¥" + bean.getAmountReceivable());
        // ORs the strike-through flag into the current paint flags. Repeating this on rebind
        // changes nothing, and other flags are kept.
        holder.mTvPrice2.getPaint().setFlags(holder.mTvPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The struck-through price is hidden when the two amounts are exactly equal.
        if (bean.getAmountActual() == bean.getAmountReceivable()) {
            holder.mTvPrice2.setVisibility(View.GONE);
        } else {
            holder.mTvPrice2.setVisibility(View.VISIBLE);
        }

        holder.mTvClerkOrder.setText("接待：" + bean.getClerkOrder());
        // A null salesman shows as an empty value after the label.
        holder.mTvSellsman.setText("业务：" + (bean.getSellsMan() == null ? "" : bean.getSellsMan()));

        // 耗时情况
        String scheduleStatus = bean.getCurrentSchedule();

        // Empty gives progress 0, "0" gives 0 and "1" gives 5. These three cases leave the bar's
        // max as it was.
        if (scheduleStatus.isEmpty() || scheduleStatus.equals("")) {
            holder.mProgressBar.setProgress(0);
        } else if (scheduleStatus.equals("0")) {
            holder.mProgressBar.setProgress(0);
        } else if (scheduleStatus.equals("1")) {
            holder.mProgressBar.setProgress(5);
        } else {
            // Any other value must have the form progress/total, e.g. "3/8" sets max 8 and then
            // progress 3. A value without "/" or with non-numeric parts throws here.
            String[] scheduleStatuses;
            scheduleStatuses = scheduleStatus.split("/");
            int totalNum = Integer.parseInt(scheduleStatuses[1]);
            // Max is set before progress so that setProgress is clamped against the new total, not
            // the old one.
            holder.mProgressBar.setMax(totalNum);
            int progressNum = Integer.parseInt(scheduleStatuses[0]);
            holder.mProgressBar.setProgress(progressNum);
        }

        //是否有品检单
        holder.mTvCheckedFinish.setVisibility(View.GONE);

        // Holds the status label. It is set for status -2 and by the settlement switch below, and
        // stays empty when neither applies.
        String SMdata = "";
        // Reset here; only the status -2 branch shows the reason.
        holder.mTvReason.setVisibility(View.GONE);
        // Status -2 disables payment and hides the task, pay-type and remark views. It then shows
        // the reason line with its label.
        if (bean.getStatus() == -2) {//已作废
            SMdata = "已作废";
            holder.mIvJiesuan.setVisibility(View.VISIBLE);
            holder.mIvJiesuan.setImageDrawable(UIUtils.getResource().getDrawable(R.drawable.cancel_img));
            holder.mTvPayment.setVisibility(View.GONE);
            holder.mTvPayment.setEnabled(false);
            holder.mTvTaskButton.setVisibility(View.GONE);
            holder.mTvPayTypes.setVisibility(View.GONE);
            holder.mTvRemark.setVisibility(View.GONE);
            holder.mTvReason.setVisibility(View.VISIBLE);
            holder.mTvReason.setText("原因：" + bean.getReason());
        } else if (bean.getStatus() == 4) { //调度中心
            holder.mIvJiesuan.setVisibility(View.GONE);
            holder.mTvPayment.setVisibility(View.GONE);
            holder.mTvTaskButton.setVisibility(View.VISIBLE);
            holder.mTvTaskButton.setBackgroundResource(R.drawable.shape_stroke_green_2);
            holder.mTvTaskButton.setTextColor(UIUtils.getColor(R.color.white));
            holder.mTvTaskButton.setEnabled(true);
            holder.mTvTaskButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.OnClickListener(bean, 1);
                    }
                }
            });
        }


        // Skipped for status -2, which keeps the views set above. settlementStatus values other
        // than 0 and 1 change nothing.
        if (bean.getStatus() != -2) {
            switch (bean.getSettlementStatus()) {
                case 1:  // 已结算
                    SMdata = "出厂";
                    // The finished-check tag is shown only when checkUser is non-empty.
                    if (TextUtils.isEmpty(bean.getCheckUser())) {
                        holder.mTvCheckedFinish.setVisibility(View.GONE);
                    } else {
                        holder.mTvCheckedFinish.setVisibility(View.VISIBLE);
                    }
                    holder.mTvCreate.setText(TimeSet.stampToDate4("" + bean.getCreatedDate()));
                    holder.mTvTime2Text.setText("结算：" + (bean.getSettlementUser() == null ? "" : bean.getSettlementUser()));
                    holder.mTvTime2.setText(TimeSet.stampToDate5("" + bean.getSettlementDate()));
                    holder.mIvJiesuan.setVisibility(View.VISIBLE);
                    holder.mIvJiesuan.setImageDrawable(UIUtils.getResource().getDrawable(R.drawable.yijiesuan));
                    holder.mTvPayment.setVisibility(View.GONE);
                    holder.mTvPayment.setEnabled(false);
                    holder.mTvTaskButton.setVisibility(View.GONE);
                    holder.mTvPayTypes.setVisibility(View.VISIBLE);
                    // Pay types containing "挂帐" are prefixed with the bill name and a space.
                    if (bean.getPayTypes().contains("挂帐")) {
                        holder.mTvPayTypes.setText(bean.getBillName()+" "+bean.getPayTypes());
                    } else {
                        holder.mTvPayTypes.setText(bean.getPayTypes());
                    }
                    if (!TextUtils.isEmpty(bean.getSettleRemark())) {
                        holder.mTvRemark.setVisibility(View.VISIBLE);
                        holder.mTvRemark.setText("【" + bean.getSettleRemark() + "】");
                    } else {
                        holder.mTvRemark.setVisibility(View.GONE);
                    }
                    holder.mTvReason.setVisibility(View.GONE);
                    break;
                case 0:  // 未结算//已经品检的按钮
                    SMdata = "未结算";
                    // Unsettled orders show one of two icons on the payment button, depending on
                    // whether checkUser is set.
                    int drawableId = TextUtils.isEmpty(bean.getCheckUser()) ? R.drawable.jiesuan : R.drawable.ic_zhijian;
                    Drawable drawable = mContext.getResources().getDrawable(drawableId);
                    // setCompoundDrawables draws only within the drawable's bounds, so the bounds
                    // are set to its minimum size first. Without this step the icon would not
                    // appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.mTvPayment.setCompoundDrawables(drawable, null, null, null);
                    holder.mTvCreate.setText(TimeSet.stampToDate4("" + bean.getCreatedDate()));
                    holder.mTvTime2Text.setText("交车：" + (bean.getSettlementUser() == null ? "" : bean.getSettlementUser()));
                    holder.mTvTime2.setText(TimeSet.stampToDate5("" + bean.getCompleteTime()));
                    holder.mTvTaskButton.setVisibility(View.GONE);
                    holder.mIvJiesuan.setVisibility(View.GONE);
                    holder.mTvPayment.setVisibility(View.VISIBLE);
                    holder.mTvPayment.setEnabled(true);
                    holder.mTvPayTypes.setVisibility(View.GONE);
                    holder.mTvRemark.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // Status -2 orders still show the created and completion times, labelled with the
            // settlement user.
            holder.mTvCreate.setText(TimeSet.stampToDate4("" + bean.getCreatedDate()));
            holder.mTvTime2Text.setText("交车：" + (bean.getSettlementUser() == null ? "" : bean.getSettlementUser()));
            holder.mTvTime2.setText(TimeSet.stampToDate5("" + bean.getCompleteTime()));
        }
        // Set after both branches so the label reflects the final SMdata value.
        holder.mTvStatus.setText(SMdata);
        // A row tap opens a detail screen chosen by settlementStatus. 0 opens
        // MaintenanceOrderActivity with from "DetailByOrder", and 1 opens PaidWorkOrderActivity.
        // Status -2 rows and other settlement values ignore the tap. Both paths store the car
        // number in UserCache before starting the screen.
        holder.mRlItem.setOnClickListener(v -> {
            if (bean.getStatus() != -2) {
                switch (bean.getSettlementStatus()) {
                    case 0:  // 未结算
                        UserCache.setCustomerCarno(bean.getCarNo());
                        Intent i = new Intent(mContext, MaintenanceOrderActivity.class);
                        i.putExtra("oid", bean.getOid());
                        i.putExtra("from", "DetailByOrder");
                        mContext.startActivity(i);
                        break;
                    case 1:  // 已结算
                        UserCache.setCustomerCarno(bean.getCarNo());
                        Intent i2 = new Intent(mContext, PaidWorkOrderActivity.class);
                        i2.putExtra("oid", bean.getOid());
                        mContext.startActivity(i2);
                        break;
                    default:
                        break;
                }
            }
        });

        // Sends type 2 to the listener.
        holder.mIvPushSign.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(bean, 2);
            }
        });

        // Nothing is sent when the phone is empty or null.
        holder.mTvMobile.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                if (!TextUtils.isEmpty(bean.getPhone())) {
                    mItemOnClickListener.onCallPhone(bean.getPhone());
                }
            }
        });

        holder.mIvMoreAction.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onMoreAction(bean);
            }
        });

        // Opens a web page directly, without the listener. With gid 7, oid 9 and rate 0.5, the
        // server URL is followed by
        // dividend_policy/?gid=7&oid=9&discountPrice=0&tokerDiscountRate=0.5.
        holder.mTvToker.setOnClickListener(v -> {
            String serverUrl = ApiRetrofit.mInstance.getServerUrl();
            int gid = bean.getGid();
            String oid = "&oid=" + bean.getOid();
            String orgTokerAmount = "&tokerDiscountRate=" + bean.getTokerDiscountRate();
            String requestUrl = serverUrl + "dividend_policy/?gid=" + gid + oid + "&discountPrice=0" + orgTokerAmount;
            WebActivity.nativeTo(mContext, "", requestUrl);
        });
        // Opens the order log for this order's oid and car number directly, bypassing the
        // listener.
        holder.mIvOrderTrace.setOnClickListener(v ->
                OrderLogActivity.navigateTo(mContext, bean.getOid(), bean.getCarNo()));

        // Starts the payment screen directly. The settlement-0 branch is the one that shows and
        // enables this button.
        holder.mTvPayment.setOnClickListener(v -> {

            Intent intent = new Intent(mContext, WorkOrderPaymentActivity.class);
            intent.putExtra("oid", bean.getOid());
            mContext.startActivity(intent);
        });

        holder.mIvReturnVisit.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onReturnVisit(bean);
            }
        });

        // Types 5 and 6 go to the listener from the expense and commission amounts.
        holder.mTvOrderExpend.setOnClickListener(view -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(bean, 5);
            }
        });

        holder.mTvRoyalties.setOnClickListener(view -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(bean, 6);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe because setData may store a null list.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Only one listener is kept: a new call replaces the previous one, and null turns off every
     * listener call.
     */
    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    /**
     * Row callbacks for the hosting screen. OnClickListener carries several actions told apart by
     * type; this adapter sends types 1, 2, 3, 5 and 6.
     */
    public interface ItemOnClickListener {
        /**
         * 实现item 逻辑
         *
         * @param bean 实体类
         * @param type 1、调度中心入厂，2、推送签到，3、跳到个人详表，5、耗材支出，6、提成
         */
        void OnClickListener(HistoryWorkOrderListResponse.DataBean.ContentBean bean, int type);

        void onShowReturnVisit(HistoryWorkOrderListResponse.DataBean.ContentBean bean);

        void onCallPhone(String phoneNum);

        void onMoreAction(HistoryWorkOrderListResponse.DataBean.ContentBean bean);

        void onReturnVisit(HistoryWorkOrderListResponse.DataBean.ContentBean bean);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_carNum)
        public TextView mTvCarNum;

        @BindView(R.id.tv_billNumber)
        public TextView mTvBillNumber;

        @BindView(R.id.tv_status)
        public TextView mTvStatus;

        @BindView(R.id.mTvComeCounts)
        public TextView mTvComeCounts;

        @BindView(R.id.iv_car_model)
        public ImageView mIvCarModel;    // 车型 logo

        @BindView(R.id.mIvIsCheckOrder)
        public ImageView mIvIsCheckOrder; // 是否为单检单

        @BindView(R.id.mIvRegister)
        public ImageView mIvRegister; // 是否注册

        @BindView(R.id.tv_car_model)
        public TextView mTvCarModel;   // 车型

        @BindView(R.id.mIvOrderTrace)
        public ImageView mIvOrderTrace; // 工单日志

        @BindView(R.id.mIvPushSign)
        public ImageView mIvPushSign; // 推送签到

        @BindView(R.id.mIvMoreAction)
            //更多操作
        public ImageView mIvMoreAction;

        @BindView(R.id.tv_item1)
        public TextView mTvItem1; //维修项目1

        @BindView(R.id.tv_price1)
        public TextView mTvPrice1;   // 合计金额

        @BindView(R.id.tv_price2)
        public TextView mTvPrice2;  // 结算金额

        @BindView(R.id.meal_icon)
        public ImageView mMealIcon; // 是否是套餐

        @BindView(R.id.tv_item2)
        public TextView mTvItem2; //维修项目2

        @BindView(R.id.tv_item3)
        public TextView mTvItem3; //维修项目3

        @BindView(R.id.tv_payment)
        public TextView mTvPayment; //定金,结算

        @BindView(R.id.tv_payTypes)
        public TextView mTvPayTypes; // 结算方式

        @BindView(R.id.mTvRemark)
        public TextView mTvRemark; // 支付备注

        @BindView(R.id.tv_task_button)
        public TextView mTvTaskButton;  // 任务按钮

        @BindView(R.id.tv_more)
        public TextView mTvMore;   // 更多

        @BindView(R.id.tv_mobile)
        public TextView mTvMobile; //电话号码

        @BindView(R.id.tv_clerkOrder)
        public TextView mTvClerkOrder; //接待

        @BindView(R.id.tv_sellsman)
        public TextView mTvSellsman; //业务

        @BindView(R.id.tv_create)
        public TextView mTvCreate; // 时间

        @BindView(R.id.tv_progress)
        public TextView mTvProgress; // 进度条

        @BindView(R.id.progress_bar)
        public ProgressBar mProgressBar; // 进度条

        @BindView(R.id.tv_time2_text)
        public TextView mTvTime2Text;  // 时间2 文字  结算人

        @BindView(R.id.tv_time2)
        public TextView mTvTime2;

        @BindView(R.id.tv_reason)
        public TextView mTvReason;  // 作废原因

        @BindView(R.id.iv_jiesuan)
        public ImageView mIvJiesuan;

        @BindView(R.id.rl_item)
        public RelativeLayout mRlItem;

        @BindView(R.id.ll_description)
        public LinearLayout mLlDescription;

        @BindView(R.id.tv_description)
        public TextView mTvDescription;

        @BindView(R.id.mTvComboNames)
        public TextView mTvComboNames;

        @BindView(R.id.mRatingbar)
        public RatingBar mRatingbar; // 评价星级

        @BindView(R.id.mLlRatingBar)
        public LinearLayout mLlRatingBar;

        @BindView(R.id.mIvReturnVisit)
        public ImageView mIvReturnVisit;//回访

        @BindView(R.id.mTvIsNewUser)
        public TextView mTvIsNewUser;  // 新用户

        @BindView(R.id.mTvCheckedFinish)
        public TextView mTvCheckedFinish; // 品检完成

        @BindView(R.id.mTvToker)
        public TextView mTvToker;  //是否提成

        @BindView(R.id.mTvOrderExpend)
        public TextView mTvOrderExpend; //耗材支出

        @BindView(R.id.mTvRoyalties)
        public TextView mTvRoyalties; //提成

        @BindView(R.id.mTvGrossProfit)
        public TextView mTvGrossProfit; //毛利

        @BindView(R.id.mllGrossProfit)
        public LinearLayout mllGrossProfit;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets the fields before onBindViewHolder first reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
