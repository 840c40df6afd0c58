/*
 * Presents two choices and routes each to another screen, then closes itself so it does not stay
 * on the back stack. The first choice opens BossAccountActivity when the cached current role
 * string equals "0" and ManualAccountActivity for any other role. The second always opens
 * OtherAccountActivity. A plain BasePresenter is created because this screen loads no data. The
 * lifecycle overrides only log before delegating to the superclass.
 */
package com.talbeto.project.ui.customer;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.activity.BossAccountActivity;
import com.talbeto.project.ui.activity.ManualAccountActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.LogUtils;

/**
 * The activity is its own BaseView, so the presenter talks back to it directly.
 */
public class AccountBookActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {
    public static final String TAG = AccountBookActivity.class.getName();
    /**
     * Both rows are bound by ButterKnife and routed through onViewClicked; neither is read
     * directly elsewhere in this class.
     */
    @BindView(R.id.mLlCompany)
    public LinearLayout mLlCompany;
    @BindView(R.id.mLlEmployee)
    public LinearLayout mLlEmployee;

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_account_book;
    }

    @Override
    public void initView() {
        super.initView();
        LogUtils.d(TAG, "initView: ");
        setToolbarTitle("手工记账");
    }

    /**
     * A single handler serves both rows, switching on the clicked view's id.
     */
    @OnClick({R.id.mLlCompany, R.id.mLlEmployee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlCompany:
                // getCurrentRole() must not return null here, since equals is called on its
                // result.
                if (UserCache.getCurrentRole().equals("0")) {
                    jumpToActivity(BossAccountActivity.class);
                } else {
                    jumpToActivity(ManualAccountActivity.class);
                }
                // Closes this chooser after navigating, so Back from the opened screen skips it.
                finish();
                break;
            case R.id.mLlEmployee:
                jumpToActivity(OtherAccountActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        LogUtils.d(TAG, "finish: ");
        super.finish();
    }

    @Override
    public void onStop() {
        LogUtils.d(TAG, "onStop: ");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy: ");
        super.onDestroy();
    }
}
