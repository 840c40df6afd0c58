/*
 * Shows the user's supplier list with a swipe-to-delete menu, and doubles as a picker when opened
 * with isSelect. initView wires the SwipeRecyclerView to the menu creator and click listener held
 * in fields. onResume asks MeSupplierPresenter to reload the list, which the presenter fills
 * through the MeSupplierView getters. Deleting takes the row's id from the presenter's data and
 * hands it to deleteSupplier, while picking returns the tapped bean to the caller as a result.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.ui.adapter.MeSupplierAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.MeSupplierPresenter;
import com.talbeto.project.ui.response.OwnSupplierResponse;
import com.talbeto.project.ui.view.MeSupplierView;
import com.talbeto.project.util.LogUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeSupplierActivity extends BaseActivity<MeSupplierView, MeSupplierPresenter> implements MeSupplierView {

    public static final String TAG = MeSupplierActivity.class.getName();
    public MeSupplierAdapter mAdapter;
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    /**
     * Picker-mode flag. When true the add button stays hidden and a row tap ends the activity with
     * that row as its result.
     */
    public boolean isSelect = false;
    public ShowDialog dialog;

    @Override
    public MeSupplierPresenter createPresenter() {
        return new MeSupplierPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_me_supplier;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("我的供应商");
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        // The add button is only made visible outside picker mode, although its click handler is
        // installed in initListener either way.
        if (!isSelect) {
            mIbToolbarMore.setVisibility(View.VISIBLE);
            mIbToolbarMore.setBackgroundResource(R.drawable.add3_img);
        }
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MeSupplierAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new MeSupplierAdapter.OnClickListener() {
            @Override
            public void onClickListener(OwnSupplierResponse.DataBean bean) {
                // Outside picker mode row taps do nothing. In picker mode the bean goes back under
                // the "data" extra with RESULT_OK, which only reaches a caller that started this
                // screen for a result.
                if (isSelect) {
                    Intent intent = new Intent();
                    intent.putExtra("data", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mIbToolbarMore.setOnClickListener(v -> jumpToActivity(AddSupplierActivity.class));
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public MeSupplierAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public void onResume() {
        // Refreshes on every resume, so a supplier added on AddSupplierActivity shows up on
        // return.
        super.onResume();
        mPresenter.getMeSupplierList();
    }

    /**
     * Builds the same menu for every view type: a single red delete button on the right side and
     * nothing on the left.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            //添加该item右侧菜单
            {
                SwipeMenuItem menuItem = new SwipeMenuItem(MeSupplierActivity.this);
                menuItem.setBackgroundColor(ContextCompat.getColor(MeSupplierActivity.this, R.color.red));
                menuItem.setText("删除");
                menuItem.setTextColor(-1);
                menuItem.setWidth(width);
                SwipeMenuItem deleteItem = menuItem.setHeight(-1);
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单
            }
        }
    };
    public OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition) {
            // The menu is closed first, so the row slides back whether or not a delete follows.
            menuBridge.closeMenu();
            // 左侧还是右侧菜单：-1 为右侧
            if (menuBridge.getDirection() == -1) {
                if (dialog == null) {
                    dialog = new ShowDialog();
                }
                // adapterPosition indexes the presenter's list directly, so both must hold rows in
                // the same order. The row's id goes to deleteSupplier as soon as the button is
                // tapped, with no confirm step.
                List<OwnSupplierResponse.DataBean> data = mPresenter.getData();
                OwnSupplierResponse.DataBean dataBean = data.get(adapterPosition);
                Map<String, Object> map = new HashMap<>();
                map.put("id", dataBean.getId());
                mPresenter.deleteSupplier(dataBean.getId());

            }
        }
    };
}
