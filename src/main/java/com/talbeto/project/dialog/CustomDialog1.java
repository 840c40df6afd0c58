/*
 * Shows a dialog with a title, a name, two integer fields pre-filled from setData, and a delete
 * checkbox. Yes parses both fields, treating unparseable text as 0, and passes them with the
 * checkbox state. No and close both call onNoClick. The dialog never dismisses itself, so the
 * listener must, and setters must run before the first show.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.R;

public class CustomDialog1 extends Dialog {
    public View closeDialog;
    public Button yes;
    public Button no;
    public String titleStr;
    public String yesStr;
    public String noStr;
    public String nameStr;
    public OnclickListener mOnclickListener;
    public TextView titleTv;
    public TextView mTvName;
    /**
     * Pre-fills the first number field; it defaults to 0 when setData is not called.
     */
    public int minCount = 0;
    public EditText mEtCount;
    /**
     * Pre-fills the second number field; it also defaults to 0.
     */
    public int totalCount = 0;
    public EditText mEtTotalCount;
    public CheckBox mCbDelete;


    public CustomDialog1(Context context) {
        super(context, R.style.MyDialog);
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.mOnclickListener = onclickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom1_dialog_layout);

        // Outside taps do not close the dialog.
        setCanceledOnTouchOutside(false);

        initView();
        initData();
        initEvent();

    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is parsed when no listener is set.
                if (mOnclickListener != null) {
                    String s = mEtCount.getText().toString().trim();
                    int count = 0;
                    try {
                        // Surrounding spaces are trimmed first, so " 12 " gives 12. Empty text,
                        // "abc" or an out-of-range value such as "3000000000" throws and leaves 0.
                        // A negative value such as "-3" parses as -3.
                        count = Integer.parseInt(s);
                    } catch (Exception e) {
                    }

                    String ds = mEtTotalCount.getText().toString().trim();
                    int dCount = 0;
                    try {
                        dCount = Integer.parseInt(ds);
                    } catch (Exception e) {
                    }


                    // The first field's value arrives as count and the second as num.
                    mOnclickListener.onYesClick(count, dCount, mCbDelete.isChecked());
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnclickListener != null) {
                    mOnclickListener.onNoClick();
                }
            }
        });
        // No and close deliver the same callback, so the listener cannot tell them apart.
        closeDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mOnclickListener != null) {
                    mOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        // A null or empty title or name keeps the layout text.
        if (titleTv != null && !TextUtils.isEmpty(titleStr)) {
            titleTv.setText(titleStr);
        }
        if (mTvName != null && !TextUtils.isEmpty(nameStr)) {
            mTvName.setText(nameStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        // Concatenation turns the ints into text; for example, setData(2, 10) shows "2" and "10".
        mEtCount.setText("" + minCount);
        mEtTotalCount.setText("" + totalCount);
    }

    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        mTvName = (TextView) findViewById(R.id.name);
        mEtCount = (EditText) findViewById(R.id.mEtCount);
        mEtTotalCount = (EditText) findViewById(R.id.mEtTotalCount);
        mCbDelete = (CheckBox) findViewById(R.id.mCbDelete);
        closeDialog = findViewById(R.id.close_dialog);
    }


    public void setTitle(String str) {
        titleStr = str;
    }

    public void setName(String str) {
        nameStr = str;
    }

    /**
     * The first argument fills the first field and the second fills the other field.
     */
    public void setData(int s, int q) {
        minCount = s;
        totalCount = q;
    }

    public interface OnclickListener {
        public void onNoClick();

        public void onYesClick(int count, int num, boolean delete);
    }


}
