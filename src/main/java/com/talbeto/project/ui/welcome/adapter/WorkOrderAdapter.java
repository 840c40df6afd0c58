/*
 * Feeds a RecyclerView with work-order rows, each bound from one ContentBean of the list passed to
 * setData. onBindViewHolder fills a recycled holder by first choosing among a normal order layout,
 * an inquiry layout (tag position 1) and a shared-order variant (tag position 5), then branching
 * on order status and settlement status. Holders are reused, so many views are given a visibility
 * in both arms of a branch. Taps either start an activity directly or go to ItemOnClickListener
 * with a numeric type code, and long presses go to ItemLongClickListener. setPosition and
 * setStatus only store fields that binding reads, so they should be called before the rows are
 * refreshed.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.activity.MerchantOfferActivity;
import com.talbeto.project.ui.activity.PaidWorkOrderActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.activity.WorkOrderPaymentActivity;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.HistoryWorkOrderListResponse;
import com.talbeto.project.ui.welcome.OrderLogActivity;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.Utils;
import com.talbeto.project.widget.MyProgressBar;

import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are inflated through getInflater from the BaseAdapter superclass. The holder fills its view
 * fields through ButterKnife when it is built.
 */
public class WorkOrderAdapter extends BaseAdapter<WorkOrderAdapter.ViewHolder> {
    /**
     * Rows in display order. The list starts empty so the count works before setData is called.
     * setData replaces the reference itself, so from then on the adapter reads the caller's list.
     */
    public List<HistoryWorkOrderListResponse.DataBean.ContentBean> mData = new ArrayList<>();
    /**
     * Either listener may stay unset. Every forwarding site in binding checks it for null before
     * calling it.
     */
    public ItemOnClickListener mItemOnClickListener;
    public ItemLongClickListener mItemLongClickListener;
    /**
     * Set by setPosition. A value of 1 switches rows to the inquiry layout, and any other value
     * gives the normal order layout.
     */
    public int mTagPosition;
    /**
     * True only after setPosition(5). It is passed to OnClickListener for type codes 1, 2 and 3;
     * the other codes pass false.
     */
    public boolean isShare;
    /**
     * Set by setStatus. Binding compares it with 2 and 6 to pick the online wording, button and
     * image for type 1 orders.
     */
    public int mSelectState; //选中装态
    /**
     * Receives row actions. OnClickListener carries a code for the control that was tapped: 1
     * mTvTaskButton on status 4 orders, 2 mIvMoreAction, 3 mIvPushSign, 4 mTvPayment after the
     * payment screen has been started, 5 mTvOrderExpend, 6 mTvRoyalties, 7 mIvVideo, 8 mTvCarNum,
     * 9 mIvCarKey, 10 mTvCarKey, 11 either item line, 12 mIvPlayOrder.
     */
    public interface ItemOnClickListener {
        void OnClickListener(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean, int type, boolean isShare);

        /**
         * Called from the payment button in place of opening the payment screen, when the order is
         * type 1 and mSelectState is 2.
         */
        void OnOnlinOrderFinished(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean);

        /**
         * status is the number, 1 to 3, of the inquiry step view that was tapped.
         */
        void OnStuepClickListener(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean, int status);

        /**
         * OnRemind comes from the upkeep strip mLlUpLayout, OnRegister from the register icon,
         * OnCheckOrder from the check icon, and onChangeStatus from the status text.
         */
        void OnRemind(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean);

        void OnRegister(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean);

        void OnCheckOrder(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean);

        void onChangeStatus(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean);

    }

    /**
     * Fired on a long press only for orders with settlement status 0 that are not voided (status
     * -2).
     */
    public interface ItemLongClickListener {
        void OnLongClickListener(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean);
    }

    /**
     * Used for resources, for starting activities and for the photo preview. The preview casts it
     * to Activity, so a car-photo tap needs the adapter to be built with an Activity context.
     */
    public Context mContext;

    public WorkOrderAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Swaps in the new list and redraws every row. A null list gives an item count of zero, so no
     * row is bound against it.
     */
    public void setData(List<HistoryWorkOrderListResponse.DataBean.ContentBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Example: setPosition(5) sets mTagPosition to 5 and isShare to true, so rows use the normal
     * layout with the shared-order controls. setPosition(1) gives the inquiry layout with isShare
     * false. It does not refresh the rows by itself.
     */
    public void setPosition(int postion) {
        mTagPosition = postion;
        isShare = postion == 5 ? true : false;
    }

    /**
     * Only stores the value. Rows already drawn keep their look until they are bound again.
     */
    public void setStatus(int status){
        mSelectState = status;
    }

    /**
     * Inflates with the parent so layout parameters resolve, but with attachToRoot false because
     * RecyclerView adds the row itself. The holder constructor then binds its fields and throws if
     * work_order_item lacks any of the ids.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.work_order_item, parent, false));
    }

    /**
     * Runs for each row that appears and for each recycled holder. Anything a previous order left
     * on the holder stays unless this pass overwrites it. Listeners are also set again on every
     * pass, each one capturing this row's contentBean, so a tap acts on the order now on screen.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A position outside the list leaves the holder as it was instead of failing on mData.get.
        if (mData.size() <= position) {
            return;
        }
        HistoryWorkOrderListResponse.DataBean.ContentBean contentBean = mData.get(position);
        // 车系图标
        if (contentBean.getCarBrandLogo() != null && contentBean.getCarBrandLogo().startsWith("http")){
            // Only a logo string that starts with http is loaded. Null or any other value hides
            // the icon, so a recycled row does not show the previous car's logo.
            holder.mIvCarModel.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext,contentBean.getCarBrandLogo(),holder.mIvCarModel);
        }else{
            holder.mIvCarModel.setVisibility(View.GONE);
        }

        // 保养提醒
        if (contentBean.isRemind()){
            holder.mIvWarning.setVisibility(View.VISIBLE);
        }else{
            holder.mIvWarning.setVisibility(View.GONE);
        }
        // 车型
        if (contentBean.getCarBrand() != null){
            holder.mTvCarModel.setText(""+contentBean.getCarBrand());
        }else{
            holder.mTvCarModel.setText("暂无车型");

        }
        // Either the maintenance flag or the insurance flag at 1 shows the upkeep tag and switches
        // the strip background. The else branch resets both for recycled rows.
        if (contentBean.getSuggestMaintenance() == 1 || contentBean.getInsuranceExpire() == 1){
            holder.mTvUpkeep.setVisibility(View.VISIBLE);
            holder.mLlUpLayout.setBackgroundResource(R.color.color_F8D6D6);
        }else{
            holder.mLlUpLayout.setBackgroundResource(R.color.color_F4F4F4);
            holder.mTvUpkeep.setVisibility(View.GONE);
        }

        // 是否有视频
        if (contentBean.getVideoExist() == 1){
            holder.mIvVideo.setImageResource(R.drawable.ic_hasvideo);
        }else{
            holder.mIvVideo.setImageResource(R.drawable.ic_novideo);
        }
        // 是否注册
        if (contentBean.isRegister()){
            // Registered orders get one of two icons, depending on whether a VIN is present.
            // Unregistered orders get a third icon.
            if (!TextUtils.isEmpty(contentBean.getVin())){
                holder.mIvRegister.setImageResource(R.drawable.ic_register);
            }else{
                holder.mIvRegister.setImageResource(R.drawable.ic_no_vin_register);
            }
        }else{
            holder.mIvRegister.setImageResource(R.drawable.ic_unregister);
        }

        // 套餐名称
        List<String> comboNameList = contentBean.getComboNameList();
        // Names are joined with a slash and no trailing separator, so [A, B, C] becomes A/B/C. A
        // null or empty list hides the line.
        if (comboNameList !=null && comboNameList.size() > 0){
            holder.mTvComboNames.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < comboNameList.size(); i++) {
                if (i == 0){
                    sb.append(comboNameList.get(i)) ;
                }else{
                    sb.append("/") ;
                    sb.append(comboNameList.get(i)) ;
                }
            }
            holder.mTvComboNames.setText(sb.toString());
        }else{
            holder.mTvComboNames.setVisibility(View.GONE);
        }

        // Type 1 orders get a different payment button background. The same type check later
        // chooses the button text and icon.
        if (contentBean.getType() == 1){
            holder.mTvPayment.setBackgroundResource(R.drawable.workshop_btn_online_bg);
        }else{
            holder.mTvPayment.setBackgroundResource(R.drawable.workshop_btn_bg);
        }
        // 描述
        String description = contentBean.getDescription();
        // Null and empty are treated alike, and both hide the whole description block.
        if (description != null && !description.isEmpty() ){
            holder.mLlDescription.setVisibility(View.VISIBLE);
            holder.mTvDescription.setText(description);
        }else{
            holder.mLlDescription.setVisibility(View.GONE);
        }

        // 车牌号
        String carNo = contentBean.getCarNo();
        // Inserts a middle dot after the first two characters, so AB12345 becomes AB·12345. Values
        // of two characters or fewer are shown unchanged. carNo must not be null here, because
        // length() is called on it.
        if (carNo.length() > 2){
            String regular =carNo.substring(0,2)+"·" +carNo.substring(2);
            holder.mTvCarNum.setText(regular);
        }else{
            holder.mTvCarNum.setText(carNo);
        }
        // Visit count shown as a number. Four or more uses the 009671 circle background, and fewer
        // uses the f66464 one.
        holder.mTvComeCounts.setText(""+contentBean.getComeCounts());
        if (contentBean.getComeCounts() >= 4){
            holder.mTvComeCounts.setBackgroundResource(R.drawable.shape_circle_009671_bg);
        }else{
            holder.mTvComeCounts.setBackgroundResource(R.drawable.shape_circle_f66464_bg);
        }

        if (contentBean.isToker()){
            holder.mTvToker.setVisibility(View.VISIBLE);
        }else{
            holder.mTvToker.setVisibility(View.GONE);
        }
        if (contentBean.getBillNumber() != null){
            // Shows only the last nine characters: a 12-character number loses its first three, a
            // shorter one shows whole.
            holder.mTvBillNumber.setText("单号："+ contentBean.getBillNumber().substring(Math.max(0, contentBean.getBillNumber().length() -9)));
        }else{
            holder.mTvBillNumber.setText("单号：");
        }

        holder.mTvMobile.setText(contentBean.getOwnerName() + " " + contentBean.getPhone());
        // An empty dispatch time clears the text, so a recycled row does not keep the previous
        // order's value.
        if (!TextUtils.isEmpty(contentBean.getDispatchTime())) {
            holder.mTvWorkDate.setText(TimeSet.stampToDate5("" + contentBean.getDispatchTime()));
        } else {
            holder.mTvWorkDate.setText("");
        }
        holder.mTvPrice1.setText("¥" + contentBean.getAmountActual());
        holder.mTvPrice2.setText("¥" + contentBean.getAmountReceivable());
        // OR-ing the flag keeps the paint's other flags and makes repeated binds harmless. The
        // receivable amount is drawn struck through next to the actual amount.
        holder.mTvPrice2.getPaint().setFlags(holder.mTvPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // Settled orders show the struck-through receivable only when it differs from the actual
        // amount, hide the prepayment block, and show the settle remark in brackets when there is
        // one. Unsettled orders hide the receivable and the remark, and show the prepayment block
        // only when the advance is above zero.
        if (contentBean.getSettlementStatus() == 1) {
            if (contentBean.getAmountActual() == contentBean.getAmountReceivable()) {
                holder.mTvPrice2.setVisibility(View.GONE);
            } else {
                holder.mTvPrice2.setVisibility(View.VISIBLE);
            }
            holder.mLlPerpay.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(contentBean.getSettleRemark())){
                holder.mTvRemark.setVisibility(View.VISIBLE);
                holder.mTvRemark.setText("【"+contentBean.getSettleRemark()+"】");
            }else{
                holder.mTvRemark.setVisibility(View.GONE);
            }
        }else{
            holder.mTvPrice2.setVisibility(View.GONE);
            holder.mTvRemark.setVisibility(View.GONE);
            if (contentBean.getAdvance() > 0.0){
                holder.mLlPerpay.setVisibility(View.VISIBLE);
                holder.mTvPrepay.setText("¥"+ FormatUtils.doubleToString(contentBean.getAdvance()));
            }else{
                holder.mLlPerpay.setVisibility(View.GONE);
            }
        }
        holder.mTvClerkOrder.setText("接待：" + contentBean.getClerkOrder());
        holder.mTvSellsman.setText("业务：" + (contentBean.getSellsMan() == null ? "" : contentBean.getSellsMan()));
        // A locked order shows the lock user in place of the status text. The settled branch
        // further down may hide both views.
        if (contentBean.isLockStatus()){
            holder.mTvStatus.setVisibility(View.GONE);
            holder.mTvOrderLock.setVisibility(View.VISIBLE);
            holder.mTvOrderLock.setText(contentBean.getLockUser());
        }else{
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvOrderLock.setVisibility(View.GONE);
        }
        // Hidden on each bind first. Only the settled branch turns it on again, and only when a
        // check user is recorded.
        holder.mTvCheckedFinish.setVisibility(View.GONE);

        // Normal layout, used for every tag value other than 1. The inquiry-only views are hidden,
        // and the key, check and play-order controls are shown.
        if (mTagPosition != 1){ // 非询价单
            holder.mRlPriceStep.setVisibility(View.GONE);
            holder.mIvReturn.setVisibility(View.GONE);
            holder.mTvReferCount.setVisibility(View.GONE);
            holder.mLlProgressBarLayout.setVisibility(View.VISIBLE);
            holder.mIvIsCheckOrder.setVisibility(View.VISIBLE);
            holder.mIvBusinessQuote.setVisibility(View.GONE);
            holder.mTvCarKey.setVisibility(View.VISIBLE);
            holder.mIvCarKey.setVisibility(View.VISIBLE);
            holder.mIvPlayOrder.setVisibility(View.VISIBLE);

            // One-based row number: position 0 shows 1.
            holder.mTvIndex.setText(""+(position + 1));
            // Only role "0" turns the gross-profit block on. The inquiry branch is the one that
            // hides it.
            if ("0".equals(UserCache.getCurrentRole())) {
                holder.mllGrossProfit.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(contentBean.getCallMan())) {
                holder.mLlCallMan.setVisibility(View.GONE);
            } else {
                holder.mLlCallMan.setVisibility(View.VISIBLE);
                holder.mTvCallMan.setText(contentBean.getCallMan());
            }
            holder.mTvRoyalties.setText("¥"+FormatUtils.doubleToString(contentBean.getOrgTokerAmount()));
            holder.mTvOrderExpend.setText("¥"+FormatUtils.doubleToString(contentBean.getOrderExpend()));
            // Gross profit is the actual amount minus the order expense minus the toker amount.
            // For example, 500 − 120 − 30 gives 350 before formatting.
            String gross = "¥"+FormatUtils.doubleToString(contentBean.getAmountActual() - contentBean.getOrderExpend() - contentBean.getOrgTokerAmount());
            holder.mTvGrossProfit.setText(gross);
            // Text size shrinks as the formatted string gets longer: more than 10 characters gives
            // size 6, 9 or 10 characters gives 10, and anything shorter gives 14. For example,
            // ¥12345.67 has 9 characters and gets size 10.
            if (gross.length() > 10) {
                holder.mTvGrossProfit.setTextSize(6);
            } else if (gross.length() >= 9) {
                holder.mTvGrossProfit.setTextSize(10);
            } else {
                holder.mTvGrossProfit.setTextSize(14);
            }
            // 钥匙等级
            if (TextUtils.isEmpty(contentBean.getCarKey())){
                // With no key value, the text is cleared and the key icon is shown. Both key views
                // are hidden again at the end of binding.
                holder.mTvCarKey.setText("");
                holder.mIvCarKey.setVisibility(View.VISIBLE);
            }else{ // 设置钥匙
                holder.mTvCarKey.setText(contentBean.getCarKey());
                // The letters are tested in the order A, B, C, D, and each match overwrites the
                // colour, so the last matching letter wins. A key holding both A and C ends up
                // with C's colour. A key with none of these letters keeps its current colour.
                if (contentBean.getCarKey().contains("A")) {
                    holder.mTvCarKey.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
                }
                if (contentBean.getCarKey().contains("B")) {
                    holder.mTvCarKey.setTextColor(mContext.getResources().getColor(R.color.color_0d906e));
                }
                if (contentBean.getCarKey().contains("C")) {
                    holder.mTvCarKey.setTextColor(mContext.getResources().getColor(R.color.color_0000ff));
                }
                if (contentBean.getCarKey().contains("D")) {
                    holder.mTvCarKey.setTextColor(mContext.getResources().getColor(R.color.color_f2b01a));
                }
                holder.mIvCarKey.setVisibility(View.GONE);
            }

            // 保养到期日期
            if (TextUtils.isEmpty(contentBean.getSuggestMaintenanceDate())){
                // Each of the three due dates shows its text when present and a placeholder icon
                // when empty. The maintenance, insurance and inspection blocks all follow this
                // pattern.
                holder.mIvMaintainanceDate.setVisibility(View.VISIBLE);
                holder.mTvMaintainanceDate.setVisibility(View.GONE);
            }else{
                holder.mIvMaintainanceDate.setVisibility(View.GONE);
                holder.mTvMaintainanceDate.setVisibility(View.VISIBLE);
                holder.mTvMaintainanceDate.setText(contentBean.getSuggestMaintenanceDate());
            }
            //保险到期日期
            if (TextUtils.isEmpty(contentBean.getInsuranceExpireDate())){
                holder.mIvInsuranceDate.setVisibility(View.VISIBLE);
                holder.mTvInsuranceDate.setVisibility(View.GONE);
            }else{
                holder.mIvInsuranceDate.setVisibility(View.GONE);
                holder.mTvInsuranceDate.setVisibility(View.VISIBLE);
                holder.mTvInsuranceDate.setText(contentBean.getInsuranceExpireDate());
            }
            // 年检到期日期
            if (TextUtils.isEmpty(contentBean.getYearExpire())){
                holder.mIvReviewDate.setVisibility(View.VISIBLE);
                holder.mTvReviewDate.setVisibility(View.GONE);
            }else{
                holder.mIvReviewDate.setVisibility(View.GONE);
                holder.mTvReviewDate.setVisibility(View.VISIBLE);
                holder.mTvReviewDate.setText(contentBean.getYearExpire());
            }
            // 车图
            if (TextUtils.isEmpty(contentBean.getCarPic())){
                // An empty picture URL shows a fixed placeholder image. Otherwise the image is
                // loaded from the URL, and the photo click handler below opens a preview of it.
                holder.mIvCarPhoto.setImageResource(R.drawable.ic_no_image);
            }else{
                GlideUtils.loadImage(mContext,contentBean.getCarPic(),holder.mIvCarPhoto);
            }
            // 是否进行质检
            if (contentBean.getCheckStatus() == 0){ // 未设置
                // Check status 0, 1 and 2 each pick their own icon. Any other value leaves the
                // image as it was.
                holder.mIvIsCheckOrder.setImageResource(R.drawable.ic_black_checled);
            }else if(contentBean.getCheckStatus() == 1){ // 未质检
                holder.mIvIsCheckOrder.setImageResource(R.drawable.ic_red_checked);
            }else if(contentBean.getCheckStatus() == 2){ // 已质检
                holder.mIvIsCheckOrder.setImageResource(R.drawable.ic_green_checked);
            }
            // 进度条
            if (contentBean.getBp() == 1){ // 显示快修快保
                // A bp value of 1 swaps the four progress bars for five step labels. Only the
                // label whose number equals speed is highlighted; for example, speed 3 colours
                // mTvProgress3 and gives the other four the plain background. Step 5 takes the
                // 47bb7d colour when clerk is 1 and db2e26 otherwise, with white text only in the
                // second case.
                holder.mLlProgress.setVisibility(View.VISIBLE);
                holder.mLlProgressBar.setVisibility(View.GONE);
                holder.mTvProgress1.setBackgroundResource(contentBean.getSpeed()==1 ? R.color.color_47bb7d: R.color.color_F4F4F4);
                holder.mTvProgress2.setBackgroundResource(contentBean.getSpeed()==2 ? R.color.color_47bb7d: R.color.color_F4F4F4);
                holder.mTvProgress3.setBackgroundResource(contentBean.getSpeed()==3 ? R.color.color_47bb7d: R.color.color_F4F4F4);
                holder.mTvProgress4.setBackgroundResource(contentBean.getSpeed()==4 ? R.color.color_47bb7d: R.color.color_F4F4F4);
                holder.mTvProgress5.setBackgroundResource(contentBean.getSpeed()==5 ? (contentBean.getClerk()==1?R.color.color_47bb7d:R.color.color_db2e26): R.color.color_F4F4F4);
                holder.mTvProgress5.setTextColor(contentBean.getSpeed()==5 && (contentBean.getClerk()!=1) ?mContext.getColor(R.color.white):mContext.getColor(R.color.color_835a24));
            }else{
                holder.mLlProgress.setVisibility(View.GONE);
                holder.mLlProgressBar.setVisibility(View.VISIBLE);
            }

            // 显示项目名称
            List<HistoryWorkOrderListResponse.DataBean.ContentBean.OrderItemListBean> orderItemList = contentBean.getOrderItemList();
            // One item fills the first line and clears the second. Two items fill both lines.
            // Three or more show the first two, with " ..." after the second; for example, [Oil,
            // Filter, Wash] gives Oil and Filter .... No items clears both lines.
            if (orderItemList != null &&orderItemList.size() > 0){
                if(orderItemList.size() == 1){
                    holder.mTvItem1.setText(orderItemList.get(0).getItemName());
                    holder.mTvItem2.setText("");
                }
                if (orderItemList.size() == 2) { // 两个项目名称
                    holder.mTvItem1.setText(orderItemList.get(0).getItemName());
                    holder.mTvItem2.setText(orderItemList.get(1).getItemName());
                } else if (orderItemList.size() == 3) { //2个项目名称
                    holder.mTvItem1.setText(orderItemList.get(0).getItemName());
                    holder.mTvItem2.setText(orderItemList.get(1).getItemName() + " ...");
                } else if (orderItemList.size() > 3) { // 2个项目名称
                    holder.mTvItem1.setText(orderItemList.get(0).getItemName());
                    holder.mTvItem2.setText(orderItemList.get(1).getItemName() + " ...");
                }
            }else{
                holder.mTvItem1.setText("");
                holder.mTvItem2.setText("");
            }

            // Each of the four bars shows finished over total items as a whole percent. The 1.0
            // factor forces floating division and the int cast truncates, so 2 of 3 gives 66. A
            // total of zero skips the division, sets progress to 0 and uses the other drawable.
            holder.mProgressBar1.setText("钣金");
            if (contentBean.getBjItems() == 0){ // 分母为0
                holder.mProgressBar1.setProgress(0);
                holder.mProgressBar1.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_drawble));
            }else{
                holder.mProgressBar1.setProgress((int)(1.0*contentBean.getBjFinishedItems()/contentBean.getBjItems() * 100));
                holder.mProgressBar1.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_drawble_normal));
            }
            holder.mProgressBar2.setText("机修");
            if (contentBean.getJxItems() == 0){ // 分母为0
                holder.mProgressBar2.setProgress(0);
                holder.mProgressBar2.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_drawble));
            }else{
                holder.mProgressBar2.setProgress((int)(1.0*contentBean.getJxFinishedItems()/contentBean.getJxItems() * 100));
                holder.mProgressBar2.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_drawble_normal));
            }
            holder.mProgressBar3.setText("喷漆");
            if (contentBean.getPqItems() == 0){ // 分母为0
                holder.mProgressBar3.setProgress(0);
                holder.mProgressBar3.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_drawble));
            }else{
                holder.mProgressBar3.setProgress((int)(1.0*contentBean.getPqFinishedItems()/contentBean.getPqItems() * 100));
                holder.mProgressBar3.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_drawble_normal));
            }
            holder.mProgressBar4.setText("美容");
            if (contentBean.getMrItems() == 0){ // 分母为0
                holder.mProgressBar4.setProgress(0);
                holder.mProgressBar4.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_drawble));
            }else{
                holder.mProgressBar4.setProgress((int)(1.0*contentBean.getMrFinishedItems()/contentBean.getMrItems() * 100));
                holder.mProgressBar4.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_drawble_normal));
            }
        }else{ //询价单详情
            holder.mLlProgressBar.setVisibility(View.GONE);
            holder.mRlPriceStep.setVisibility(View.VISIBLE);
            holder.mLlProgress.setVisibility(View.GONE);
            holder.mLlProgressBarLayout.setVisibility(View.GONE);
            holder.mTvStatus.setVisibility(View.GONE);
            holder.mllGrossProfit.setVisibility(View.GONE);
            holder.mIvPlayOrder.setVisibility(View.GONE);
            holder.mIvReturn.setVisibility(contentBean.getIsReturn() == 1 ? View.VISIBLE:View.GONE);
            holder.mTvReferCount.setVisibility(View.VISIBLE);
            holder.mTvReferCount.setText(""+contentBean.getAskPriceCount());
            holder.mTvItem1.setText(contentBean.getAskPricePartAll()); // 显示所有配件总数
            holder.mTvItem2.setText("");
            holder.mIvBusinessQuote.setVisibility(View.GONE);
            holder.mIvIsCheckOrder.setVisibility(View.GONE);
            holder.mTvCarKey.setVisibility(View.GONE);
            holder.mIvCarKey.setVisibility(View.GONE);

            // isLost is true when fewer suppliers answered than were asked. It only changes step
            // 2.
            boolean isLost = false;
            if (contentBean.getAskSupplierCount() > contentBean.getAskedSupplierCount()){
                isLost = true;
            }
            // A priceStatus of n from 1 to 6 marks the first n steps with state 3 and the rest
            // with state 1, except that step 2 takes state 2 when isLost. A value of 0 marks all
            // six steps as state 1. Example: status 3 with 5 asked and 3 answered gives steps 1
            // and 3 state 3, step 2 state 2, and steps 4 to 6 state 1. Values outside 0 to 6
            // change no background.
            switch (contentBean.getPriceStatus()){
                case 0: // 询价中
                    setTextViewBg(holder.mTvStep1,1);
                    setTextViewBg(holder.mTvStep2,1);
                    setTextViewBg(holder.mTvStep3,1);
                    setTextViewBg(holder.mTvStep4,1);
                    setTextViewBg(holder.mTvStep5,1);
                    setTextViewBg(holder.mTvStep6,1);
                    break;
                case 1: // 所有供应商还未报价
                    setTextViewBg(holder.mTvStep1,3);
                    setTextViewBg(holder.mTvStep2,1);
                    setTextViewBg(holder.mTvStep3,1);
                    setTextViewBg(holder.mTvStep4,1);
                    setTextViewBg(holder.mTvStep5,1);
                    setTextViewBg(holder.mTvStep6,1);
                    break;
                case 2: // 无人过滤数据
                    setTextViewBg(holder.mTvStep1,3);
                    setTextViewBg(holder.mTvStep2,isLost ?2:3);
                    setTextViewBg(holder.mTvStep3,1);
                    setTextViewBg(holder.mTvStep4,1);
                    setTextViewBg(holder.mTvStep5,1);
                    setTextViewBg(holder.mTvStep6,1);
                    break;

                case 3: // 店员过滤数据
                    setTextViewBg(holder.mTvStep1,3);
                    setTextViewBg(holder.mTvStep2,isLost ?2:3);
                    setTextViewBg(holder.mTvStep3,3);
                    setTextViewBg(holder.mTvStep4,1);
                    setTextViewBg(holder.mTvStep5,1);
                    setTextViewBg(holder.mTvStep6,1);
                    break;

                case 4: // 已提交审核，未下单
                    setTextViewBg(holder.mTvStep1,3);
                    setTextViewBg(holder.mTvStep2,isLost ?2:3);
                    setTextViewBg(holder.mTvStep3,3);
                    setTextViewBg(holder.mTvStep4,3);
                    setTextViewBg(holder.mTvStep5,1);
                    setTextViewBg(holder.mTvStep6,1);
                    break;

                case 5: // 已下单
                    setTextViewBg(holder.mTvStep1,3);
                    setTextViewBg(holder.mTvStep2,isLost ?2:3);
                    setTextViewBg(holder.mTvStep3,3);
                    setTextViewBg(holder.mTvStep4,3);
                    setTextViewBg(holder.mTvStep5,3);
                    setTextViewBg(holder.mTvStep6,1);
                    break;

                case 6: // 已到货
                    setTextViewBg(holder.mTvStep1,3);
                    setTextViewBg(holder.mTvStep2,isLost ?2:3);
                    setTextViewBg(holder.mTvStep3,3);
                    setTextViewBg(holder.mTvStep4,3);
                    setTextViewBg(holder.mTvStep5,3);
                    setTextViewBg(holder.mTvStep6,3);
                    break;
            }
            // Only the first three steps carry counts and click handlers. Each one reports its own
            // step number to OnStuepClickListener.
            holder.mTvStep1.setText(contentBean.getAskSupplierCount()+"");
            holder.mTvStep2.setText(contentBean.getAskedSupplierCount()+"");
            holder.mTvStep3.setText(contentBean.getOrderSupplierCount()+"");
            holder.mTvStep1.setOnClickListener(v -> {
                if (mItemOnClickListener !=null){
                    mItemOnClickListener.OnStuepClickListener(contentBean,1);
                }
            });

            holder.mTvStep2.setOnClickListener(v -> {
                if (mItemOnClickListener !=null){
                    mItemOnClickListener.OnStuepClickListener(contentBean,2);
                }
            });
            holder.mTvStep3.setOnClickListener(v -> {
                if (mItemOnClickListener !=null){
                    mItemOnClickListener.OnStuepClickListener(contentBean,3);
                }
            });
        }

        // Hidden by default. Only the settled, non-online path shows the return-visit icon.
        holder.mIvReturnVisit.setVisibility(View.GONE);
        int status = contentBean.getStatus();
        // Shared orders show the garage name in the status slot, hide the payment, task and sign
        // views, and give the more-action view the copy icon. The status, reason, time and
        // settlement logic in the else block does not run for them.
        if (isShare) { // 是否为分享工单
            holder.mTvStatus.setText(contentBean.getGarageName());
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_009771));
            holder.mIvJiesuan.setVisibility(View.GONE);
            holder.mTvTaskButton.setVisibility(View.GONE);
            holder.mTvPayment.setVisibility(View.GONE);
            holder.mIvMoreAction.setVisibility(View.VISIBLE);
            holder.mIvMoreAction.setImageResource(R.drawable.copy_order);
            holder.mIvPushSign.setVisibility(View.GONE);
        }else{
            holder.mIvMoreAction.setVisibility(View.VISIBLE);
            holder.mIvMoreAction.setImageResource(R.drawable.more);
            holder.mIvPushSign.setVisibility(View.VISIBLE);
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_ee3837));
            // Tag position 1 uses a fixed icon. Otherwise the icon shows whether a signature URL
            // starting with http exists.
            if (mTagPosition == 1){
                holder.mIvPushSign.setImageResource(R.drawable.service);
            }else{ // 签字判断
                if (contentBean.getSignUrl() != null && contentBean.getSignUrl().startsWith("http")){
                    holder.mIvPushSign.setImageResource(R.drawable.push_signed);
                }else{
                    holder.mIvPushSign.setImageResource(R.drawable.push_sign);
                }
            }

            holder.mIvPushSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.OnClickListener(contentBean, 3,isShare);
                    }
                }
            });
            // Hidden here, and turned on again only for voided orders.
            holder.mLlResion.setVisibility(View.GONE);
            // Stays empty unless a branch below sets it, and is written to the status view at the
            // end of this block.
            String strStatus="";
            if (status != -2){
                // Status 4 shows the task button, which reports type 1. The settlement switch
                // below sets the button's visibility again from the same status.
                if (status == 4){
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
                                mItemOnClickListener.OnClickListener(contentBean, 1,isShare);
                            }
                        }
                    });
                }
            } else { // 作废工单
                strStatus = "已作废";
                // Voided rows show the cancel image, hide the payment, task, pay-type and
                // bill-name views, and disable the payment button.
                holder.mIvJiesuan.setVisibility(View.VISIBLE);
                holder.mIvJiesuan.setImageDrawable(UIUtils.getResource().getDrawable(R.drawable.cancel_img));
                holder.mTvPayment.setVisibility(View.GONE);
                holder.mTvPayment.setEnabled(false);
                holder.mTvTaskButton.setVisibility(View.GONE);
                holder.mTvPayTypes.setVisibility(View.GONE);
                holder.mTvBillName.setVisibility(View.GONE);
                holder.mLlResion.setVisibility(View.VISIBLE);
                // setCompoundDrawables draws nothing unless the drawable has bounds, which is why
                // an explicit 30 by 30 pixel box is set.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.history);
                drawable.setBounds(0, 0, 30, 30);
                holder.mTvInvalidDate.setCompoundDrawables(drawable, null, null, null);

                String  reason= contentBean.getReason();
                if (reason != null) {
                    holder.mLlResion.setVisibility(View.VISIBLE);
                    // 格式：操作: 用户名 时间: 日期 原因:内容

                    if (reason.contains("操作:") && reason.contains(" 时间") && reason.contains(" 原因:")) {
                        // First layout. The text must start with 操作: and put a space before each
                        // later label. Trace for 操作:X 时间:T 原因:R: the time label is found at 4 and
                        // the reason label at 9, so substring(3, 4) is X, substring(8, 9) is T and
                        // substring(13) is R. The +4 offsets skip the space, the label and its
                        // colon.
                        int timeIndex = reason.indexOf(" 时间");
                        int reasonIndex = reason.indexOf(" 原因:");
                        String operator = reason.substring(3, timeIndex);
                        String operateDate = reason.substring(timeIndex + 4, reasonIndex);
                        String reasonText = reason.substring(reasonIndex + 4);
                        holder.mTvInvalidUser.setText("操作: " + operator);
                        holder.mTvInvalidDate.setText(operateDate);
                        holder.mTvReason.setText(reasonText);
                        holder.mTvInvalidUser.setVisibility(View.VISIBLE);
                        holder.mTvInvalidDate.setVisibility(View.VISIBLE);
                    } else if (reason.contains("操作人:") && reason.contains(" 操作时间") && reason.contains("作废原因:")) {
                        // Second layout, 操作人:X 操作时间:T 作废原因:R. The labels are found at 5 and 12, so
                        // substring(4, 5) gives X, substring(11, 12) gives T and substring(18)
                        // gives R. The lookups search for a space before each label, and the
                        // operator starts at index 4, so the text must begin with 操作人:.
                        int timeIndex = reason.indexOf(" 操作时间");
                        int reasonIndex = reason.indexOf(" 作废原因:");
                        String operator = reason.substring(4, timeIndex);
                        String operateDate = reason.substring(timeIndex + 6, reasonIndex);
                        String reasonText = reason.substring(reasonIndex + 6);
                        holder.mTvInvalidUser.setText("操作: " + operator);
                        holder.mTvInvalidDate.setText(operateDate);
                        holder.mTvInvalidUser.setVisibility(View.VISIBLE);
                        holder.mTvInvalidDate.setVisibility(View.VISIBLE);
                        holder.mTvReason.setText(reasonText);
                    } else {
                        // Any other text is shown whole, without operator or time.
                        holder.mTvReason.setText(reason);
                        holder.mTvInvalidUser.setVisibility(View.GONE);
                        holder.mTvInvalidDate.setVisibility(View.GONE);
                    }

                } else {
                    // A null reason hides the reason block.
                    holder.mLlResion.setVisibility(View.GONE);
                }
            }

            // Created and completion stamps are turned into strings and formatted by TimeSet
            // whatever the status.
            holder.mTvTime3.setText(TimeSet.stampToDate5("" + contentBean.getCreatedDate()));
            holder.mTvTime2.setText(TimeSet.stampToDate5("" + contentBean.getCompleteTime()));

            // Only orders that are not voided reach the settlement switch. Settlement values other
            // than 0 and 1 leave strStatus empty.
            if (status != -2){
                switch (contentBean.getSettlementStatus()){
                    case 0: // 未结算
                        // Online case: a type 1 order while mSelectState is 2.
                        if (contentBean.getType() == 1 && mSelectState == 2){ // 在线宝
                            strStatus = "在线支付";
                            //可用蓝色
                            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3464ff));
                        }else{
                            strStatus = "未结算";
                            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_ee3837));
                        }
                        // A status 4 order keeps the 质检 button that was shown above.
                        holder.mTvTaskButton.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
                        holder.mIvJiesuan.setVisibility(View.GONE);
                        // Status 7 swaps the payment button for the QR-code view.
                        if (status == 7){
                            holder.tv_ERCode.setVisibility(View.VISIBLE);
                            holder.tv_ERCode.setEnabled(true);
                            holder.mTvPayment.setVisibility(View.GONE);
                        }else{
                            // Online orders drop the payment icon and read 完工出厂. Other type 1
                            // orders read 结单 with the default icon. All remaining orders read 结算,
                            // using the check icon instead when a check user is set, with bounds
                            // taken from the drawable's minimum size because setCompoundDrawables
                            // needs them.
                            if (contentBean.getType() == 1 && mSelectState == 2){
                                holder.mTvPayment.setCompoundDrawables(null,null,null,null);
                                holder.mTvPayment.setText("完工出厂");
                            }else{
                                holder.mTvPayment.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.jiesuan),null,null,null);
                                if (contentBean.getType() == 1){
                                    holder.mTvPayment.setText("结单");
                                }else{
                                    holder.mTvPayment.setText("结算");
                                    int drawableId = R.drawable.jiesuan;
                                    if (!TextUtils.isEmpty(contentBean.getCheckUser())){
                                        drawableId = R.drawable.ic_zhijian;
                                    }
                                    Drawable drawable = mContext.getResources().getDrawable(drawableId);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    holder.mTvPayment.setCompoundDrawables(drawable,null,null,null);
                                }
                            }
                            holder.mTvPayment.setVisibility(View.VISIBLE);
                            holder.tv_ERCode.setVisibility(View.GONE);
                            holder.mTvPayment.setEnabled(true);
                        }
                        holder.mTvPayTypes.setVisibility(View.GONE);
                        holder.mTvBillName.setVisibility(View.GONE);
                        break;
                    case 1: // 已结算
                        // Settled orders: the status reads 出厂, and the settled image is shown.
                        strStatus = "出厂";
                        holder.mIvJiesuan.setVisibility(View.VISIBLE);

                        if (TextUtils.isEmpty(contentBean.getCheckUser())){
                            holder.mTvCheckedFinish.setVisibility(View.GONE);
                        }else{
                            holder.mTvCheckedFinish.setVisibility(View.VISIBLE);
                        }
                        // Type 1 orders in state 6 get the online image and keep their controls.
                        // All other settled rows get the settled image, lose the more-action, key,
                        // video, return, status and lock views, and show a return-visit icon
                        // chosen by evaluation -1, 0, 1 or 2.
                        if (contentBean.getType() == 1 && mSelectState == 6){
                            holder.mIvJiesuan.setImageDrawable(UIUtils.getResource().getDrawable(R.drawable.online_pay));
                        }else{
                            holder.mIvJiesuan.setImageDrawable(UIUtils.getResource().getDrawable(R.drawable.yijiesuan));

                            holder.mIvMoreAction.setVisibility(View.GONE);
                            holder.mTvCarKey.setVisibility(View.GONE);
                            holder.mIvCarKey.setVisibility(View.GONE);
                            holder.mIvVideo.setVisibility(View.GONE);
                            holder.mIvReturn.setVisibility(View.GONE);
                            holder.mTvStatus.setVisibility(View.GONE);
                            holder.mTvOrderLock.setVisibility(View.GONE);
                            holder.mIvReturnVisit.setVisibility(View.VISIBLE);
                            if (contentBean.getEvaluation() == -1){ //未评价
                                holder.mIvReturnVisit.setBackgroundResource(R.drawable.ic_no_comment);
                            }else if (contentBean.getEvaluation() == 0){ //好评
                                holder.mIvReturnVisit.setBackgroundResource(R.drawable.ic_good_comment);
                            }else if (contentBean.getEvaluation() == 1){ //中评
                                holder.mIvReturnVisit.setBackgroundResource(R.drawable.ic_middle_comment);
                            }else if (contentBean.getEvaluation() == 2){ // 差评
                                holder.mIvReturnVisit.setBackgroundResource(R.drawable.ic_bad_comment);
                            }
                        }
                        holder.mTvPayment.setVisibility(View.GONE);
                        holder.mTvPayment.setEnabled(false);
                        holder.mTvTaskButton.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
                        holder.tv_ERCode.setVisibility(View.GONE);
                        holder.mTvPayTypes.setVisibility(View.VISIBLE);
                        holder.mTvPayTypes.setText(contentBean.getPayTypes());
                        // Both spellings, 挂账 and 挂帐, show the bill name. The pay-type text must
                        // not be null here, because contains is called on it.
                        if (contentBean.getPayTypes().contains("挂账") || contentBean.getPayTypes().contains("挂帐")){
                            holder.mTvBillName.setVisibility(View.VISIBLE);
                            holder.mTvBillName.setText(contentBean.getBillName());
                        }else{
                            holder.mTvBillName.setVisibility(View.GONE);
                        }
                        holder.mLlResion.setVisibility(View.GONE);
                        break;
                }
            }
            // Voided rows get 已作废 here. Rows that matched no settlement case get an empty string.
            holder.mTvStatus.setText(strStatus);
        }
        // Voided orders ignore the tap. Unsettled orders store the car number in UserCache first,
        // then open MaintenanceOrderActivity, marking type 1 orders as info-only. Settled orders
        // open PaidWorkOrderActivity. Both pass the order's oid.
        holder.mRlItem.setOnClickListener(v -> {
            if (contentBean.getStatus() != -2) {
                switch (contentBean.getSettlementStatus()) {
                    case 0:
                        UserCache.setCustomerCarno(contentBean.getCarNo());
                        Intent intent = new Intent(mContext, MaintenanceOrderActivity.class);
                        intent.putExtra("oid", contentBean.getOid()); // 获取oid
                        intent.putExtra("isOnlyShowInfo", contentBean.getType() == 1);
                        intent.putExtra("from", "DetailByOrder");
                        mContext.startActivity(intent);
                        break;

                    case 1:
                        Intent intent1 = new Intent(mContext, PaidWorkOrderActivity.class);
                        intent1.putExtra("oid", contentBean.getOid());
                        mContext.startActivity(intent1);
                        break;
                }
            }
        });

        // Builds a one-item media list from the picture URL and opens a preview at index 0. It
        // needs mContext to be an Activity. An empty URL does nothing.
        holder.mIvCarPhoto.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(contentBean.getCarPic())){
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(contentBean.getCarPic());
                localMedia.setMimeType(1);
                selectList.add(localMedia);
                PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(0,selectList);
            }
        });
        holder.mLlUpLayout.setOnClickListener(v -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnRemind(contentBean);
            }
        });
        holder.mIvRegister.setOnClickListener(v -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnRegister(contentBean);
            }
        });
        // Dials the stored phone number only when it is non-empty. Tapping the owner line with no
        // number does nothing.
        holder.mTvMobile.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(contentBean.getPhone())) {
                Utils.callPhone(contentBean.getPhone());
            }
        });

        holder.mIvMoreAction.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.OnClickListener(contentBean, 2,isShare);
            }
        });
        // Opens the order log with the oid and car number directly, without going through a
        // listener.
        holder.mLlProgressBar.setOnClickListener(v -> {
            OrderLogActivity.navigateTo(mContext,contentBean.getOid(),contentBean.getCarNo());
        });
        // Opens MerchantOfferActivity for this order. Both layout branches hide this icon.
        holder.mIvBusinessQuote.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MerchantOfferActivity.class);
            intent.putExtra("oid", contentBean.getOid());
            mContext.startActivity(intent);
        });
        // A locked order stops with a toast. Type 1 orders in state 2 hand off to
        // OnOnlinOrderFinished. All others start WorkOrderPaymentActivity with the oid and then
        // report type 4 with isShare false.
        holder.mTvPayment.setOnClickListener(v -> {
            if (contentBean.isLockStatus()){
                UIUtils.showToast("工单已被锁定");
                return;
            }
            if (contentBean.getType() == 1 && mSelectState == 2){
                if (mItemOnClickListener != null){
                    mItemOnClickListener.OnOnlinOrderFinished(contentBean);
                }
            }else{
                Intent intent = new Intent(mContext, WorkOrderPaymentActivity.class);
                intent.putExtra("oid", contentBean.getOid());
                mContext.startActivity(intent);
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.OnClickListener(contentBean, 4,false);
                }
            }
        });



        // Applied after all the branches above, so both icons end up hidden on each bind that
        // passes the size guard, whatever was set earlier. Their click handlers are still
        // attached.
        holder.mIvCarKey.setVisibility(View.GONE);
        holder.mIvVideo.setVisibility(View.GONE);
        // Builds the QR page address from the shop server URL, followed by the token, bill number,
        // oid, actual amount, gid and shop name as query parameters appended as they are. The page
        // opens in WebActivity with an empty title.
        holder.tv_ERCode.setOnClickListener(v -> {
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append(ApiRetrofit.getInstance().getShopServerUrl()+"qrcode?token=");
            stringBuilder.append(UserCache.getToken());
            stringBuilder.append("&billNumbe="+contentBean.getBillNumber());
            stringBuilder.append("&oid="+contentBean.getOid());
            stringBuilder.append("&totalMoney="+contentBean.getAmountActual());
            stringBuilder.append("&gid="+UserCache.getGid());
            stringBuilder.append("&shopname="+UserCache.getCompanyName());
            LogUtils.d("CAR","onBindViewHolder: oid: "+contentBean.getOid());
            WebActivity.nativeTo(mContext, "", stringBuilder.toString());
        });
        // Opens the dividend policy page with the order's gid, oid, a fixed discount of 0 and the
        // toker discount rate.
        holder.mTvToker.setOnClickListener(v -> {
            String base_url = ApiRetrofit.mInstance.getServerUrl();
            String url = base_url+"dividend_policy/?gid="+contentBean.getGid() +"&oid="+contentBean.getOid()+"&discountPrice="+"0"+"&tokerDiscountRate="+contentBean.getTokerDiscountRate();
            WebActivity.nativeTo(mContext, "", url);
        });
        //RecyclerView item length click
        holder.mRlItem.setOnLongClickListener(new View.OnLongClickListener() {
            // Forwards only when a listener is set, the order is unsettled, and the order is not
            // voided (-2).
            @Override
            public boolean onLongClick(View v) {
                int settlementStatus = contentBean.getSettlementStatus();
                int orderStatus = contentBean.getStatus();
                if (mItemLongClickListener != null && settlementStatus == 0 && orderStatus != -2) {
                    mItemLongClickListener.OnLongClickListener(contentBean);
                }
                // Returning false leaves the long press unconsumed, so the ordinary row click can
                // still run when the finger lifts.
                return false;
            }
        });
        holder.mIvIsCheckOrder.setOnClickListener(v -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnCheckOrder(contentBean);
            }
        });

        holder.mTvStatus.setOnClickListener(v -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.onChangeStatus(contentBean);
            }
        });

        holder.mTvOrderExpend.setOnClickListener(view -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnClickListener(contentBean,5,false);
            }
        });
        holder.mTvRoyalties.setOnClickListener(view -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnClickListener(contentBean,6,false);
            }
        });

        holder.mIvVideo.setOnClickListener(view -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnClickListener(contentBean,7,false);
            }
        });
        holder.mTvCarNum.setOnClickListener(view -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnClickListener(contentBean,8,false);
            }
        });
        holder.mIvCarKey.setOnClickListener(view -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnClickListener(contentBean,9,false);
            }
        });
        holder.mTvCarKey.setOnClickListener(view -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnClickListener(contentBean,10,false);
            }
        });

        holder.mIvPlayOrder.setOnClickListener(view -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnClickListener(contentBean,12,false);
            }
        });
        // Both item lines report type 11, so the listener cannot tell which line was tapped.
        holder.mTvItem1.setOnClickListener(view -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnClickListener(contentBean,11,false);
            }
        });
        holder.mTvItem2.setOnClickListener(view -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnClickListener(contentBean,11,false);
            }
        });
        //复制单号
        holder.mTvBillNumber.setOnClickListener(v -> {
            // Copies the car number and the full bill number joined by a slash, for example
            // AB12345/N1. This is not the shortened number the row displays. A toast confirms the
            // copy.
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData mClipData = ClipData.newPlainText("Label",contentBean.getCarNo() + "/" + contentBean.getBillNumber() );
            cm.setPrimaryClip(mClipData);
            ToastUtils.showToast(mContext, "复制成功");
        });
    }

    /**
     * Reports zero for a null list, so no row is bound against it.
     */
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the order when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public void setLongClickListener(ItemLongClickListener itemlongClickListener) {
        this.mItemLongClickListener = itemlongClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carNum)
        public TextView mTvCarNum;
        @BindView(R.id.tv_billNumber)
        public TextView mTvBillNumber;
        @BindView(R.id.tv_status)
        public TextView mTvStatus;
        @BindView(R.id.mTvReferCount)
        public TextView mTvReferCount;
        @BindView(R.id.mTvOrderLock)
        public TextView mTvOrderLock;
        @BindView(R.id.iv_car_model)
        public ImageView mIvCarModel;
        @BindView(R.id.mTvCallMan)
        public TextView mTvCallMan;
        @BindView(R.id.mTvIndex)
        public TextView mTvIndex;
        @BindView(R.id.mTvCheckedFinish)
        public TextView mTvCheckedFinish;
        @BindView(R.id.mLlCallMan)
        public LinearLayout mLlCallMan;
        @BindView(R.id.mIvVideo)
        public ImageView mIvVideo;
        @BindView(R.id.tv_car_model)
        public TextView mTvCarModel;
        @BindView(R.id.mIvPushSign)
        public ImageView mIvPushSign;
        @BindView(R.id.mIvIsCheckOrder)
        public ImageView mIvIsCheckOrder;
        @BindView(R.id.mIvMoreAction)
        public ImageView mIvMoreAction;
        @BindView(R.id.tv_item1)
        public TextView mTvItem1;
        @BindView(R.id.mTvRemark)
        public TextView mTvRemark;
        @BindView(R.id.tv_price1)
        public TextView mTvPrice1;
        @BindView(R.id.tv_price2)
        public TextView mTvPrice2;
        @BindView(R.id.mTvComboNames)
        public TextView mTvComboNames; //套餐
        @BindView(R.id.mIvOrderTrace)
        public ImageView mIvOrderTrace; // 业务员追踪
        @BindView(R.id.mIvRegister)
        public ImageView mIvRegister;  // 是否注册
        @BindView(R.id.mIvBusinessQuote)
        public ImageView mIvBusinessQuote; // 询价单
        @BindView(R.id.tv_item2)
        public TextView mTvItem2;
        @BindView(R.id.tv_payment)
        public TextView mTvPayment;
        @BindView(R.id.tv_ERCode)
        public TextView tv_ERCode;
        @BindView(R.id.tv_payTypes)
        public TextView mTvPayTypes;
        @BindView(R.id.mTvBillName)
        public TextView mTvBillName;
        @BindView(R.id.tv_task_button)
        public TextView mTvTaskButton;
        @BindView(R.id.tv_item3)
        public TextView mTvItem3;
        @BindView(R.id.tv_more)
        public TextView mTvMore;
        @BindView(R.id.tv_mobile)
        public TextView mTvMobile;
        @BindView(R.id.mLlUserInfo)
        public LinearLayout mLlUserInfo;
        @BindView(R.id.mLlWorkInfo)
        public LinearLayout mLlWorkInfo;
        @BindView(R.id.mTvWorkDate)
        public TextView mTvWorkDate;
        @BindView(R.id.tv_time2)
        public TextView mTvTime2;
        @BindView(R.id.tv_time3)
        public TextView mTvTime3;
        @BindView(R.id.tv_clerkOrder)
        public TextView mTvClerkOrder;
        @BindView(R.id.tv_sellsman)
        public TextView mTvSellsman;
        @BindView(R.id.mTvUpkeep)
        public TextView mTvUpkeep; //保养 保险
        @BindView(R.id.mProgressBar1)
        public MyProgressBar mProgressBar1;
        @BindView(R.id.mProgressBar2)
        public MyProgressBar mProgressBar2;
        @BindView(R.id.mProgressBar3)
        public MyProgressBar mProgressBar3;
        @BindView(R.id.mProgressBar4)
        public MyProgressBar mProgressBar4;
        @BindView(R.id.tv_description)
        public TextView mTvDescription;
        @BindView(R.id.ll_description)
        public LinearLayout mLlDescription;
        @BindView(R.id.tv_reason)
        public TextView mTvReason;//落单原因
        /**
         * Declared as a LinearLayout. Row click and long click are attached to this view.
         */
        @BindView(R.id.rl_item)
        public LinearLayout mRlItem;//RecyclerView的ITEM
        @BindView(R.id.mIvReturnVisit)
        public ImageView mIvReturnVisit; //回访
        @BindView(R.id.iv_jiesuan)
        public ImageView mIvJiesuan; // 已结算
        @BindView(R.id.mIvWarning)
        public ImageView mIvWarning; //提醒
        @BindView(R.id.mIvReturn)
        public ImageView mIvReturn;
        @BindView(R.id.mTvInvalidUser)
        public TextView mTvInvalidUser; //操作用户
        @BindView(R.id.mTvInvalidDate)
        public TextView mTvInvalidDate; //操作时间
        @BindView(R.id.mTvIsNewUser)
        public TextView mTvIsNewUser; //是否为新用户
        @BindView(R.id.mTvComeCounts)
        public TextView mTvComeCounts; // 到店次数
        @BindView(R.id.mTvToker)
        public TextView mTvToker; // toker优惠
        @BindView(R.id.ll_resion)
        public LinearLayout mLlResion; // 落单还是作废原因
        @BindView(R.id.mLlProgress)
        public LinearLayout mLlProgress; // 快修快保
        @BindView(R.id.mTvProgress1)
        public TextView mTvProgress1; //快修快保进度1
        @BindView(R.id.mTvProgress2)
        public TextView mTvProgress2; //快修快保进度2
        @BindView(R.id.mTvProgress3)
        public TextView mTvProgress3; //快修快保进度3
        @BindView(R.id.mTvProgress4)
        public TextView mTvProgress4; //快修快保进度4
        @BindView(R.id.mTvProgress5)
        public TextView mTvProgress5; //快修快保进度5
        @BindView(R.id.mLlProgressBar)
        public LinearLayout mLlProgressBar; //进度条
        @BindView(R.id.mLlProgressBarLayout)
        public LinearLayout mLlProgressBarLayout;
        @BindView(R.id.mLlUpLayout)
        public LinearLayout mLlUpLayout;
        @BindView(R.id.mRlPriceStep)
        public RelativeLayout mRlPriceStep; // 进度条询价
        @BindView(R.id.mTvStep1)
        public TextView mTvStep1;
        @BindView(R.id.mTvStep2)
        public TextView mTvStep2;
        @BindView(R.id.mTvStep3)
        public TextView mTvStep3;
        @BindView(R.id.mTvStep4)
        public TextView mTvStep4;
        @BindView(R.id.mTvStep5)
        public TextView mTvStep5;
        @BindView(R.id.mTvStep6)
        public TextView mTvStep6;
        @BindView(R.id.mTvPrepay)
        public TextView mTvPrepay; // 定金
        @BindView(R.id.mTvOrderExpend)
        public TextView mTvOrderExpend; // 耗材费用
        @BindView(R.id.mTvRoyalties)
        public TextView mTvRoyalties; //成员点提成
        @BindView(R.id.mTvGrossProfit)
        public TextView mTvGrossProfit; // 工单毛利润
        @BindView(R.id.mTvCarKey)
        public TextView mTvCarKey;
        @BindView(R.id.mIvCarKey)
        public ImageView mIvCarKey; //设置钥匙
        @BindView(R.id.mIvPlayOrder)
        public ImageView mIvPlayOrder;
        @BindView(R.id.mllGrossProfit)
        public LinearLayout mllGrossProfit;
        @BindView(R.id.mLlPerpay)
        public LinearLayout mLlPerpay; //定金
        @BindView(R.id.mTvMaintainanceDate)
        public TextView mTvMaintainanceDate; //保养日期
        @BindView(R.id.mIvMaintainanceDate)
        public ImageView mIvMaintainanceDate;
        @BindView(R.id.mTvInsuranceDate)
        public TextView mTvInsuranceDate; //保险
        @BindView(R.id.mIvInsuranceDate)
        public ImageView mIvInsuranceDate;
        @BindView(R.id.mTvReviewDate)
        public TextView mTvReviewDate; //年检日期
        @BindView(R.id.mIvReviewDate)
        public ImageView mIvReviewDate;
        @BindView(R.id.mIvCarPhoto)
        public ImageView mIvCarPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps a step state to a background: 1 gives f66464, 2 gives ff7302, and any other value gives
     * 009671. The inquiry switch uses 1, 2 and 3.
     */
    private void setTextViewBg(TextView tv,int status){
        if (status ==1){
            tv.setBackgroundResource(R.drawable.shape_circle_f66464_bg);
        }else if (status == 2){
            tv.setBackgroundResource(R.drawable.shape_circle_ff7302_bg);
        }else{
            tv.setBackgroundResource(R.drawable.shape_circle_009671_bg);
        }
    }
}
