/*
 * Collects a new reservation from a form, checks it, and passes a parameter map to the presenter.
 * initListener connects the visit-date text to pickVisitDate and the submit button to submit.
 * pickVisitDate runs a date dialog and then a time dialog, and stores the chosen moment in
 * mVisitDate. submit reads that moment as one of its required inputs, so it cannot send a request
 * until both dialogs have been confirmed at least once.
 */
package com.talbeto.project.ui.welcome;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.presenter.AddReservationPresenter;
import com.talbeto.project.ui.welcome.view.AddReservationView;
import com.talbeto.project.util.AccountValidatorUtil;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 新增预约：车牌、车型、车主、电话、定金、到店时间、备注。字段名与预约列表返回的一致，
 * 到店时间以毫秒时间戳提交。保存成功后 presenter 关闭页面，预约列表在 onResume 刷新。
 */
public class AddReservationActivity extends BaseActivity<AddReservationView, AddReservationPresenter> implements AddReservationView {

    public static final String TAG = AddReservationActivity.class.getName();

    @BindView(R.id.et_car_no)
    public EditText mEtCarNo;
    @BindView(R.id.et_car_brand)
    public EditText mEtCarBrand;
    @BindView(R.id.et_owner_name)
    public EditText mEtOwnerName;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_down_payment)
    public EditText mEtDownPayment;
    @BindView(R.id.tv_visit_date)
    public TextView mTvVisitDate;
    @BindView(R.id.et_remark)
    public EditText mEtRemark;
    @BindView(R.id.bt_submit)
    public Button mBtSubmit;

    /** 选定的到店时间，未选为 null */
    public Calendar mVisitDate;

    @Override
    public AddReservationPresenter createPresenter() {
        return new AddReservationPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_add_reservation;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("新增预约");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the date text is the only way to set mVisitDate, so the form cannot be submitted
        // without going through this picker.
        mTvVisitDate.setOnClickListener(v -> pickVisitDate());
        mBtSubmit.setOnClickListener(v -> submit());
    }

    /**
     * 先选日期再选时间
     */
    public void pickVisitDate() {
        // Starts the dialogs at the last confirmed choice when there is one, so reopening the
        // picker shows that choice. Otherwise they start at the current time.
        Calendar now = mVisitDate == null ? Calendar.getInstance() : mVisitDate;
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // A fresh Calendar is used, and clear() zeroes every field. Seconds and milliseconds
            // therefore stay 0: picking 9:30 gives a timestamp at exactly 9:30:00.000, not the
            // seconds of the moment the dialog opened.
            Calendar date = Calendar.getInstance();
            date.clear();
            // DatePickerDialog reports month from 0, the same as Calendar.set, so the value is
            // passed on without adjustment.
            date.set(year, month, dayOfMonth);
            // The time dialog opens only after a date is confirmed. Cancelling it throws away the
            // chosen date and leaves mVisitDate as it was.
            new TimePickerDialog(this, (timeView, hourOfDay, minute) -> {
                date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                date.set(Calendar.MINUTE, minute);
                // Replaces the field with a new object instead of changing the old Calendar, so a
                // previous choice is never half-overwritten.
                mVisitDate = date;
                // HH gives 24-hour display: 14:05 shows as "14:05", matching the 24-hour mode set
                // on the time dialog below.
                mTvVisitDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date.getTime()));
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Checks run in order and stop at the first failure: a car number is required, a phone is
     * optional but must pass isMobile when given, and a visit time is required. Only one toast
     * appears for each tap.
     */
    public void submit() {
        String carNo = mEtCarNo.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(carNo)) {
            UIUtils.showToast("请输入车牌号");
            return;
        }
        // An empty phone passes this check and is sent as an empty string.
        if (!TextUtils.isEmpty(phone) && !AccountValidatorUtil.isMobile(phone)) {
            UIUtils.showToast("请输入正确的手机号");
            return;
        }
        if (mVisitDate == null) {
            UIUtils.showToast("请选择到店时间");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("gid", UserCache.getGid());
        // Locale.ROOT keeps the upper-casing independent of the device language, so plate letters
        // convert the same way on every device.
        map.put("carNo", carNo.toUpperCase(Locale.ROOT));
        map.put("carBrand", mEtCarBrand.getText().toString().trim());
        map.put("owerName", mEtOwnerName.getText().toString().trim());
        map.put("phone", phone);
        // The down payment is sent as trimmed text and is never parsed as a number, so an empty or
        // non-numeric entry reaches the presenter unchanged.
        map.put("downPayment", mEtDownPayment.getText().toString().trim());
        // The picked wall-clock time, read in the device time zone, is sent as epoch milliseconds.
        map.put("visitDate", mVisitDate.getTimeInMillis());
        map.put("remark", mEtRemark.getText().toString().trim());
        mPresenter.addReservation(map);
    }
}
