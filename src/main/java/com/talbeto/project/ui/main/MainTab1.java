/*
 * Home tab of the main screen: it greets the user, lets them switch garage, and shows one inner
 * page chosen by the current role. initView registers with EventBus, fills the header from
 * UserCache and asks the presenter for the unread count. onResume asks for reminders, both wash
 * lists, camera counts and the car count. Replies arrive as SuccessEven events that onSuccessEven
 * sorts by their status string. Each time the tab becomes visible, getUserRole swaps the first
 * page of mFragmentList, resets the pager and may create the floating ball that createOrder and
 * several events depend on.
 */
package com.talbeto.project.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ms.banner.Banner;
import com.talbeto.project.R;
import com.talbeto.project.app.base.BaseApp;
import com.talbeto.project.dialog.RemindListDialog;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.popwindow.PopItemAction;
import com.talbeto.project.popwindow.PopWindow;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.RankingListActivity;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.activity.SMSActivity;
import com.talbeto.project.ui.adapter.CommonFragmentPagerAdapter;
import com.talbeto.project.ui.adapter.CompanyListAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.ChangeGarageBean;
import com.talbeto.project.ui.presenter.MainTab1Presenter;
import com.talbeto.project.ui.response.InitItemResponse;
import com.talbeto.project.ui.response.LoginResponse;
import com.talbeto.project.ui.response.PaintSumResponse;
import com.talbeto.project.ui.response.RemindListResponse;
import com.talbeto.project.ui.response.WashListResponse;
import com.talbeto.project.ui.view.MainTab1View;
import com.talbeto.project.ui.welcome.WorkOrderActivity;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.widget.CustomViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 首页
 */
public class MainTab1 extends BaseFragment<MainTab1View, MainTab1Presenter> implements MainTab1View {
    public static final String TAG = MainTab1.class.getName();

    @BindView(R.id.mTvRedCount)
    public TextView mTvRedCount;
    @BindView(R.id.mIvRankingListIcon)
    public ImageView mIvRankingListIcon;
    @BindView(R.id.vpContent)
    public CustomViewPager mVpContent;
    /**
     * Child pages are cached in these fields, so getUserRole builds each one at most once, however
     * often the role is checked again.
     */
    public MainTab1_11 tab1_0;
    public MainTab1_3 tab1_3;
    public MainTab1_5 tab1_5;
    /**
     * Page list handed to CommonFragmentPagerAdapter. getUserRole only ever removes and inserts
     * index 0.
     */
    public Vector<BaseFragment> mFragmentList = new Vector<>();

    @BindView(R.id.tv_company_name)
    public TextView mTvCompanyName;
    @BindView(R.id.tv_username)
    public TextView mTvUsername;
    @BindView(R.id.iv_xiala)
    public ImageView mIvXiala;
    /**
     * Kept in a field so the list's item click can dismiss the popup it belongs to. Reassigned on
     * each showcompany call.
     */
    public PopWindow.Builder builder;
    public CompanyListAdapter mListAdapter;
    /**
     * Garages offered in the switch popup. Popup row positions index straight into this list.
     */
    public List<LoginResponse.DataBean.AllGarageListBean> listBeans = new ArrayList<>();

    @Override
    public MainTab1Presenter createPresenter() {
        // Casts the host activity to MainActivity, so this fragment can only live inside
        // MainActivity without a ClassCastException.
        return new MainTab1Presenter((MainActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.main_tab1;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registration lets onSuccessEven receive events. EventBus throws if the same subscriber
        // registers twice, so initView must not run again before onDestroy unregisters.
        EventBus.getDefault().register(this);
        mTvCompanyName.setText(UserCache.getCompanyName());
        // Builds a greeting such as "Name(role text), 你好!". The role text comes from
        // StringUtils.getRole applied to the current role id.
        mTvUsername.setText(UserCache.getRealName() + "(" + StringUtils.getRole(UserCache.getCurrentRole()) + "), 你好!");
        mVpContent.setOffscreenPageLimit(1);
        // Replaces the empty initial list with the cached authorized garages before the popup can
        // ever be opened.
        listBeans = UserCache.getAuthorizeList(LoginResponse.DataBean.AllGarageListBean.class);

        mListAdapter = new CompanyListAdapter(getContext());

        mPresenter.getUnReadMsgCount();

        // Initial visibility only. A later chainStoreSuccess event can change it.
        if (UserCache.isChainStore()) {
            mIvRankingListIcon.setVisibility(View.VISIBLE);
        } else {
            mIvRankingListIcon.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so these lists and counts refresh whenever the user comes back to
        // this screen. The two wash-list requests differ only by the argument 0 or 1.
        mPresenter.getRemindList();
        mPresenter.getWashList(0);
        mPresenter.getWashList(1);

        mPresenter.getCameraCounts();
        mPresenter.getCarCount();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onDestroy() {
        // The isRegistered guard keeps unregister from throwing if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        LogUtils.d(TAG, "onFragmentVisibleChange: " + isVisible);
        if (isVisible) {
            getUserRole();
            if (mFloatingBallManager != null) {
                int count = SPUtils.getInstance(BaseApp.getContext()).getInt("take_photo_count", 0);
                int uncount = SPUtils.getInstance(BaseApp.getContext()).getInt("take_photo_uncount", 0);
                if ((count + uncount) > 0) {
                    mFloatingBallManager.setCount(count, uncount);
                    mFloatingBallManager.showView();
                } else {
                    mFloatingBallManager.hideView();
                }
            }

        } else {
            if (mFloatingBallManager != null) {
                mFloatingBallManager.hideView();
            }
        }
    }

    /**
     * Resolves a role id and maps it to a page. Ids "0", "1" and "2" give position 0, "4" gives 3,
     * "3" gives 4 and "5" gives 5. If the current role is empty, the first id from
     * UserCache.getRole is used, or "1" if that list is empty. For example, an empty current role
     * and a role list starting with "4" give position 3, which shows MainTab1_11 with the floating
     * ball. An id outside the cases leaves -1: no page is swapped, but the pager is still reset.
     */
    private void getUserRole() {
        LogUtils.d(TAG, "getUserRole: ");
        //判断角色
        String role = UserCache.getCurrentRole();
        if (TextUtils.isEmpty(role)) {
            String currentRole = UserCache.getRole();
            List<String> roleIDList = StringUtils.getRoleList(currentRole);
            if (roleIDList.size() > 0) {
                role = roleIDList.get(0);
            } else {
                role = "1";
            }
        }

        // -1 means no page matched; no branch below handles it.
        int currenPostion = -1;
        switch (role) {
            case "1"://老板 店长
            case "0"://员工
            case "2"://美容师
                currenPostion = 0;
                break;
            case "3"://洗车员
                currenPostion = 4;
                break;
            case "4"://技工
                currenPostion = 3;
                break;
            case "5"://核算员
                currenPostion = 5;
                break;
        }

        // Removing index 0 and inserting at 0 replaces the page instead of appending, so repeated
        // visibility changes do not grow the list.
        if (currenPostion == 0 || currenPostion == 1 || currenPostion == 2 || currenPostion == 3) {
            //判断Fragmentlist
            if (mFragmentList.size() != 0) {
                mFragmentList.remove(0);
            }
            if (tab1_0 == null) {
                tab1_0 = new MainTab1_11();
            }
            mFragmentList.add(0, tab1_0);
            // The floating ball is created once and then reused. Its clicks go to createOrder with
            // the chosen wash entry.
            if (mFloatingBallManager == null) {
                mFloatingBallManager = new FloatingBallManager(getActivity());
                mFloatingBallManager.setOnclickListener(new FloatingBallManager.OnclickListener() {
                    @Override
                    public void onClick(WashListResponse.DataBean bean, boolean isEmpty) {
                        createOrder(bean, isEmpty);
                    }
                });
                mFloatingBallManager.createFloatView(getActivity());
            }
            // The car-count strip shows only for roles that get the floating ball.
            mRlCarCount.setVisibility(View.VISIBLE);
        } else if (currenPostion == 4) {
            //判断Fragmentlist
            if (mFragmentList.size() != 0) {
                mFragmentList.remove(0);
            }
            if (tab1_3 == null) {
                tab1_3 = new MainTab1_3();
            }
            mFragmentList.add(0, tab1_3);
            // Dropping the reference makes every later null check skip ball updates for these
            // roles.
            mFloatingBallManager = null;
            mRlCarCount.setVisibility(View.GONE);
        } else if (currenPostion == 5) {
            //判断Fragmentlist
            if (mFragmentList.size() != 0) {
                mFragmentList.remove(0);
            }
            if (tab1_5 == null) {
                tab1_5 = new MainTab1_5();
            }
            mFragmentList.add(0, tab1_5);
            mFloatingBallManager = null;
            mRlCarCount.setVisibility(View.GONE);
        }
        // A new adapter is needed so the pager picks up the swapped page. setCurrentItem(0, false)
        // jumps to it without animation.
        if (mVpContent != null) {
            mVpContent.setAdapter(new CommonFragmentPagerAdapter(getChildFragmentManager(), mFragmentList));
            mVpContent.setCurrentItem(0, false);
        }
    }

    /**
     * Picks one of four actions for a tapped wash entry. If importStatus is 1, a dialog offers to
     * open the existing order, passing its oid. Otherwise, an empty entry starts order setup from
     * the car and owner details. A non-empty entry with appointment 1 generates an order from gid
     * and number. Any other entry creates a fast order.
     */
    private void createOrder(WashListResponse.DataBean bean, boolean isEmpty) {
        if (bean.getImportStatus() == 1) {
            ShowDialog dialog = new ShowDialog();
            dialog.showCustomDialog4(getActivity(), "提示", bean.getCarNo() + "工单已经生成", "进入工单", "退出", new ShowDialog.OnBottomClickListener() {
                @Override
                public void positive() {
                    Intent intent = new Intent(getActivity(), MaintenanceOrderActivity.class);
                    intent.putExtra("oid", bean.getOid());
                    intent.putExtra("from", "DetailByOrder");
                    startActivity(intent);
                }

                @Override
                public void negtive() {

                }
            });
        } else {
            if (isEmpty) {
                //初始化工单数据并且跳转
                mPresenter.initOrderInfo(bean.getCarNo(), bean.getOwername(), bean.getPhone(), bean.getCarModel(), bean.getCarBrand());
            } else {
                if (bean.getAppointment() == 1) {
                    mPresenter.generateOrder(bean.getGid(), bean.getNumber());
                } else {
                    // itemBean is used without a null check, so this path depends on the presenter
                    // already holding an init item.
                    InitItemResponse.DataBean itemBean = mPresenter.getInitItemBean();
                    mPresenter.createFastOrder(bean.getCarNo(), itemBean.getId(), itemBean.getItem());
                }
            }
        }
    }

    @Override
    public TextView getTvCompanyName() {
        return mTvCompanyName;
    }

    @Override
    public TextView getIvRedDot() {
        return mTvRedCount;
    }

    /**
     * This layout has no banner, so null is returned.
     */
    @Override
    public Banner getBanner() {
        return null;
    }

    /**
     * One handler serves all five bound views, dispatching on the view id. The car-count strip
     * opens WorkOrderActivity with the extra status 19.
     */
    @OnClick({R.id.iv_msg, R.id.mIvIcon, R.id.ll_company, R.id.mIvRankingListIcon, R.id.mRlCarCount})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_company:
                showcompany(mIvXiala);
                break;
            case R.id.iv_msg:
                ((MainActivity) getActivity()).jumpToActivity(SMSActivity.class);
                break;
            case R.id.mIvIcon:
                //小红点提醒
                showRemindDialog();
                break;
            case R.id.mIvRankingListIcon:
                //跳转到老板排名界面
                ((MainActivity) getActivity()).jumpToActivity(RankingListActivity.class);
                break;
            case R.id.mRlCarCount:
                Intent intent = new Intent(getContext(), WorkOrderActivity.class);
                intent.putExtra("status", 19);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the garage switch popup anchored on v. The adapter is refilled from listBeans each
     * time, so row positions match listBeans indexes in the item click.
     */
    public void showcompany(View v) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.company_list_layout, null);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        TextView v1 = (TextView) view.findViewById(R.id.txt_cancel);
        listView.setAdapter(mListAdapter);
        mListAdapter.setDataList(listBeans);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (builder != null) {
                    builder.dismiss();
                }
                if (listBeans != null) {
                    //切换店铺
                    LoginResponse.DataBean.AllGarageListBean listBean = listBeans.get(position);
                    String companyName = listBean.getName();
                    String logo = listBean.getCompanyLogo();
                    int gcid = listBean.getId();
                    ChangeGarageBean data = new ChangeGarageBean();
                    data.setGid(gcid);
                    data.setAvatar(UserCache.getAvatar());
                    data.setId(UserCache.getId());
                    data.setPhone(UserCache.getPhone());
                    data.setRole(UserCache.getRole());
                    data.setRealName(UserCache.getRealName());
                    data.setUsername(UserCache.getUserName());
                    Object jsonObject = JSON.toJSON(data);
                    // The salesman fields are written to UserCache here, before changeGarage is
                    // called.
                    UserCache.setSalesmanId(listBean.getSalesmanId());
                    UserCache.setSalesmanName(listBean.getSalesman());
                    mPresenter.changeGarage(jsonObject.toString(), companyName, gcid, logo);
                }
            }
        });


        // Down-style popup with a cancel action. The anchor rotates between the two animations as
        // the popup opens and closes.
        builder = new PopWindow.Builder(getActivity());
        builder.setStyle(PopWindow.PopWindowStyle.PopDown)
                .setIsShowCircleBackground(false).addContentView(view)
                .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel))
                .setControlViewAnim(v, R.anim.btn_rotate_anim_1, R.anim.btn_rotate_anim_2, true)
                .show(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        if (status.equals("updateTaskTimeSuccess")) {
            //刷新任务时间列表
            mPresenter.getTaskTimeList();
        }
        if (status.equals("chainStoreSuccess")) {
            if (mIvRankingListIcon != null) {
                // Unboxing the cast data throws if the event carries null.
                boolean isShow = (boolean) event.getData();
                mIvRankingListIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }
        // After a shop switch, the wash lists and counts reload and the stored photo counts reset
        // to 0. The floating ball is hidden until a NOTIFICATION_TAKE_PHOTO event or a visibility
        // change with a positive count shows it again.
        if (status.equals("ChangeShopSuccess")) {
            mPresenter.getWashList(0);
            mPresenter.getWashList(1);

            mPresenter.getCameraCounts();
            mPresenter.getCarCount();
            SPUtils.getInstance(BaseApp.getContext()).putInt("take_photo_count", 0);
            SPUtils.getInstance(BaseApp.getContext()).putInt("take_photo_uncount", 0);
            if (mFloatingBallManager != null) {
                mFloatingBallManager.hideView();
            }
        }
        if (status.equals("createOrderSuccess")) {
            mPresenter.getWashList(0);
            mPresenter.getWashList(1);
        }
        // The icon color follows the days value of the first reminder only. Days 0 or 1 give red,
        // 2 orange, 3 yellow, 4 blue, and anything else, including 7 or a negative value, green. A
        // null or empty list restores the default head image.
        if (status.equals("getRemindListSuccess")) {
            List<RemindListResponse.DataBean> mDataArray = (List<RemindListResponse.DataBean>) event.getData();
            if (mDataArray != null && mDataArray.size() != 0) {
                RemindListResponse.DataBean dataBean = mDataArray.get(0);
                switch (dataBean.getDays()) {
                    case 0:
                    case 1:
                        //小红点显示红色
                        mIvIcon.setImageResource(R.drawable.remind_red);
                        break;
                    case 2:
                        //小红点显示为橙色
                        mIvIcon.setImageResource(R.drawable.remind_orange);
                        break;
                    case 3:
                        //小红点显示黄色
                        mIvIcon.setImageResource(R.drawable.remind_yellow);
                        break;
                    case 4:
                        //小红点显示蓝色
                        mIvIcon.setImageResource(R.drawable.remind_blue);
                        break;
                    default:
                        //否则小红点显示绿色
                        mIvIcon.setImageResource(R.drawable.remind_green);
                        break;
                }
            } else {
                //没有提醒时显示默认头像
                mIvIcon.setImageResource(R.drawable.head_img);
            }
        }
        // Wash lists reach the floating ball only when it exists. For washer and accountant roles
        // the data is dropped.
        if (status.equals("getLeftWashListSuccess")) {
            List<WashListResponse.DataBean> mDataArray = (List<WashListResponse.DataBean>) event.getData();
            if (mFloatingBallManager != null) {
                mFloatingBallManager.setLeftData(mDataArray);
            }
        }
        if (status.equals("getRightWashListSuccess")) {
            List<WashListResponse.DataBean> mDataArray = (List<WashListResponse.DataBean>) event.getData();
            if (mFloatingBallManager != null) {
                mFloatingBallManager.setRightData(mDataArray);
            }
        }
        if (status.equals("getInitItemSuccess")) {
            InitItemResponse.DataBean bean = (InitItemResponse.DataBean) event.getData();
            if (mFloatingBallManager != null) {
                mFloatingBallManager.setItem(bean);
            }
        }
        if (status.equals("closeFloatingBall")) {
            if (mFloatingBallManager != null) {
                mFloatingBallManager.openOrCloseList(false);
            }
        }
        // Shows the unchecked count, or "0" when the event carries no bean.
        if (status.equals("getCarCountSuccess")) {
            PaintSumResponse.DataBean bean = (PaintSumResponse.DataBean) event.getData();
            if (bean != null) {
                mTvCarCount.setText(bean.getUnCheck() + "");
            } else {
                mTvCarCount.setText("0");
            }

        }

        // Repeats the visibility rule from onFragmentVisibleChange, using the stored counts.
        if (status.equals("NOTIFICATION_TAKE_PHOTO")) {
            if (mFloatingBallManager != null) {
                int count = SPUtils.getInstance(BaseApp.getContext()).getInt("take_photo_count", 0);
                int uncount = SPUtils.getInstance(BaseApp.getContext()).getInt("take_photo_uncount", 0);
                if ((count + uncount) > 0) {
                    mFloatingBallManager.setCount(count, uncount);
                    mFloatingBallManager.showView();
                } else {
                    mFloatingBallManager.hideView();
                }
            }

        }
    }

    /**
     * 提醒
     */
    private void showRemindDialog() {

        // Opens the reminder dialog only when the presenter has at least one reminder. Otherwise
        // the tap does nothing.
        List<RemindListResponse.DataBean> mDataArray = mPresenter.getmRemindList();
        if (mDataArray != null && mDataArray.size() > 0) {
            RemindListDialog dialog = new RemindListDialog(getActivity());
            dialog.setData(mDataArray);
            dialog.show();
        }

    }

    @BindView(R.id.iv_msg)
    public ImageView mIvMsg;
    @BindView(R.id.mIvIcon)
    public ImageView mIvIcon;
    @BindView(R.id.mTvCarCount)
    public TextView mTvCarCount;

    @BindView(R.id.mRlCarCount)
    public RelativeLayout mRlCarCount;
    /**
     * Created in getUserRole for role ids "0", "1", "2" and "4", and set to null for "3" and "5".
     * Every use checks for null first.
     */
    public FloatingBallManager mFloatingBallManager;

}
