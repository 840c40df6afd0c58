/*
 * Shows a modal dialog that reads a price typed into an EditText and passes it to a
 * caller-supplied OnclickListener. Callers set the title, the price text and the listener, then
 * show the dialog. onCreate builds the views, copies those fields into them once, and wires the
 * two buttons. The confirm button parses the entered text into a double, and the cancel button
 * only notifies the listener. Neither button dismisses the dialog itself.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.R;

public class TalkPriceDialog extends Dialog {

    public TextView titleTv;
    public TextView mTvPrice;
    public String titleStr;
    /**
     * Shown read-only in mTvPrice. Set it through setPrice before the first show, because initData
     * copies it only while onCreate runs.
     */
    public String price;
    public String noStr;
    public String yesStr;
    public Button yes;
    public Button no;
    public OnclickListener mOnclickListener;
    public EditText mEtPrice;

    public void setOnclickListener(OnclickListener onclickListener) {
        mOnclickListener = onclickListener;
    }

    public TalkPriceDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talk_price_dialog_layout);
        setCanceledOnTouchOutside(false);
        // initView must run first: initData and initEvent use the views it looks up.
        initView();
        initData();
        initEvent();

    }
    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnclickListener!=null){
                    String trim = mEtPrice.getText().toString().trim();
                    double talkPrice = 0;
                    // Empty input counts as 0, so a blank field reports 0.0 and "12.5" reports
                    // 12.5. Unparseable text such as "abc" returns without calling the listener at
                    // all.
                    if (!TextUtils.isEmpty(trim)){
                        try {
                            talkPrice = Double.parseDouble(trim);
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                    mOnclickListener.onYesClick(talkPrice);
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnclickListener!=null){
                    mOnclickListener.onNoClick();
                }
            }
        });
    }

    //初始化数据
    private void initData() {
        // The title is replaced only when one was supplied, so an empty or null titleStr keeps the
        // layout's own text. The yes and no labels likewise keep their layout text when null.
        if (titleTv!=null&&!TextUtils.isEmpty(titleStr)){
            titleTv.setText(titleStr);
        }
        if (mTvPrice!=null){
            mTvPrice.setText(price);
        }
        if (yesStr!=null){
            yes.setText(yesStr);

        }
        if (noStr!=null){
            no.setText(noStr);
        }

    }
    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        mTvPrice = (TextView) findViewById(R.id.mTvPrice);
        mEtPrice = (EditText) findViewById(R.id.mEtPrice);

    }
    public void setTitle(String title){
        titleStr=title;
    }

    public void setPrice(String price){
        this.price=price;
    }
    public interface OnclickListener{
        void onNoClick();
        void onYesClick(double noPrayPrice);
    }
}
