/*
 * Lists work-time entries, under the toolbar title for clocking on and off, in a swipeable list.
 * Tapping a row edits it in AddWorkTimeActivity, the add button opens that screen empty, and a
 * right swipe offers delete behind a confirm dialog. The presenter owns the data list, and rows
 * are looked up in it by adapter position, so its order must match the adapter. initView wires the
 * list, starts the first load and registers on EventBus. AddWorkTimesuccess and
 * deleteWorkTimesuccess events then cause a reload.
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
import com.talbeto.project.ui.boss.AddWorkTimeActivity;
import com.talbeto.project.ui.boss.adapter.WorkTimeAdapter;
import com.talbeto.project.ui.boss.presenter.WorkTimePresenter;
import com.talbeto.project.ui.boss.view.WorkTimeView;
import com.talbeto.project.ui.response.WorkTimeResponse;
import com.talbeto.project.util.LogUtils;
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

public class WorkTimeActivity extends BaseActivity<WorkTimeView, WorkTimePresenter> implements WorkTimeView, OnItemClickListener {

    public static final String TAG = WorkTimeActivity.class.getName();
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_add_meal)
    public TextView mTvAddMeal;
    public WorkTimeAdapter mAdapter;
    public ShowDialog dialog;
    /**
     * Each row gets one red delete item on its right side. It is as wide as the dp_70 dimension
     * and as tall as the row, whatever the viewType.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem deleteItem = new SwipeMenuItem(WorkTimeActivity.this)
                    .setBackgroundColor(ContextCompat.getColor(WorkTimeActivity.this, R.color.red))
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
            // The menu is closed before the dialog so the row returns to rest whether or not the
            // user confirms.
            menuBridge.closeMenu();
            // 左侧还是右侧菜单：
            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Every position is deletable here. The dialog helper is created on first use and
                // reused.
                if (dialog == null) {
                    dialog = new ShowDialog();
                }
                dialog.showCustomDialog4(WorkTimeActivity.this, "注意", "是否删除", "确认", "取消", new ShowDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {
                        // The entry is looked up on confirm with the position captured from the
                        // swipe, and only its id goes to deleteWorkTime. The reload happens when
                        // deleteWorkTimesuccess is posted.
                        WorkTimeResponse.DataBean dataBean = mPresenter.getData().get(adapterPosition);
                        mPresenter.deleteWorkTime(dataBean.getId());
                    }

                    @Override
                    public void negtive() {

                    }
                });
            }
        }
    };

    @Override
    public WorkTimePresenter createPresenter() {
        return new WorkTimePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_work_time;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("上下班");

        // The swipe menu and item click both go through the list. The adapter is set before the
        // load so the presenter has a target for results.
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mRecyclerView.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WorkTimeAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        LogUtils.d("ppp   WorkTimeFragment");
        // Starts the first fetch of work-time entries. Later fetches come only from the success
        // events below.
        mPresenter.getWorkTime();
        // Subscribes to SuccessEven. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from EventBus so no later event reaches it.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Building the status by string concatenation turns null into "null", which matches no
        // case rather than failing the switch.
        String status = "" + event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Add and delete statuses for work time both reload the whole list. Any other status is
        // ignored.
        switch (status) {
            case "AddWorkTimesuccess":
            case "deleteWorkTimesuccess":
                mPresenter.getWorkTime();
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mTvAddMeal.setOnClickListener(v -> {
            // Opens the add screen with no extra, which is what separates it from editing a row.
            jumpToActivity(AddWorkTimeActivity.class);
        });
    }

    /**
     * getAdapter and getRecyclerView satisfy WorkTimeView so holders of that interface can reach
     * the adapter and the list.
     */
    @Override
    public WorkTimeAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The tapped position indexes the presenter list, and that entry goes to
        // AddWorkTimeActivity under "databean".
        WorkTimeResponse.DataBean dataBean = mPresenter.getData().get(position);
        Intent intent = new Intent(this, AddWorkTimeActivity.class);
        intent.putExtra("databean", dataBean);
        startActivity(intent);
    }
}
