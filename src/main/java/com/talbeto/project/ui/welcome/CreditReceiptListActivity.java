/*
 * Shows one credit customer's open debt records, passed in as a serialized "dataBean" extra, lets
 * the user tick records and hands the ticked ones to the payment screen. initView reads the extra,
 * asks the presenter to load the records and fills the header, and onResume asks again each time
 * the screen returns. The presenter reaches the list, adapter, total, empty view and bottom bar
 * through the CreditReceiptListView getters. updateView rebuilds the selection count, total and
 * selectList from the adapter's checked items, and the submit handler calls it first so it acts on
 * the current ticks. Remarks are edited in a dialog and sent through the presenter.
 */
package com.talbeto.project.ui.welcome;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.DebtPayBean;
import com.talbeto.project.ui.response.BillerCustomerDetailResponse;
import com.talbeto.project.ui.response.BillerCustomerSumResponse;
import com.talbeto.project.ui.welcome.adapter.CreditReceiptListAdapter;
import com.talbeto.project.ui.welcome.presenter.CreditReceiptListPresenter;
import com.talbeto.project.ui.welcome.view.CreditReceiptListView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 挂帐列表
 */
public class CreditReceiptListActivity extends BaseActivity<CreditReceiptListView, CreditReceiptListPresenter> implements CreditReceiptListView {

    public static final String TAG = CreditReceiptListActivity.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.mTvName)
    public TextView mTvName;
    @BindView(R.id.mTvPhone)
    public TextView mTvPhone;
    @BindView(R.id.mTvBondsman)
    public TextView mTvBondsman;
    @BindView(R.id.mTvTotalPrice)
    public TextView mTvTotalPrice;
    @BindView(R.id.mTvSelectCount)
    public TextView mTvSelectCount;
    @BindView(R.id.mTvSelectTotalPrice)
    public TextView mTvSelectTotalPrice;
    @BindView(R.id.mLlButtomLayout)
    public LinearLayout mLlButtomLayout;
    @BindView(R.id.mBtSubmit)
    public Button mBtSubmit;

    public CreditReceiptListAdapter mAdapter;
    /**
     * Both selection totals are reset and recomputed by updateView, never adjusted one item at a
     * time.
     */
    public int mSelectCount = 0;
    public double mSelectTotalPrice = 0d;
    /**
     * Customer from the launching Intent; stays null when the extra is missing, and then no list
     * is loaded and onResume skips its reload.
     */
    public BillerCustomerSumResponse.DataBean dataBean;
    /**
     * Checked rows as of the last updateView call; cleared and refilled on each call.
     */
    public List<BillerCustomerDetailResponse.DataBean> selectList = new ArrayList<>();

    @Override
    public CreditReceiptListPresenter createPresenter() {
        return new CreditReceiptListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG,"provideContentViewId: ");
        return R.layout.activity_credit_receipt_list;
    }

    @Override
    public void initView() {
        super.initView();

        setToolbarTitle("挂帐客户");
        // A missing extra yields null, which the else branch below handles.
        BillerCustomerSumResponse.DataBean serializableExtra = (BillerCustomerSumResponse.DataBean) getIntent().getSerializableExtra("dataBean");
        dataBean = serializableExtra;
        if (serializableExtra != null) {
            mPresenter.getAllCreditList(serializableExtra.getId() ,false);
            mTvTotalPrice.setText("¥ " + dataBean.getTotalAmount());
            mTvName.setText(dataBean.getName());
            mTvPhone.setText(dataBean.getPhone());
            mTvBondsman.setText("担保人: " + dataBean.getPromiseUser());

        } else {
            // With no customer, the list and bottom bar are hidden and only the empty view shows.
            mLlButtomLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }

        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setText("已结历史");

        // A resource id of 0 removes the button's background.
        mIbToolbarMore.setBackgroundResource(0);
        mIbToolbarMore.setOnClickListener(v -> {
            Intent intent = new Intent(CreditReceiptListActivity.this, CreditReceiptHistoryListActivity.class);
            // The history screen receives the same customer object, which may be null here.
            intent.putExtra("dataBean", dataBean);
            startActivity(intent);
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CreditReceiptListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new CreditReceiptListAdapter.OnClickListener() {
            @Override
            public void onSelectChange(int position) {
                // RecyclerView throws if notifyItemChanged is called while it is computing a
                // layout, so in that case the refresh is posted to run after the current pass.
                if (mRecyclerView.isComputingLayout()) {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyItemChanged(position);
                        }
                    });
                } else {
                    mAdapter.notifyItemChanged(position);
                }
                // Totals are refreshed right away from the items' checked flags; only the row
                // redraw may be deferred.
                updateView();
            }

            @Override
            public void onEditRemark(int billerId, String carNo) {
                showEditRemark(billerId,carNo);
            }
        });

        // Runs before any data arrives; with no adapter data it shows a count of 0 and a total of
        // ¥0.
        updateView();
    }

    /**
     * Walks the adapter data and sums debtAmount of checked items; for example, two checked items
     * owing 120.5 and 30 give a count of 2, a total of 150.5 and both beans in selectList.
     */
    private void updateView() {
        mSelectCount = 0;
        mSelectTotalPrice = 0d;
        selectList.clear();
        List<BillerCustomerDetailResponse.DataBean> list = mAdapter.getmData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BillerCustomerDetailResponse.DataBean bean = list.get(i);
                if (bean.isChecked()) {
                    selectList.add(bean);
                    mSelectCount++;
                    mSelectTotalPrice += bean.getDebtAmount();
                }
            }
        }
        mTvSelectCount.setText("共选择" + mSelectCount + "条(");
        mTvSelectTotalPrice.setText("合计: ¥" + FormatUtils.doubleToString(mSelectTotalPrice));

    }

    private void showEditRemark(int billerId, String carNo) {
        // Inflated with no parent; the dialog hosts the view through setView.
        View view = LayoutInflater.from(this).inflate(R.layout.edit_remark_dialog_layout, null);
        TextView mTvTitle = view.findViewById(R.id.mTvTitle);
        EditText mEtRemark = view.findViewById(R.id.mEtRemark);
        Button mBtnYes = (Button) view.findViewById(R.id.mBtnYes);
        Button mBtnNo = (Button) view.findViewById(R.id.mBtnNo);

        mTvTitle.setText(carNo+" 挂帐备注");

        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();

        mBtnNo.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });


        mBtnYes.setOnClickListener(v -> {
            String remark = mEtRemark.getText().toString().trim();
            // An empty or whitespace-only remark shows a toast and leaves the dialog open.
            if(TextUtils.isEmpty(remark)){
                UIUtils.showToast("备注不能为空");
                return;
            }
            // The request carries the record's billerId and the trimmed remark; the dialog closes
            // as soon as the request is handed to the presenter, without waiting for its result.
            Map<String, Object> map = new HashMap<>();
            map.put("billerId", billerId);
            map.put("remark", remark);
            mPresenter.updateRemark(map);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the activity returns to the foreground.
        if (dataBean != null) {
            mPresenter.getAllCreditList(dataBean.getId(),false);
        }
    }

    /**
     * These getters expose views and the adapter through CreditReceiptListView.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public CreditReceiptListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public TextView getTotalPrice() {
        return mTvTotalPrice;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public LinearLayout getLlBottom() {
        return mLlButtomLayout;
    }

    @OnClick(R.id.mBtSubmit)
    public void onViewClicked() {
        // Recomputes selectList first so the payment reflects the current ticks.
        updateView();
        if (selectList.size() == 0) {
            ToastUtils.showOnceToast("请至少选择一条");
            return;
        }

        DebtPayBean debtPayBean = new DebtPayBean();
        debtPayBean.setDebtorId(dataBean.getId());
        List<DebtPayBean.DebtPayDTOListBean> payDTOList = new ArrayList<>();
        // Sums the same amounts that updateView put into mSelectTotalPrice.
        double totalPay = 0;
        for (int i = 0; i < selectList.size(); i++) {
            // This local hides the customer field only inside the loop; the call after the loop
            // passes the customer field.
            BillerCustomerDetailResponse.DataBean dataBean = selectList.get(i);
            DebtPayBean.DebtPayDTOListBean payDTOListBean = new DebtPayBean.DebtPayDTOListBean();
            payDTOListBean.setCarNo(dataBean.getCarNo());
            payDTOListBean.setDebtAmount(dataBean.getDebtAmount());
            // Each pay entry's id is the record's billerId.
            payDTOListBean.setId(dataBean.getBillerId());
            payDTOList.add(payDTOListBean);
            totalPay += dataBean.getDebtAmount();
        }
        debtPayBean.setDebtPayDTOList(payDTOList);
        // The payment screen gets the customer, the summed amount and the list of records to
        // settle.
        CreditReceiptActivity.netiveTo(this, dataBean, totalPay, debtPayBean);

    }

}
