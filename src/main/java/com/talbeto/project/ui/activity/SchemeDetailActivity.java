/*
 * Shows one saved maintenance scheme, chosen by the "schemeId" and "schemeName" extras, and lets
 * the user insert it into the calling flow. initView sets the title and picks the empty or list
 * layout. It asks SchemeDetailPresenter for the detail and attaches the adapter. The presenter
 * fills the list and the fee labels through the SchemeDetailView getters. The insert button posts
 * the presenter's data bean on EventBus under "insert_scheme" and closes the screen.
 */
package com.talbeto.project.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.SaveProjectAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.SchemeDetailPresenter;
import com.talbeto.project.ui.view.SchemeDetailView;
import com.talbeto.project.util.LogUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：方案详情
 */
public class SchemeDetailActivity extends BaseActivity<SchemeDetailView, SchemeDetailPresenter> implements SchemeDetailView {
    public static final String TAG = SchemeDetailActivity.class.getName();
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.mTvWorkFee)
    public TextView mTvWorkFee;
    @BindView(R.id.mTvPartFee)
    public TextView mTvPartFee;
    @BindView(R.id.mTvTotalFee)
    public TextView mTvTotalFee;
    @BindView(R.id.mTvInsert)
    public TextView mTvInsert;
    @BindView(R.id.mLlButtomLayout)
    public LinearLayout mLlButtomLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;

    public SaveProjectAdapter mAdapter;

    @Override
    public SchemeDetailPresenter createPresenter() {
        return new SchemeDetailPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_scheme_detail;
    }

    @Override
    public void initView() {
        super.initView();
        int schemeId = getIntent().getIntExtra("schemeId", -1);
        String name = getIntent().getStringExtra("schemeName");
        mToolbarTitle.setText(name);
        // -1 means no id was passed, so the empty view is shown and no request is made.
        if (schemeId == -1) {
            mRecyclerView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mLlButtomLayout.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mLlButtomLayout.setVisibility(View.VISIBLE);
            mPresenter.getSchemeDetail(schemeId);
        }
        // The adapter is attached after the request is started, in both branches.
        mAdapter = new SaveProjectAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mTvInsert.setOnClickListener(v -> {
            // Sends whatever getDataBean returns at that moment to any SuccessEven subscriber,
            // even when no id was given.
            EventBus.getDefault().post(new SuccessEven("insert_scheme", mPresenter.getDataBean()));
            finish();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public SaveProjectAdapter getAdapter() {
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
    public TextView getTvWorkFee() {
        return mTvWorkFee;
    }

    @Override
    public TextView getmTvPartFee() {
        return mTvPartFee;
    }

    @Override
    public TextView getmTvTotalFee() {
        return mTvTotalFee;
    }

    @Override
    public LinearLayout getmLlButtomLayout() {
        return mLlButtomLayout;
    }
}
