/*
 * Lets the user pick one credit customer and hands the choice back over the global EventBus. The
 * adapter runs in select mode, and onResume requests the full list each time. The search button
 * passes the trimmed text to the presenter for filtering. Submit posts the chosen entry under the
 * tag "selectCreditUserSuccess" and closes the screen, so subscribers must match that exact
 * string.
 */
package com.talbeto.project.ui.welcome;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.BillerCustomerSumResponse;
import com.talbeto.project.ui.welcome.adapter.CreditAdapter;
import com.talbeto.project.ui.welcome.presenter.SelectCreditPresenter;
import com.talbeto.project.ui.welcome.view.SelectCreditView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SelectCreditActivity extends BaseActivity<SelectCreditView, SelectCreditPresenter> implements SelectCreditView {


    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    public CreditAdapter mAdapter;

    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.mEtSearch)
    public EditText mEtSearch;
    @BindView(R.id.mTvSearch)
    public TextView mTvSearch;
    @BindView(R.id.mBtSubmit)
    public Button mBtSubmit;


    public static final String TAG = SelectCreditActivity.class.getName();

    @Override
    public SelectCreditPresenter createPresenter() {
        return new SelectCreditPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_select_credit;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("选择挂账客户");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CreditAdapter(this);
        // In select mode the adapter keeps a selected entry, which getSelectData reads on submit.
        mAdapter.setSelectMode(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public CreditAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The full list is requested again every time the screen resumes, not only on the first
        // display.
        mPresenter.getAllCreditList();
    }

    @OnClick({R.id.mBtSubmit, R.id.mTvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtSubmit:
                // The result is null when no row is chosen. The toast and early return then keep
                // the screen open with nothing posted.
                BillerCustomerSumResponse.DataBean selectData = mAdapter.getSelectData();
                if (selectData == null) {
                    ToastUtils.showOnceToast("请选择挂帐客户");
                    return;
                }
                // The event carries the tag string and the selected bean. Only subscribers
                // registered on the default bus when this runs receive it, and the screen is
                // closed afterwards.
                EventBus.getDefault().post(new SuccessEven("selectCreditUserSuccess", selectData));
                finish();
                break;
            case R.id.mTvSearch:
                // Surrounding spaces are removed. An empty box sends an empty string, and the
                // presenter decides what that filter means.
                mPresenter.filterData(mEtSearch.getText().toString().trim());
                break;
        }
    }
}
