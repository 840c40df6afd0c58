/*
 * Shows the service agreement screen: a fixed layout with a toolbar title and a plain
 * BasePresenter, with no data loading or user actions of its own.
 */
package com.talbeto.project.ui.activity;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.LogUtils;

//服务协议
public class ServiceAgreementActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {
    public static final String TAG = ServiceAgreementActivity.class.getName();


    @Override
    public BasePresenter createPresenter() {
        // A BasePresenter with no added behaviour is enough here, since this screen asks nothing
        // of its presenter.
        return new BasePresenter<>(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_service_agreement;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("“易车驹”服务协议");
    }


}
