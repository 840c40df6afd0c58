/*
 * Asks for a quantity, plus an optional vehicle number and order number, and hands the entered
 * texts to onYesOnclickListener when the confirm view is tapped. setTitle must be called before
 * the first show: besides the title and quantity label it sets isInput, which initView reads once
 * in onCreate to hide the vehicle and order rows. The quantity is required; an empty value shows a
 * toast and stops. Neither button dismisses the dialog, so closing is left to the listeners, and
 * touches outside do not cancel it.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.util.ToastUtils;

public class ConfirmDialog2 extends Dialog {

    public TextView titleTv;
    public EditText etNumber, etCarNo, etOrderNumber;
    public LinearLayout mLlOid, mLlCarNO;
    public TextView tvNumberText;
    public TextView yes;
    public View closeDialog;

    public String titleStr;
    public String numberTextStr;
    public String messageStr;
    public String yesStr;
    public String noStr;
    public onYesOnclickListener yesOnclickListener;
    public onNoOnclickListener noOnclickListener;
    public  Context mContext;
    /**
     * True hides the vehicle-number and order-number rows; only initView reads it.
     */
    public  boolean isInput;

    public ConfirmDialog2(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm2_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = etNumber.getText().toString();
                // The other two fields are passed as typed, possibly empty, even when their rows
                // are hidden.
                String carNo = etCarNo.getText().toString();
                String orderNumber = etOrderNumber.getText().toString();
                // Only emptiness is checked, so whitespace-only input such as "  " passes.
                if (TextUtils.isEmpty(number)){
                    ToastUtils.showToast(mContext,"请输入数量");
                    return;
                }
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(number,carNo,orderNumber);
                }
            }
        });
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping close does nothing.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        if (titleTv != null) {
            if (!TextUtils.isEmpty(titleStr)) {
                titleTv.setText(titleStr);
            } else {
                // The default texts apply when titleStr or numberTextStr is null or empty.
                titleTv.setText("提示");
            }
        }
        if (tvNumberText != null) {
            if (!TextUtils.isEmpty(numberTextStr)) {
                tvNumberText.setText(numberTextStr);
            } else {
                tvNumberText.setText("数量");
            }
        }
        if (yes != null) {
            if (yesStr != null) {
                yes.setText(yesStr);
            }

        }

    }

    private void initView() {
        yes = findViewById(R.id.yes);
        closeDialog = findViewById(R.id.close_dialog);
        titleTv = (TextView) findViewById(R.id.title);
        tvNumberText = (TextView) findViewById(R.id.tv_number_text);
        etNumber = (EditText) findViewById(R.id.et_number);
        etCarNo = (EditText) findViewById(R.id.et_carNo);
        etOrderNumber = (EditText) findViewById(R.id.et_order_number);
        mLlOid = findViewById(R.id.mLlOid);
        mLlCarNO = findViewById(R.id.mLlCarNO);
        // Visibility is decided once here; changing isInput after onCreate has no effect.
        if (isInput){
            mLlOid.setVisibility(View.GONE);
            mLlCarNO.setVisibility(View.GONE);
        }else {
            mLlOid.setVisibility(View.VISIBLE);
            mLlCarNO.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title,String numberText,boolean ints) {
        if (title != null) {
            this.titleStr = title;
        }
        if (numberText != null){
            this.numberTextStr = numberText;
        }
        isInput = ints;
    }

    public void setMessage(String message) {
        if (message != null) {
            this.messageStr = message;
        }
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            this.noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            this.yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick(String number,String carNo,String orderNumber);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

}
