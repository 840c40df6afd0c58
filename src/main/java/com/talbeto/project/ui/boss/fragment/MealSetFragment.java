/*
 * Shows the meal-package list and lets the user take a package off sale or put it back on sale.
 * initView wires a MealListSetAdapter into the RecyclerView. Its item click reports a type and a
 * position: type 0 first goes through a confirmation dialog in showTip, while any other type goes
 * straight to updateMealStatus. updateMealStatus reads the row from the presenter's data and sends
 * an id/status map. The presenter reaches the list through getAdapter and getRecyclerView, and an
 * "AddMealsuccess" event reloads the whole list so newly added packages appear without reopening
 * the screen.
 */
package com.talbeto.project.ui.boss.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.boss.AddMealActivity;
import com.talbeto.project.ui.boss.MemberMealActivity;
import com.talbeto.project.ui.boss.adapter.MealListSetAdapter;
import com.talbeto.project.ui.boss.presenter.MealPresenter;
import com.talbeto.project.ui.boss.view.MealView;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 套餐设置
 */

public class MealSetFragment extends BaseFragment<MealView, MealPresenter> implements MealView {
    public static final String TAG = MealSetFragment.class.getName();
    @BindView(R.id.tv_add_meal)
    public TextView mTvAddMeal;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Created lazily on the first confirmation and reused for every later one.
     */
    public ShowDialog showDialog;

    public MealListSetAdapter mAdapter;

    @Override
    public MealPresenter createPresenter() {
        // The host must be a MemberMealActivity; any other host fails this cast with a
        // ClassCastException.
        return new MealPresenter((MemberMealActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_meal_set;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // The guard keeps unregister from being called on a fragment that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MealListSetAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItemOnClickListener(new MealListSetAdapter.ItemOnClickListener() {
            @Override
            public void ClickListener(int type, int position) {
                if (type == 0) { //下架
                    showTip(type, position);
                } else {
                    updateMealStatus(type, position);
                }

            }
        });
    }

    public void showTip(final int type, final int position) {
        if (showDialog == null) {
            showDialog = new ShowDialog();
        }
        // Both buttons dismiss the dialog. Only the positive one goes on to change the status,
        // reusing the type and position captured from the click.
        showDialog.showCustomDialog4(getActivity(), "注意", "下架后不可购买，是否要下架", "下架", "取消", new ShowDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                if (showDialog != null) {
                    showDialog.dismissDialog();
                }
                updateMealStatus(type, position);
            }

            @Override
            public void negtive() {
                if (showDialog != null) {
                    showDialog.dismissDialog();
                }
            }
        });
    }

    private void updateMealStatus(int type, int position) {
        // An empty list sends nothing. Example: taking down row 2 sends id = list.get(2).getId()
        // with status 0, while any non-zero type sends status 1 instead.
        List<AllMealListResponse.DataBean> list = mPresenter.getData();
        if (list.size() > 0) {
            if (type == 0) { //下架
                Map<String, Object> map = new HashMap<>();
                map.put("id", list.get(position).getId());
                map.put("status", 0);
                mPresenter.updateMealStatus(map);
            } else { //上架
                Map<String, Object> map = new HashMap<>();
                map.put("id", list.get(position).getId());
                map.put("status", 1);
                mPresenter.updateMealStatus(map);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Concatenating with "" turns a null status into the text "null", so the equals check
        // below cannot throw.
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        if (status.equals("AddMealsuccess")) {
            mPresenter.getAllMealList();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mTvAddMeal.setOnClickListener(v -> ((MemberMealActivity) getActivity()).jumpToActivity(AddMealActivity.class));
    }

    @Override
    public MealListSetAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
