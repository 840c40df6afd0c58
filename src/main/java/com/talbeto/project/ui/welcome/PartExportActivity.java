/*
 * Shows a list of transfer records for one direction, outgoing when the launching intent carries
 * inOrOut 1 (or none) and incoming otherwise, split by three status tabs. initView must read the
 * direction before initData passes it to the adapter and runs the first query. Each tab selection
 * stores the tab's index as the status and queries again through the presenter. Tapping a row
 * cancels it when outgoing and accepts it when incoming, and a matching SuccessEven delivered
 * through EventBus triggers a fresh query so the list shows the change.
 */
package com.talbeto.project.ui.welcome;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.AllotListResponse;
import com.talbeto.project.ui.welcome.adapter.PartExportAdapter;
import com.talbeto.project.ui.welcome.presenter.PartExportPresenter;
import com.talbeto.project.ui.welcome.view.PartExportView;
import com.talbeto.project.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//调拨管理
public class PartExportActivity extends BaseActivity<PartExportView, PartExportPresenter> implements PartExportView {

    public static final String TAG = PartExportActivity.class.getName();

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;

    public PartExportAdapter mAdapter;

    /**
     * Set from the intent in initView, default 1. Besides the title, it is handed to the adapter,
     * sent with every query and decides which action a row click triggers.
     */
    public int inOrOut = 1; //1:出库 否则：入库


    /**
     * Tracks the selected tab's index: tabs are tagged 0 to 2 in initData and onTabSelected copies
     * the tag here.
     */
    public int status = 0; //0 待接收 1 已接收 2 已作废


    @Override
    public PartExportPresenter createPresenter() {

        return new PartExportPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_part_export;
    }

    @Override
    public void initView() {
        super.initView();

        Intent intent = getIntent();
        inOrOut = intent.getIntExtra("inOrOut", 1);
        if (inOrOut == 1) {
            setToolbarTitle("配件调拨出库");
        } else {
            setToolbarTitle("配件调拨入库");
        }

        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps a repeated initView call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void initData() {
        super.initData();

        List<String> coinList = new ArrayList<>();
        coinList.add("待接收");
        coinList.add("已接收");
        coinList.add("已作废");
        // Tab order must match the status codes, since each tab's tag i is sent as the status: 待接收
        // is 0, 已接收 1, 已作废 2.
        for (int i = 0; i < coinList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setTag(i);
            mTabLayout.addTab(tab.setText(coinList.get(i)));
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PartExportAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setInOrOut(inOrOut);

        mAdapter.setOnClickListener(new PartExportAdapter.OnClickListener() {
            @Override
            public void onClickListener(AllotListResponse.DataBean response) {
                LogUtils.d(TAG, "onClickListener: id: " + response.getId());
                // The list is not changed here; it is re-queried in onSuccessEven once the
                // matching success event arrives.
                if (inOrOut == 1) {
                    mPresenter.cancelAllot(response.getId());
                } else {
                    mPresenter.acceptAllot(response.getId());
                }


            }
        });
        queryData();
    }

    /**
     * Builds the query from the user's gid and the current inOrOut and status, e.g. outgoing on
     * the 已接收 tab gives inOrOut 1, status 1, so a refresh always repeats the last filter.
     */
    private void queryData() {
        Map<String, Object> map = new HashMap<>();
        map.put("gid", UserCache.getGid());
        map.put("inOrOut", inOrOut);
        map.put("status", status);
        LogUtils.d(TAG, "queryData: map: " + map.toString());
        mPresenter.getAllotList(map);
    }


    @Override
    public void initListener() {
        super.initListener();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The unboxing cast relies on the Integer tag set in initData.
                int position = (int) tab.getTag();
                LogUtils.d(TAG, "onTabSelected: position: " + position);
                status = position;
                queryData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public PartExportAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }


    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven even) {

        // Appending "" turns a null status into the text null, so the comparisons below cannot
        // throw.
        String status = even.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Only accept or cancel successes refresh the list; other events are ignored.
        if (status.equals("acceptAllotSuccess") || status.equals("cancelAllotSuccess")) {
            queryData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching an activity that is being
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
