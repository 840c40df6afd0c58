/*
 * Shows the user's inquiry orders and routes taps on each order to receipt, part receiving,
 * after-sale or cancellation. initView binds PartOrderAdapter and loads all orders, or only those
 * matching a bill number if setBillNumber supplied one beforehand; onFilter reloads with
 * conditions from the caller. Click handling reads rows back from the presenter, so list positions
 * must match what the adapter shows. The presenter reaches the list, adapter and empty view
 * through the getters at the end; getTvCount supplies no view.
 */
package com.talbeto.project.ui.fragmnet;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.ui.activity.AfterSaleActivity;
import com.talbeto.project.ui.activity.PartOrderActivity;
import com.talbeto.project.ui.activity.ReceivePartActvity;
import com.talbeto.project.ui.adapter.PartOrderAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.presenter.EnquiryOrderPresenter;
import com.talbeto.project.ui.response.PurOrderListResponse;
import com.talbeto.project.ui.view.PartOrderView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 询价订单列表
 */

public class EnquiryOrderFragment extends BaseFragment<PartOrderView, EnquiryOrderPresenter> implements PartOrderView {

    public static final String TAG = EnquiryOrderFragment.class.getName();

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    /**
     * 适配器
     */
    public PartOrderAdapter mAdapter;
    /**
     * Optional filter; it must be set through setBillNumber before initView runs to affect the
     * first load.
     */
    public String mBillNumber;
    public ShowDialog showDialog;

    @Override
    public EnquiryOrderPresenter createPresenter() {
        // The host must be PartOrderActivity, because getActivity is cast to it.
        return new EnquiryOrderPresenter((PartOrderActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_enquiry_order;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PartOrderAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // A null or empty bill number loads without conditions; otherwise the number is sent under
        // "billNumber".
        if (TextUtils.isEmpty(mBillNumber)) {
            mPresenter.getPartOrder();
        }else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("billNumber", mBillNumber);
            mPresenter.getPartOrder(map);
        }
    }

    public void setBillNumber(String mbillNumber) {
        this.mBillNumber = mbillNumber;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Relies on mAdapter created in initView, so initView must run first.
        mAdapter.setOnClickListener(new PartOrderAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position, int type) {
                List<PurOrderListResponse.DataBean> purOrderData = mPresenter.getPurOrderData();
                // An empty presenter list ignores taps; with rows present, position indexes that
                // list.
                if (purOrderData.size() > 0){
                    PurOrderListResponse.DataBean dataBean = purOrderData.get(position);
                    switch (type) {
                        case 0:// 收货
                            // Receipt is offered only for status 2; any other status shows a toast
                            // saying shipping is not finished and the user should contact the
                            // seller.
                            int status = dataBean.getStatus();
                            if (status == 2){
                                showTipsDialog(dataBean);
                            }else {
                                UIUtils.showToast("发货未完成，请联系商家");
                            }
                            break;
                        case 1:
                            Intent intent  = new Intent(getActivity(), ReceivePartActvity.class);
                            // Takes the oid of the first part in the order's part list, so that
                            // list needs at least one entry.
                            intent.putExtra("oid",dataBean.getAskPricePartDOList().get(0).getOid());
                            startActivity(intent);
                            break;

                        case 2: // 申请售后
                            intent  = new Intent(getActivity(), AfterSaleActivity.class);
                            // Passes the whole order as a Serializable extra under "dataBean", the
                            // same key the after-sale fragments read from their arguments.
                            intent.putExtra("dataBean",dataBean);
                            startActivity(intent);
                            break;
                    }
                }
            }

            // Cancels by the order's askPriceId, with no confirmation step.
            @Override
            public void onCancelOrder(PurOrderListResponse.DataBean dataBean) {
                // 取消订单
                mPresenter.cancelPurOrder(dataBean.getAskPriceId());
            }
        });
    }

    /**
     * 提示弹窗
     */
    public void showTipsDialog(PurOrderListResponse.DataBean dataBean) {
        // Builds the dialog helper once and reuses it on later taps.
        if (showDialog == null) {
            showDialog= new ShowDialog();
        }
        // Unlike the after-sale screens, both the car number and the part count come from the
        // order itself.
        showDialog.showCustomDialog4(getActivity(), "注意","确认收到" + dataBean.getCarNo() + "车共" + dataBean.getPartCount()+"个配件吗?", "确定", "取消",
                new ShowDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {
                        HashMap<String, Object> map = new HashMap<>();
                        // The order's askPriceId is sent under the key "askPricePartId".
                        map.put("askPricePartId", dataBean.getAskPriceId());
                        mPresenter.receiveGoods(map);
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
     * 筛选
     * @param map 筛选条件
     */
    public void onFilter(Map<String,Object> map){
        // The map goes to the presenter unchanged; mBillNumber is not added to it.
        mPresenter.getPartOrder(map);
    }

    @Override
    public void onDestroy() {
        // Dismisses a dialog that may still be open when the fragment is destroyed.
        if (showDialog != null){
            showDialog.dismissDialog();
        }
        super.onDestroy();
    }

    /************************* 供Presenter调用setView的方法 **************************/

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public TextView getTvCount() {
        // This screen has no count view, so callers get null.
        return null;
    }

    @Override
    public PartOrderAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

}
