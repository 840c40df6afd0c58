/*
 * Lists the customers who bought one combo, split into a valid tab and an invalid tab, and sends
 * item taps on to detail screens. navigateTo starts the screen with a comboId. initData reads that
 * id, passes it to the presenter and loads list 1, the valid list. Tapping the other tab updates
 * isValidTag and the tab colours, then reloads with argument 2, or with 1 when going back. The
 * getters at the end expose the bound views and the adapter through ComboDetailListView.
 */
package com.talbeto.project.ui.customer.statement;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.customer.adapter.ComboDetailListAdapter;
import com.talbeto.project.ui.customer.presenter.ComboDetailListPresenter;
import com.talbeto.project.ui.customer.view.ComboDetailListView;
import com.talbeto.project.ui.response.ComboDetailListResponse;
import com.talbeto.project.ui.welcome.CustomerInfoActivity;
import com.talbeto.project.util.LogUtils;

/**
 * 类描述：套餐办理详情
 */

public class ComboDetailListActivity extends BaseActivity<ComboDetailListView, ComboDetailListPresenter> implements ComboDetailListView{

    public static final String TAG = ComboDetailListActivity.class.getName();

    @BindView(R.id.mTvPackageName)
    public TextView mTvPackageName;
    @BindView(R.id.mTvHasPackageCount)
    public TextView mTvHasPackageCount;
    @BindView(R.id.mLlHaspackage)
    public LinearLayout mLlHaspackage;
    @BindView(R.id.mTvValidTag)
    public TextView mTvValidTag;
    @BindView(R.id.mTvValidCount)
    public TextView mTvValidCount;
    @BindView(R.id.mTvInvalidTag)
    public TextView mTvInvalidTag;
    @BindView(R.id.mTvInvalidCount)
    public TextView mTvInvalidCount;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mLlEmpty)
    public LinearLayout mLlEmpty;
    @BindView(R.id.mLlValid)
    public LinearLayout mLlValid;
    @BindView(R.id.mLlInvalid)
    public LinearLayout mLlInvalid;

    public ComboDetailListAdapter mAdapter;

    public boolean isValidTag = true;// true：有效数量的list，false：无效数量的list


    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_combo_detail_list;
    }


    /**
     * Starts the screen with the combo id under the "comboId" extra. A null context or a negative
     * id starts nothing and gives the caller no sign of it.
     */
    public static void navigateTo(Context context, int comboId) {
        if (context == null || comboId < 0) {
            return;
        }
        Intent intent = new Intent(context, ComboDetailListActivity.class);
        intent.putExtra("comboId", comboId);
        context.startActivity(intent);
    }


    @Override
    public ComboDetailListPresenter createPresenter() {
        return new ComboDetailListPresenter(this);
    }


    @Override
    public void initView() {
        super.initView();

        setToolbarTitle("套餐办理详情");

        // list
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ComboDetailListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // Marks the valid tab as selected so it matches the first load in initData, which asks for
        // list 1.
        updateTagFocus(true);

        // item点击事件
        mAdapter.setItemOnClickListener(new ComboDetailListAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int type,  ComboDetailListResponse.DataBean.ComboCustomerDTOListBean bean) {
                if (bean == null) {
                    return;
                }
                int comboCustomerId = bean.getId();

                if (type == 0) {// 消费记录
                    Intent intent = new Intent(ComboDetailListActivity.this, PackageExpenseDetailActivity.class);// 套餐消费记录
                    intent.putExtra("comboCustomerId", comboCustomerId);// 办理的订单id
                    ComboDetailListActivity.this.startActivity(intent);
                } else if (type == 1) {
                    Intent intent = new Intent(ComboDetailListActivity.this, PackageResidueActivity.class);// 套餐剩余详情
                    intent.putExtra("comboCustomerId", comboCustomerId);// 办理的订单id
                    ComboDetailListActivity.this.startActivity(intent);
                } else {
                    // 跳转到会员信息
                    Intent intent = new Intent(ComboDetailListActivity.this, CustomerInfoActivity.class);
                    intent.putExtra("customerId", bean.getCustomerId());
                    ComboDetailListActivity.this.startActivity(intent);
                }
            }
        });

    }


    @Override
    public void initData() {
        super.initData();

        // Reads -1 when the extra is absent, which happens when the screen is started without
        // navigateTo; the value is passed to the presenter unchecked.
        int comboId = getIntent().getIntExtra("comboId", -1);
        mPresenter.setComboId(comboId);
        mPresenter.getComboDetailList(1);// 获取有效套餐数量
    }


    @OnClick({R.id.mLlValid, R.id.mLlInvalid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlValid:// 有效的
                // Requests a new list only when the tab actually changes, so tapping the tab that
                // is already selected does not reload.
                if (!isValidTag) {
                    updateTagFocus(true);
                    mPresenter.getComboDetailList(1);// 获取有效套餐数量
                }
                break;
            case R.id.mLlInvalid:// 无效的
                if (isValidTag) {
                    updateTagFocus(false);
                    mPresenter.getComboDetailList(2);// 获取无效套餐数量
                }
                break;
        }
    }


    /**
     * Keeps isValidTag and the visual state in step. The selected tab is activated and its label
     * and count turn white, while the other tab is deactivated and uses color_353535 for its label
     * and color_2f925a for its count.
     */
    private void updateTagFocus(boolean isValid) {
        isValidTag = isValid;
        mLlValid.setActivated(isValid);
        mLlInvalid.setActivated(!isValid);

        mTvValidTag.setTextColor(isValid ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_353535));
        mTvValidCount.setTextColor(isValid ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_2f925a));
        mTvInvalidTag.setTextColor(isValid ? getResources().getColor(R.color.color_353535) : getResources().getColor(R.color.white));
        mTvInvalidCount.setTextColor(isValid ? getResources().getColor(R.color.color_2f925a) : getResources().getColor(R.color.white));
    }


    @Override
    public TextView getTvPackageName() {
        return mTvPackageName;
    }

    @Override
    public TextView getTvHasPackageCount() {
        return mTvHasPackageCount;
    }

    @Override
    public TextView getTvValidCount() {
        return mTvValidCount;
    }

    @Override
    public TextView getTvInvalidCount() {
        return mTvInvalidCount;
    }

    /**
     * Returns null until initView has created the adapter.
     */
    @Override
    public ComboDetailListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public LinearLayout getLlEmpty() {
        return mLlEmpty;
    }
}
