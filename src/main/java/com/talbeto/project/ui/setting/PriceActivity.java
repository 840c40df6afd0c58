/*
 * Shows a swipeable list of price settings that PricePresenter loads, and exposes the adapter and
 * recycler view through getAdapter and getRecyclerView for the PriceView contract. initView
 * registers the activity on the default EventBus and wires the swipe menu, item clicks and
 * adapter. initListener then asks the presenter for the list, so the adapter already exists when
 * the first request is made. Tapping a row opens SetPriceActivity with that row's bean, the add
 * button opens it with no bean, and a right-side swipe item deletes after a confirm dialog. A
 * SuccessEven reading AddPricesuccess or deletePricesuccess triggers a fresh fetch.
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
import com.talbeto.project.ui.boss.SetPriceActivity;
import com.talbeto.project.ui.boss.adapter.PriceSetAdapter;
import com.talbeto.project.ui.response.PriceSteListResponse;
import com.talbeto.project.ui.setting.presenter.PricePresenter;
import com.talbeto.project.ui.setting.view.PriceView;
import com.talbeto.project.util.LogUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des: 智能定价
 */
public class PriceActivity extends BaseActivity<PriceView, PricePresenter> implements PriceView, OnItemClickListener {
    public static final String TAG = PriceActivity.class.getName();
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_add_meal)
    public TextView mTvAddMeal;
    /**
     * Created in initView, so getAdapter returns null if it is called before then.
     */
    public PriceSetAdapter mAdapter;
    /**
     * Created on the first right-menu click and reused for every later delete confirmation.
     */
    public ShowDialog dialog;

    @Override
    public PricePresenter createPresenter() {
        return new PricePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_price_set;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("智能定价");
        // Pairs with the unregister in onDestroy; EventBus throws if the same instance registers
        // twice, so initView must run once per activity.
        EventBus.getDefault().register(this);
        // 设置菜单创建器。
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 菜单点击监听。
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mRecyclerView.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PriceSetAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops onSuccessEven from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        mTvAddMeal.setOnClickListener(v -> jumpToActivity(SetPriceActivity.class));
        // Initial load of the list; later loads come only from onSuccessEven.
        mPresenter.getPriceSteList();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Concatenating with an empty string turns whatever getStatus returns into text; a null
        // reference becomes "null", which matches no case.
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Any other status is ignored.
        switch (status) {
            case "AddPricesuccess":
            case "deletePricesuccess":
                mPresenter.getPriceSteList();
                break;

        }
    }


    @Override
    public PriceSetAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Rows map by index onto the presenter's list, so position 2 opens the third bean; the
        // adapter must show that list in the same order.
        List<PriceSteListResponse.DataBean> data = mPresenter.getData();
        PriceSteListResponse.DataBean dataBean = data.get(position);
        Intent intent = new Intent(PriceActivity.this, SetPriceActivity.class);
        // The bean travels under the key databean, which the putExtra overload only accepts for
        // Serializable or Parcelable values.
        intent.putExtra("databean", dataBean);
        startActivity(intent);

    }

    /**
     * 菜单点击监听。
     */
    public OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition) {
            // The menu closes before the dialog opens, so the row does not stay swiped open behind
            // it.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            // Only the right-side menu has an item, so left-direction clicks do nothing.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (dialog == null) {
                    dialog = new ShowDialog();
                }
                dialog.showCustomDialog4(PriceActivity.this, "注意", "是否删除", "确认", "取消", new ShowDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {
                        // The bean is looked up when the user confirms, using the position
                        // captured when the menu item was tapped.
                        List<PriceSteListResponse.DataBean> data = mPresenter.getData();
                        PriceSteListResponse.DataBean dataBean = data.get(adapterPosition);
                        // Deletion is by id; the list refreshes only when a deletePricesuccess
                        // event arrives.
                        mPresenter.deletePriceSte(dataBean.getId());
                    }

                    @Override
                    public void negtive() {

                    }
                });
            }

        }
    };

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The dp_70 dimension is resolved to pixels, so the button width scales with screen
            // density.
            int dp70 = getResources().getDimensionPixelSize(R.dimen.dp_70);
            // MATCH_PARENT 自适应高度，保持和Item一样高
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // 在Item右侧添加一个菜单。
            SwipeMenuItem deleteItem = new SwipeMenuItem(PriceActivity.this)
                    .setBackgroundColor(ContextCompat.getColor(PriceActivity.this, R.color.red))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(dp70)
                    .setHeight(height);
            // No item is added to the left menu, so only the right side offers an action.
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧。

        }
    };
}
