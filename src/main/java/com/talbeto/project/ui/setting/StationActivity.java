/*
 * Lists business categories in a swipeable list and manages them. Tapping a row edits it in
 * AddStationActivity, the add button opens the same screen empty, and a right swipe offers delete
 * behind a confirm dialog. The presenter owns the data list, and the activity indexes it by
 * adapter position, so that list must stay in the same order as the rows. initView wires the list,
 * registers on EventBus and starts the first load. AddStationsuccess and deleteStationsuccess
 * events then trigger a full reload.
 */
package com.talbeto.project.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.boss.AddStationActivity;
import com.talbeto.project.ui.boss.adapter.StationListSetAdapter;
import com.talbeto.project.ui.response.AllStationListResponse;
import com.talbeto.project.ui.setting.presenter.StationPresenter;
import com.talbeto.project.ui.setting.view.StationView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class StationActivity extends BaseActivity<StationView, StationPresenter> implements StationView, OnItemClickListener {

    public static final String TAG = StationActivity.class.getName();
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_add_meal)
    public TextView mTvAddMeal;
    public StationListSetAdapter mAdapter;
    public ShowDialog dialog;
    /**
     * Builds one red item on the right side of every row, whatever the viewType. It is as wide as
     * the dp_70 dimension and as tall as the row, so each row swipes to the same single delete
     * action.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem deleteItem = new SwipeMenuItem(StationActivity.this)
                    .setBackgroundColor(ContextCompat.getColor(StationActivity.this, R.color.red))
                    .setText("删除") // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
        }
    };
    public OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition) {
            // Closes the swiped menu first so the row slides back whether the delete is refused,
            // confirmed or cancelled.
            menuBridge.closeMenu();
            // 左侧还是右侧菜单：
            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                // The first four rows are protected. A swipe-delete on position 3 only shows the
                // cannot-delete toast, while position 4 or higher goes on to the confirm dialog.
                if (adapterPosition < 4) {
                    ToastUtils.showOnceToast("基础业务，不能删除");
                } else {
                    // The dialog helper is created on first use and reused for later deletions.
                    if (dialog == null) {
                        dialog = new ShowDialog();
                    }
                    dialog.showCustomDialog4(StationActivity.this, "注意", "是否删除", "确认", "取消", new ShowDialog.OnBottomClickListener() {
                        @Override
                        public void positive() {
                            // The row is read when the user confirms, using the position captured
                            // from the swipe. Only its id goes to the presenter, and the list
                            // refreshes when deleteStationsuccess arrives, not here.
                            AllStationListResponse.DataBean dataBean = mPresenter.getData().get(adapterPosition);
                            mPresenter.deleteStation(dataBean.getId());
                        }

                        @Override
                        public void negtive() {

                        }
                    });
                }
            }
        }
    };

    @Override
    public StationPresenter createPresenter() {
        return new StationPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_station_set;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("业务分类设置");
        // Registers for SuccessEven so adds made in AddStationActivity and deletes made here both
        // refresh this list. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        // 禁止自动获取焦点
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StationListSetAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // The first load is requested only after the adapter is attached, so getAdapter and
        // getRecyclerView already return live views.
        mPresenter.getAllStationList();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView and stops EventBus from delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // String concatenation turns any status value into text, so a null status becomes "null"
        // and matches no case instead of failing the switch.
        String status = "" + event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Only this screen's two status strings trigger a reload. Statuses posted for other
        // screens fall through and are ignored.
        switch (status) {
            case "AddStationsuccess":
            case "deleteStationsuccess":
                mPresenter.getAllStationList();
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mTvAddMeal.setOnClickListener(v -> {
            // Starts the add screen with no extra, which is what sets it apart from a row tap.
            jumpToActivity(AddStationActivity.class);
        });
    }

    /**
     * getAdapter and getRecyclerView satisfy StationView, so code holding the view interface can
     * reach the adapter and the list.
     */
    @Override
    public StationListSetAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The position indexes the presenter list directly, and the row is passed under "databean"
        // to the same screen the add button opens.
        AllStationListResponse.DataBean dataBean = mPresenter.getData().get(position);

        Intent intent = new Intent(this, AddStationActivity.class);
        intent.putExtra("databean",dataBean);
        startActivity(intent);
    }
}
