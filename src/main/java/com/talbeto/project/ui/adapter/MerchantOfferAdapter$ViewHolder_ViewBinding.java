/*
 * Binds every view of one merchant offer row into the public fields of a
 * MerchantOfferAdapter.ViewHolder, and later clears them again. ButterKnife.bind, called from the
 * holder's constructor, creates this class with the holder and its item view. The constructor then
 * resolves each field by resource id and casts it to the field's declared view type. The instance
 * keeps the holder in target, and unbind uses it to null out each field it set and then let the
 * holder go. So the constructor must run first and unbind at most once. Every lookup here is
 * required, so the item layout must contain each id with a matching view type.
 */
package com.talbeto.project.ui.adapter;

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

/**
 * The type parameter accepts MerchantOfferAdapter.ViewHolder or any subclass of it. Implementing
 * Unbinder lets whoever receives this object from ButterKnife.bind release the bound views later
 * through unbind.
 */
public class MerchantOfferAdapter$ViewHolder_ViewBinding<T extends MerchantOfferAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Holds the bound holder between construction and unbind. A null value means the bindings have
     * already been cleared, and unbind checks for that before touching any field.
     */
    public T target;

    /**
     * Runs on the UI thread, as the annotation declares, because it walks the view tree of source.
     * Each findRequiredViewAsType call searches source for the id and casts the result to the
     * given class. It throws IllegalStateException naming the quoted field when the view is
     * missing or has another type. The quoted text is used only in that error message.
     */
    @UiThread
    public MerchantOfferAdapter$ViewHolder_ViewBinding(T target, View source) {
        // The holder is stored before any lookup runs; this is the same reference that unbind
        // later clears field by field and then releases.
        this.target = target;

        // Lookups run in field order. If one throws, the constructor stops there: the fields
        // assigned before it stay set and the later ones stay unassigned.
        target.mTvProvider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'mTvProvider'", TextView.class);
        // Slot 1 group: merchant name, price, arrival and quality time, show and hide arrows,
        // check icon, model, lower-price marker, status, remark and detail container. Slots 2 to 6
        // repeat the same set under their own numbered ids, so every slot's ids must exist in the
        // layout with its own number.
        target.mTvMerchantName1 = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name1, "field 'mTvMerchantName1'", TextView.class);
        target.mTvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'mTvPrice1'", TextView.class);
        target.mTvArrivalTime1 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalTime1, "field 'mTvArrivalTime1'", TextView.class);
        target.mTvQualityTime1 = Utils.findRequiredViewAsType(source, R.id.tv_qualityTime1, "field 'mTvQualityTime1'", TextView.class);
        target.mIvShow1 = Utils.findRequiredViewAsType(source, R.id.iv_show1, "field 'mIvShow1'", ImageView.class);
        target.mIvHide1 = Utils.findRequiredViewAsType(source, R.id.iv_hide1, "field 'mIvHide1'", ImageView.class);
        target.mIvCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'mIvCheck1'", ImageView.class);
        target.mTvModel1 = Utils.findRequiredViewAsType(source, R.id.tv_model1, "field 'mTvModel1'", TextView.class);
        target.mTvLowerPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_lower_price1, "field 'mTvLowerPrice1'", TextView.class);
        target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'mTvStatus1'", TextView.class);
        target.mTvRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'mTvRemark1'", TextView.class);
        // The rl_item ids are cast to LinearLayout, so the layout must declare them as
        // LinearLayout or a subclass of it; any other container type makes this lookup throw.
        target.mRlItem1 = Utils.findRequiredViewAsType(source, R.id.rl_item1, "field 'mRlItem1'", LinearLayout.class);
        target.mTvMerchantName2 = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name2, "field 'mTvMerchantName2'", TextView.class);
        target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
        target.mTvArrivalTime2 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalTime2, "field 'mTvArrivalTime2'", TextView.class);
        target.mTvQualityTime2 = Utils.findRequiredViewAsType(source, R.id.tv_qualityTime2, "field 'mTvQualityTime2'", TextView.class);
        target.mIvShow2 = Utils.findRequiredViewAsType(source, R.id.iv_show2, "field 'mIvShow2'", ImageView.class);
        target.mIvHide2 = Utils.findRequiredViewAsType(source, R.id.iv_hide2, "field 'mIvHide2'", ImageView.class);
        target.mIvCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_check2, "field 'mIvCheck2'", ImageView.class);
        target.mTvModel2 = Utils.findRequiredViewAsType(source, R.id.tv_model2, "field 'mTvModel2'", TextView.class);
        target.mTvLowerPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_lower_price2, "field 'mTvLowerPrice2'", TextView.class);
        target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'mTvStatus2'", TextView.class);
        target.mTvRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'mTvRemark2'", TextView.class);
        target.mRlItem2 = Utils.findRequiredViewAsType(source, R.id.rl_item2, "field 'mRlItem2'", LinearLayout.class);
        target.mTvMerchantName3 = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name3, "field 'mTvMerchantName3'", TextView.class);
        target.mTvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'mTvPrice3'", TextView.class);
        target.mTvArrivalTime3 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalTime3, "field 'mTvArrivalTime3'", TextView.class);
        target.mTvQualityTime3 = Utils.findRequiredViewAsType(source, R.id.tv_qualityTime3, "field 'mTvQualityTime3'", TextView.class);
        target.mIvShow3 = Utils.findRequiredViewAsType(source, R.id.iv_show3, "field 'mIvShow3'", ImageView.class);
        target.mIvHide3 = Utils.findRequiredViewAsType(source, R.id.iv_hide3, "field 'mIvHide3'", ImageView.class);
        target.mIvCheck3 = Utils.findRequiredViewAsType(source, R.id.iv_check3, "field 'mIvCheck3'", ImageView.class);
        target.mTvModel3 = Utils.findRequiredViewAsType(source, R.id.tv_model3, "field 'mTvModel3'", TextView.class);
        target.mTvLowerPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_lower_price3, "field 'mTvLowerPrice3'", TextView.class);
        target.mTvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'mTvStatus3'", TextView.class);
        target.mTvRemark3 = Utils.findRequiredViewAsType(source, R.id.tv_remark3, "field 'mTvRemark3'", TextView.class);
        target.mRlItem3 = Utils.findRequiredViewAsType(source, R.id.rl_item3, "field 'mRlItem3'", LinearLayout.class);
        target.mTvMerchantName4 = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name4, "field 'mTvMerchantName4'", TextView.class);
        target.mTvPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_price4, "field 'mTvPrice4'", TextView.class);
        target.mTvArrivalTime4 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalTime4, "field 'mTvArrivalTime4'", TextView.class);
        target.mTvQualityTime4 = Utils.findRequiredViewAsType(source, R.id.tv_qualityTime4, "field 'mTvQualityTime4'", TextView.class);
        target.mIvShow4 = Utils.findRequiredViewAsType(source, R.id.iv_show4, "field 'mIvShow4'", ImageView.class);
        target.mIvHide4 = Utils.findRequiredViewAsType(source, R.id.iv_hide4, "field 'mIvHide4'", ImageView.class);
        target.mIvCheck4 = Utils.findRequiredViewAsType(source, R.id.iv_check4, "field 'mIvCheck4'", ImageView.class);
        target.mTvModel4 = Utils.findRequiredViewAsType(source, R.id.tv_model4, "field 'mTvModel4'", TextView.class);
        target.mTvLowerPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_lower_price4, "field 'mTvLowerPrice4'", TextView.class);
        target.mTvStatus4 = Utils.findRequiredViewAsType(source, R.id.tv_status4, "field 'mTvStatus4'", TextView.class);
        target.mTvRemark4 = Utils.findRequiredViewAsType(source, R.id.tv_remark4, "field 'mTvRemark4'", TextView.class);
        target.mRlItem4 = Utils.findRequiredViewAsType(source, R.id.rl_item4, "field 'mRlItem4'", LinearLayout.class);
        // Slots 4 to 6 also bind an outer container, mLlMainItem4 to mLlMainItem6, which the
        // adapter hides or shows as a whole; slots 1 to 3 have no such container.
        target.mLlMainItem4 = Utils.findRequiredViewAsType(source, R.id.mLlMainItem4, "field 'mLlMainItem4'", LinearLayout.class);
        target.mTvMerchantName5 = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name5, "field 'mTvMerchantName5'", TextView.class);
        target.mTvPrice5 = Utils.findRequiredViewAsType(source, R.id.tv_price5, "field 'mTvPrice5'", TextView.class);
        target.mTvArrivalTime5 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalTime5, "field 'mTvArrivalTime5'", TextView.class);
        target.mTvQualityTime5 = Utils.findRequiredViewAsType(source, R.id.tv_qualityTime5, "field 'mTvQualityTime5'", TextView.class);
        target.mIvShow5 = Utils.findRequiredViewAsType(source, R.id.iv_show5, "field 'mIvShow5'", ImageView.class);
        target.mIvHide5 = Utils.findRequiredViewAsType(source, R.id.iv_hide5, "field 'mIvHide5'", ImageView.class);
        target.mIvCheck5 = Utils.findRequiredViewAsType(source, R.id.iv_check5, "field 'mIvCheck5'", ImageView.class);
        target.mTvModel5 = Utils.findRequiredViewAsType(source, R.id.tv_model5, "field 'mTvModel5'", TextView.class);
        target.mTvLowerPrice5 = Utils.findRequiredViewAsType(source, R.id.tv_lower_price5, "field 'mTvLowerPrice5'", TextView.class);
        target.mTvStatus5 = Utils.findRequiredViewAsType(source, R.id.tv_status5, "field 'mTvStatus5'", TextView.class);
        target.mTvRemark5 = Utils.findRequiredViewAsType(source, R.id.tv_remark5, "field 'mTvRemark5'", TextView.class);
        target.mRlItem5 = Utils.findRequiredViewAsType(source, R.id.rl_item5, "field 'mRlItem5'", LinearLayout.class);
        target.mLlMainItem5 = Utils.findRequiredViewAsType(source, R.id.mLlMainItem5, "field 'mLlMainItem5'", LinearLayout.class);
        target.mTvMerchantName6 = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name6, "field 'mTvMerchantName6'", TextView.class);
        target.mTvPrice6 = Utils.findRequiredViewAsType(source, R.id.tv_price6, "field 'mTvPrice6'", TextView.class);
        target.mTvArrivalTime6 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalTime6, "field 'mTvArrivalTime6'", TextView.class);
        target.mTvQualityTime6 = Utils.findRequiredViewAsType(source, R.id.tv_qualityTime6, "field 'mTvQualityTime6'", TextView.class);
        target.mIvShow6 = Utils.findRequiredViewAsType(source, R.id.iv_show6, "field 'mIvShow6'", ImageView.class);
        target.mIvHide6 = Utils.findRequiredViewAsType(source, R.id.iv_hide6, "field 'mIvHide6'", ImageView.class);
        target.mIvCheck6 = Utils.findRequiredViewAsType(source, R.id.iv_check6, "field 'mIvCheck6'", ImageView.class);
        target.mTvModel6 = Utils.findRequiredViewAsType(source, R.id.tv_model6, "field 'mTvModel6'", TextView.class);
        target.mTvLowerPrice6 = Utils.findRequiredViewAsType(source, R.id.tv_lower_price6, "field 'mTvLowerPrice6'", TextView.class);
        target.mTvStatus6 = Utils.findRequiredViewAsType(source, R.id.tv_status6, "field 'mTvStatus6'", TextView.class);
        target.mTvRemark6 = Utils.findRequiredViewAsType(source, R.id.tv_remark6, "field 'mTvRemark6'", TextView.class);
        target.mRlItem6 = Utils.findRequiredViewAsType(source, R.id.rl_item6, "field 'mRlItem6'", LinearLayout.class);
        target.mLlMainItem6 = Utils.findRequiredViewAsType(source, R.id.mLlMainItem6, "field 'mLlMainItem6'", LinearLayout.class);
        // Views that belong to the whole row rather than to one slot: the photo, the icon strip
        // that the adapter shows outside shop mode, and the six unfold areas whose clicks toggle
        // each slot's details.
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        target.mLlIcons = Utils.findRequiredViewAsType(source, R.id.mLlIcons, "field 'mLlIcons'", LinearLayout.class);
        target.mLlUnfold1 = Utils.findRequiredViewAsType(source, R.id.mLlUnfold1, "field 'mLlUnfold1'", LinearLayout.class);
        target.mLlUnfold2 = Utils.findRequiredViewAsType(source, R.id.mLlUnfold2, "field 'mLlUnfold2'", LinearLayout.class);
        target.mLlUnfold3 = Utils.findRequiredViewAsType(source, R.id.mLlUnfold3, "field 'mLlUnfold3'", LinearLayout.class);
        target.mLlUnfold4 = Utils.findRequiredViewAsType(source, R.id.mLlUnfold4, "field 'mLlUnfold4'", LinearLayout.class);
        target.mLlUnfold5 = Utils.findRequiredViewAsType(source, R.id.mLlUnfold5, "field 'mLlUnfold5'", LinearLayout.class);
        target.mLlUnfold6 = Utils.findRequiredViewAsType(source, R.id.mLlUnfold6, "field 'mLlUnfold6'", LinearLayout.class);
        // The six check containers are cast to RelativeLayout, unlike the other containers here,
        // so their layout elements must be RelativeLayout or a subclass of it.
        target.mRlCheck1 = Utils.findRequiredViewAsType(source, R.id.mRlCheck1, "field 'mRlCheck1'", RelativeLayout.class);
        target.mRlCheck2 = Utils.findRequiredViewAsType(source, R.id.mRlCheck2, "field 'mRlCheck2'", RelativeLayout.class);
        target.mRlCheck3 = Utils.findRequiredViewAsType(source, R.id.mRlCheck3, "field 'mRlCheck3'", RelativeLayout.class);
        target.mRlCheck4 = Utils.findRequiredViewAsType(source, R.id.mRlCheck4, "field 'mRlCheck4'", RelativeLayout.class);
        target.mRlCheck5 = Utils.findRequiredViewAsType(source, R.id.mRlCheck5, "field 'mRlCheck5'", RelativeLayout.class);
        target.mRlCheck6 = Utils.findRequiredViewAsType(source, R.id.mRlCheck6, "field 'mRlCheck6'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so that the guard and the clearing below act on one
        // reference.
        T target = this.target;
        // Catches a repeated unbind: after the first call target is null, so a second call fails
        // here rather than passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls the fields in the same order the constructor assigned them. Each field assigned
        // above must also be cleared here, or the holder keeps a reference to that view after
        // unbinding.
        target.mTvProvider = null;
        target.mTvMerchantName1 = null;
        target.mTvPrice1 = null;
        target.mTvArrivalTime1 = null;
        target.mTvQualityTime1 = null;
        target.mIvShow1 = null;
        target.mIvHide1 = null;
        target.mIvCheck1 = null;
        target.mTvModel1 = null;
        target.mTvLowerPrice1 = null;
        target.mTvStatus1 = null;
        target.mTvRemark1 = null;
        target.mRlItem1 = null;
        target.mTvMerchantName2 = null;
        target.mTvPrice2 = null;
        target.mTvArrivalTime2 = null;
        target.mTvQualityTime2 = null;
        target.mIvShow2 = null;
        target.mIvHide2 = null;
        target.mIvCheck2 = null;
        target.mTvModel2 = null;
        target.mTvLowerPrice2 = null;
        target.mTvStatus2 = null;
        target.mTvRemark2 = null;
        target.mRlItem2 = null;
        target.mTvMerchantName3 = null;
        target.mTvPrice3 = null;
        target.mTvArrivalTime3 = null;
        target.mTvQualityTime3 = null;
        target.mIvShow3 = null;
        target.mIvHide3 = null;
        target.mIvCheck3 = null;
        target.mTvModel3 = null;
        target.mTvLowerPrice3 = null;
        target.mTvStatus3 = null;
        target.mTvRemark3 = null;
        target.mRlItem3 = null;
        target.mTvMerchantName4 = null;
        target.mTvPrice4 = null;
        target.mTvArrivalTime4 = null;
        target.mTvQualityTime4 = null;
        target.mIvShow4 = null;
        target.mIvHide4 = null;
        target.mIvCheck4 = null;
        target.mTvModel4 = null;
        target.mTvLowerPrice4 = null;
        target.mTvStatus4 = null;
        target.mTvRemark4 = null;
        target.mRlItem4 = null;
        // The outer containers of slots 4 to 6 are cleared together with the rest of their slot's
        // views.
        target.mLlMainItem4 = null;
        target.mTvMerchantName5 = null;
        target.mTvPrice5 = null;
        target.mTvArrivalTime5 = null;
        target.mTvQualityTime5 = null;
        target.mIvShow5 = null;
        target.mIvHide5 = null;
        target.mIvCheck5 = null;
        target.mTvModel5 = null;
        target.mTvLowerPrice5 = null;
        target.mTvStatus5 = null;
        target.mTvRemark5 = null;
        target.mRlItem5 = null;
        target.mLlMainItem5 = null;
        target.mTvMerchantName6 = null;
        target.mTvPrice6 = null;
        target.mTvArrivalTime6 = null;
        target.mTvQualityTime6 = null;
        target.mIvShow6 = null;
        target.mIvHide6 = null;
        target.mIvCheck6 = null;
        target.mTvModel6 = null;
        target.mTvLowerPrice6 = null;
        target.mTvStatus6 = null;
        target.mTvRemark6 = null;
        target.mRlItem6 = null;
        target.mLlMainItem6 = null;
        // The row-wide views, unfold areas and check containers are cleared last, matching the
        // order the constructor used.
        target.mIvPhoto = null;
        target.mLlIcons = null;
        target.mLlUnfold1 = null;
        target.mLlUnfold2 = null;
        target.mLlUnfold3 = null;
        target.mLlUnfold4 = null;
        target.mLlUnfold5 = null;
        target.mLlUnfold6 = null;
        target.mRlCheck1 = null;
        target.mRlCheck2 = null;
        target.mRlCheck3 = null;
        target.mRlCheck4 = null;
        target.mRlCheck5 = null;
        target.mRlCheck6 = null;

        // Dropping target last makes this binding spent: any later unbind reaches the guard above
        // and throws.
        this.target = null;
    }
}
