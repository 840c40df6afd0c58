/*
 * Confirmation screen that shows the car number it was started with and asks the presenter, via
 * getStoreBalance, for data about that number. It exposes the balance TextView through
 * getTvBalance for the result. navigateTo packs the number into the intent that initView reads
 * back.
 */
package com.talbeto.project.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.customer.presenter.RechargedSuccessfullyPresenter;
import com.talbeto.project.ui.customer.view.RechargedSuccessView;
import com.talbeto.project.util.LogUtils;

/**
 * 类描述： 充值成功页
 */

public class RechargedSuccessfullyActivity extends BaseActivity<RechargedSuccessView, RechargedSuccessfullyPresenter> implements RechargedSuccessView {
    public static final String TAG = RechargedSuccessfullyActivity.class.getName();

    @BindView(R.id.mTvCarNumber)
    public TextView mTvCarNumber;
    @BindView(R.id.mTvBalance)
    public TextView mTvBalance;

    /**
     * A null context returns silently without starting anything. A null carNo is still sent and
     * arrives in initView as null, where it is both displayed and passed to the presenter.
     */
    public static void navigateTo(Context context, String carNo) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RechargedSuccessfullyActivity.class);
        intent.putExtra("carNo", carNo);
        context.startActivity(intent);
    }

    @Override
    public RechargedSuccessfullyPresenter createPresenter() {
        return new RechargedSuccessfullyPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_recharged_success;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("");
        String carNo = getIntent().getStringExtra("carNo");
        mTvCarNumber.setText(carNo);
        // Issued once per initView with the same carNo shown on screen. The balance text is left
        // to whatever writes to getTvBalance().
        mPresenter.getStoreBalance(carNo);
    }

    @Override
    public TextView getTvBalance() {
        return mTvBalance;
    }
}
