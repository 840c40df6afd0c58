/*
 * Insurance order screen that supplies its presenter, its layout and the "保险开单" toolbar title. It
 * binds no views and loads no data.
 */
package com.talbeto.project.ui.welcome;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.presenter.InsuranceOrderPresenter;
import com.talbeto.project.ui.welcome.view.InsuranceOrderView;
import com.talbeto.project.util.LogUtils;

public class InsuranceOrderActivity extends BaseActivity<InsuranceOrderView, InsuranceOrderPresenter> implements InsuranceOrderView {

    public static final String TAG = InsuranceOrderActivity.class.getName();


    @Override
    public InsuranceOrderPresenter createPresenter() {
        return new InsuranceOrderPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_insurance_order;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("保险开单");
    }
}
