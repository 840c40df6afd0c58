/*
 * Lists after-sale items loaded by the presenter and lets the user pick several, then either
 * passes the picks to DeliveryConfirmActivity or asks the presenter to cancel them. mDataList
 * holds the picks and is shared by the row-click listener, both buttons and updateButtonStyle.
 * updateButtonStyle enables the buttons only while mDataList is non-empty. onResume requests the
 * list again with afterSaleList("1") and empties the picks, so returning from the confirm screen
 * starts with nothing selected.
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
import com.talbeto.project.ui.adapter.DeliveryPartAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.DeliveryPartPresenter;
import com.talbeto.project.ui.response.AfterSaleListResponse;
import com.talbeto.project.ui.view.DeliveryPartView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeliveryPartActivity extends BaseActivity<DeliveryPartView, DeliveryPartPresenter>
        implements DeliveryPartView {


    public static final String TAG = DeliveryPartActivity.class.getName();

    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;

    //数据列表
    public List<AfterSaleListResponse.DataBean> mDataList = new ArrayList<>();
    public DeliveryPartAdapter mAdapter;

    @Override
    public DeliveryPartPresenter createPresenter() {
        return new DeliveryPartPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_delivery_part;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("选择发车配件");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(DeliveryPartActivity.this));
        mAdapter = new DeliveryPartAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        //列表点击监听事件
        mAdapter.setItemOnClickListener(new DeliveryPartAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int type, int position) {
                List<AfterSaleListResponse.DataBean> data = mPresenter.getData();
                // A null list from the presenter leaves both the picks and the buttons unchanged.
                if (data != null) {
                    // Every item is visited but only the one where i equals position is toggled,
                    // e.g. position 2 in a 5-item list touches only data.get(2); a position
                    // outside the list changes nothing.
                    for (int i = 0; i < data.size(); i++) {
                        AfterSaleListResponse.DataBean dataBean = data.get(i);
                        if (i == position) {
                            if (mDataList.contains(dataBean)) {
                                dataBean.setCheck(false);
                                mDataList.remove(dataBean);
                            } else {
                                mDataList.add(dataBean);
                                dataBean.setCheck(true);
                            }
                        }
                    }
                    updateButtonStyle();
                    mAdapter.setData(data);
                }
            }
        });
    }

    /**
     * 控制提交和取消按钮的样式，是否可点击
     */
    private void updateButtonStyle() {
        // Both buttons follow one rule: grey and disabled with no picks, coloured and enabled
        // otherwise.
        if (mDataList.size() == 0) {
            mTvSubmit.setBackgroundColor(UIUtils.getColor(R.color.color_a8a8a8));
            mTvSubmit.setEnabled(false);
            mTvCancel.setBackgroundColor(UIUtils.getColor(R.color.color_a8a8a8));
            mTvCancel.setEnabled(false);
        } else {
            mTvSubmit.setBackgroundColor(UIUtils.getColor(R.color.color_009771));
            mTvSubmit.setEnabled(true);
            mTvCancel.setBackgroundColor(UIUtils.getColor(R.color.color_ff3b42));
            mTvCancel.setEnabled(true);
        }
    }

    @OnClick({R.id.tv_submit, R.id.tv_cancel})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:    //提交
                if (mDataList.size() > 0) {
                    Intent intent = new Intent(this, DeliveryConfirmActivity.class);
                    // mDataList is assigned an ArrayList, so the cast to Serializable holds;
                    // DeliveryConfirmActivity reads it back under the key dataList.
                    intent.putExtra("dataList", (Serializable) mDataList);
                    startActivity(intent);
                }

                break;
            case R.id.tv_cancel:    //移除
                if (mDataList.size() > 0){
                    // Ids are copied into a new list in selection order, because mDataList is
                    // cleared right after the presenter call.
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i < mDataList.size(); i++) {
                        list.add(mDataList.get(i).getId());
                    }
                    mPresenter.afterSaleCancelNew(list);
                    // The picks are cleared at once, without waiting for the presenter's result.
                    mDataList.clear();
                    updateButtonStyle();
                }
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        mPresenter.afterSaleList("1");      //请求列表
        // Picks are dropped on every resume, including the first, and the buttons are greyed to
        // match.
        mDataList.clear();
        updateButtonStyle();
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public DeliveryPartAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

}
