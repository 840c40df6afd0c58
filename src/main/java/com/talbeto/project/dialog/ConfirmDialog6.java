/*
 * Asks the user for a quantity. One listener handles both actions: Yes rejects empty input with a
 * toast and otherwise passes the text to onYesClick, and the close view calls onNoClick. The title
 * falls back to a fixed default when unset. Setters must run before the first show, because
 * onCreate reads the fields only once.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.util.ToastUtils;

public class ConfirmDialog6 extends Dialog {
    public View closeDialog;
    public TextView yes;
    public Context mContext;
    public String titleStr;
    public String noStr;
    public String yesStr;
    public String numberTextStr;
    public ConfirmDialog6.OnClickListener onClickListener;
    public TextView titleTv;
    public EditText etNumber;


    public ConfirmDialog6(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }



    /**
     * A null label keeps the previous one; the listener is always replaced, even with null.
     */
    public void setYesOnclickListener(String str, ConfirmDialog6.OnClickListener onClickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm6_dialog_layout);


        // Outside taps do not close the dialog, so the user must use the close view or the back
        // key.
        setCanceledOnTouchOutside(false);

        // initView runs before initData on this line because initData reads the view fields it
        // assigns.
        initView();        initData();
        initEvent();

    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = etNumber.getText().toString();
                // Only an empty string is rejected, so input such as "0" or " " passes through.
                // The return keeps the dialog open without calling the listener.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(mContext, "请输入数量");
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onYesClick(s);
                }
            }
        });
        // Notifies the listener only; dismissing is left to the caller.
        closeDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        if (titleTv != null) {
            if (!TextUtils.isEmpty(titleStr)) {
                titleTv.setText(titleStr);
            } else {
                titleTv.setText("提示");
            }
        }
        // Without a custom label, the Yes view keeps its layout text.
        if (yes != null) {
            if (yesStr != null) {
                yes.setText(yesStr);
            }
        }
    }

    private void initView() {
        yes = (TextView) findViewById(R.id.yes);
        closeDialog = findViewById(R.id.close_dialog);
        titleTv = (TextView) findViewById(R.id.title);
        etNumber = (EditText) findViewById(R.id.et_number);
    }


    /**
     * Null arguments keep the previous values.
     */
    public void setTitle(String str, String textStr) {
        if (str != null) {
            titleStr = str;
        }
        if (textStr != null) {
            numberTextStr = textStr;
        }
    }


    /**
     * Yes and close both report through this single interface.
     */
    public interface OnClickListener {
        public void onNoClick();

        public void onYesClick(String str);
    }

}
