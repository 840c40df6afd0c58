/*
 * Dialog that shows four order-stage buttons colored by the current status and reports which stage
 * was tapped. setData must be called before the dialog is first shown, because onCreate reads
 * titleStr and mCurrentStatus only once, in initData; a later setData call does not recolor an
 * already created dialog. A tapped button maps to stage code 1, 2, 4 or 6, which is passed to the
 * listener before the dialog dismisses itself. The close icon dismisses without a callback.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;

public class ChangeOrderStatusDialog extends Dialog implements View.OnClickListener {
    public Context mContext;
    public View closeDialog;
    /**
     * Stage code compared against 1, 2, 4 and 6 in initData; values between those codes mark the
     * earlier stage as done and the later one as not started.
     */
    public int mCurrentStatus = 0;
    public Button mBtnBaoJia;
    public Button mBtnShiGong;
    public Button mBtnWanGong;
    public Button mBtnZhiJian;
    public ImageView mIvClose;
    public TextView mTvTitle;
    public String titleStr;

    public interface OnClickListener {
        void onClick(int type);
    }

    /**
     * Called with the chosen stage code, if set; a null listener only dismisses.
     */
    public OnClickListener mOnClickListener;

    public ChangeOrderStatusDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_order_status_dialog_layout);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        mBtnBaoJia.setOnClickListener(this);
        mBtnShiGong.setOnClickListener(this);
        mBtnZhiJian.setOnClickListener(this);
        mBtnWanGong.setOnClickListener(this);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initData() {
        // The title view may be absent from the layout; a null titleStr leaves the text empty.
        if(mTvTitle != null){
            mTvTitle.setText(titleStr);
        }
        // past steps: 009671, current step: f66464, upcoming steps: c3c3c3
        if(mCurrentStatus > 1){
            mBtnBaoJia.setBackgroundResource(R.drawable.shape_hollow_009671_bg);
        }else{
            mBtnBaoJia.setBackgroundResource(R.drawable.shape_hollow_f66464_bg);
        }
        if(mCurrentStatus < 2){
            mBtnShiGong.setBackgroundResource(R.drawable.shape_hollow_c3c3c3_bg);
        }else if(mCurrentStatus == 2){
            mBtnShiGong.setBackgroundResource(R.drawable.shape_hollow_f66464_bg);
        }else{
            mBtnShiGong.setBackgroundResource(R.drawable.shape_hollow_009671_bg);
        }
        if(mCurrentStatus < 4){
            mBtnZhiJian.setBackgroundResource(R.drawable.shape_hollow_c3c3c3_bg);
        }else if(mCurrentStatus == 4){
            mBtnZhiJian.setBackgroundResource(R.drawable.shape_hollow_f66464_bg);
        }else{
            mBtnZhiJian.setBackgroundResource(R.drawable.shape_hollow_009671_bg);
        }
        if(mCurrentStatus < 6){
            mBtnWanGong.setBackgroundResource(R.drawable.shape_hollow_c3c3c3_bg);
        }else if(mCurrentStatus == 6){
            mBtnWanGong.setBackgroundResource(R.drawable.shape_hollow_f66464_bg);
        }else{
            mBtnWanGong.setBackgroundResource(R.drawable.shape_hollow_009671_bg);
        }
    }

    private void initView() {

        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        mBtnBaoJia = (Button) findViewById(R.id.mBtnBaoJia);
        mBtnShiGong = (Button) findViewById(R.id.mBtnShiGong);
        mBtnWanGong = (Button) findViewById(R.id.mBtnWanGong);
        mBtnZhiJian = (Button) findViewById(R.id.mBtnZhiJian);
        mIvClose = (ImageView) findViewById(R.id.mIvClose);
    }


    public void setData(String titleStr,int status) {
        // A null title keeps whatever title was set earlier, but status is always replaced.
        if (titleStr != null) {
            this.titleStr = titleStr;
        }
        mCurrentStatus = status;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        // Starts at 1, so a view id that is not one of the four buttons reports stage 1.
        int stateId = 1;
        switch (view.getId()){
            case R.id.mBtnBaoJia:
                stateId = 1;
                break;
            case R.id.mBtnShiGong:
                stateId = 2;
                break;
            case R.id.mBtnZhiJian:
                stateId = 4;
                break;
            case R.id.mBtnWanGong:
                stateId = 6;
                break;
            default:
                break;
        }
        if (mOnClickListener != null) {
            mOnClickListener.onClick(stateId);
        }
        // The dialog dismisses after every stage tap, whether or not a listener is set.
        dismiss();
    }
}
