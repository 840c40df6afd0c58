/*
 * Text-input dialog that fills an edit box with the message from setMessage; the confirm view
 * passes the edited text to onYesOnclickListener if it is non-empty. The setters must be called
 * before the first show, because initData applies them once in onCreate. The close view dismisses
 * directly, while confirm leaves dismissal to the listener.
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

public class ConfirmDialog3 extends Dialog {

    public TextView titleTv;
    public TextView yes;
    public View closeDialog;

    public String titleStr;
    public String messageStr;
    public String yesStr;
    public onYesOnclickListener yesOnclickListener;
    public Context mContext;
    public EditText etContent;

    public ConfirmDialog3(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm3_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString();
                // Empty input shows a toast and returns without calling the listener.
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showToast(mContext,"请输入内容");
                    return;
                }
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(content);
                }
            }
        });
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
        if (titleTv != null) {
            if (!TextUtils.isEmpty(titleStr)) {
                titleTv.setText(titleStr);
            } else {
                // A null or empty title falls back to the default text.
                titleTv.setText("提示");
            }
        }

        if (etContent != null) {
            // A null messageStr leaves the box empty, because TextView shows null as empty text.
            etContent.setText(messageStr);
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
        etContent = (EditText) findViewById(R.id.et_content);
    }


    public void setMessage(String message) {
        if (message != null) {
            this.messageStr = message;
        }
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            this.yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick(String content);
    }
}
