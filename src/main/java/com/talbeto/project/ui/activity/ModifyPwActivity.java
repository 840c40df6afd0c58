/*
 * Password change screen with two new-password fields and a submit button. Checking the input and
 * sending the request are left to ModifyPwPresenter, which this activity reaches through the
 * ModifyPwView getters. onDestroy asks the presenter to close its dialog.
 */
package com.talbeto.project.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.ModifyPwPresenter;
import com.talbeto.project.ui.view.ModifyPwView;
import com.talbeto.project.util.LogUtils;

/**
 * 描述:修改密码
 */
public class ModifyPwActivity extends BaseActivity<ModifyPwView, ModifyPwPresenter> implements ModifyPwView {

    public static final String TAG = ModifyPwActivity.class.getName();
    @BindView(R.id.et_new_pw1)
    public EditText mEtNewPw1;
    @BindView(R.id.et_new_pw2)
    public EditText mEtNewPw2;
    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;

    @Override
    public ModifyPwPresenter createPresenter() {
        return new ModifyPwPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG,"provideContentViewId: ");
        return R.layout.activity_modify_pw;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("修改密码");
    }

    @Override
    public void initListener() {
        super.initListener();
        // No values are passed to modifyPw; the presenter gets only this view, whose getters
        // return both fields.
        mTvSubmit.setOnClickListener(v -> mPresenter.modifyPw());
    }

    @Override
    public EditText getEtNewPw1() {
        return mEtNewPw1;
    }

    @Override
    public EditText getEtNewPw2() {
        return mEtNewPw2;
    }

    @Override
    public void onDestroy() {
        // The presenter's dialog is closed after the base teardown, so it is not left open once
        // the screen is destroyed.
        super.onDestroy();
        mPresenter.closeDialog();
    }
}
