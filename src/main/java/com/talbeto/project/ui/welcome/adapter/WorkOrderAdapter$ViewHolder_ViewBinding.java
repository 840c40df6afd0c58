/*
 * Connects each view field of a WorkOrderAdapter.ViewHolder to its view in a row layout, and later
 * detaches those fields again. The constructor looks up every id inside the given source view and
 * assigns the cast result straight into the holder's public fields. unbind sets the same fields
 * back to null and then drops the holder. The two methods must name the same fields, so a field
 * added to the holder needs a lookup in the constructor and a matching null assignment in unbind.
 * ButterKnife.bind, called from the holder's constructor, finds this class by the holder's binary
 * name followed by _ViewBinding, so the class name has to keep that form.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.widget.MyProgressBar;

/**
 * Typed on the holder class, so the same lookups serve WorkOrderAdapter.ViewHolder or any subclass
 * of it. Implementing Unbinder gives the caller of ButterKnife.bind an object whose unbind undoes
 * these assignments.
 */
public class WorkOrderAdapter$ViewHolder_ViewBinding<T extends WorkOrderAdapter.ViewHolder> implements Unbinder {
    /**
     * The holder being bound. It is set by the constructor and cleared as the last step of unbind,
     * so null here means the bindings were already released and a further unbind throws.
     */
    public T target;

    /**
     * The annotation marks this as UI-thread code, because it reads the view tree. The lookups run
     * in order against source, normally the row's root view. The first id that is missing, or
     * whose view has another class, stops construction with an exception. Fields looked up before
     * it are already assigned, and the ones after it stay untouched.
     */
    @UiThread
    public WorkOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id, fails if nothing is found, and casts
        // the view to the class given as the last argument. The quoted description names the field
        // in the failure message, so a layout that lacks an id points straight at the field that
        // could not be filled.
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'mTvCarNum'", TextView.class);
        target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.tv_billNumber, "field 'mTvBillNumber'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvReferCount = Utils.findRequiredViewAsType(source, R.id.mTvReferCount, "field 'mTvReferCount'", TextView.class);
        target.mTvOrderLock = Utils.findRequiredViewAsType(source, R.id.mTvOrderLock, "field 'mTvOrderLock'", TextView.class);
        target.mIvCarModel = Utils.findRequiredViewAsType(source, R.id.iv_car_model, "field 'mIvCarModel'", ImageView.class);
        target.mTvCallMan = Utils.findRequiredViewAsType(source, R.id.mTvCallMan, "field 'mTvCallMan'", TextView.class);
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.mTvIndex, "field 'mTvIndex'", TextView.class);
        target.mTvCheckedFinish = Utils.findRequiredViewAsType(source, R.id.mTvCheckedFinish, "field 'mTvCheckedFinish'", TextView.class);
        // Container views such as this one are bound as LinearLayout. The layout element must be a
        // LinearLayout or a subclass for the cast to pass; the adapter only changes its
        // visibility.
        target.mLlCallMan = Utils.findRequiredViewAsType(source, R.id.mLlCallMan, "field 'mLlCallMan'", LinearLayout.class);
        target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.mIvVideo, "field 'mIvVideo'", ImageView.class);
        target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'mTvCarModel'", TextView.class);
        target.mIvPushSign = Utils.findRequiredViewAsType(source, R.id.mIvPushSign, "field 'mIvPushSign'", ImageView.class);
        target.mIvIsCheckOrder = Utils.findRequiredViewAsType(source, R.id.mIvIsCheckOrder, "field 'mIvIsCheckOrder'", ImageView.class);
        target.mIvMoreAction = Utils.findRequiredViewAsType(source, R.id.mIvMoreAction, "field 'mIvMoreAction'", ImageView.class);
        target.mTvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'mTvItem1'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
        target.mTvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'mTvPrice1'", TextView.class);
        target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
        target.mTvComboNames = Utils.findRequiredViewAsType(source, R.id.mTvComboNames, "field 'mTvComboNames'", TextView.class);
        target.mIvOrderTrace = Utils.findRequiredViewAsType(source, R.id.mIvOrderTrace, "field 'mIvOrderTrace'", ImageView.class);
        target.mIvRegister = Utils.findRequiredViewAsType(source, R.id.mIvRegister, "field 'mIvRegister'", ImageView.class);
        target.mIvBusinessQuote = Utils.findRequiredViewAsType(source, R.id.mIvBusinessQuote, "field 'mIvBusinessQuote'", ImageView.class);
        target.mTvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'mTvItem2'", TextView.class);
        target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
        // This field's name differs in style from the rest, and the description string repeats it.
        // If the field is renamed, the string should change with it, or failure messages will name
        // a field that no longer exists.
        target.tv_ERCode = Utils.findRequiredViewAsType(source, R.id.tv_ERCode, "field 'tv_ERCode'", TextView.class);
        target.mTvPayTypes = Utils.findRequiredViewAsType(source, R.id.tv_payTypes, "field 'mTvPayTypes'", TextView.class);
        target.mTvBillName = Utils.findRequiredViewAsType(source, R.id.mTvBillName, "field 'mTvBillName'", TextView.class);
        target.mTvTaskButton = Utils.findRequiredViewAsType(source, R.id.tv_task_button, "field 'mTvTaskButton'", TextView.class);
        target.mTvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'mTvItem3'", TextView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.mLlUserInfo, "field 'mLlUserInfo'", LinearLayout.class);
        target.mLlWorkInfo = Utils.findRequiredViewAsType(source, R.id.mLlWorkInfo, "field 'mLlWorkInfo'", LinearLayout.class);
        target.mTvWorkDate = Utils.findRequiredViewAsType(source, R.id.mTvWorkDate, "field 'mTvWorkDate'", TextView.class);
        target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
        target.mTvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'mTvTime3'", TextView.class);
        target.mTvClerkOrder = Utils.findRequiredViewAsType(source, R.id.tv_clerkOrder, "field 'mTvClerkOrder'", TextView.class);
        target.mTvSellsman = Utils.findRequiredViewAsType(source, R.id.tv_sellsman, "field 'mTvSellsman'", TextView.class);
        target.mTvUpkeep = Utils.findRequiredViewAsType(source, R.id.mTvUpkeep, "field 'mTvUpkeep'", TextView.class);
        // These four bars are bound as MyProgressBar from the app's widget package. The layout
        // must declare these ids with that class or a subclass of it, otherwise the cast in the
        // lookup fails.
        target.mProgressBar1 = Utils.findRequiredViewAsType(source, R.id.mProgressBar1, "field 'mProgressBar1'", MyProgressBar.class);
        target.mProgressBar2 = Utils.findRequiredViewAsType(source, R.id.mProgressBar2, "field 'mProgressBar2'", MyProgressBar.class);
        target.mProgressBar3 = Utils.findRequiredViewAsType(source, R.id.mProgressBar3, "field 'mProgressBar3'", MyProgressBar.class);
        target.mProgressBar4 = Utils.findRequiredViewAsType(source, R.id.mProgressBar4, "field 'mProgressBar4'", MyProgressBar.class);
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
        target.mLlDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'mLlDescription'", LinearLayout.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
        // The view with id rl_item is bound as a LinearLayout. The element in the layout must
        // therefore be a LinearLayout or a subclass. The adapter hangs the row click and long
        // click on this view.
        target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", LinearLayout.class);
        target.mIvReturnVisit = Utils.findRequiredViewAsType(source, R.id.mIvReturnVisit, "field 'mIvReturnVisit'", ImageView.class);
        target.mIvJiesuan = Utils.findRequiredViewAsType(source, R.id.iv_jiesuan, "field 'mIvJiesuan'", ImageView.class);
        target.mIvWarning = Utils.findRequiredViewAsType(source, R.id.mIvWarning, "field 'mIvWarning'", ImageView.class);
        target.mIvReturn = Utils.findRequiredViewAsType(source, R.id.mIvReturn, "field 'mIvReturn'", ImageView.class);
        target.mTvInvalidUser = Utils.findRequiredViewAsType(source, R.id.mTvInvalidUser, "field 'mTvInvalidUser'", TextView.class);
        target.mTvInvalidDate = Utils.findRequiredViewAsType(source, R.id.mTvInvalidDate, "field 'mTvInvalidDate'", TextView.class);
        target.mTvIsNewUser = Utils.findRequiredViewAsType(source, R.id.mTvIsNewUser, "field 'mTvIsNewUser'", TextView.class);
        target.mTvComeCounts = Utils.findRequiredViewAsType(source, R.id.mTvComeCounts, "field 'mTvComeCounts'", TextView.class);
        target.mTvToker = Utils.findRequiredViewAsType(source, R.id.mTvToker, "field 'mTvToker'", TextView.class);
        target.mLlResion = Utils.findRequiredViewAsType(source, R.id.ll_resion, "field 'mLlResion'", LinearLayout.class);
        target.mLlProgress = Utils.findRequiredViewAsType(source, R.id.mLlProgress, "field 'mLlProgress'", LinearLayout.class);
        target.mTvProgress1 = Utils.findRequiredViewAsType(source, R.id.mTvProgress1, "field 'mTvProgress1'", TextView.class);
        target.mTvProgress2 = Utils.findRequiredViewAsType(source, R.id.mTvProgress2, "field 'mTvProgress2'", TextView.class);
        target.mTvProgress3 = Utils.findRequiredViewAsType(source, R.id.mTvProgress3, "field 'mTvProgress3'", TextView.class);
        target.mTvProgress4 = Utils.findRequiredViewAsType(source, R.id.mTvProgress4, "field 'mTvProgress4'", TextView.class);
        target.mTvProgress5 = Utils.findRequiredViewAsType(source, R.id.mTvProgress5, "field 'mTvProgress5'", TextView.class);
        target.mLlProgressBar = Utils.findRequiredViewAsType(source, R.id.mLlProgressBar, "field 'mLlProgressBar'", LinearLayout.class);
        target.mLlProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.mLlProgressBarLayout, "field 'mLlProgressBarLayout'", LinearLayout.class);
        target.mLlUpLayout = Utils.findRequiredViewAsType(source, R.id.mLlUpLayout, "field 'mLlUpLayout'", LinearLayout.class);
        // This is the only RelativeLayout binding. Changing the element type in the layout means
        // changing this class argument and the holder's field type together, or the cast fails at
        // bind time.
        target.mRlPriceStep = Utils.findRequiredViewAsType(source, R.id.mRlPriceStep, "field 'mRlPriceStep'", RelativeLayout.class);
        target.mTvStep1 = Utils.findRequiredViewAsType(source, R.id.mTvStep1, "field 'mTvStep1'", TextView.class);
        target.mTvStep2 = Utils.findRequiredViewAsType(source, R.id.mTvStep2, "field 'mTvStep2'", TextView.class);
        target.mTvStep3 = Utils.findRequiredViewAsType(source, R.id.mTvStep3, "field 'mTvStep3'", TextView.class);
        target.mTvStep4 = Utils.findRequiredViewAsType(source, R.id.mTvStep4, "field 'mTvStep4'", TextView.class);
        target.mTvStep5 = Utils.findRequiredViewAsType(source, R.id.mTvStep5, "field 'mTvStep5'", TextView.class);
        target.mTvStep6 = Utils.findRequiredViewAsType(source, R.id.mTvStep6, "field 'mTvStep6'", TextView.class);
        target.mTvPrepay = Utils.findRequiredViewAsType(source, R.id.mTvPrepay, "field 'mTvPrepay'", TextView.class);
        target.mTvOrderExpend = Utils.findRequiredViewAsType(source, R.id.mTvOrderExpend, "field 'mTvOrderExpend'", TextView.class);
        target.mTvRoyalties = Utils.findRequiredViewAsType(source, R.id.mTvRoyalties, "field 'mTvRoyalties'", TextView.class);
        target.mTvGrossProfit = Utils.findRequiredViewAsType(source, R.id.mTvGrossProfit, "field 'mTvGrossProfit'", TextView.class);
        target.mTvCarKey = Utils.findRequiredViewAsType(source, R.id.mTvCarKey, "field 'mTvCarKey'", TextView.class);
        target.mIvCarKey = Utils.findRequiredViewAsType(source, R.id.mIvCarKey, "field 'mIvCarKey'", ImageView.class);
        target.mIvPlayOrder = Utils.findRequiredViewAsType(source, R.id.mIvPlayOrder, "field 'mIvPlayOrder'", ImageView.class);
        target.mllGrossProfit = Utils.findRequiredViewAsType(source, R.id.mllGrossProfit, "field 'mllGrossProfit'", LinearLayout.class);
        target.mLlPerpay = Utils.findRequiredViewAsType(source, R.id.mLlPerpay, "field 'mLlPerpay'", LinearLayout.class);
        target.mTvMaintainanceDate = Utils.findRequiredViewAsType(source, R.id.mTvMaintainanceDate, "field 'mTvMaintainanceDate'", TextView.class);
        target.mIvMaintainanceDate = Utils.findRequiredViewAsType(source, R.id.mIvMaintainanceDate, "field 'mIvMaintainanceDate'", ImageView.class);
        target.mTvInsuranceDate = Utils.findRequiredViewAsType(source, R.id.mTvInsuranceDate, "field 'mTvInsuranceDate'", TextView.class);
        target.mIvInsuranceDate = Utils.findRequiredViewAsType(source, R.id.mIvInsuranceDate, "field 'mIvInsuranceDate'", ImageView.class);
        target.mTvReviewDate = Utils.findRequiredViewAsType(source, R.id.mTvReviewDate, "field 'mTvReviewDate'", TextView.class);
        target.mIvReviewDate = Utils.findRequiredViewAsType(source, R.id.mIvReviewDate, "field 'mIvReviewDate'", ImageView.class);
        // Last lookup. When it succeeds, every field the holder declares with @BindView is filled,
        // and the adapter may read any of them.
        target.mIvCarPhoto = Utils.findRequiredViewAsType(source, R.id.mIvCarPhoto, "field 'mIvCarPhoto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read once into a local, so the null check and all the assignments below use the same
        // reference.
        T target = this.target;
        // A second call finds target already null and throws with this message rather than passing
        // quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are cleared in the same order they were bound. The order itself has no effect,
        // but keeping the two lists aligned makes a field missing from one of them easy to spot.
        target.mTvCarNum = null;
        target.mTvBillNumber = null;
        target.mTvStatus = null;
        target.mTvReferCount = null;
        target.mTvOrderLock = null;
        target.mIvCarModel = null;
        target.mTvCallMan = null;
        target.mTvIndex = null;
        target.mTvCheckedFinish = null;
        target.mLlCallMan = null;
        target.mIvVideo = null;
        target.mTvCarModel = null;
        target.mIvPushSign = null;
        target.mIvIsCheckOrder = null;
        target.mIvMoreAction = null;
        target.mTvItem1 = null;
        target.mTvRemark = null;
        target.mTvPrice1 = null;
        target.mTvPrice2 = null;
        target.mTvComboNames = null;
        target.mIvOrderTrace = null;
        target.mIvRegister = null;
        target.mIvBusinessQuote = null;
        target.mTvItem2 = null;
        target.mTvPayment = null;
        target.tv_ERCode = null;
        target.mTvPayTypes = null;
        target.mTvBillName = null;
        target.mTvTaskButton = null;
        target.mTvItem3 = null;
        target.mTvMore = null;
        target.mTvMobile = null;
        target.mLlUserInfo = null;
        target.mLlWorkInfo = null;
        target.mTvWorkDate = null;
        target.mTvTime2 = null;
        target.mTvTime3 = null;
        target.mTvClerkOrder = null;
        target.mTvSellsman = null;
        target.mTvUpkeep = null;
        target.mProgressBar1 = null;
        target.mProgressBar2 = null;
        target.mProgressBar3 = null;
        target.mProgressBar4 = null;
        target.mTvDescription = null;
        target.mLlDescription = null;
        target.mTvReason = null;
        target.mRlItem = null;
        target.mIvReturnVisit = null;
        target.mIvJiesuan = null;
        target.mIvWarning = null;
        target.mIvReturn = null;
        target.mTvInvalidUser = null;
        target.mTvInvalidDate = null;
        target.mTvIsNewUser = null;
        target.mTvComeCounts = null;
        target.mTvToker = null;
        target.mLlResion = null;
        target.mLlProgress = null;
        target.mTvProgress1 = null;
        target.mTvProgress2 = null;
        target.mTvProgress3 = null;
        target.mTvProgress4 = null;
        target.mTvProgress5 = null;
        target.mLlProgressBar = null;
        target.mLlProgressBarLayout = null;
        target.mLlUpLayout = null;
        target.mRlPriceStep = null;
        target.mTvStep1 = null;
        target.mTvStep2 = null;
        target.mTvStep3 = null;
        target.mTvStep4 = null;
        target.mTvStep5 = null;
        target.mTvStep6 = null;
        target.mTvPrepay = null;
        target.mTvOrderExpend = null;
        target.mTvRoyalties = null;
        target.mTvGrossProfit = null;
        target.mTvCarKey = null;
        target.mIvCarKey = null;
        target.mIvPlayOrder = null;
        target.mllGrossProfit = null;
        target.mLlPerpay = null;
        target.mTvMaintainanceDate = null;
        target.mIvMaintainanceDate = null;
        target.mTvInsuranceDate = null;
        target.mIvInsuranceDate = null;
        target.mTvReviewDate = null;
        target.mIvReviewDate = null;
        target.mIvCarPhoto = null;

        // Dropping the holder last marks this binding as spent, so any later unbind call hits the
        // check at the top.
        this.target = null;
    }
}
