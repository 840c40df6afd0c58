/*
 * Lets the user pick one of three follow-up screens for the customer in the incoming basicBean
 * extra: VIP registration, combo (MealListActivity) or stored-value card. initView reads the
 * extras once, and onViewClicked passes basicBean on to the chosen screen and closes this one.
 */
package com.talbeto.project.ui.customer;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.ui.activity.MealListActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.boss.RegiestVipActivity;
import com.talbeto.project.ui.customer.presenter.DealMembersPresenter;
import com.talbeto.project.ui.customer.view.DealMembersView;
import com.talbeto.project.util.LogUtils;

public class DealMembersActivity extends BaseActivity<DealMembersView, DealMembersPresenter> implements DealMembersView {
    public static final String TAG = DealMembersActivity.class.getName();
    @BindView(R.id.mLlStoredValue)
    public LinearLayout mLlStoredValue;
    @BindView(R.id.mLlCombo)
    public LinearLayout mLlCombo;

    /**
     * Read from the intent in initView. It is null when the extra is absent, and is then forwarded
     * as null.
     */
    public BasicBean basicBean;
    public boolean hasCombo = false;
    /**
     * Only forwarded to MealListActivity; it changes nothing on this screen.
     */
    public boolean isOrderCombo = false;

    @Override
    public DealMembersPresenter createPresenter() {
        return new DealMembersPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_deal_members;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("会员办理");
        basicBean = (BasicBean) getIntent().getSerializableExtra("basicBean");
        hasCombo = getIntent().getBooleanExtra("hasCombo", false);
        isOrderCombo = getIntent().getBooleanExtra("isOrderCombo", false);
        // A true hasCombo hides the combo row, leaving only the VIP and stored-value options. The
        // default false shows it.
        if (hasCombo) {
            mLlCombo.setVisibility(View.GONE);
        } else {
            mLlCombo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every branch calls finish() after startActivity, so this chooser leaves the back stack and
     * pressing back on the next screen skips it. Any other id falls through with no action.
     */
    @OnClick({R.id.mLlCombo, R.id.mLlStoredValue,R.id.mLlVip})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.mLlVip:
                intent = new Intent(this, RegiestVipActivity.class);
                intent.putExtra("basicBean", basicBean);
                startActivity(intent);
                finish();
                break;
            case R.id.mLlCombo:
                intent = new Intent(this, MealListActivity.class);
                intent.putExtra("basicBean", basicBean);
                intent.putExtra("isOrderCombo", isOrderCombo);
                startActivity(intent);
                finish();
                break;
            case R.id.mLlStoredValue:
                intent = new Intent(this, StoredValueCardActivity.class);
                intent.putExtra("basicBean", basicBean);
                startActivity(intent);
                finish();
                break;
        }
    }
}
