/*
 * Screen for pushing a price offer on an order. It reads the order id from the launching Intent,
 * asks PushOfferPresenter for that order's price list, and sets up a SwipeRecyclerView of parts.
 * That list gets a header holding a nested project list and a footer holding a nested list of
 * delivery ways. initView leaves the screen in its empty state, and the presenter reaches the list
 * and the placeholder through getRecyclerView and getLlEmpty.
 */
package com.talbeto.project.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.PushOfferPartAdapter;
import com.talbeto.project.ui.adapter.PushOfferProjectAdapter;
import com.talbeto.project.ui.adapter.PushOfferWayAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.PushOfferWayBean;
import com.talbeto.project.ui.presenter.PushOfferPresenter;
import com.talbeto.project.ui.view.PushOfferView;
import com.talbeto.project.util.LogUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushOfferActivity extends BaseActivity<PushOfferView, PushOfferPresenter> implements PushOfferView {


    @BindView(R.id.recyclerView)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.ll_data)
    public LinearLayout mLlData;
    @BindView(R.id.parts_total)
    public TextView mPartsTotal;
    @BindView(R.id.push_offer)
    public TextView mPushOffer;

    /**
     * Parts adapter for the main list; it is only created in initView, so it is null before that
     * runs.
     */
    public PushOfferPartAdapter mAdapter;
    public static final String TAG = PushOfferActivity.class.getName();

    @Override
    public PushOfferPresenter createPresenter() {
        return new PushOfferPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_push_offer;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("推送报价");

        // A missing extra gives oid 0, and that value is still sent to the presenter.
        int oid = getIntent().getIntExtra("oid", 0);

        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);

        // The request goes out before the adapter, header and footer exist, and nothing in this
        // method waits for its result.
        mPresenter.askPriceList(map);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new PushOfferPartAdapter(this);

        mRecyclerView.setAdapter(mAdapter);

        // Passing the list as parent with attach set to false gives the header the list's layout
        // params without adding it, and addHeaderView below inserts it as a header row.
        View headerView = getLayoutInflater().inflate(R.layout.push_offer_header_layout, mRecyclerView, false);
        TextView mProjectTotal = headerView.findViewById(R.id.project_total);
        RecyclerView projectList = headerView.findViewById(R.id.project_list);

        PushOfferProjectAdapter projectAdapter = new PushOfferProjectAdapter(this);
        projectList.setLayoutManager(new LinearLayoutManager(this));
        projectList.setAdapter(projectAdapter);

        // attach the header to the list
        mRecyclerView.addHeaderView(headerView);

        // Two fixed delivery ways: SMS starts checked and public account starts unchecked.
        List<PushOfferWayBean> bean = new ArrayList<>();
        bean.add(new PushOfferWayBean("短信", true));
        bean.add(new PushOfferWayBean("公众号", false));

        // The footer is inflated the same way as the header and holds its own nested list of ways.
        View footerview = getLayoutInflater().inflate(R.layout.push_offer_way_layout, mRecyclerView, false);
        RecyclerView wayList = footerview.findViewById(R.id.way_list);

        PushOfferWayAdapter wayAdapter = new PushOfferWayAdapter(this);
        wayList.setLayoutManager(new LinearLayoutManager(this));
        wayList.setAdapter(wayAdapter);

        wayAdapter.setData(bean);

        // attach the footer to the list
        mRecyclerView.addFooterView(footerview);

        // The screen starts empty, with the data block and push button hidden and the placeholder
        // shown, until other code changes their visibility.
        mLlData.setVisibility(View.GONE);
        mPushOffer.setVisibility(View.GONE);
        mLlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }
}
