/*
 * Lets the user tick several service categories and returns them as a comma-separated code string.
 * The string given to setData preselects the buttons when the dialog is created: each digit 0 to 4
 * found anywhere in it checks the matching RadioButton. Confirming builds a new string in the
 * fixed order 3, 1, 2, 4, 0, passes it to OnSelectListener and dismisses. Cancel, the close icon
 * and outside taps dismiss without calling the listener.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.talbeto.project.R;

public class StationMultipleDialog extends Dialog {


    public OnSelectListener mSelectListener;

    public ImageView mIvClose;

    public RadioButton mRbXiChe;

    public RadioButton mRbMeiRong;

    public RadioButton mRbBaoYang;

    public RadioButton mRbWeixiu;

    public RadioButton mRbQiTa;

    public Button mBtnYes;

    public Button mBtnNo;

    /**
     * Set through setData before the first show; initData reads it only once, during onCreate.
     */
    public String mOrderType;

    public StationMultipleDialog(Context context) {
        super(context, R.style.MyDialog1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_multiple_dialog_layout);
        this.setCanceledOnTouchOutside(true);
        // initView must run first, because preselection checks the buttons it looks up.
        initView();
        initData();


    }

    private void initView() {

        mIvClose = findViewById(R.id.mIvClose);
        mRbXiChe = findViewById(R.id.mRbXiChe);
        mRbMeiRong = findViewById(R.id.mRbMeiRong);
        mRbBaoYang=findViewById(R.id.mRbBaoYang);
        mRbWeixiu=findViewById(R.id.mRbWeixiu);
        mRbQiTa=findViewById(R.id.mRbQiTa);
        mBtnYes = findViewById(R.id.mBtnYes);
        mBtnNo = findViewById(R.id.mBtnNo);

        mBtnYes.setOnClickListener(view -> {

            // Each checked button appends its code, with a comma before all but the first; for
            // example, mRbBaoYang and mRbWeixiu checked give "3,4", and none checked gives an
            // empty string.
            StringBuilder type=new StringBuilder();

            if (mRbBaoYang.isChecked()){
                type.append("3");
            }

            if (mRbXiChe.isChecked()){
                if (type.length()>0){
                    type.append(",1");
                }else {
                    type.append("1");
                }
            }

            if (mRbMeiRong.isChecked()){
                if (type.length()>0){
                    type.append(",2");
                }else {
                    type.append("2");
                }
            }

            if (mRbWeixiu.isChecked()){
                if (type.length()>0){
                    type.append(",4");
                }else {
                    type.append("4");
                }
            }

            if (mRbQiTa.isChecked()){
                if (type.length()>0){
                    type.append(",0");
                }else {
                    type.append("0");
                }
            }


            // The listener gets the codes before dismiss runs; without a listener the selection is
            // dropped.
            if (mSelectListener != null) {
                mSelectListener.onSelect(type.toString());
            }

            dismiss();



        });


        mBtnNo.setOnClickListener(view -> dismiss());

        mIvClose.setOnClickListener(view -> dismiss());
    }

    private void initData() {

        if (!TextUtils.isEmpty(mOrderType)){
            // contains tests single characters, so "1,3" checks mRbXiChe and mRbBaoYang; this step
            // only sets buttons and never clears them.
            if (mOrderType.contains("0")){
                mRbQiTa.setChecked(true);
            }

            if (mOrderType.contains("1")){
                mRbXiChe.setChecked(true);
            }

            if (mOrderType.contains("2")){
                mRbMeiRong.setChecked(true);
            }

            if (mOrderType.contains("3")){
                mRbBaoYang.setChecked(true);
            }

            if (mOrderType.contains("4")){
                mRbWeixiu.setChecked(true);
            }
        }

    }

    public void setData(String orderType) {
        this.mOrderType = orderType;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mSelectListener = listener;
    }


    public interface OnSelectListener {
        /**
         * 选中后调用
         */
        void onSelect(String selectedTypes);
    }


}
