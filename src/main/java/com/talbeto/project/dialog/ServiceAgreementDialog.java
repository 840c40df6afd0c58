/*
 * Shows a modal agreement prompt. Its body text embeds two tappable spans: one opens
 * ServiceAgreementActivity and the other opens PrivacyPolicyActivity. Accept and decline buttons
 * sit below the text. onCreate inflates the layout, then initView looks up the views and wires the
 * buttons, and only then does initData build the text it writes into mTvContent. Each button
 * reports to the optional OnclickListener and then dismisses the dialog.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.activity.PrivacyPolicyActivity;
import com.talbeto.project.ui.activity.ServiceAgreementActivity;

public class ServiceAgreementDialog extends Dialog {


    /**
     * Context from the constructor; both span click handlers start their activities through it.
     */
    public Context mContext;
    //内容
    public TextView mTvContent;
    //按钮
    public Button mBtCancel;

    public Button mBtYes;


    public ServiceAgreementDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_agreement_dialog_layout);
        // Outside taps are ignored, so the buttons are the intended way to close the dialog.
        this.setCanceledOnTouchOutside(false);
        // initView has to run first, because initData writes into mTvContent, which stays null
        // until initView finds it.
        initView();
        initData();
    }

    private void initData() {

        SpannableString span1 = new SpannableString( "用户协议");
        // SPAN_EXCLUSIVE_EXCLUSIVE over 0 to length makes the whole word clickable without the
        // span spreading into text appended after it.
        span1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,ServiceAgreementActivity.class);
                mContext.startActivity(intent);
            }
        },0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText followed by append calls builds the sentence in order: lead-in, first link,
        // joining text, second link, closing text; reordering these calls moves the links.
        mTvContent.setText("       感谢您下载易车驹。我们非常重视保护您的用户权益与个人信息，请您阅读并遵守《");
        mTvContent.append(span1);
        mTvContent.append("》和《");


        SpannableString span2 = new SpannableString("隐私政策");
        span2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,PrivacyPolicyActivity.class);
                mContext.startActivity(intent);
            }
        },0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvContent.append(span2);
        mTvContent.append("》的所有条款。当您下载、安装、使用本软件时，我们可能对您的部分个人信息进行收集和使用。我们对您个人信息的处理规则、包括隐私政策使用范围、信息使用、信息披露信息存储和交换、Cookie的使用、信息安全、隐私政策的更改。");

        //使文本可点击
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());


    }

    private void initView() {
        mTvContent = findViewById(R.id.mTvContent);
        mBtYes = findViewById(R.id.mBtYes);
        mBtCancel = findViewById(R.id.mBtCancel);

        // The listener runs before dismiss, so onYesClick sees the dialog still showing; with no
        // listener the button only closes it.
        mBtYes.setOnClickListener(v -> {
            if (mOnclickListener != null) {
                mOnclickListener.onYesClick();
            }
            dismiss();
        });


        mBtCancel.setOnClickListener(v -> {
            if (mOnclickListener != null) {
                mOnclickListener.onNoClick();
            }
            dismiss();
        });

    }


    //yes/no按钮点击事件
    public OnclickListener mOnclickListener;


    //提供一个设置yes/no按钮点击的方法
    public void setOnclickListener(OnclickListener onclickListener) {
        // Replaces any earlier listener; passing null leaves the buttons as plain close buttons.
        this.mOnclickListener = onclickListener;
    }

    //包含yes/no按钮的接口
    public interface OnclickListener {
        //接口中的yesOnClick方法  在点击确定按钮时回调 具体的逻辑在点击事件中的方法中实现
        public void onYesClick();

        /**
         * Called for the cancel button, before the dialog dismisses itself.
         */
        public void onNoClick();
    }

}
