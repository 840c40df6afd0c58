/*
 * Shows the details of one meal package handed over by the caller and lets the user go on to buy
 * it. initView reads the package bean, basicBean and isOrderCombo from the intent. It then fills
 * the header texts and the item list and styles the submit button from the package status.
 * initListener's submit handler forwards those three values unchanged to BuyMealActivity. The
 * screen displays only what the intent carried.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.MealInfoAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.presenter.MealInfoPresenter;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.ui.view.MealInfoView;
import com.talbeto.project.ui.welcome.BuyMealActivity;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

public class MealInfoActivity extends BaseActivity<MealInfoView, MealInfoPresenter> implements MealInfoView {

    public static final String TAG = MealInfoActivity.class.getName();
    public MealInfoAdapter mAdapter;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_times)
    public TextView mTvTimes;
    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;
    @BindView(R.id.tv_isLimitCarNo)
    public TextView mTvIsLimitCarNo;

    /**
     * Package from the "databean" extra. It stays null when the extra is missing, which leaves the
     * layout's default texts and makes a submit tap do nothing.
     */
    public AllMealListResponse.DataBean bean;
    public boolean isOrderCombo = false;
    /**
     * Only carried through to BuyMealActivity; this screen does not read it.
     */
    public BasicBean basicBean;

    @Override
    public MealInfoPresenter createPresenter() {
        return new MealInfoPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_meal_info;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("套餐详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MealInfoAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        Intent intent = getIntent();
        if (intent != null) {
            bean = (AllMealListResponse.DataBean) intent.getSerializableExtra("databean");
            basicBean = (BasicBean) getIntent().getSerializableExtra("basicBean");
            isOrderCombo = getIntent().getBooleanExtra("isOrderCombo", false);
            if (bean != null) {
                mTvName.setText(bean.getComboName());
                mTvPrice.setText(bean.getPrice() + "");
                mTvTime.setText(bean.getRemark());
                mTvTimes.setText(bean.getCount() + "");
                mAdapter.setData(bean.getComboItems());
                int isLimitCarNo = bean.getIsLimitCarNo();
                // Only a value of 0 hides the car-number limit label; any other value shows it.
                if (isLimitCarNo == 0) {
                    mTvIsLimitCarNo.setVisibility(View.GONE);
                } else {
                    mTvIsLimitCarNo.setVisibility(View.VISIBLE);
                }
                // Status 1 gives an enabled, highlighted "立即办理" button. Every other status
                // disables the button and labels it "已下架", so its click handler cannot fire.
                if (bean.getStatus() == 1) {
                    mTvSubmit.setEnabled(true);
                    mTvSubmit.setBackgroundColor(UIUtils.getColor(R.color.color_009771));
                    mTvSubmit.setTextColor(UIUtils.getColor(R.color.white));
                    mTvSubmit.setText("立即办理");
                } else {
                    mTvSubmit.setEnabled(false);
                    mTvSubmit.setBackgroundColor(UIUtils.getColor(R.color.color_666666));
                    mTvSubmit.setTextColor(UIUtils.getColor(R.color.color_333333));
                    mTvSubmit.setText("已下架");
                }
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mTvSubmit.setOnClickListener(v -> {
            // Passes on the same extras this screen received, under the same keys, so
            // BuyMealActivity gets the package exactly as shown here.
            if (bean != null) {
                Intent intent = new Intent(this, BuyMealActivity.class);
                intent.putExtra("databean", bean);
                intent.putExtra("basicBean", basicBean);
                intent.putExtra("isOrderCombo", isOrderCombo);
                startActivity(intent);
            }
        });
    }
}
