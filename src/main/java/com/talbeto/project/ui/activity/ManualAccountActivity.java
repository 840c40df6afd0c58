/*
 * Lists manual bookkeeping records, or in other-expense mode the extra expenses of one order, and
 * lets the user withdraw an entry or add a new one. Intent extras read in initView choose the
 * mode. The mode sets the toolbar title, what the add button passes on and which query onResume
 * runs through ManualAccountPresenter each time the screen comes back into view. The presenter
 * reaches the list, adapter and empty view through the ManualAccountView getters. Row taps go
 * through showTipDialog, which reads the presenter's data back to build a status update.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.ui.adapter.ManualAccountAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.ManualAccountPresenter;
import com.talbeto.project.ui.response.MyFundRecordResponse;
import com.talbeto.project.ui.view.ManualAccountView;
import com.talbeto.project.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManualAccountActivity extends BaseActivity<ManualAccountView, ManualAccountPresenter> implements ManualAccountView {

    public static final String TAG = ManualAccountActivity.class.getName();
    public ManualAccountAdapter mAdapter;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    public ShowDialog showDialog;
    /**
     * Set from the intent in initView. When true it switches the title, the add button's extras,
     * the adapter and the onResume query to the other-expense variant.
     */
    public boolean isOtherPay = false;
    public String carNo;
    /**
     * Order id from the intent, 0 when the extra is absent. It is passed on to the add screen and
     * to getOtherFundRecord.
     */
    public int oid;
    public String billNumber;

    @Override
    public ManualAccountPresenter createPresenter() {
        return new ManualAccountPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_manual_account;
    }

    @Override
    public void initView() {
        super.initView();
        isOtherPay = getIntent().getBooleanExtra("isOtherPay", false);
        carNo = getIntent().getStringExtra("carNo");
        billNumber = getIntent().getStringExtra("billNumber");
        oid = getIntent().getIntExtra("oid", 0);
        LogUtils.d(TAG, "initView: oid: " + oid + ", carNo: " + carNo + ", isOtherPay: " + isOtherPay);
        if (isOtherPay) {
            setToolbarTitle(carNo + "其他支出");
        } else {
            setToolbarTitle("手工记账");
        }
        mIbToolbarMore.setVisibility(View.VISIBLE);

        // In other-expense mode the add screen gets oid, carNo, billNumber and isOtherPay=true, so
        // the new entry is tied to this order. Otherwise it opens with no extras.
        mIbToolbarMore.setOnClickListener(v -> {
            if (isOtherPay) {
                Intent intent = new Intent(this, AddManualAccountActivity.class);
                intent.putExtra("oid", oid);
                intent.putExtra("carNo", carNo);
                intent.putExtra("billNumber", billNumber);
                intent.putExtra("isOtherPay", true);
                startActivity(intent);
            } else {
                jumpToActivity(AddManualAccountActivity.class);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ManualAccountAdapter(this);
        // 设置为其他支出类型
        mAdapter.setOtherPay(isOtherPay);
        mRecyclerView.setAdapter(mAdapter);
        // The type argument is ignored, so every row tap leads to the same confirm dialog for that
        // position.
        mAdapter.setItemOnClickListener(new ManualAccountAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int type, int position) {
                showTipDialog(position);
            }
        });
    }

    /**
     * Creates one ShowDialog on first use and reuses it afterwards. On confirm it dismisses the
     * dialog, then sends the tapped record's id with status 3 to updateStatus. The position
     * indexes the presenter's current data list, so that list must hold rows in the same order as
     * the adapter.
     */
    public void showTipDialog(final int position) {
        if (showDialog == null) {
            showDialog = new ShowDialog();
        }
        showDialog.showCustomDialog4(this, "注意", "确认要撤销手工记帐申请吗?",
                "确认", "取消", new ShowDialog.OnBottomClickListener() {

                    @Override
                    public void positive() {
                        if (showDialog != null) {
                            showDialog.dismissDialog();
                        }
                        List<MyFundRecordResponse.DataBean> data = mPresenter.getData();
                        // Nothing is sent when the presenter's list is empty.
                        if (data.size() > 0) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", data.get(position).getId());
                            map.put("status", 3);
                            mPresenter.updateStatus(map);
                        }
                    }

                    @Override
                    public void negtive() {
                        if (showDialog != null) {
                            showDialog.dismissDialog();
                        }
                    }
                });
    }

    /**
     * Does nothing when showTipDialog has never run, because the dialog is only created there.
     */
    public void closeDialog() {
        if (showDialog != null) {
            showDialog.dismissDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so a record added on AddManualAccountActivity appears after
        // returning. The mode decides which presenter query runs.
        if (isOtherPay) {
            mPresenter.getOtherFundRecord(oid);
        } else {
            mPresenter.getMyFundRecord();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public ManualAccountAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * This screen has no pay-type list, so callers of this view method get null.
     */
    @Override
    public RecyclerView getPayTypeRecyclerView() {
        return null;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }
}
