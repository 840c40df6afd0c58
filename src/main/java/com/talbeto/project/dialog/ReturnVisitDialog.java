/*
 * Collects or shows a return visit: a star rating and a text note, with the author's name and a
 * date. When a ReturnVisitResponse.DataBean is given through setData before the dialog is shown,
 * initData fills the form read-only and hides the buttons. Without one, it prefills the current
 * user's real name and a date from TimeSet. Yes then validates the input and passes it to the
 * OnClickListener.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.response.ReturnVisitResponse;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;

public class ReturnVisitDialog extends Dialog {

    public Context mContext;
    public TextView mTvNo, mTvYes;
    public RatingBar mRatingbar;
    public EditText mEtContent;
    public TextView mTvUserName, mTvDate;
    public LinearLayout mLlButton;
    public OnClickListener mOnClickListener;
    public ReturnVisitResponse.DataBean contentBean;

    public void setOnclickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public ReturnVisitDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.return_visit_dialog_layout);
        initView();
        initEvent();
        // initData comes last because it writes to the views initView finds and hides the button
        // row whose clicks initEvent has just wired.
        initData();
    }

    private void initView() {
        mRatingbar = findViewById(R.id.mRatingbar);
        mEtContent = findViewById(R.id.mEtContent);
        mTvUserName = findViewById(R.id.mTvUserName);
        mTvDate = findViewById(R.id.mTvDate);
        mTvNo = findViewById(R.id.mTvNo);
        mTvYes = findViewById(R.id.mTvYes);
        mLlButton = findViewById(R.id.mLlButton);
    }

    private void initData() {
        if (contentBean != null) {
            // setIsIndicator stops the bar from taking touches, so the stored level cannot be
            // changed.
            mRatingbar.setIsIndicator(true);
            mRatingbar.setRating(contentBean.getLevel());
            mEtContent.setEnabled(false);
            mEtContent.setText(contentBean.getRemark());
            mTvUserName.setText(contentBean.getCreateUser());
            mTvDate.setText(contentBean.getCreatedDate());
            mEtContent.setBackgroundResource(0);
            mLlButton.setVisibility(View.GONE);
        } else {
            mTvUserName.setText(UserCache.getRealName());
            mTvDate.setText(TimeSet.getDate5());
        }
    }

    private void initEvent() {
        mTvYes.setOnClickListener(v -> {
            // Without a listener, Yes does nothing at all, not even validation.
            if (mOnClickListener != null) {
                // The rating is truncated to an int, so 2.5 stars becomes 2 and half a star
                // becomes 0, which is rejected below.
                int rating = (int) mRatingbar.getRating();
                if (rating == 0) {
                    ToastUtils.showOnceToast("请评分");
                    return;
                }
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showOnceToast("请填写回访内容");
                    return;
                }
                // Yes never dismisses the dialog; closing it after a valid submit is left to the
                // listener.
                mOnClickListener.onYesClick(rating, content);
            }
        });
        mTvNo.setOnClickListener(v -> dismiss());
    }

    public interface OnClickListener {
        void onYesClick(int rating, String content);
    }

    public void setData(ReturnVisitResponse.DataBean contentBean) {
        this.contentBean = contentBean;
    }
}
