/*
 * Shows a list of orders in a RecyclerView and, for each item, lets the user either post a payment
 * entry or confirm that its parts were received. The adapter reports a click type, and the
 * listener routes it to one of two dialogs. Each dialog's confirm action passes the order id and
 * any entered values to the presenter. The presenter also loads and filters the list, and is built
 * on the hosting PartOrderActivity. The list, adapter and empty view go back out through the
 * RepertoryOrderView getters, and dialogs held in fields are dismissed in onDestroy.
 */
package com.talbeto.project.ui.fragmnet;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.dialog.TallyDialog;
import com.talbeto.project.ui.activity.PartOrderActivity;
import com.talbeto.project.ui.adapter.RepertoryOrderAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.presenter.RepertoryOrderPresenter;
import com.talbeto.project.ui.response.GaragePurOrderResponse;
import com.talbeto.project.ui.view.RepertoryOrderView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;

import java.util.Map;

public class RepertoryOrderFragment extends BaseFragment<RepertoryOrderView, RepertoryOrderPresenter>
        implements RepertoryOrderView {

    public static final String TAG = RepertoryOrderFragment.class.getName();

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    public RepertoryOrderAdapter mAdapter;
    public ShowDialog showDialog;

    public TallyDialog mTallyDialog;

    @Override
    public RepertoryOrderPresenter createPresenter() {
        // The cast makes hosting in PartOrderActivity a precondition; any other host activity
        // throws ClassCastException here.
        return new RepertoryOrderPresenter((PartOrderActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_repertory_order;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created and attached before the first load, so results from getPartOrder
        // have a list to fill; initListener also relies on mAdapter being set by this point.
        mAdapter = new RepertoryOrderAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        mPresenter.getPartOrder();
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnClickListener(new RepertoryOrderAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(GaragePurOrderResponse.DataBean dataBean, int type) {

                // Type 0 opens the payment-entry dialog and type 1 the receipt confirmation; any
                // other type is ignored.
                if (type == 0) {  // 入账
                    showTallyDialog(dataBean);
                } else if (type == 1) { // 入库操作
                    showTipsDialog(dataBean);
                }
            }
        });
    }

    //点到货提示框
    public void showTipsDialog(GaragePurOrderResponse.DataBean dataBean) {
        // One ShowDialog is created lazily and reused across taps, so onDestroy has a single
        // instance to dismiss.
        if (showDialog == null) {
            showDialog = new ShowDialog();
        }
        // The part count is formatted with FormatUtils.countToString before it is placed in the
        // prompt.
        showDialog.showCustomDialog4(getActivity(), "注意", "确认收到" + FormatUtils.countToString(dataBean.getPartTotalCount()) + "个配件吗?", "确定",
                "取消", new ShowDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {
                        // Confirming sends only the order id; the presenter acts on the receipt.
                        mPresenter.acceptPurOrderPart(dataBean.getId());
                    }

                    @Override
                    public void negtive() {
                        if (showDialog != null) {
                            showDialog.dismissDialog();
                        }
                    }
                });
    }

    //入账对账框
    public void showTallyDialog(GaragePurOrderResponse.DataBean dataBean) {
        // A new TallyDialog replaces the field on every call, so onDestroy can dismiss only the
        // most recently opened one.
        mTallyDialog = new TallyDialog(getActivity());
        mTallyDialog.setOnclickListener(new TallyDialog.OnClickListener() {
            @Override
            public void onYesClick(Map<String, String> dataMap) {
                String date = dataMap.get(TallyDialog.KEY_DATE);
                String price = dataMap.get(TallyDialog.KEY_PRICE);
                String reamrk = dataMap.get(TallyDialog.KEY_REMARK);
                // The price string must parse as a double; a null or non-numeric value makes
                // parseDouble throw before the presenter is called or the dialog is dismissed.
                double v = Double.parseDouble(price);
                mPresenter.paymentAccount(dataBean.getId(), v, date, reamrk);
                if (mTallyDialog != null) {
                    mTallyDialog.dismiss();
                }
            }

            @Override
            public void onNoClick() {
                if (mTallyDialog != null) {
                    mTallyDialog.dismiss();
                }

            }
        });
        mTallyDialog.show();
    }

    //筛选
    public void onFilter(Map<String, Object> map) {
        // The filter map is passed unchanged to the presenter's overload of getPartOrder, which
        // reloads the list with it.
        mPresenter.getPartOrder(map);
    }

    @Override
    public void onDestroy() {
        // Open dialogs are dismissed before super.onDestroy so their windows do not outlive the
        // fragment's activity.
        if (showDialog != null) {
            showDialog.dismissDialog();
        }
        if (mTallyDialog != null) {
            mTallyDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public RepertoryOrderAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }
}
