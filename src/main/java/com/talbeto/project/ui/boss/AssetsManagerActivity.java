/*
 * Lists the fixed assets that the presenter fetches in a swipeable list. Tapping a row or the
 * toolbar button opens AddAssetsActivity, and swiping a row then confirming deletes that asset.
 * initView attaches the swipe menu creator, the menu click listener, the item click listener and
 * the adapter to the recycler view. onResume asks the presenter to reload every time the screen
 * comes back. Both a tap and a delete look the item up by position in the presenter's data list,
 * so that list and the adapter's rows must stay in the same order.
 */
package com.talbeto.project.ui.boss;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.boss.adapter.AssetsManageAdapter;
import com.talbeto.project.ui.boss.presenter.AssetsManagerPresenter;
import com.talbeto.project.ui.boss.view.AssetsManagerView;
import com.talbeto.project.ui.response.AllFixedAssetsListResponse;
import com.talbeto.project.util.LogUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * 固定资产
 */
public class AssetsManagerActivity extends BaseActivity<AssetsManagerView, AssetsManagerPresenter> implements
    AssetsManagerView, OnItemClickListener {
  public static final String TAG = AssetsManagerActivity.class.getName();
  @BindView(R.id.recycler_view)
  public SwipeRecyclerView         mRecyclerView;
  @BindView(R.id.ll_empty)
  public View                      mLlEmpty;
  public AssetsManageAdapter mAdapter;
  /**
   * Builds a single red "删除" item on the right side only, with the dp_70 dimension as its width
   * and the row's height. No left menu is created, so swiping the other way shows nothing.
   */
  public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
      int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
      // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
      // 2. 指定具体的高，比如80;
      // 3. WRAP_CONTENT，自身高度，不推荐;
      int height = ViewGroup.LayoutParams.MATCH_PARENT;
      // 添加右侧的，如果不添加，则右侧不会出现菜单。
      {
        SwipeMenuItem deleteItem = new SwipeMenuItem(AssetsManagerActivity.this);
        deleteItem.setBackgroundColor(ContextCompat.getColor(AssetsManagerActivity.this, R.color.red));
        deleteItem.setText("删除");
        deleteItem.setTextColor(Color.WHITE);
        deleteItem.setWidth(width);
        deleteItem.setHeight(height);
        swipeRightMenu.addMenuItem(deleteItem);
      }
    }
  };
  /**
   * Created on the first delete request and reused for each later one.
   */
  public ShowDialog dialog;
  public OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition) {
      // Closes the open menu before the dialog shows, so the row slides back whether the user
      // confirms or cancels.
      menuBridge.closeMenu();
      int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
      // Only the right menu holds an item, and -1 is the direction this check takes for it; any
      // other direction does nothing.
      if (direction == -1) {
        if (dialog == null) {
          dialog = new ShowDialog();
        }
        dialog.showConfirmDialog(AssetsManagerActivity.this, "注意", "是否删除", "删除",
            new ShowDialog.OnBottomClickListener() {
              @Override
              public void positive() {
                // adapterPosition is captured when the menu is tapped, but the id is read only on
                // confirm, from the presenter's list at that position. The presenter then performs
                // the delete.
                AllFixedAssetsListResponse.DataBean dataBean = mPresenter.getData().get(adapterPosition);
                mPresenter.deleteFixedAssets(dataBean.getId());
                
              }
              
              @Override
              public void negtive() {
              
              }
            });
      }
      
    }
  };
  
  @Override
  public AssetsManagerPresenter createPresenter() {
    return new AssetsManagerPresenter(this);
  }
  
  @Override
  public int provideContentViewId() {
    LogUtils.d(TAG, "provideContentViewId: ");
    return R.layout.activity_assets_manager;
  }
  
  @Override
  public void initView() {
    super.initView();
    setToolbarTitle("固定资产");
    // Reuses the base toolbar's more button as an add button, which opens AddAssetsActivity with
    // no extras.
    mIbToolbarMore.setVisibility(View.VISIBLE);
    mIbToolbarMore.setBackgroundResource(R.drawable.add3_img);
    mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
    mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
    mRecyclerView.setOnItemClickListener(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new AssetsManageAdapter(this);
    mRecyclerView.setAdapter(mAdapter);
  }
  
  @Override
  public void initListener() {
    super.initListener();
    mIbToolbarMore.setOnClickListener(v -> jumpToActivity(AddAssetsActivity.class));
  }
  @Override
  public SwipeRecyclerView getRecyclerView() {
    return mRecyclerView;
  }
  
  @Override
  public AssetsManageAdapter getAdapter() {
    return mAdapter;
  }
  
  @Override
  public View getLlEmpty() {
    return mLlEmpty;
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Loading here rather than in initView fills the list on first display and reloads it after
    // returning from AddAssetsActivity.
    mPresenter.getFixedAssetsList();
  }
  
  @Override
  public void onItemClick(View itemView, int position) {
    // Passes the tapped asset under "databean", so AddAssetsActivity gets an existing record,
    // unlike the toolbar button, which passes nothing.
    AllFixedAssetsListResponse.DataBean dataBean = mPresenter.getData().get(position);
    Intent intent = new Intent(this, AddAssetsActivity.class);
    intent.putExtra("databean", dataBean);
    startActivity(intent);
    
  }
}
