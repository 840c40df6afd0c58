/*
 * Shows a waiting dialog with an optional message that outside taps cannot close. Set the message
 * with setMessage before the first show, because initData copies it into the TextView only while
 * onCreate runs. A null message keeps the layout's text.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.talbeto.project.R;

public class WaitDialog extends Dialog {

    public int imgId;
    public TextView messageTv;
    public String messageStr;


    public WaitDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    private void initData() {

        if (messageStr!=null)
        messageTv.setText(messageStr);
    }


    private void initView() {
        messageTv = (TextView) findViewById(R.id.message);
    }

    public void setImg(int imgid){
        imgId=imgid;
    }
    public void setMessage(String message){
        messageStr=message;
    }
}
