/*
 * Picks workers and returns them to the caller as an activity result under "select_data". The
 * caller passes the preselected worker ids and a mode, and the presenter loads workers with those
 * ids. In multiple mode the OK button returns the adapter's selection list. In single mode the OK
 * button is hidden and a tapped row returns that one worker at once.
 */
package com.talbeto.project.ui.welcome;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.GetWorkersListResponse;
import com.talbeto.project.ui.welcome.adapter.SelectUserAdapter;
import com.talbeto.project.ui.welcome.presenter.SelectUserPresenter;
import com.talbeto.project.ui.welcome.view.SelectUserView;
import com.talbeto.project.util.LogUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 选择施工人员界面
 */
public class SelectUserActivity extends BaseActivity<SelectUserView, SelectUserPresenter> implements SelectUserView {


    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    public SelectUserAdapter mAdapter;

    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.tv_ok)
    public TextView mTvOk;


    public static final String TAG = SelectUserActivity.class.getName();
    /**
     * TYPE_MULTIPLE is static, so it is already 1 when this instance initializer runs. mType
     * therefore starts at 1 until initView reads the Intent.
     */
    public int mType = TYPE_MULTIPLE;
    public static int TYPE_MULTIPLE = 1;
    public static int TYPE_SINGLE = 2;

    @Override
    public SelectUserPresenter createPresenter() {
        return new SelectUserPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_select_personnel;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("选择施工员");

        Intent intent = getIntent();
        // This is null when the caller sent no preselected ids, and it is passed to the presenter
        // unchanged.
        List<Integer> selectData = intent.getIntegerArrayListExtra("select_data");
        // A missing "type" extra means multiple mode. Any value other than TYPE_SINGLE also keeps
        // the OK button and the list result, though the adapter receives the raw value.
        mType = intent.getIntExtra("type", TYPE_MULTIPLE);

        mPresenter.getWorkersList(selectData);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectUserAdapter(this, mType);
        mRecyclerView.setAdapter(mAdapter);

        // Single mode returns one DataBean under "select_data", while multiple mode returns a list
        // under the same key, so the caller must read the extra according to the mode it asked
        // for.
        if (mType == TYPE_SINGLE) {
            mTvOk.setVisibility(View.GONE);
            mAdapter.setItemOnclickListener(new SelectUserAdapter.ItemOnclickListener() {
                @Override
                public void ItemOnclickListener(GetWorkersListResponse.DataBean data) {
                    Intent intent = new Intent();
                    intent.putExtra("select_data", data);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The listener is set in both modes, but the button is hidden in single mode.
        mTvOk.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The cast chooses the Serializable overload of putExtra. The list returned by
            // getSelectData must really be Serializable at runtime, or this line throws
            // ClassCastException.
            intent.putExtra("select_data", (Serializable) mAdapter.getSelectData());
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SelectUserAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }
}
