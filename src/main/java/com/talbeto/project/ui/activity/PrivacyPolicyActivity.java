/*
 * Shows a privacy policy screen whose content comes entirely from its layout; initView only sets
 * the toolbar title, and a plain BasePresenter meets the base activity's presenter type.
 */
package com.talbeto.project.ui.activity;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.LogUtils;

/**
 *  @Description 隐私政策
 */
public class PrivacyPolicyActivity extends BaseActivity<BaseView, BasePresenter<BaseView>>{

    public static final String TAG = PrivacyPolicyActivity.class.getName();


    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("易车驹隐私政策");
    }
}
