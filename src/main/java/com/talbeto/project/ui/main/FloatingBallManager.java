/*
 * Adds a floating panel directly to the activity's WindowManager. The panel shows two switchable
 * lists of entries with counts, and a tapped entry opens a bottom dialog for creating an order.
 * The constructor records the screen size, and createFloatView must run next: it inflates the
 * layout, wires the arrows, adapter and tabs, and adds the view to the window. Callers then push
 * lists with setLeftData and setRightData and counts with setCount, and updateData shows whichever
 * list the selected tab points to. The dialog's confirm button forwards the entry and the radio
 * choice to the OnclickListener registered with setOnclickListener.
 */
package com.talbeto.project.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.response.InitItemResponse;
import com.talbeto.project.ui.response.WashListResponse;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FloatingBallManager {

    public static final String TAG = FloatingBallManager.class.getName();

    public WindowManager mWindowManager;
    public int mScreenWidth;//屏幕宽
    public int mScreenHeight;//屏幕高
    public WindowManager.LayoutParams wmParams;
    public ImageView mIvArrowUp;
    public LinearLayout mLlList;
    public RecyclerView mRecyclerView;
    public ImageView mIvArrowDown;
    public Activity mContext;
    public TabLayout mTabLayout;
    public FloatintBallAdapter mAdapter;

    /**
     * Mirrors the last openOrCloseList call; true means the list area is visible.
     */
    public boolean isOpen = false;
    /**
     * Index of the selected tab: 0 picks leftList, and any other value picks rightList.
     */
    public int selectPosition = 0;

    /**
     * Must be set with setItem before any row is tapped, because showCreateOrderDialog reads its
     * item text without a null check.
     */
    public InitItemResponse.DataBean mInitItemBean = null;

    public OnclickListener listener;

    public TextView mTvCount;
    public TextView mTvUnCount;
    public LinearLayout mFloatLayout;

    /**
     * Both lists are stored by reference and stay null until their setter is called; while a tab's
     * list is null, updateData shows nothing new for that tab.
     */
    public List<WashListResponse.DataBean> leftList;
    public List<WashListResponse.DataBean> rightList;

    /**
     * The screen size is read once here and used later to place the panel; the soft keyboard is
     * set to stay hidden for the host window.
     */
    public FloatingBallManager(Activity conetxt) {
        mContext = conetxt;
        DisplayMetrics dm = new DisplayMetrics();
        conetxt.getWindowManager().getDefaultDisplay().getMetrics(dm);
        conetxt.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    public void createFloatView(Context context) {
        // The panel gets left gravity, an x offset of screen width minus 200 pixels (e.g. 880 on a
        // 1080-pixel-wide screen) and a fixed y of 370. FLAG_NOT_FOCUSABLE keeps it from taking
        // key focus, so touches outside it reach the activity behind.
        wmParams = new WindowManager.LayoutParams();
        mWindowManager = mContext.getWindowManager();

//设置图片格式
        wmParams.format = PixelFormat.RGBA_8888;
        //设置悬浮窗的Touchable Flags属性  背景可以触摸
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

/////////////设置Gravity属性，调整悬浮窗显示的初始位置/////////////////////////////
        wmParams.gravity = Gravity.LEFT;
// 设置悬浮窗口位置和长宽数据
        wmParams.x = mScreenWidth - 200;
        wmParams.y = 370;
        wmParams.width = LinearLayout.LayoutParams.WRAP_CONTENT; //设置浮动窗口初始显示的大小
        wmParams.height = LinearLayout.LayoutParams.WRAP_CONTENT; //设置浮动窗口初始显示的大小
        mFloatLayout = (LinearLayout) mContext.getLayoutInflater().inflate(R.layout.floating_layout, null);
        mIvArrowUp = mFloatLayout.findViewById(R.id.mIvArrowUp);//上箭头
        LinearLayout mLlArrowUp = mFloatLayout.findViewById(R.id.mLlArrowUp);//上箭头button
        mRecyclerView = mFloatLayout.findViewById(R.id.mRecyclerView);
        LinearLayout mLlArrowDown = mFloatLayout.findViewById(R.id.mLlArrowDown);
        mIvArrowDown = mFloatLayout.findViewById(R.id.mIvArrowDown);//下箭头
        mLlList = mFloatLayout.findViewById(R.id.mLlList);
        mTabLayout = mFloatLayout.findViewById(R.id.mTabLayout);
        mTvCount = mFloatLayout.findViewById(R.id.mTvCount);
        mTvUnCount = mFloatLayout.findViewById(R.id.mTvUnCount);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FloatintBallAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        // Only one off-screen row view is cached for reuse.
        mRecyclerView.setItemViewCacheSize(1);
        mAdapter.setItemOnclickListener(new FloatintBallAdapter.ItemOnclickListener() {
            @Override
            public void onClick(WashListResponse.DataBean dataBean) {
                showCreateOrderDialog(dataBean);
            }
        });

        // The panel starts collapsed. The up arrow and its row collapse it, and the down arrow and
        // its row expand it.
        openOrCloseList(false);
        mIvArrowUp.setOnClickListener(v -> openOrCloseList(false));
        mLlArrowUp.setOnClickListener(v -> openOrCloseList(false));
        mIvArrowDown.setOnClickListener(v -> openOrCloseList(true));
        mLlArrowDown.setOnClickListener(v -> openOrCloseList(true));

        // addView comes after all views are wired. initTab runs afterwards, and because its
        // listener is added after the tabs, the automatic selection of the first tab fires no
        // callback, which leaves selectPosition at its default of 0.
        mWindowManager.addView(mFloatLayout, wmParams);//创建View
        initTab();
    }

    private void initTab() {
        TabLayout.Tab tab_01 = mTabLayout.newTab();
        tab_01.setText("末列");
        mTabLayout.addTab(tab_01);

        TabLayout.Tab tab_02 = mTabLayout.newTab();
        tab_02.setText("已列");
        mTabLayout.addTab(tab_02);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs records the new index and redraws the list from the matching
                // stored data.
                selectPosition = tab.getPosition();
                updateData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Only opening posts a SuccessEven with "openFloatingBall" on the default EventBus; closing
     * posts nothing.
     */
    public void openOrCloseList(boolean show) {
        isOpen = show;
        if (show) {
            mLlList.setVisibility(View.VISIBLE);
            mIvArrowUp.setVisibility(View.VISIBLE);
            mIvArrowDown.setVisibility(View.GONE);
            EventBus.getDefault().post(new SuccessEven("openFloatingBall"));
        } else {
            mIvArrowUp.setVisibility(View.GONE);
            mIvArrowDown.setVisibility(View.VISIBLE);
            mLlList.setVisibility(View.GONE);
        }
    }


    /**
     * hideView and showView toggle the whole panel, and do nothing before createFloatView has
     * inflated it.
     */
    public void hideView() {
        Log.d(TAG, "hideView: ");
        if (mFloatLayout != null) {
            mFloatLayout.setVisibility(View.GONE);
        }
    }


    public void showView() {
        Log.d(TAG, "showView: ");
        if (mFloatLayout != null) {
            mFloatLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setCount(int count, int uncount) {
        Log.d(TAG, "setCount: ");
        // Both count views are assigned in createFloatView, so checking one guards both; counts
        // are shown as plain integers.
        if (mTvCount != null) {
            mTvCount.setText(count + "");
            mTvUnCount.setText(uncount + "");
        }
    }

    /**
     * Each setter replaces its list and redraws, but only the list for the currently selected tab
     * is shown.
     */
    public void setLeftData(List<WashListResponse.DataBean> data) {
        leftList = data;
        updateData();
    }

    public void setRightData(List<WashListResponse.DataBean> data) {
        rightList = data;
        updateData();
    }

    public void setItem(InitItemResponse.DataBean item) {
        mInitItemBean = item;
    }

    private void updateData() {

        List<WashListResponse.DataBean> data = null;
        if (selectPosition == 0) {
            data = leftList;
        } else {
            data = rightList;
        }

        // Nothing is drawn until createFloatView has built the adapter and the selected list is
        // non-null. With more than 4 entries the list is fixed at 600 pixels high so it scrolls;
        // with 4 or fewer the current height is kept.
        if (mAdapter != null && data != null) {
            if (data.size() > 4) {
                ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                layoutParams.height = 600;
                mRecyclerView.setLayoutParams(layoutParams);
            }
            mAdapter.setData(data);
        }

    }

    public void showCreateOrderDialog(WashListResponse.DataBean dataBean) {

        // A fresh dialog is built for each tap, using the bottom dialog style and its window
        // animation.
        Dialog orderDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.create_order_dialog_layout, null);
        TextView mTvIttle = inflate.findViewById(R.id.mTvIttle);
        TextView mTvInput = inflate.findViewById(R.id.mTvInput);
        TextView mTvNew = inflate.findViewById(R.id.mTvNew);
        TextView mTvItems = inflate.findViewById(R.id.mTvItems);
        TextView mTvReserve = inflate.findViewById(R.id.mTvReserve);
        TextView mTvDate = inflate.findViewById(R.id.mTvDate);
        ImageView mIvPhoto = inflate.findViewById(R.id.mIvPhoto);

        RadioGroup group = (RadioGroup) inflate.findViewById(R.id.mGgSelect);
        RadioButton mRbDefault = inflate.findViewById(R.id.mRbDefault);
        RadioButton mRbEmpty = inflate.findViewById(R.id.mRbEmpty);

        Button mBtnClose = inflate.findViewById(R.id.mBtnClose);
        Button mBtnYes = inflate.findViewById(R.id.mBtnYes);
        ImageView mIvCloseDialog = inflate.findViewById(R.id.mIvCloseDialog);

        // An entry with appointment 1 gets a different label on the default radio option and shows
        // the reserve marker; newCar 1 shows the new marker.
        if (dataBean.getAppointment() == 1) {
            mRbDefault.setText("预约项目");
        } else {
            mRbDefault.setText("默认项目");
        }
        mTvItems.setText(mInitItemBean.getItem());
        mTvIttle.setText(dataBean.getCarNo() + " 生成工单");
        mTvInput.setText(dataBean.getCamera());
        mTvNew.setVisibility(dataBean.getNewCar() == 1 ? View.VISIBLE : View.GONE);
        mTvReserve.setVisibility(dataBean.getAppointment() == 1 ? View.VISIBLE : View.GONE);
        // joinDate must hold at least 16 characters; the characters at indexes 10 to 15 are shown,
        // e.g. the six after the first ten of a 19-character string.
        mTvDate.setText(dataBean.getJoinDate().substring(10, 16));
        GlideUtils.loadImage(mContext, dataBean.getUrl(), mIvPhoto);

        // Confirm passes the entry, and whether the empty option is checked, to the listener, then
        // closes the dialog whether or not a listener is set.
        mBtnYes.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClick(dataBean, mRbEmpty.isChecked());
            }
            orderDialog.dismiss();
        });
        mBtnClose.setOnClickListener(v -> {
            orderDialog.dismiss();
        });
        mIvCloseDialog.setOnClickListener(v -> {
            orderDialog.dismiss();
        });
        orderDialog.setContentView(inflate);
        // The layout params read here are only assigned once setContentView has added the view;
        // the width is then set from the display width in pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) inflate.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(0);
        inflate.setLayoutParams(layoutParams);
        // Tapping outside the dialog cancels it.
        orderDialog.setCanceledOnTouchOutside(true);
        Window window = orderDialog.getWindow();
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        orderDialog.show();

    }

    public void setOnclickListener(OnclickListener itemOnclickListener) {
        this.listener = itemOnclickListener;
    }

    public interface OnclickListener {
        void onClick(WashListResponse.DataBean dataBean, boolean isSelectEmpty);
    }
}
