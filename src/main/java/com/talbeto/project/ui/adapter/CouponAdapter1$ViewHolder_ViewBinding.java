/*
 * Looks up every view of a coupon row in an inflated item layout and stores it in the matching
 * field of a CouponAdapter1.ViewHolder, then releases those references on unbind. The constructor
 * must run with the row's root view before any field is read. Each binding can be released once,
 * and a second unbind throws.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * Holds the ViewHolder it filled so unbind can clear that same object; a null target marks the
 * binding as already released.
 */
public class CouponAdapter1$ViewHolder_ViewBinding<T extends CouponAdapter1.ViewHolder> implements Unbinder {
    public T target;

    @UiThread
    public CouponAdapter1$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType throws IllegalStateException, naming the
        // field from the quoted string, when the id is absent from the layout, and it also fails
        // when the view cannot be cast to the given class. The coupon_item layout must therefore
        // contain all sixteen ids with these view types.
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", TextView.class);
        target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.mTvCarNo, "field 'mTvCarNo'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        target.mIvState = Utils.findRequiredViewAsType(source, R.id.mIvState, "field 'mIvState'", ImageView.class);
        target.mLlOpenMoreInfo = Utils.findRequiredViewAsType(source, R.id.mLlOpenMoreInfo, "field 'mLlOpenMoreInfo'", LinearLayout.class);
        target.mLlOrderNumberInfo = Utils.findRequiredViewAsType(source, R.id.mLlOrderNumberInfo, "field 'mLlOrderNumberInfo'", LinearLayout.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
        target.mTvUseInfo = Utils.findRequiredViewAsType(source, R.id.mTvUseInfo, "field 'mTvUseInfo'", TextView.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, R.id.mTvNote, "field 'mTvNote'", TextView.class);
        target.mTvCouponNumber = Utils.findRequiredViewAsType(source, R.id.mTvCouponNumber, "field 'mTvCouponNumber'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
        target.mLlBg = Utils.findRequiredViewAsType(source, R.id.mLlBg, "field 'mLlBg'", LinearLayout.class);
        target.mRlMoreInfo = Utils.findRequiredViewAsType(source, R.id.mRlMoreInfo, "field 'mRlMoreInfo'", RelativeLayout.class);
        target.mRlBaseInfo = Utils.findRequiredViewAsType(source, R.id.mRlBaseInfo, "field 'mRlBaseInfo'", RelativeLayout.class);
        target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.mCbSelect, "field 'mCbSelect'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Without this check a second call would dereference a null target; the explicit exception
        // gives a clear message instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvState = null;
        target.mTvCarNo = null;
        target.mTvName = null;
        target.mTvDate = null;
        target.mIvState = null;
        target.mLlOpenMoreInfo = null;
        target.mLlOrderNumberInfo = null;
        target.mTvPrice = null;
        target.mTvUseInfo = null;
        target.mTvNote = null;
        target.mTvCouponNumber = null;
        target.mTvOrderNum = null;
        target.mLlBg = null;
        target.mRlMoreInfo = null;
        target.mRlBaseInfo = null;
        target.mCbSelect = null;

        // Dropping the reference last makes the guard above reject any further unbind call.
        this.target = null;
    }
}
