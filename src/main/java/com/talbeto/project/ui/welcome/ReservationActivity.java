/*
 * Shows the reservation list and offers a way to add a reservation. initView turns the toolbar's
 * more button into an add shortcut and attaches the adapter. onResume asks the presenter for the
 * list every time the screen comes to the front, so a reservation added on the other screen shows
 * up on return.
 */
package com.talbeto.project.ui.welcome;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.adapter.ReservationAdapter;
import com.talbeto.project.ui.welcome.presenter.ReservationPresenter;
import com.talbeto.project.ui.welcome.view.ReservationView;
import com.talbeto.project.util.LogUtils;

public class ReservationActivity extends BaseActivity<ReservationView, ReservationPresenter> implements ReservationView {


    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    public ReservationAdapter mAdapter;


    public static final String TAG = ReservationActivity.class.getName();

    @Override
    public ReservationPresenter createPresenter() {
        return new ReservationPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_reservation;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("预约管理");
        mIbToolbarMore.setVisibility(View.VISIBLE);
        // The toolbar button is made visible and given the add icon as its background.
        mIbToolbarMore.setBackgroundResource(R.drawable.tianjia2_icon);
        // Opens the add screen without waiting for a result. The list is refreshed by onResume
        // when the user comes back.
        mIbToolbarMore.setOnClickListener(v -> jumpToActivity(AddReservationActivity.class));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReservationAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public ReservationAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first display as well as on every return, so the list is requested again
        // each time. It relies on mAdapter having been set up by initView.
        mPresenter.getReservationList();
    }
}
