/*
 * Lists maintenance schemes in a swipe-capable recycler view and lets the user open one or pick
 * one to insert. The presenter receives this activity as its view and reaches the list, the empty
 * view and the insert button through the getters at the end. The insert button asks the presenter
 * for the detail of the first selected scheme, while a row's detail link opens
 * SchemeDetailActivity. The activity is subscribed to EventBus from initView until onDestroy and
 * closes itself when an insert_scheme success event arrives.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.SchemeListAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.SchemeListPresenter;
import com.talbeto.project.ui.response.SchemeListResponse;
import com.talbeto.project.ui.view.SchemeListView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SchemeListActivity extends BaseActivity<SchemeListView, SchemeListPresenter> implements SchemeListView {

    public static final String TAG = SchemeListActivity.class.getName();

    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;

    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;

    @BindView(R.id.mTvInsert)
    public TextView mTvInsert;

    public SchemeListAdapter mAdapter;

    @Override
    public SchemeListPresenter createPresenter() {
        return new SchemeListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_scheme_list;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbarTitle.setText("维保方案列表");
        // The isRegistered check keeps a second initView call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mAdapter = new SchemeListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mTvInsert.setOnClickListener(v -> {
            // Only the first selected entry is used: with two schemes selected, the request
            // carries the id of whichever the adapter lists first; with none, a toast asks for
            // one.
            List<SchemeListResponse.DataBean> selecteList = getAdapter().getSelecteList();
            if (selecteList != null && selecteList.size() > 0){
                mPresenter.getSchemeDetail(selecteList.get(0).getSchemeId());
            }else {
                UIUtils.showToast("请选择一个方案");
            }
        });

        mAdapter.setOnDetailClickListener(new SchemeListAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(SchemeListResponse.DataBean bean) {
                Intent intent = new Intent(SchemeListActivity.this,SchemeDetailActivity.class);
                // The schemeId and schemeName extra keys are how the detail screen gets the chosen
                // scheme, so renaming them on one side only breaks that hand-off.
                intent.putExtra("schemeId",bean.getSchemeId());
                intent.putExtra("schemeName",bean.getSchemeName());
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Appending an empty string turns a null status into the text null, so the equals call
        // below cannot throw; any status other than insert_scheme is ignored.
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        if (status.equals("insert_scheme")) {
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onDestroy() {
        // Unregistering before the base teardown stops further events from reaching an activity
        // that is being destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public SchemeListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public TextView getTvInsert() {
        return mTvInsert;
    }

}
