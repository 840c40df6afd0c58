/*
 * Builds the list of parts still open for an outside price inquiry and returns the adapter's data
 * to the caller. initView flattens the parts of every order item from the "orderItems" extra into
 * totalPartList, keeps those with source "1" and askPriceStatus 0 in frqPartList, and shows them
 * or the empty view. Submitting returns mAdapter.getData() as the "data" extra with RESULT_OK and
 * closes the screen.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.SelectPartRFQAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.ui.presenter.SelectPartRFQPresenter;
import com.talbeto.project.ui.response.AllSupplierResponse;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectPartRFQActivity extends BaseActivity<BaseView, SelectPartRFQPresenter> implements BaseView {
    public static final String TAG = SelectPartRFQActivity.class.getName();


    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public SelectPartRFQAdapter mAdapter;

    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    @BindView(R.id.tv_submit)
    public TextView tvSubmit;


    //项目表
    public List<ServiceInfoBean.OrderItemsBean> orderItems;
    //配件表
    public List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> totalPartList = new ArrayList<>();
    //外协询价配件表
    public List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> frqPartList = new ArrayList<>();

    //供应商列表
    public List<AllSupplierResponse.DataBean> supplierList = new ArrayList<>();
    public boolean isSave = false;

    public String linkData = "";
    //车牌号
    public String carNo;

    @Override
    public SelectPartRFQPresenter createPresenter() {
        return new SelectPartRFQPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_select_part_frq;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("选择询价配件");

        // Unchecked cast of the serializable extra; a missing extra leaves orderItems null and
        // both part lists empty.
        orderItems = (List<ServiceInfoBean.OrderItemsBean>) getIntent().getSerializableExtra("orderItems");
        if (orderItems != null && orderItems.size() > 0) {
            for (int i = 0; i < orderItems.size(); i++) {
                List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderPartList = orderItems.get(i).getOrderPartList();
                // Order items without a part list are skipped.
                if (orderPartList != null) {
                    totalPartList.addAll(orderPartList);
                }
            }
            // carNo is taken from the first order item alone.
            carNo = orderItems.get(0).getCarNo();
        }

        for (int i = 0; i < totalPartList.size(); i++) {
            // A part qualifies only when its source is "1" and askPriceStatus is 0, e.g. a part
            // with source "1" and status 1 is left out, as is one with source "2" and status 0.
            if (totalPartList.get(i).getSource().equals("1") && totalPartList.get(i).getAskPriceStatus() == 0) {
                frqPartList.add(totalPartList.get(i));
            }
        }


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectPartRFQAdapter(this);
        mRecyclerView.setAdapter(mAdapter);


        // With no qualifying parts the adapter gets no data and the empty view takes the list's
        // place.
        if (frqPartList.size() > 0) {
            mAdapter.setData(frqPartList);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }


    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_submit})
    public void mOnclick(View view) {

        switch (view.getId()) {
            case R.id.tv_submit:

                Intent intent = new Intent();
                // The caller receives the adapter's current list, not frqPartList, and must read
                // it back with getSerializableExtra.
                intent.putExtra("data", (Serializable) mAdapter.getData());
                setResult(RESULT_OK, intent);
                finish();  //结束当前的Activity

                break;
        }
    }
}
