/*
 * Lists member levels in a swipeable list and manages them. Tapping a row edits it in
 * AddVIPlevelActivity, the add button opens the same screen empty, and a right swipe offers delete
 * behind a confirm dialog. The presenter owns the data list, which the activity indexes by adapter
 * position, so its order must match the rows. initView wires the list, registers on EventBus and
 * starts the first load. AddVIPsuccess and deleteVIPsuccess events then trigger a reload.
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
import com.talbeto.project.ui.boss.AddVIPlevelActivity;
import com.talbeto.project.ui.boss.adapter.VIPlevelAdapter;
import com.talbeto.project.ui.response.AllVipListResponse;
import com.talbeto.project.ui.setting.presenter.VIPlevelPresenter;
import com.talbeto.project.ui.setting.view.VIPlevelView;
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

public class VipLevelActivity extends BaseActivity<VIPlevelView, VIPlevelPresenter> implements VIPlevelView, OnItemClickListener {

    public static final String TAG = VipLevelActivity.class.getName();
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_add_meal)
    public TextView mTvAddMeal;
    public VIPlevelAdapter mAdapter;
    public ShowDialog dialog;
    /**
     * Every row gets the same single red delete item on the right. It is as wide as the dp_70
     * dimension and as tall as the row.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem deleteItem = new SwipeMenuItem(VipLevelActivity.this)
                    .setBackgroundColor(ContextCompat.getColor(VipLevelActivity.this, R.color.red))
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
            // Closing the menu first lets the row slide back whatever the dialog outcome.
            menuBridge.closeMenu();
            // 左侧还是右侧菜单：
            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                // The dialog helper is made on first use and kept for later swipes.
                if (dialog == null) {
                    dialog = new ShowDialog();
                }
                dialog.showCustomDialog4(VipLevelActivity.this, "注意", "是否删除", "确认", "取消", new ShowDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {
                        // The row is read at confirm time using the position from the swipe, and
                        // only its id is sent. The list refreshes when deleteVIPsuccess arrives,
                        // not here.
                        AllVipListResponse.DataBean dataBean = mPresenter.getData().get(adapterPosition);
                        mPresenter.deleteVipLevel(dataBean.getId());
                    }

                    @Override
                    public void negtive() {

                    }
                });
            }
        }
    };

    @Override
    public VIPlevelPresenter createPresenter() {
        return new VIPlevelPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_vip_level;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("会员等级");
        LogUtils.d(TAG, "initView: ");
        // Registers for SuccessEven, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);

        mRecyclerView.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new VIPlevelAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // The first load is requested after the adapter is attached, so getAdapter already returns
        // a live adapter.
        mPresenter.getAllVipList();
    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy: ");
        // Stops EventBus delivery to this activity, matching the register in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // String concatenation makes any status text, so a null status becomes "null" and matches
        // no case instead of failing the switch.
        String status = "" + event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Only the two member-level statuses reload the list. Every other status is ignored.
        switch (status) {
            case "AddVIPsuccess":
            case "deleteVIPsuccess":
                mPresenter.getAllVipList();
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mTvAddMeal.setOnClickListener(v -> {
            // Opens the add screen without an extra, unlike a row tap.
            jumpToActivity(AddVIPlevelActivity.class);
        });
    }

    /**
     * getAdapter and getRecyclerView satisfy VIPlevelView, exposing the adapter and the list to
     * code that holds the view interface.
     */
    @Override
    public VIPlevelAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The position indexes the presenter list directly, and the tapped row is passed under
        // "databean".
        AllVipListResponse.DataBean dataBean = mPresenter.getData().get(position);
        Intent intent = new Intent(this, AddVIPlevelActivity.class);
        intent.putExtra("databean", dataBean);
        startActivity(intent);
    }
}
