/*
 * Shows a customer return-visit record in a dialog. The record comes from a
 * ReturnVisitResponse.DataBean; when none was given, the dialog shows only the cached user's real
 * name and the current date text. The bean must be passed to setData before the dialog is first
 * shown, because onCreate binds the views and then reads contentBean once in initData. A later
 * setData call does not refresh the views. The close icon dismisses the dialog.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.response.ReturnVisitResponse;
import com.talbeto.project.util.TimeSet;

/**
 * 客户回访dialog
 */
public class CustomerBackTalkDialog extends Dialog {
    public OnClickListener mOnClickListener;
    public Context mContext;
    public ImageView mIvClose;
    public TextView mBtnGood;
    public TextView mBtnMidddle;
    public TextView mBtnBad;
    public TextView mEtContent;
    public TextView mTvUserName;
    public TextView mTvDate;
    public ReturnVisitResponse.DataBean contentBean;

    public void setOnclickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public CustomerBackTalkDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_backtalk_dialog_layout);
        // initView must run before initEvent and initData, because both use the view fields it
        // fills.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        mIvClose = (ImageView) findViewById(R.id.mIvClose);
        mBtnGood = (TextView) findViewById(R.id.mBtnGood);
        mBtnMidddle = (TextView) findViewById(R.id.mBtnMidddle);
        mBtnBad = (TextView) findViewById(R.id.mBtnBad);
        mEtContent = (TextView) findViewById(R.id.mEtContent);
        mTvUserName = (TextView) findViewById(R.id.mTvUserName);
        mTvDate = (TextView) findViewById(R.id.mTvDate);
    }

    private void initData() {
        if (contentBean != null) {
            // levelType picks the one rating label shown as selected: 0, 1 and 2 map to the good,
            // middle and bad labels. Any other value leaves all three unselected.
            if (contentBean.getLevelType() == 0) {
                mBtnGood.setSelected(true);
            }
            if (contentBean.getLevelType() == 1) {
                mBtnMidddle.setSelected(true);
            }
            if (contentBean.getLevelType() == 2) {
                mBtnBad.setSelected(true);
            }
            mEtContent.setText(contentBean.getRemark());
            mTvUserName.setText("回访人： " + contentBean.getCreateUser());
            mTvDate.setText(contentBean.getCreatedDate());
        } else {
            mTvUserName.setText(UserCache.getRealName());
            mTvDate.setText(TimeSet.getDate5());
        }
    }

    private void initEvent() {
        mIvClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    public interface OnClickListener {
        void onYesClick(int type, String content);
    }

    public void setData(ReturnVisitResponse.DataBean contentBean) {
        this.contentBean = contentBean;
    }
}
