package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.talbeto.project.R;

/**
 * 带标题、消息和两个按钮的确认框（ShowDialog.showCustomDialog2 使用）。按钮不会自己关闭对话框，由监听者处理。
 */
public class CustomDialog2 extends Dialog {
    public Button yes;
    public Button no;
    public TextView titleTv;
    public TextView messageTv;
    public String titleStr;
    public String messageStr;
    public String yesStr;
    public String noStr;
    public onYesOnclickListener yesOnclickListener;
    public onNoOnclickListener noOnclickListener;
    private final int layoutId;

    public CustomDialog2(Context context) {
        this(context, R.layout.custom2_dialog_layout);
    }

    /**
     * 同样的框换一个布局（CustomDialog4）。
     */
    protected CustomDialog2(Context context, int layoutId) {
        super(context, R.style.MyDialog);
        this.layoutId = layoutId;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(view -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        no.setOnClickListener(view -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
    }

    private void initData() {
        // 没设置的文字保留布局里的默认文字
        if (!TextUtils.isEmpty(titleStr)) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
    }

    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
