/*
 * Lists a customer's used or expired combos and lets the user extend one. initView reads the
 * customer id, phone, car number and a BasicBean from the intent, sets the screen title and wires
 * the list adapter so that its renewal callback opens an extension dialog. onResume asks the
 * presenter for the list on every resume, keyed by the first identifier present. showDialog sends
 * the entered months, together with the combo's comboCustomerId, to the presenter's memberExtend.
 */
package com.talbeto.project.ui.customer;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.CalendarDialog2;
import com.talbeto.project.dialog.ConfirmDialog6;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.customer.adapter.CustomerInvalidMealListAdapter;
import com.talbeto.project.ui.customer.presenter.CustomerInvalidMealListPresenter;
import com.talbeto.project.ui.customer.view.CustomerInvalidMealListView;
import com.talbeto.project.ui.response.CustomerMealListResponse;
import com.talbeto.project.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已使用（过期）的套餐
 **/

public class CustomerInValidMealListActivity extends BaseActivity<CustomerInvalidMealListView, CustomerInvalidMealListPresenter> implements CustomerInvalidMealListView
{

    public static final String TAG = CustomerInValidMealListActivity.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    @BindView(R.id.tv_username)
    public TextView mTvUsername;
    @BindView(R.id.tv_mobile)
    public TextView mTvMobile;
    @BindView(R.id.ratingBar)
    public RatingBar mRatingBar;
    @BindView(R.id.settlement)
    public TextView mSettlement;

    public CustomerInvalidMealListAdapter mAdapter;

    public int customerId;
    public String customerPhone;
    public String carNo;
    public BasicBean basicBean;
    public List<CustomerMealListResponse.DataBean.ComboItemListBean> mList = new ArrayList<>();
    public CalendarDialog2 mCalendarDialog;

    @Override
    public CustomerInvalidMealListPresenter createPresenter() {
        return new CustomerInvalidMealListPresenter(CustomerInValidMealListActivity.this);
    }

    @Override
    public int provideContentViewId()
    {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_customer_invalid_meal_list;
    }

    @Override
    public void initView()
    {
        super.initView();

        // When the extra is absent, a new empty bean is used, so the setters below always have a
        // target.
        basicBean = (BasicBean) getIntent().getSerializableExtra("basicBean");

        if (basicBean == null)
        {
            basicBean = new BasicBean();
        }

        // 0 when the extra is absent; onResume treats 0 as having no id.
        customerId = getIntent().getIntExtra("customerId", 0);
        customerPhone = getIntent().getStringExtra("customerPhone");
        // carNo is never null: an absent extra becomes an empty string, and the
        // title reads "已用(过期)套餐".
        String carNoExtra = getIntent().getStringExtra("carNo");
        carNo = carNoExtra == null ? "" : carNoExtra;

        setToolbarTitle(carNo + "已用(过期)套餐");

        // Written every time, so an incoming bean's car number and phone are replaced by the
        // extras, including an empty car number and a null phone when those extras are absent.
        basicBean.setCarNo(carNo);
        basicBean.setPhone(customerPhone);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CustomerInvalidMealListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setItemOnclickListener(new CustomerInvalidMealListAdapter.ItemOnClickListener() {
            @Override
            public void ItemonClick(int itemPos ,int mealPos) {

            }

            @Override
            public void editCount(int ItemPos,int mealPos) {

            }

            // Passes the whole combo so that its name and comboCustomerId reach the dialog.
            @Override
            public void renewal(CustomerMealListResponse.DataBean list) {

                showDialog(list);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtils.d(TAG, "onResume: ");
        // Runs on every resume, so the list is fetched again after returning from another screen.
        // The lookup order is id, then phone, then car number. Id 12 sends the key "12". Id 0 with
        // an empty phone and an empty car number sends no request at all.
        if (this.customerId != 0){
            this.mPresenter.getCustomerMealList(""+customerId);
        }else {
            if (!TextUtils.isEmpty(customerPhone)){
                this.mPresenter.getCustomerMealList(customerPhone);
            }else {
                if (!carNo.isEmpty()){
                    this.mPresenter.getCustomerMealList(carNo);
                }
            }
        }

    }

    private void showDialog(CustomerMealListResponse.DataBean dataBean) {

        // A new dialog is made for each renewal. Its yes callback hands back the entered text,
        // which is sent unchanged as month.
        ConfirmDialog6 dialog = new ConfirmDialog6(this);
        dialog.setTitle(dataBean.getComboName() + "延期");
        dialog.setYesOnclickListener("确认", new ConfirmDialog6.OnClickListener() {
            @Override
            public void onYesClick(String str) {
                Map<String, Object> jsonRequest = new HashMap<>();
                jsonRequest.put("comboCustomerId", dataBean.getComboCustomerId());
                jsonRequest.put("month", str);
                mPresenter.memberExtend(jsonRequest);
                // Closed right after the request starts; the No button only closes it.
                dialog.dismiss();
            }
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * These getters expose the bound views and the adapter through CustomerInvalidMealListView.
     */
    @Override
    public RecyclerView getRecyclerView()
    {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty()
    {
        return mLlEmpty;
    }

    @Override
    public CustomerInvalidMealListAdapter getAdapter()
    {
        return mAdapter;
    }

    @Override
    public TextView getTvUsername() {
        return mTvUsername;
    }

    @Override
    public TextView getTvMobile() {
        return mTvMobile;
    }

    @Override
    public RatingBar getRatingBar() {
        return mRatingBar;
    }

}
