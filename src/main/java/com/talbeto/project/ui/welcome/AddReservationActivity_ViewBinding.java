/*
 * Connects the eight form views of AddReservationActivity to their layout ids when the binding is
 * built, and clears them again on unbind.
 */
package com.talbeto.project.ui.welcome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class AddReservationActivity_ViewBinding<T extends AddReservationActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Every field is assigned here, so the activity's listeners and submit can read the views once
     * this constructor has returned.
     */
    @UiThread
    public AddReservationActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if et_car_no is missing from the layout or is not an
        // EditText. The same holds for each lookup below with its own id and type.
        target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'mEtCarNo'", EditText.class);
        target.mEtCarBrand = Utils.findRequiredViewAsType(source, R.id.et_car_brand, "field 'mEtCarBrand'", EditText.class);
        target.mEtOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'mEtOwnerName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtDownPayment = Utils.findRequiredViewAsType(source, R.id.et_down_payment, "field 'mEtDownPayment'", EditText.class);
        target.mTvVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'mTvVisitDate'", TextView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mBtSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    }

    /**
     * After unbind, every view field of the activity is null, so any later call to submit or
     * pickVisitDate would fail when it reads them.
     */
    @Override
    public void unbind() {
        // Copied before super.unbind() so the fields below can still be cleared, whatever the base
        // class does with its own reference.
        T target = this.target;

        super.unbind();

        target.mEtCarNo = null;
        target.mEtCarBrand = null;
        target.mEtOwnerName = null;
        target.mEtPhone = null;
        target.mEtDownPayment = null;
        target.mTvVisitDate = null;
        target.mEtRemark = null;
        target.mBtSubmit = null;
    }
}
