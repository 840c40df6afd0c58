/*
 * Yes/No confirmation dialog with a title and message, which a touch outside cannot dismiss. Text
 * given to setTitle, setMessage and the listener setters is stored and applied once in initData
 * during onCreate, so it must be set before the first show. A null argument keeps the previous
 * value. The No button stays hidden unless a non-empty label was given. Without a No listener, No
 * dismisses the dialog itself, whereas Yes never dismisses on its own.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talbeto.project.R;

public class ConfirmDialog1 extends Dialog {

    public TextView titleTv;
    public TextView messageTv;
    public Button yes;
    public Button no;
    public String titleStr;
    public String messageStr;
    public String yesStr;
    public String noStr;
    public onYesOnclickListener yesOnclickListener;
    public onNoOnclickListener noOnclickListener;

    public ConfirmDialog1(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm1_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            } else {
                // With no listener, the No button simply closes the dialog.
                dismiss();
            }

        });
    }

    private void initData() {
        if (titleTv != null) {
            if (!TextUtils.isEmpty(titleStr)) {
                titleTv.setText(titleStr);
            } else {
                // A null or empty title falls back to the fixed default text.
                titleTv.setText("Tips");
            }
        }
        if (messageTv != null) {
            // With no message set, the layout's own text stays.
            if (messageStr != null) {
                messageTv.setText(messageStr);
            }

        }

        if (yes != null) {
            if (yesStr != null) {
                yes.setText(yesStr);
            }

        }

        if (no != null) {
            if (TextUtils.isEmpty(noStr)) {
                no.setVisibility(View.GONE);
            } else {
                no.setVisibility(View.VISIBLE);
            }

        }
    }

    private void initView() {
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
    }

    public void setTitle(String title) {
        if (title != null) {
            this.titleStr = title;
        }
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
        if (no != null) {
            // Once the view exists, this updates visibility straight away, so No can be shown or
            // hidden after the dialog was created. A null or empty str hides it here, though a
            // null str leaves the stored noStr unchanged.
            if (TextUtils.isEmpty(str)) {
                no.setVisibility(View.GONE);
            } else {
                no.setVisibility(View.VISIBLE);
            }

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
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

}
