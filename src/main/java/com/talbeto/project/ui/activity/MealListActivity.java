/*
 * Lists all meal packages from MealListPresenter, reloaded on every resume, and offers two ways on
 * from each row. One adapter callback opens MealInfoActivity for the details and keeps this list
 * on the back stack. The other opens BuyMealActivity directly and finishes this list. Both forward
 * the tapped package together with basicBean and isOrderCombo from this screen's intent, under the
 * extra keys MealInfoActivity reads.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.presenter.MealListPresenter;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.ui.view.MealListView;
import com.talbeto.project.ui.welcome.BuyMealActivity;
import com.talbeto.project.ui.welcome.adapter.MealListAdapter;
import com.talbeto.project.util.LogUtils;

import java.util.List;

public class MealListActivity extends BaseActivity<MealListView, MealListPresenter> implements MealListView {

    public static final String TAG = MealListActivity.class.getName();
    public MealListAdapter mAdapter;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public boolean isOrderCombo = false;

    @Override
    public MealListPresenter createPresenter() {
        return new MealListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_meal_list;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("套餐列表");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MealListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Read once and captured by both click callbacks; it is null if the caller sent no
        // basicBean.
        BasicBean basicBean = (BasicBean) getIntent().getSerializableExtra("basicBean");
        isOrderCombo = getIntent().getBooleanExtra("isOrderCombo", false);
        mAdapter.setMOnClickListener(new MealListAdapter.MItemOnClickListener() {
            @Override
            public void OnClickListener(int position) {
                // The position indexes the presenter's list, so it must match the adapter's row
                // order. An empty list makes the tap do nothing.
                List<AllMealListResponse.DataBean> data = mPresenter.getData();
                if (data.size() > 0) {
                    Intent intent = new Intent(MealListActivity.this, MealInfoActivity.class);
                    intent.putExtra("databean", data.get(position));
                    intent.putExtra("basicBean", basicBean);
                    intent.putExtra("isOrderCombo", isOrderCombo);
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnClickListener(new MealListAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position) {
                List<AllMealListResponse.DataBean> data = mPresenter.getData();
                if (data.size() > 0) {
                    Intent intent = new Intent(MealListActivity.this, BuyMealActivity.class);
                    intent.putExtra("databean", data.get(position));
                    intent.putExtra("basicBean", basicBean);
                    intent.putExtra("isOrderCombo", isOrderCombo);
                    startActivity(intent);
                    // Finishing here removes the list, so pressing back on the purchase screen
                    // does not land on it again.
                    finish();
                }
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public MealListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onResume() {
        // The fetch runs in onResume rather than initView, so the list is requested again each
        // time the screen returns to the foreground.
        super.onResume();
        mPresenter.getMealList();
    }
}
