/*
 * Shows a bookkeeping dialog where the user picks a date, enters an amount and an optional remark,
 * then passes them to an OnClickListener as a string map keyed by KEY_DATE, KEY_PRICE and
 * KEY_REMARK. The date field starts from TimeSet.getDate2(). Tapping it opens a CalendarDialog,
 * whose confirm writes the chosen date back into the field. Confirm checks that date and amount
 * are non-empty; if either is empty it shows a toast and stops. The amount is passed on as text,
 * not parsed. Neither button dismisses this dialog.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 记账dialog
 */
public class TallyDialog extends Dialog {
    public EditText mEtPrice;
    public TextView mTvDate;
    public EditText mEtRemark;
    public Button mBtYes;
    public Button mBtNo;
    public OnClickListener mOnclickListener;
    public CalendarDialog mCalendarDialog;
    /**
     * Kept so the nested CalendarDialog can be built later with the same context.
     */
    public Context mContext;

    public void setOnclickListener(OnClickListener onclickListener) {
        mOnclickListener = onclickListener;
    }

    public TallyDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tally_layout);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }
    public static String KEY_DATE="date";//记账时间
    public static String KEY_PRICE="price";//费用
    public static String KEY_REMARK="remark";//备注
    /**
     * One map is reused across clicks. Each confirm overwrites the three keys and passes the same
     * instance, so a listener that keeps the reference sees later submissions.
     */
    public Map<String, String> dataMap = new HashMap<>();
    private void initEvent() {
        mBtYes.setOnClickListener(v -> {
            String date = mTvDate.getText().toString().trim();
            String price = mEtPrice.getText().toString().trim();
            // The remark may be empty; only the date and price are required before the listener is
            // called.
            String remark = mEtRemark.getText().toString().trim();
            if (TextUtils.isEmpty(date)){
                UIUtils.showToast("请选择日期");
                return;
            }
            if (TextUtils.isEmpty(price)){
                UIUtils.showToast("请填写付款金额");
                return;
            }
            dataMap.put(KEY_DATE,date);
            dataMap.put(KEY_PRICE,price);
            dataMap.put(KEY_REMARK,remark);
            if (mOnclickListener != null) {
                mOnclickListener.onYesClick(dataMap);
            }
        });
        mBtNo.setOnClickListener(v -> {
            if (mOnclickListener != null) {
                mOnclickListener.onNoClick();
            }
        });
    }


    private void initView() {
        mBtYes = (Button) findViewById(R.id.mBtYes);
        mBtNo = (Button) findViewById(R.id.mBtNo);
        mTvDate = (TextView) findViewById(R.id.mTvDate);
        mEtPrice = (EditText) findViewById(R.id.mEtPrice);
        mEtRemark = (EditText) findViewById(R.id.mEtRemark);
        mTvDate.setText(TimeSet.getDate2());
        mTvDate.setOnClickListener(v -> {
            showCalendarView();
        });

    }

    public void showCalendarView(){
        // Created on the first tap and reused afterwards. The yes and no listeners below are set
        // again on each call, replacing the previous ones.
        if (mCalendarDialog==null) {
            mCalendarDialog = new CalendarDialog(mContext);
        }
        mCalendarDialog.setYesOnclickListener(new CalendarDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                mTvDate.setText(choseDate);
                if (mCalendarDialog!=null){
                    mCalendarDialog.dismiss();
                }

            }
        });
        mCalendarDialog.setNoOnclickListener(new CalendarDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mCalendarDialog!=null){
                    mCalendarDialog.dismiss();
                }

            }
        });
        // The back key and outside taps cannot close the calendar, so only its own yes or no
        // callbacks dismiss it.
        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);
            mCalendarDialog.show();
    }

    public interface OnClickListener {
        void onNoClick();
        void onYesClick(Map<String, String> dataMap);
    }
}
