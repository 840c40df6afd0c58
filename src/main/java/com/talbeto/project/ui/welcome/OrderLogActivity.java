/*
 * Shows the work-order log for one order. navigateTo packs the order id and plate number into the
 * launching Intent. initView reads them back, puts the plate into the toolbar title and asks the
 * presenter to load the log. The presenter reaches the container and empty-state layouts through
 * the two getters, which return the views bound by ButterKnife.
 */
package com.talbeto.project.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.presenter.OrderLogPresenter;
import com.talbeto.project.ui.welcome.view.OrderLogView;
import com.talbeto.project.util.LogUtils;

/**
 * Description: 工单日志
 */
public class OrderLogActivity extends BaseActivity<OrderLogView, OrderLogPresenter> implements OrderLogView {
    public static final String TAG = OrderLogActivity.class.getName();
    @BindView(R.id.mLlContainer)
    public LinearLayout mLlContainer;
    @BindView(R.id.mLlEmpty)
    public LinearLayout mLlEmpty;

    /**
     * 页面跳转
     * @param context 上下文
     * @param oid 订单id
     * @param carNo 车牌号
     */
    public static void navigateTo(Context context, int oid,String carNo) {
        // With a null context the call does nothing instead of crashing on the Intent constructor.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, OrderLogActivity.class);
        // The keys "oid" and "carNo" must match the ones read back in initView.
        intent.putExtra("oid",oid);
        intent.putExtra("carNo",carNo);
        context.startActivity(intent);
    }

    @Override
    public OrderLogPresenter createPresenter() {
        return new OrderLogPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_order_log;
    }

    @Override
    public void initView() {
        super.initView();

        Intent intent=getIntent();
        // If the extra is missing the id defaults to 0, and that value is still passed to the
        // presenter.
        int oid=intent.getIntExtra("oid",0);
        LogUtils.d("LMH","initView: oid: "+oid);

        String carNo=intent.getStringExtra("carNo");
        // If no plate was passed, getStringExtra returns null and string concatenation puts the
        // text "null" in front of the title.
        setToolbarTitle(carNo+ "工单追踪");
        //获取日志
        mPresenter.getOrderLog(oid);
    }

    @Override
    public LinearLayout getLlContainer() {
        return mLlContainer;
    }

    @Override
    public LinearLayout getLlEmpty() {
        return mLlEmpty;
    }
}
