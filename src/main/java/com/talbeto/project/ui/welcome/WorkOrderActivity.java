/*
 * Shows the garage's open work orders as a paged list, filtered by six tabs, a search box, a sort
 * order and a filter field, and starts every per-order action from the row buttons and bottom
 * sheets. Each filter change goes through `mStatus`, `mPosition`, `page` and the search text into
 * `WorkOrderPresenter.getHistoryWorkOrderList`, which fills the adapter through the view getters.
 * Presenter results come back as `SuccessEven` EventBus events whose status string picks the
 * follow-up step: a reload, a dialog or a new screen. Scanner, video-picker and permission results
 * return through `onActivityResult` and `onRequestPermissionsResult`, keyed by request codes set
 * here. `initView` registers for events and builds the tabs before it attaches the tab listener,
 * and `onDestroy` undoes the registration and the pending handler messages.
 */
package com.talbeto.project.ui.welcome;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.activity.CaptureActivity;
import com.parkingwang.keyboard.view.InputView;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.base.BaseApp;
import com.talbeto.project.dialog.ChangeOrderStatusDialog;
import com.talbeto.project.dialog.CommonListDialog;
import com.talbeto.project.dialog.ConfigVideoDialog;
import com.talbeto.project.dialog.ConfirmDialog4;
import com.talbeto.project.dialog.ConfirmDialog5;
import com.talbeto.project.dialog.CopyOrderDialog;
import com.talbeto.project.dialog.CustomDialog4;
import com.talbeto.project.dialog.InputCarNoDialog;
import com.talbeto.project.dialog.QRDialog;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.BossAccountActivity;
import com.talbeto.project.ui.activity.HandwrittenReferActivity;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.activity.ManualAccountActivity;
import com.talbeto.project.ui.activity.MerchantOfferActivity;
import com.talbeto.project.ui.activity.PartOrderActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.customer.DealMembersActivity;
import com.talbeto.project.ui.customer.ImproveInfoActivity;
import com.talbeto.project.ui.response.CheckOrderUnfinishListResponse;
import com.talbeto.project.ui.response.CopyOrderResponse;
import com.talbeto.project.ui.response.HistoryWorkOrderListResponse;
import com.talbeto.project.ui.response.MaintainOrderResponse;
import com.talbeto.project.ui.response.OrderVideoInfoResponse;
import com.talbeto.project.ui.response.QRInfoResponse;
import com.talbeto.project.ui.response.UpdateCustomerCarNoResponse;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.ui.welcome.adapter.WorkOrderAdapter;
import com.talbeto.project.ui.welcome.presenter.WorkOrderPresenter;
import com.talbeto.project.ui.welcome.view.WorkOrderView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.NetUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.WRKShareUtil;

import com.lcw.library.imagepicker.ImagePicker;
import com.parkingwang.keyboard.PopupKeyboard;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements `WorkOrderView` so the presenter can reach the list, refresh layout, empty view,
 * search box and tab badges through the getters below, and report back by posting events.
 */
public class WorkOrderActivity extends BaseActivity<WorkOrderView, WorkOrderPresenter> implements WorkOrderView {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.mTvSearch)
    public TextView mTvSearch;
    @BindView(R.id.mTvSort)
    public TextView mTvSort;
    @BindView(R.id.mTvFilterType)
    public TextView mTvFilterType;
    @BindView(R.id.mIvClearText)
    public ImageView mIvClearText;

    public static final String TAG = WorkOrderActivity.class.getName();

    /**
     * Index of the selected tab, 0 to 5. It is passed with every list request, and tabs 0 and 1
     * open a status popup when tapped while already selected.
     */
    public int mPosition;  // tab选中的标志位0,1
    /**
     * Zero-based page index for the list request. Every filter, sort or tab change resets it to 0;
     * only load-more increments it.
     */
    public int page;
    /**
     * `what` value of the handler message that runs a keyword search with the current text of
     * `mEtSearch`.
     */
    public static final int MSG_SEARCH = 1000;
    /**
     * Tab view that holds tab 0's custom layout. It is the click target that reopens the status
     * popup and the anchor that popup drops below.
     */
    public View tab0View;
    public View tab1View;

    /**
     * Status code sent with list requests. It comes from the intent extra at start, from a tab's
     * title text in `onTabSelected`, or from a popup choice.
     */
    public int mStatus;    // 选中的状态状态
    public WorkOrderAdapter mAdapter;
    /**
     * One field shared by the status, sort and filter popups. `closePopWindow` dismisses it and
     * clears it, so only the most recently opened popup is tracked.
     */
    public PopupWindow mPopupWindow;

    public TextView tab0_title;
    public ImageView tab0_icon;
    public TextView tab1_title;
    public ImageView tab1_icon;
    /**
     * Set to true before each reload triggered by a tab, popup, sort or filter choice.
     */
    public boolean isSearch = false; // 列表是否是查询状态

    /**
     * Tab title views in tab order, so `tabList.get(tab.getPosition())` reaches the title of the
     * tab the listener reports.
     */
    public List<TextView> tabList = new ArrayList<>();
    /**
     * Red badge views in the same order as `tabList`. The presenter reaches them through
     * `getTabTextList`, and unselecting a tab hides its badge.
     */
    public List<TextView> tabTextList = new ArrayList<>();

    public List<HistoryWorkOrderListResponse.DataBean.ContentBean> mDataBeanList = new ArrayList<>();
    public PopupKeyboard mPopupKeyboard;
    public InputView mInputView;
    public boolean mHideOKKey = false;

    public Button lockTypeButton;
    /**
     * Set by the `changeOrderInfoSuccess` event and consumed in `onResume`, which reloads page 0
     * once and then clears it.
     */
    public boolean isChangeOrderInfo = false;
    /**
     * `copyGarge`, `copyCarNo` and `copyOid` hold the shared row between the unfinished-order
     * check and the later `checkShareOrderSuccess` and `copyShareOrderSuccess` events, because
     * those events carry only the server result.
     */
    public String copyGarge;
    public String copyCarNo;
    public int copyOid;
    /**
     * True when the target car already has unfinished orders. It switches the copy dialog to
     * replace mode and is read again inside that dialog's select callback.
     */
    public boolean hasOrder = false;
    /**
     * Bottom sheet reused by `showBottomDialog` and `showShareToWechatDialog`. It is created once,
     * and its content view is replaced on every show.
     */
    public Dialog bottomDialog;
    /**
     * Link that the share sheets send. Each show recomputes it, and the share and SMS click
     * handlers read it when they run.
     */
    public String linkData = "";
    /**
     * True when the quote sheet is sending the payment link instead of the quote link. `share` and
     * the SMS text read it to pick their wording.
     */
    public boolean isShowERCode = false;
    /**
     * Row action sheet, created once and refilled with a new layout on each `showActionDialog`
     * call.
     */
    public Dialog actionDialog;

    /**
     * Handler that runs the search button's `MSG_SEARCH` message. `onDestroy` clears its queue.
     */
    public MyHandler mHaneder;

    @Override
    public WorkOrderPresenter createPresenter() {
        return new WorkOrderPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_work_order;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("工单管理");
        LogUtils.d(TAG, "initView: ");
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case `initView` runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Clears any row picked earlier, so the scan, video and payment callbacks never act on an
        // order left over from before.
        mSelectBean = null;
        // Shows the saved sort choice: 0 shows the entry-time label, and any other value shows the
        // operation-time label. The sort popup writes the same value.
        if (UserCache.getOrderSort() == 0){
            mTvSort.setText("入场时间");
        } else {
            mTvSort.setText("操作时间");
        }
        mHaneder = new MyHandler();
        // Starting status from the launching intent, defaulting to 0. Status 19 also renames tab 0
        // below, so the tab title and the status agree.
        mStatus = getIntent().getIntExtra("status", 0);

        // Reuses the toolbar's extra button as a text button that opens the history screen. The
        // background is cleared so only the text shows.
        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackgroundResource(0);
        mIbToolbarMore.setText("历史");
        mIbToolbarMore.setOnClickListener(v -> jumpToActivity(HistoryWorkOrderActivity.class));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WorkOrderAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Keeps just one off-screen row view cached, so rows are rebound more often as they scroll
        // back into view.
        mRecyclerView.setItemViewCacheSize(1);

        TabLayout.Tab tab0 = mTabLayout.newTab();
        tab0.setCustomView(R.layout.workorder_tab_tip);
        tab0_title = tab0.getCustomView().findViewById(R.id.tv_tab_title);
        tab0_icon = tab0.getCustomView().findViewById(R.id.mIvIcon);
        // Tab 0 starts selected, so its dropdown icon is visible from the start. Tab 1's icon
        // starts hidden below.
        tab0_icon.setVisibility(View.VISIBLE);
        tabList.add(tab0_title);
        TextView tab0_red = tab0.getCustomView().findViewById(R.id.iv_tab_red);
        tabTextList.add(tab0_red);
        // The tab title also picks the status again in `onTabSelected`, so this label must be one
        // of the titles matched there.
        if(mStatus == 19){    // 未检车
            tab0_title.setText("未检车");
        } else {
            tab0_title.setText("全部");
        }
        mTabLayout.addTab(tab0);
        tab0View = (View) tab0.getCustomView().getParent();
        // Acts only when tab 0 is already the selected tab. A tap on it while selected opens the
        // status popup below it instead of just re-selecting it.
        tab0View.setOnClickListener(v -> {
            if(mPosition == 0){
                showPopWindow(true);
            }
        });

        // Tab 1 is built like tab 0 but starts with its icon hidden, and its popup offers the two
        // inquiry statuses.
        TabLayout.Tab tab11 = mTabLayout.newTab();
        tab11.setCustomView(R.layout.workorder_tab_tip);
        tab1_title = tab11.getCustomView().findViewById(R.id.tv_tab_title);
        tab1_icon = tab11.getCustomView().findViewById(R.id.mIvIcon);
        tab1_icon.setVisibility(View.GONE);

        TextView tab1_red = tab11.getCustomView().findViewById(R.id.iv_tab_red);
        tabTextList.add(tab1_red);
        tabList.add(tab1_title);
        tab1_title.setText("询价");
        mTabLayout.addTab(tab11);
        tab1View = (View) tab11.getCustomView().getParent();
        // Same rule as tab 0: a tap while tab 1 is selected opens the inquiry popup.
        tab1View.setOnClickListener(v -> {
            if(mPosition == 1){
                showPopWindow(false);
            }
        });

        // Tabs 2 to 5 have fixed titles and no popup, and each title maps to one status in the
        // selection switch.
        TabLayout.Tab tab21 = mTabLayout.newTab();
        tab21.setCustomView(R.layout.workorder_tab_tip);
        TextView tab2_title = tab21.getCustomView().findViewById(R.id.tv_tab_title);

        TextView tab2_red = tab21.getCustomView().findViewById(R.id.iv_tab_red);
        tabTextList.add(tab2_red);
        tabList.add(tab2_title);
        tab2_title.setText("施工");
        mTabLayout.addTab(tab21);

        TabLayout.Tab tab31 = mTabLayout.newTab();
        tab31.setCustomView(R.layout.workorder_tab_tip);
        TextView tab3_title = tab31.getCustomView().findViewById(R.id.tv_tab_title);

        TextView tab3_red = tab31.getCustomView().findViewById(R.id.iv_tab_red);
        tabTextList.add(tab3_red);
        tabList.add(tab3_title);
        tab3_title.setText("质检");
        mTabLayout.addTab(tab31);

        TabLayout.Tab tab41 = mTabLayout.newTab();
        tab41.setCustomView(R.layout.workorder_tab_tip);
        TextView tab4_title = tab41.getCustomView().findViewById(R.id.tv_tab_title);

        TextView tab4_red = tab41.getCustomView().findViewById(R.id.iv_tab_red);
        tabTextList.add(tab4_red);
        tabList.add(tab4_title);
        tab4_title.setText("出厂");
        mTabLayout.addTab(tab41);

        TabLayout.Tab tab51 = mTabLayout.newTab();
        tab51.setCustomView(R.layout.workorder_tab_tip);
        TextView tab5_title = tab51.getCustomView().findViewById(R.id.tv_tab_title);

        TextView tab5_red = tab51.getCustomView().findViewById(R.id.iv_tab_red);
        tabTextList.add(tab5_red);
        tabList.add(tab5_title);
        tab5_title.setText("共享");
        mTabLayout.addTab(tab51);
        // The tab listener is attached only after all tabs exist, so tab 0's automatic first
        // selection fires no callback. Its colour is therefore set here, and the first load comes
        // from `LoadData(0)` at the end.
        tabList.get(0).setTextColor(getResources().getColor(R.color.color_009771));

        // 默认选择0,
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the new position before anything else, because the status switch and the
                // icon toggles below read `mPosition`.
                mPosition = tab.getPosition();
                if (tabList != null && tab.getCustomView() != null) {
                    tabList.get(tab.getPosition()).setTextColor(getResources().getColor(R.color.color_009771));
                    String string = tabList.get(tab.getPosition()).getText().toString();
                    // The status comes from the tab's current title, not its index, so a title
                    // changed by a popup still maps back to the right code. For example, after
                    // picking "在厂" in tab 0's popup, selecting tab 0 again gives status 8. A title
                    // missing from this switch leaves `mStatus` unchanged.
                    switch (string){
                        case "全部":
                            mStatus = 0;
                            break;
                        case "在厂":
                            mStatus = 8;
                            break;
                        case "新入厂":
                            mStatus = 15;
                            break;
                        case "已结算":
                            mStatus = 9;
                            break;
                        case "出厂":
                            mStatus = 6;
                            break;
                        case "已作废":
                            mStatus = -2;
                            break;
                        case "未完工":
                            mStatus = 10;
                            break;
                        case "已锁定":
                            mStatus = 11;
                            break;
                        case "预付款":
                            mStatus = 16;
                            break;
                        case "接待是我":
                            mStatus = 12;
                            break;
                        case "业务是我":
                            mStatus = 13;
                            break;
                        case "未检车":
                            mStatus = 19;
                            break;
                        case "询价":
                            mStatus = 1;
                            break;
                        case "无询价":
                            mStatus = 14;
                            break;
                        case "施工":
                            mStatus = 2;
                            break;
                        case "质检":
                            mStatus = 4;
                            break;
                        case "共享":
                            mStatus = 7;
                            break;
                    }
                    // Only the selected tab among 0 and 1 shows its dropdown icon, which tells the
                    // user a second tap opens a popup.
                    if(mPosition == 0){
                        tab0_icon.setVisibility(View.VISIBLE);
                    } else {
                        tab0_icon.setVisibility(View.GONE);
                    }
                    if(mPosition == 1){
                        tab1_icon.setVisibility(View.VISIBLE);
                    } else {
                        tab1_icon.setVisibility(View.GONE);
                    }
                    // A tab change starts over: page 0, empty keyword, and the cleared search box.
                    // Clearing the box also stores an empty string in `BaseApp` through the text
                    // watcher.
                    page = 0;
                    isSearch = true;
                    mEtSearch.setText("");
                    mPresenter.getHistoryWorkOrderList("", page, mStatus, mPosition);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tabList != null && tab.getCustomView() != null) {
                    // Greys the old tab's title and hides its red badge. Badges are shown again
                    // only by the presenter through `getTabTextList`.
                    tabList.get(tab.getPosition()).setTextColor(getResources().getColor(R.color.color_666666));
                    tabTextList.get(tab.getPosition()).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mRefreshLayout.setRefreshHeader(new BezierCircleHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.FixedFront));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the header animation within 2000 ms whatever happens to the request, then
                // reloads page 0 with the current keyword and filters.
                refreshlayout.finishRefresh(2000);
                page = 0;
                LoadData(page);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Same timed animation end for the footer. The page number moves forward by one
                // before the request, so the next page is fetched with the current filters.
                refreshlayout.finishLoadMore(2000);
                page++;
                LoadData(page);
            }
        });

        // Each row button reports the row and a numeric type. The switch below maps that type to
        // an action, and several cases store the row in `mSelectBean` for a callback that comes
        // later.
        mAdapter.setOnClickListener(new WorkOrderAdapter.ItemOnClickListener() {

            @Override
            public void OnClickListener(HistoryWorkOrderListResponse.DataBean.ContentBean dataBean, int mType, boolean isShare) {
                switch (mType){
                    case 1: // 质检
                        // The quality-check button acts only on rows in status 4 and asks the
                        // presenter to move the order to status 5, with an empty item id meaning
                        // the whole order.
                        if (dataBean.getStatus() == 4){
                            Map<String, Object> map = new HashMap<>();
                            map.put("itemId", "");
                            map.put("oid", dataBean.getOid());
                            map.put("status", 5);
                            mPresenter.updateItemStatus(map, mStatus, mPosition);
                        }
                        break;
                    case 2: // 出车单
                        // For a shared row, the garage, car number and order id are stored first,
                        // then unfinished orders for that car are checked. The answer comes back
                        // as `checkShareOrderSuccess`, which opens the copy dialog using these
                        // stored fields.
                        if (isShare){// 共享状态
                            copyGarge = dataBean.getGarageName();
                            copyCarNo = dataBean.getCarNo();
                            copyOid = dataBean.getOid();
                            mPresenter.checkOrderUnfinishList(copyCarNo);
                        } else {
                            showActionDialog(dataBean);
                        }
                        break;

                    case 3: // 报价单   & 询价
                        // On the inquiry tab the button opens a chat page for the asked suppliers.
                        // The loop joins their ids with commas: [3, 7, 9] becomes "3,7,9". The
                        // user's phone, id and token are added as query parameters.
                        if (mPosition == 1){    // 综合询价
                            List<Integer> supplierIds = dataBean.getAskSupplierIds();
                            if (supplierIds != null && supplierIds.size() > 0){
                                String phone = UserCache.getPhone();
                                String ids = "";
                                for (int i = 0; i < supplierIds.size(); i++) {
                                    if (i != 0){
                                        ids = ids+ "," + String.valueOf(supplierIds.get(i));
                                    } else {
                                        ids = "" + String.valueOf(supplierIds.get(i));
                                    }
                                }
                                String s = "&supplier=" + ids;
                                String s1 = "&user_id=" + UserCache.getId();
                                String s2 = "&token=" + UserCache.getToken();
                                String url = "https://chat.servicehub.example/dist/index.html#/?phone="
                                        + phone + s + s1 + s2;
                                WebActivity.nativeTo(WorkOrderActivity.this, "", url);
                            } else {
                                ToastUtils.showOnceToast("供应商列表为空");
                            }
                        } else {    // 报价
                            // A sign URL that starts with "http" opens the repair confirmation
                            // page in a web view. Otherwise the share sheet opens so the quote can
                            // be sent to the customer.
                            if (dataBean.getSignUrl() != null && dataBean.getSignUrl().startsWith("http")){
                                String url = ApiRetrofit.getInstance().getPriceUrl() + dataBean.getGid() + "&oid=" + dataBean.getOid();
                                String title = dataBean.getCarNo() + "维修确认单";
                                WebActivity.nativeTo(WorkOrderActivity.this, title, url);
                            } else {
                                showBottomDialog(dataBean);
                            }
                        }
                        break;
                    case 4: // 进场/出厂
                        // Only stores the row. The `payOrderOnlineSuccess` event later reads it to
                        // build the payment page link.
                        mSelectBean = dataBean;
                        break;
                    case 5: // 配件代采服务
                        // Opens the parts-purchasing page with the order id, the user's garage id,
                        // the car number and the bill number as query parameters.
                        String url1 = ApiRetrofit.getInstance().getServerUrl() + "spare_king/accounts_list.html?oid=" + dataBean.getOid()
                                + "&gid=" + UserCache.getGid() + "&carNo=" + dataBean.getCarNo() + "&billNumber=" +dataBean.getBillNumber();
                        WebActivity.nativeTo(WorkOrderActivity.this, "", url1);
                        break;
                    case 6:     // 进度授权
                        String url = ApiRetrofit.getInstance().getServerUrl() + "order_percentage/?oid=" + dataBean.getOid()
                                + "&gid=" + UserCache.getGid();
                        WebActivity.nativeTo(WorkOrderActivity.this, "", url);
                        break;
                    case 7: // 视频管理
                        // Stores the row first, so the video dialog and the 10003 picker result
                        // know which order they belong to. The video info comes back as
                        // `getOrderVideoInfoSuccess`.
                        mSelectBean = dataBean;
                        mPresenter.getOrderVideoInfo(dataBean.getOid());
                        break;
                    case 8: // 客户信息
                        mSelectBean = dataBean;
                        // Opens the customer screen by customer id. The row is also stored in
                        // `mSelectBean`.
                        Intent intent = new Intent(WorkOrderActivity.this, CustomerInfoActivity.class);
                        intent.putExtra("customerId", dataBean.getCustomerId());
                        startActivity(intent);
                        break;
                    case 9: // 扫码设置车钥匙号
                        // Both key cases open the scanner with request code 10004 and keep the row
                        // for `onActivityResult`. Case 10 also passes `showCarKey`, and a scan
                        // result of "-1" there makes the row's current key be sent.
                        mSelectBean = dataBean;
                        Intent intent1 = new Intent(WorkOrderActivity.this, CaptureActivity.class);
                        startActivityForResult(intent1, 10004);
                        break;
                    case 10:
                        mSelectBean = dataBean;
                        Intent intent2 = new Intent(WorkOrderActivity.this, CaptureActivity.class);
                        intent2.putExtra("showCarKey", true);
                        startActivityForResult(intent2, 10004);
                        break;
                    case 11:    // 进入工单
                        // Only rows with settlement status 0 open. The car number is cached before
                        // the order screen starts, and type 1 opens it in info-only mode.
                        if (dataBean.getSettlementStatus() == 0){
                            UserCache.setCustomerCarno(dataBean.getCarNo());    // 客户车牌号先存进去
                            Intent intent3 = new Intent(WorkOrderActivity.this, MaintenanceOrderActivity.class);
                            intent3.putExtra("oid", dataBean.getOid());
                            intent3.putExtra("isOnlyShowInfo", dataBean.getType() == 1);
                            intent3.putExtra("from", "DetailByOrder");
                            intent3.putExtra("position", 1);
                            startActivity(intent3);
                        }
                        break;
                    case 12:    // 播放
                        mPresenter.getPlayInfo(dataBean.getOid());
                        break;
                }
            }

            @Override
            public void OnStuepClickListener(HistoryWorkOrderListResponse.DataBean.ContentBean bean, int index) {
                // The step index chooses the action: 1 opens the inquiry sheet, 2 opens merchant
                // quotes with car details, and 3 opens the parts order by bill number. Other
                // indexes do nothing.
                if (index == 1) {
                    showEnquiryDialog(bean);
                }
                if (index == 2) {
                    Intent intent = new Intent(WorkOrderActivity.this, MerchantOfferActivity.class);
                    intent.putExtra("oid", bean.getOid());
                    intent.putExtra("carNo", bean.getCarNo());
                    intent.putExtra("carModel", bean.getCarBrand());
                    startActivity(intent);
                }
                if (index == 3) {
                    Intent intent = new Intent(WorkOrderActivity.this, PartOrderActivity.class);
                    intent.putExtra("billNumber", bean.getBillNumber());
                    startActivity(intent);
                }
            }

            @Override
            public void OnRemind(HistoryWorkOrderListResponse.DataBean.ContentBean bean) {
                String date1 = "";
                String date2 = "";
                // Builds up to two reminder lines, each only when its flag is 1, and shows the
                // dialog only if at least one flag is set. With insurance flagged and maintenance
                // not, `date2` stays empty.
                if (bean.getInsuranceExpire() == 1){
                    date1 = "保险到期时间: " + bean.getInsuranceExpireDate();
                }
                if (bean.getSuggestMaintenance() == 1){
                    date2 = "保养到期时间: " + bean.getSuggestMaintenanceDate();
                }
                if (bean.getInsuranceExpire() == 1 || bean.getSuggestMaintenance() == 1){
                    showRemindDialog(date1, date2);
                }
            }

            @Override
            public void OnOnlinOrderFinished(HistoryWorkOrderListResponse.DataBean.ContentBean bean) {
                // Asks for confirmation, naming the bill number, before marking an online order as
                // finished. Cancelling sends nothing.
                ShowDialog dialog = new ShowDialog();
                dialog.showConfirmDialog1(WorkOrderActivity.this, "提示", "在工单"+bean.getBillNumber()+"确定完成出厂吗？",
                        "确定", new ShowDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {    // 在线单状态出厂
                        mPresenter.onlineOrderFinished(bean.getOid(), mStatus, mPosition);
                    }

                    @Override
                    public void negtive() {
                    }
                });
            }

            @Override
            public void OnCheckOrder(HistoryWorkOrderListResponse.DataBean.ContentBean bean) {
                // Opens the vehicle check page with the order id, the user's garage id and the car
                // number.
                String url = ApiRetrofit.getInstance().getServerUrl() + "potential/new_car.html?oid=" + bean.getOid()
                        + "&gid=" + UserCache.getGid() + "&carNo=" + bean.getCarNo();
                WebActivity.nativeTo(WorkOrderActivity.this, "", url);
            }

            @Override
            public void OnRegister(HistoryWorkOrderListResponse.DataBean.ContentBean bean) {
                // 取出入场二维码
                if (bean.isRegister()){ // 已经扫码完成
                    Intent intent2 = new Intent(WorkOrderActivity.this, ImproveInfoActivity.class);
                    intent2.putExtra("carNo", bean.getCarNo());
                    startActivity(intent2);
                } else { // 未扫码
                    // No QR code is requested until the row has both a phone number and an owner
                    // name. A missing one shows a prompt and stops here.
                    if (TextUtils.isEmpty(bean.getPhone()) || TextUtils.isEmpty(bean.getOwnerName())){
                        ShowDialog dialog = new ShowDialog();
                        dialog.showConfirmDialog(WorkOrderActivity.this, "提示", "请先录入客户的姓名和手机号码！",
                                "确定", null);
                        return;
                    }
                    // Remembers the row so the `getQRInfoSuccess` handler can add its car number
                    // to the QR dialog.
                    mSelectRegisterBean = bean;
                    mPresenter.getQRInfo(bean.getCarNo(), bean.getGid());
                }
            }

            @Override
            public void onChangeStatus(HistoryWorkOrderListResponse.DataBean.ContentBean bean) {  // 状态变更
                ChangeOrderStatusDialog dialog = new ChangeOrderStatusDialog(WorkOrderActivity.this);
                dialog.setData(bean.getCarNo() + " 状态变更", bean.getStatus());
                dialog.setOnClickListener(new ChangeOrderStatusDialog.OnClickListener() {
                    @Override
                    public void onClick(int status) {
                        // Picking the status the order already has sends no request. A real change
                        // reloads the list through the `updateOrderStatusSuccess` event.
                        if (status != bean.getStatus()){
                            mPresenter.updateOrderStatus(bean.getOid(), status);
                        }
                    }
                });
                dialog.show();
            }
        });
        // The search button goes through the handler, which reads the search text when the message
        // is handled, not when the button is pressed.
        mTvSearch.setOnClickListener(v -> mHaneder.sendEmptyMessage(MSG_SEARCH));
        mTvSort.setOnClickListener(v -> showSortPopWindow());
        mTvFilterType.setOnClickListener(v -> showFilterTypePopWindow());
        // First load, with status from the intent, page 0 and tab 0. The search views are wired
        // afterwards, so this first request sees the box as inflated.
        LoadData(0);
        initSearchView();
    }

    /**
     * Wires the clear button to empty the box and reload page 0, and mirrors every edit into
     * `BaseApp` so `onResume` can put the text back.
     */
    private void initSearchView() {
        mIvClearText.setOnClickListener(v -> {
            mEtSearch.setText("");
            page = 0;
            LoadData(0);
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typing and for each programmatic `setText`, so tab and popup changes
                // that clear the box also clear the stored text.
                BaseApp.getInstance().setSearchText(s.toString().trim());
            }
        });
    }

    /**
     * Shows the insurance and maintenance reminder lines in one dialog. An empty line is passed
     * through as is.
     */
    private void showRemindDialog(String date1, String date2) {
        ConfirmDialog5 dialog5 = new ConfirmDialog5(this);
        dialog5.setMessage(date1, date2);
        dialog5.show();
    }
    /**
     * 弹出框
     */
    private void showPopWindow(boolean isAll){
        String[] data;
        if (isAll){
            data = new String[]{"全部",  "在厂", "新入厂","出厂","已作废","未完工","已锁定",
                    "预付款","接待是我","业务是我","未检车"};
        } else {
            data = new String[]{"询价", "无询价"};
        }

        String infServie = Context.LAYOUT_INFLATER_SERVICE;

        LayoutInflater layoutInflater;
        layoutInflater = (LayoutInflater) getSystemService(infServie);

        View contentView = layoutInflater.inflate(R.layout.popupwindow_list_layout, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.mListView);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
        listView.setAdapter(adapter);

        // -2 is WRAP_CONTENT for both sizes. The transparent background together with outside
        // touch lets a tap outside the popup dismiss it.
        mPopupWindow = new PopupWindow(contentView, -2, -2);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        mPopupWindow.setOutsideTouchable(true);
        if (isAll){
            mPopupWindow.showAsDropDown(tab0View);
        } else {
            mPopupWindow.showAsDropDown(tab1View);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                page = 0;
                int s = 0;
                if (isAll){
                    // Position in the tab 0 list to status code. For example, position 3 ("出厂")
                    // gives 6 and position 10 ("未检车") gives 19, the same codes the title switch in
                    // `onTabSelected` uses.
                    switch (position){
                        case 0:
                            s = 0;
                            break;
                        case 1:
                            s = 8;
                            break;
                        case 2:
                            s = 15;
                            break;
                        case 3:
                            s = 6;
                            break;
                        case 4:
                            s = -2;
                            break;
                        case 5:
                            s = 10;
                            break;
                        case 6:
                            s = 11;
                            break;
                        case 7:
                            s = 16;
                            break;
                        case 8:
                            s = 12;
                            break;
                        case 9:
                            s = 13;
                            break;
                        case 10:
                            s = 19;
                            break;
                    }
                    // Puts the choice into the tab title, so the title switch recovers the same
                    // status when the tab is selected again.
                    tab0_title.setText(data[position]);
                } else {    // 综合询价
                    // Tab 1 list: position 0 gives status 1 and position 1 gives status 14.
                    switch (position){
                        case 0:
                            s = 1;
                            break;
                        case 1://无询价
                            s = 14;
                            break;
                    }
                    tab1_title.setText(data[position]);
                }
                // The popup reload uses page 0, an empty keyword and the new status, and clears
                // the box the same way a tab change does.
                mStatus = s;
                isSearch = true;
                mEtSearch.setText("");
                mPresenter.getHistoryWorkOrderList("", page, s, mPosition);
                closePopWindow();
            }
        });
    }

    /**
     * Lets the user sort by entry time (0) or operation time (1). The choice is saved in
     * `UserCache` so `initView` shows the same label next time, then the list reloads from page 0.
     */
    private void showSortPopWindow(){
        String[] data = {"入场时间", "操作时间"};
        String infServie = Context.LAYOUT_INFLATER_SERVICE;

        LayoutInflater layoutInflater;
        layoutInflater = (LayoutInflater) getSystemService(infServie);

        View contentView = layoutInflater.inflate(R.layout.popupwindow_list_layout, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.mListView);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
        listView.setAdapter(adapter);

        mPopupWindow = new PopupWindow(contentView, -2, -2);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(mTvSort);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                page = 0;
                int sort = 0;
                switch (position){
                    case 0:
                        sort = 0;
                        break;
                    case 1:
                        sort = 1;
                        break;
                }
                UserCache.setOrderSort(sort);
                mTvSort.setText(data[position]);
                isSearch = true;
                mEtSearch.setText("");
                mPresenter.getHistoryWorkOrderList("", page, mStatus, mPosition);
                closePopWindow();
            }
        });
    }

    /**
     * Sets which field the search keyword matches. The presenter gets position + 1, so "车牌号码" is 1
     * and "事项提醒" is 8. Unlike the other popups, the reload keeps the current keyword.
     */
    private void showFilterTypePopWindow(){
        String[] data = {"车牌号码", "客户姓名", "手机号码", "车型","工单金额","项目","工单号","事项提醒"};
        String infServie = Context.LAYOUT_INFLATER_SERVICE;

        LayoutInflater layoutInflater;
        layoutInflater = (LayoutInflater) getSystemService(infServie);

        View contentView = layoutInflater.inflate(R.layout.popupwindow_list_layout, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.mListView);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
        listView.setAdapter(adapter);

        mPopupWindow = new PopupWindow(contentView, -2, -2);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(mTvFilterType);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                page = 0;
                mPresenter.setFilterType(position + 1);
                mTvFilterType.setText(data[position]);
                isSearch = true;
                mPresenter.getHistoryWorkOrderList(mEtSearch.getText().toString().trim(), page, mStatus, mPosition);
                closePopWindow();
            }
        });
    }

    /**
     * Dismisses and clears the popup opened most recently. It is called only from popup item
     * clicks, after that popup has been assigned.
     */
    private void closePopWindow(){
        mPopupWindow.dismiss();
        mPopupWindow = null;
    }

    /**
     * Video sheet for the stored row. Type 1 picks a video to upload, 2 deletes the uploaded one,
     * 3 plays it, 4 opens the live camera link, and the two-argument callback sets the order's
     * camera number.
     */
    private void showConfigVideoDialog(OrderVideoInfoResponse.DataBean bean){
        ConfigVideoDialog dialog = new ConfigVideoDialog(this);
        dialog.setMessage(bean);
        dialog.setOnCallback(new ConfigVideoDialog.OnCallback() {
            @Override
            public void callback(int type) {
                if (type == 1) { // 选择视频上传
                    // Picker limited to one video, with no camera and no images. Its result
                    // arrives in `onActivityResult` with code 10003 and is uploaded for
                    // `mSelectBean`.
                    ImagePicker.getInstance()
                            .setTitle("")
                            .showCamera(false)
                            .showImage(false)
                            .showVideo(true)
                            .setSingleType(true)
                            .setMaxCount(1)
                            .setImageLoader(new GlideLoader())
                            .start(WorkOrderActivity.this, 10003);
                }
                if (type == 2) {
                    // A delete is sent only when `getUploadVideo` is not 0. Otherwise a toast says
                    // no video has been uploaded yet.
                    if (bean.getUploadVideo() == 0) {
                        ToastUtils.showToast(WorkOrderActivity.this, "还没有上传视频");
                        return;
                    }
                    mPresenter.deleteOrderVideo(bean.getOid());
                }

                if (type == 3) { // 视频播放
                    // Playing needs a video URL, and the live view needs a camera URL. Each action
                    // toasts and stops when its URL is empty.
                    if (bean == null || TextUtils.isEmpty(bean.getVideoUrl())) {
                        ToastUtils.showToast(WorkOrderActivity.this, "没有视频或者视频无法播放");
                        return;
                    }
                    WebActivity.nativeTo(WorkOrderActivity.this, "", bean.getVideoUrl());
                }

                if (type == 4) { //实况链接
                    if (bean == null || TextUtils.isEmpty(bean.getCameraUrl())) {
                        ToastUtils.showToast(WorkOrderActivity.this, "没有实况链接");
                        return;
                    }
                    WebActivity.nativeTo(WorkOrderActivity.this, "", bean.getCameraUrl());
                }
            }

            @Override
            public void callback(int type, int num) {
                mPresenter.setOrderCamera(bean.getOid(), num);
            }
        });
        dialog.show();
    }

    /**
     * Reloads with the current trimmed keyword and the stored status and tab. Refresh, load-more,
     * clear and `onResume` all come through here.
     */
    private void LoadData(int page){
        String s = mEtSearch.getText().toString().trim();
        mPresenter.getHistoryWorkOrderList(s, page, mStatus, mPosition);
    }

    /**
     * Reloads page 0 only if an order was changed while this screen was hidden. It then puts the
     * search text kept in `BaseApp` back into the box.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isChangeOrderInfo){
            page = 0;
            LoadData(0);
        }
        isChangeOrderInfo = false;
        // This `setText` runs the text watcher, which stores the same trimmed value again.
        mEtSearch.setText(BaseApp.getInstance().getSearchText());
    }

    /**
     * The getters below let the presenter update the list, refresh layout, empty view, badges and
     * search box without holding view references.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public WorkOrderAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public List<TextView> getTabTextList() {
        return tabTextList;
    }

    @Override
    public EditText getEtSearch() {
        return mEtSearch;
    }

    /**
     * Cancel-order dialog with a required reason. It shows the operator and the current time. An
     * empty reason shows a toast and keeps the dialog open; otherwise it closes and the cancel
     * request is sent.
     */
    public void ShowTipDialog(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean){
        ConfirmDialog4 mConfirmDialog4 = new ConfirmDialog4(this);
        mConfirmDialog4.setTitle("作废工单", "作废原因");
        mConfirmDialog4.setTvExtraInfo1("操作人：" + UserCache.getRealName());
        mConfirmDialog4.setTvExtraInfo2("作废时间：" + TimeSet.getDate5());
        mConfirmDialog4.setYesOnclickListener("确定", new ConfirmDialog4.onYesOnclickListener() {
            @Override
            public void onYesClick(String s) {
                if (s == null || s.isEmpty()) {
                    UIUtils.showToast("请输入原因");
                } else {
                    if (mConfirmDialog4 != null) {
                        mConfirmDialog4.dismiss();
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("oid", contentBean.getOid());
                    map.put("reason", s);
                    mPresenter.cancelOrder(map, mStatus, mPosition);
                }
            }
        });
        mConfirmDialog4.setNoOnclickListener("", new ConfirmDialog4.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mConfirmDialog4 != null) {
                    mConfirmDialog4.dismiss();
                }
            }
        });
        mConfirmDialog4.setCancelable(true);
        mConfirmDialog4.setCanceledOnTouchOutside(true);
        mConfirmDialog4.show();
    }

    /**
     * Car number change dialog. The request carries the order id and the old and new numbers, and
     * its result comes back as `resetCarNoSuccess`.
     */
    private void showResetCarNoDialog(HistoryWorkOrderListResponse.DataBean.ContentBean dataBean){
        InputCarNoDialog dialog = new InputCarNoDialog(this);
        dialog.setTitle("变更车牌");
        dialog.setMsg(dataBean.getCarNo());
        dialog.setmOnSelectListener(new InputCarNoDialog.OnSelectListener() {
            @Override
            public void onCallBak(String CarNo) {
                Map<String, Object> map = new HashMap<>();
                map.put("oid", dataBean.getOid());
                map.put("newCarNo", CarNo);
                map.put("oldCarNo", dataBean.getCarNo());
                mPresenter.resetCarNo(map, mStatus, mPosition);
            }
        });
        dialog.show();
    }

    /**
     * Runs on the main thread, so dialogs and views can be changed directly. The status string
     * picks the branch. Prefixing "" turns a null status into "null", so the `equals` checks
     * cannot throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven even) {
        String status = "" + even.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);

        // The first three checks are chained and the rest are separate `if`s. Each status string
        // matches at most one branch, so only one follow-up runs per event.
        if(status.equals("WorkOrderSuccess")){
            mPresenter.getData();
        } else if (status.equals("copyShareOrderSuccess")){
            CopyOrderResponse.DataBean dataBean = (CopyOrderResponse.DataBean) even.getData();
            if (dataBean != null){
                showCopyOrderSuccessDialog(copyGarge, copyCarNo, dataBean.getOid());
            }
        } else if (status.equals("checkShareOrderSuccess")){
            // The data may be null. `showCopyOrderDialog` then treats the car as having no
            // unfinished orders and offers a plain copy.
            CheckOrderUnfinishListResponse.DataBean dataBean = (CheckOrderUnfinishListResponse.DataBean) even.getData();
            showCopyOrderDialog(dataBean, copyGarge, copyCarNo, copyOid);
        }

        if (status.equals("resetCarNoSuccess")){
            UpdateCustomerCarNoResponse.DataBean dataBean = (UpdateCustomerCarNoResponse.DataBean) even.getData();
            if (dataBean != null) {
                // `isSuccess` 1 means the change took effect, and the list reloads. Any other
                // value sends a merge of the customer's old and new car numbers.
                if (dataBean.getIsSuccess() == 1) { // 变更成功
                    ToastUtils.showOnceToast("变更成功");
                    mPresenter.getHistoryWorkOrderList("", 0, mStatus, mPosition);
                } else {
                    mPresenter.mergeCustomerCarNo(dataBean.getCustomerId(), dataBean.getOldCarNo(), dataBean.getCarNo(), mStatus, mPosition);
                }
            }
        }

        if (status.equals("getQRInfoSuccess")) {
            QRInfoResponse.DataBean dataBean = (QRInfoResponse.DataBean) even.getData();
            if (dataBean != null) {
                QRDialog dialog = new QRDialog(this);
                dialog.setContent(dataBean.getUrl());
                // The car number is added to the QR dialog only when the stored row has a VIN.
                if (mSelectRegisterBean != null && !TextUtils.isEmpty(mSelectRegisterBean.getVin())) {
                    dialog.setCarNo(mSelectRegisterBean.getCarNo());
                }
                dialog.show();
            }
        }
        
        if (status.equals("recommendedTokerFail")){
            ShowDialog dialog = new ShowDialog();
            dialog.showConfirmDialog(this, "提示", "该二维码未申请分红或未通过分红申请！",
                    "确定", null);
        }

        if (status.equals("updateOrderStatusSuccess")){ // 更新状态成功
            mPresenter.getHistoryWorkOrderList("", 0, mStatus, mPosition);
        }

        // Builds the payment page link from the row stored by adapter case 4, with token, bill
        // number, order id, amount, garage id and shop name. Without a stored row nothing opens.
        if (status.equals("payOrderOnlineSuccess")) { // 在线支付回调
            if (mSelectBean != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(ApiRetrofit.getInstance().getShopServerUrl() + "qrcode?token=");
                builder.append(UserCache.getToken());
                builder.append("&billNumbe=" + mSelectBean.getBillNumber());
                builder.append("&oid=" + mSelectBean.getOid());
                builder.append("&totalMoney=" + mSelectBean.getAmountActual());
                builder.append("&gid=" + UserCache.getGid());
                builder.append("&shopname="+ UserCache.getCompanyName());
                LogUtils.d("CAR", "onBindViewHolder: oid: " + mSelectBean.getOid());

                WebActivity.nativeTo(this, "", builder.toString());
            }
        }

        if (status.equals("getOrderVideoInfoSuccess")){
            OrderVideoInfoResponse.DataBean bean = (OrderVideoInfoResponse.DataBean) even.getData();
            showConfigVideoDialog(bean);
        }

        // Uploading a video, deleting it or setting the camera each reloads page 0 with no
        // keyword, so the row shows its new video state.
        if (status.equals("uploadVideoFileSuccess")){
            mPresenter.getHistoryWorkOrderList("", 0, mStatus, mPosition);
        }

        if (status.equals("deleteOrderVideoSuccess")){
            mPresenter.getHistoryWorkOrderList("", 0, mStatus, mPosition);
        }

        if (status.equals("setOrderCameraSuccess")){
            mPresenter.getHistoryWorkOrderList("", 0, mStatus, mPosition);
        }

        // Setting the car key reloads page 0 but keeps the current keyword, so a search in
        // progress is not lost.
        if(status.equals("setCarKeyNumSuccess")){
            String s = mEtSearch.getText().toString().trim();
            mPresenter.getHistoryWorkOrderList(s, 0, mStatus, mPosition);
        }

        if(status.equals("reloadInfo")){
            if (even.getData() != null) {
                // The event data here is the order id, unboxed to int, and the order screen opens
                // with a `from` value different from the row click.
                int oid = (int) even.getData();
                Intent intent = new Intent(this, MaintenanceOrderActivity.class);
                intent.putExtra("oid", oid);
                intent.putExtra("from","DetailByOrder1");
                startActivity(intent);
            }
        }

        if (status.equals("changeOrderInfoSuccess")){
            // The reload is not done here but deferred to `onResume`, which runs when the user
            // returns to this screen.
            isChangeOrderInfo = true;
        }

        if (status.equals("getMaintainOrderSuccess")){
            List<MaintainOrderResponse.DataBean> list = (List<MaintainOrderResponse.DataBean>) even.getData();
            // An empty or null list opens no dialog. Otherwise the user picks one item to open its
            // construction page.
            if (list != null && list.size() > 0){
                showSelectProjectDialog(list);
            }
        }
    }

    /**
     * Wraps each item with its id, name and original bean, so the select callback can cast the
     * bean back and build the page link from its order id and item id.
     */
    public void showSelectProjectDialog(List<MaintainOrderResponse.DataBean> list){
        CommonListDialog dialog = new CommonListDialog(this);
        List<CommonListDialog.CommonListBean> mList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            MaintainOrderResponse.DataBean dataBean = list.get(i);
            mList.add(new CommonListDialog.CommonListBean(dataBean.getMid(), dataBean.getItemName(), dataBean));
        }
        dialog.setData(mList);
        dialog.setonSelectListener(new CommonListDialog.onSelectListener() {
            @Override
            public void onSelect(CommonListDialog.CommonListBean dataBean) {
                MaintainOrderResponse.DataBean b = (MaintainOrderResponse.DataBean) dataBean.getObject();
                String url = "https://customer.servicehub.example/construction/?oid=" + b.getOid() + "&mid=" + b.getMid();
                WebActivity.nativeTo(WorkOrderActivity.this, "", url);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Copy confirmation for a shared order. If the car already has unfinished orders, they are
     * listed and the yes button reads "替换" (replace); otherwise it reads "确认" with a plain copy
     * message.
     */
    public void showCopyOrderDialog(CheckOrderUnfinishListResponse.DataBean dataBean, String garge, String carNo, int oid){
        hasOrder = false;
        CopyOrderDialog dialog = new CopyOrderDialog(this);
        dialog.setTitle("提示");
        if (dataBean != null && dataBean.getOrderList() != null && dataBean.getOrderList().size() > 0){
            hasOrder = true;
            dialog.setData(dataBean.getOrderList());
        }
        String message;
        if (hasOrder){
            message = "已存在"+ carNo +"未结算的工单，继续将替换原工单";
        } else {
            message = "确认复制"+ garge + carNo +"工单？";
        }
        dialog.setMessage(message);
        dialog.setYesStr(hasOrder? "替换": "确认");
        dialog.setNoStr("取消");
        dialog.setonSelectListener(new CopyOrderDialog.onSelectListener() {
            @Override
            public void onSelect(CheckOrderUnfinishListResponse.DataBean.OrderListBean dataBean) {
                // In replace mode the chosen order's id is sent as the one to replace. When
                // nothing is chosen, or there is nothing to replace, 0 is sent.
                if (hasOrder){
                    if (dataBean != null){
                        mPresenter.copyShareOrder(oid, dataBean.getOid());
                    } else {
                        mPresenter.copyShareOrder(oid, 0);
                    }
                } else {
                    mPresenter.copyShareOrder(oid, 0);
                }
                dialog.dismiss();
            }
        });
        // The dialog cannot be dismissed by back or by tapping outside, so it closes only through
        // its own buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    /**
     * Shown after `copyShareOrderSuccess`. "进工单" caches the car number and opens the new order by
     * its id, and "取消" only closes the dialog.
     */
    public void showCopyOrderSuccessDialog(String garge, String carNo, int oid){
        CustomDialog4 mCustomDialog4 = new CustomDialog4(this);
        mCustomDialog4.setTitle("提示");
        String message = garge + carNo + "工单复制成功";
        mCustomDialog4.setMessage(message);
        mCustomDialog4.setYesOnclickListener("进工单", new CustomDialog4.onYesOnclickListener() {
            @Override
            public void onYesClick(){   // 复制成功后进入新工单
                UserCache.setCustomerCarno(carNo);
                Intent intent = new Intent(WorkOrderActivity.this, MaintenanceOrderActivity.class);
                intent.putExtra("oid", oid);
                intent.putExtra("from", "DetailByOrder");
                startActivity(intent);
                if (mCustomDialog4 != null) {
                    mCustomDialog4.dismiss();
                }
            }
        });
        mCustomDialog4.setNoOnclickListener("取消", new CustomDialog4.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mCustomDialog4 != null) {
                    mCustomDialog4.dismiss();
                }
            }
        });
        mCustomDialog4.setCancelable(false);
        mCustomDialog4.setCanceledOnTouchOutside(false);
        mCustomDialog4.show();
    }

    @Override
    public void onStop() {
        LogUtils.d(TAG, "onStop: ");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregisters so events posted after destruction do not reach this activity, and clears
        // queued search messages so none runs against destroyed views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mHaneder != null){
            mHaneder.removeCallbacksAndMessages(null);
        }
        LogUtils.d(TAG, "onDestroy: ");
        super.onDestroy();
    }

    /**
     * Quote sharing sheet with a chat-share option and an SMS option. The sheet object is reused,
     * but its layout and listeners are rebuilt on each call.
     */
    public void showBottomDialog(HistoryWorkOrderListResponse.DataBean.ContentBean dataBean) {
        //1、使用Dialog、设置style
        if (bottomDialog == null){
            bottomDialog = new Dialog(this, R.style.BottomDialog);
        }

        //2、设置布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout_2, null);

        //3、设置对话框参数
        LinearLayout llWechat = (LinearLayout)contentView.findViewById(R.id.ll_wechat);
        LinearLayout llCopyLink = (LinearLayout) contentView.findViewById(R.id.ll_copy_link);
        TextView titleCancel = contentView.findViewById(R.id.txt_cancel);

        // The link is the quote page by default. For an order with status 7 and settlement status
        // 0 it becomes the payment page instead, and `isShowERCode` is set so the message wording
        // matches.
        linkData = ApiRetrofit.getInstance().getPriceUrl() + dataBean.getGid() + "&oid=" + dataBean.getOid();

        isShowERCode = false;
        if (dataBean.getSettlementStatus() == 0 && dataBean.getStatus() == 7){ // 已共享没有结算
            isShowERCode = true;
            linkData = "http://customer.servicehub.example/online_payment?gid="+dataBean.getGid() + "&oid="+dataBean.getOid();
        }

        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bottomDialog != null && bottomDialog.isShowing() == true){
                    bottomDialog.dismiss();
                }
            }
        });

        llWechat.setOnClickListener(v -> {
            if(bottomDialog != null && bottomDialog.isShowing() == true){
                bottomDialog.dismiss();
            }
            share(false, linkData, dataBean.getCarNo());
        });

        llCopyLink.setOnClickListener(v -> {
            if(bottomDialog != null && bottomDialog.isShowing() == true){
                bottomDialog.dismiss();
            }
            String type;
            if (isShowERCode){
                type = "维修接车单:";
            } else {
                type = "维修报价单:";
            }
            String contenttext = dataBean.getCarNo() + type + linkData;

            String phone = dataBean.getPhone();
            // SMS is sent only for an 11-character phone number. Otherwise a toast asks for a
            // correct number or another method.
            if(phone != null && phone.length() == 11){
                send(phone, contenttext);
            } else {
                UIUtils.showToast("手机号有误，请补充手机号或选择其他方式");
            }
        });
        bottomDialog.setContentView(contentView);
        // Layout params exist here because `setContentView` has just attached the view. The width
        // is set to the full screen width.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(0);//设置对话框宽度
        params.bottomMargin = ScreenUtils.dp2px(8);//设置距离底部距离
        contentView.setLayoutParams(params);

        bottomDialog.setCanceledOnTouchOutside(true);//点击外部空白，掉dialog
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//底部弹起
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//设置动画
        bottomDialog.show();
    }

    /**
     * Pickup notice for the chat app. The copy-link option is hidden, and the title and link are
     * set for this order.
     */
    public void showShareToWechatDialog(HistoryWorkOrderListResponse.DataBean.ContentBean dataBean) {
        //1、使用Dialog、设置style
        if (bottomDialog == null){
            bottomDialog = new Dialog(this, R.style.BottomDialog);
        }

        //2、设置布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout_2, null);

        //3、设置对话框参数
        LinearLayout llWechat = (LinearLayout)contentView.findViewById(R.id.ll_wechat);
        LinearLayout llCopyLink = (LinearLayout) contentView.findViewById(R.id.ll_copy_link);
        TextView mTvTitle = (TextView) contentView.findViewById(R.id.title_tv);
        TextView titleCancel = contentView.findViewById(R.id.txt_cancel);

        mTvTitle.setText("通知接车 " + dataBean.getCarNo());
        llCopyLink.setVisibility(View.GONE);

        linkData = "https://shopping.servicehub.example/sharing?gid=" + dataBean.getGid() + "&oid=" + dataBean.getOid() + "&isok=1";

        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bottomDialog != null && bottomDialog.isShowing() == true){
                    bottomDialog.dismiss();
                }
            }
        });

        llWechat.setOnClickListener(v -> {
            if(bottomDialog != null && bottomDialog.isShowing() == true){
                bottomDialog.dismiss();
            }

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = linkData;
            StringBuilder des = new StringBuilder();
            des.append("【" + dataBean.getSource() + "】");
            if (!TextUtils.isEmpty(dataBean.getCompleteTime())){
                // Keeps the first 16 characters of the completion time when it is present.
                des.append("交车时间 "+ dataBean.getCompleteTime().substring(0, 16) +" ");
            }
            int count = 0;
            List<HistoryWorkOrderListResponse.DataBean.ContentBean.OrderItemListBean> list = dataBean.getOrderItemList();
            if (list != null && list.size() > 0) {
                count = list.size();
                // Joins item names with "/", so items A, B and C give "A/B/C", and the title says
                // there are 3 items.
                for (int i = 0; i < list.size(); i++) {
                    if (i > 0){
                        des.append("/");
                    }
                    des.append(list.get(i).getItemName());
                }
            }

            WXMediaMessage msg = new WXMediaMessage(webpage);
            // The title adds the car brand in parentheses when it is present. Otherwise only the
            // car number and item count appear.
            if (TextUtils.isEmpty(dataBean.getCarBrand())){
                msg.title = dataBean.getCarNo()+" 请确认,"+"(共"+count+"个项目)";
            } else {
                msg.title = dataBean.getCarNo()+"("+dataBean.getCarBrand()+")请确认,"+"(共"+count+"个项目)";
            }
            msg.description = des.toString();
            // The thumbnail is read as a bitmap from the drawable resource, so the resource has to
            // be a bitmap drawable.
            Drawable d = getResources().getDrawable(R.drawable.ic_jieche);
            BitmapDrawable bd = (BitmapDrawable) d;
            Bitmap bitmap = bd.getBitmap();
            msg.setThumbImage(bitmap);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id. The message
            // goes to a single chat session.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            WRKShareUtil.getInstance().getWxApi().sendReq(req);
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(0);//设置对话框宽度
        params.bottomMargin = ScreenUtils.dp2px(8);//设置距离底部距离
        contentView.setLayoutParams(params);

        bottomDialog.setCanceledOnTouchOutside(true);//点击外部空白，掉dialog
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//底部弹起
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//设置动画
        bottomDialog.show();
    }

    /**
     * Confirmation for the quality-check signature. Confirming moves the whole order to status 4,
     * and cancelling sends nothing.
     */
    private void showSignaturepad(HistoryWorkOrderListResponse.DataBean.ContentBean dataBean){
        new AlertDialog.Builder(this)
                .setTitle("质检签名")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("itemId", "");
                        map.put("oid", dataBean.getOid());
                        map.put("status", 4);
                        mPresenter.updateItemStatus(map, mStatus, mPosition);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * Row action sheet. Most actions close the sheet after starting their work. The row is kept in
     * `actionDialogDataBean` so the share-code scan result (10002) knows which order it belongs
     * to.
     */
    public void showActionDialog(HistoryWorkOrderListResponse.DataBean.ContentBean dataBean) {
        if (actionDialog == null){
            actionDialog = new Dialog(this, R.style.BottomDialog);
        }
        actionDialogDataBean = dataBean;
        View contentView = LayoutInflater.from(this).inflate(R.layout.action_dialog_layout2, null);

        TextView mTvCarNo = contentView.findViewById(R.id.mTvCarNo);
        TextView mTvChangeCarNum = contentView.findViewById(R.id.mTvChangeCarNum);
        TextView mTvProject = contentView.findViewById(R.id.mTvProject);
        TextView mTvPushSign = contentView.findViewById(R.id.mTvPushSign);
        TextView mTvOtherPay = contentView.findViewById(R.id.mTvOtherPay);
        TextView mTvVip = contentView.findViewById(R.id.mTvVip);
        TextView mTvAdvance = contentView.findViewById(R.id.mTvAdvance);
        TextView mTvHandwrittenRefer = contentView.findViewById(R.id.mTvHandwrittenRefer);
        TextView mTvBusinessQuote = contentView.findViewById(R.id.mTvBusinessQuote);
        TextView mTVTipSetting = contentView.findViewById(R.id.mTVTipSetting);
        TextView mTvShareOrder = contentView.findViewById(R.id.mTvShareOrder);
        TextView mTvCopyOrder = contentView.findViewById(R.id.mTvCopyOrder);
        TextView mTvCancelOrder = contentView.findViewById(R.id.mTvCancelOrder);
        LinearLayout mRlOrderLock = contentView.findViewById(R.id.mRlOrderLock);
        ImageView mIvLock = contentView.findViewById(R.id.mIvLock);
        ImageView mIvShareOrder = contentView.findViewById(R.id.mIvShareOrder);
        TextView mTvOrderLock = contentView.findViewById(R.id.mTvOrderLock);

        LinearLayout mLlShareCode = contentView.findViewById(R.id.mLlShareCode);
        ImageView mIvShareCode = contentView.findViewById(R.id.mIvShareCode);
        TextView mTvShareCode = contentView.findViewById(R.id.mTvShareCode);
        ImageView mIvWorking = contentView.findViewById(R.id.mIvWorking);
        mTvCarNo.setText(dataBean.getCarNo());
        // A non-empty check user means the order is already signed. The button then shows that
        // name, and tapping it only shows a toast.
        boolean isSign = !TextUtils.isEmpty(dataBean.getCheckUser());
        if (isSign){   // 自己不能重新签名
            mTvPushSign.setText("质检员: " + dataBean.getCheckUser());
        }

        // Role "0" sees the lock option. Its icon and text show the action opposite to the current
        // lock state, and they are changed only for orders whose settlement status is not 1. Other
        // roles have the option hidden.
        if (UserCache.getCurrentRole().equals("0")){ // 老板才有工单锁定权限 ; 0是老板
            if (dataBean.getSettlementStatus() != 1) {
                mTvOrderLock.setVisibility(View.VISIBLE);
                if (dataBean.isLockStatus()){
                    mIvLock.setImageResource(R.drawable.ic_order_menu_13_unlock);
                    mTvOrderLock.setText("工单解锁");
                } else {
                    mIvLock.setImageResource(R.drawable.ic_order_menu_13_lock);
                    mTvOrderLock.setText("工单上锁");
                }
            }
        } else {
            mRlOrderLock.setVisibility(View.GONE);
        }

        // Without a recorded share-code owner, the option opens the scanner with code 10002. Once
        // an owner is recorded, the option shows that name and has no click action.
        if (TextUtils.isEmpty(dataBean.getTokerName())){
            mIvShareCode.setImageResource(R.drawable.ic_order_menu_14_share_code_normal);
            mTvShareCode.setText("分红码");
            mLlShareCode.setOnClickListener(v -> {  // 扫分红码
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 10002);
                actionDialog.dismiss();
            });
        } else {
            mIvShareCode.setImageResource(R.drawable.ic_order_menu_14_share_code_select);
            mTvShareCode.setText(dataBean.getTokerName());
        }

        mTVTipSetting.setOnClickListener(v -> { // 注意事项
            String url1 = ApiRetrofit.getInstance().getServerUrl() + "spare_king/accounts_list.html?oid=" + dataBean.getOid()
                    + "&gid=" + UserCache.getGid() + "&carNo=" + dataBean.getCarNo() + "&billNumber=" +dataBean.getBillNumber();
            WebActivity.nativeTo(this, "", url1);
            actionDialog.dismiss();
        });

        mTvPushSign.setOnClickListener(v -> {   // 质检签名
            if (isSign){
                UIUtils.showToast("已签名");
            } else {
                showSignaturepad(dataBean);
            }
            actionDialog.dismiss();
        });

        mTvChangeCarNum.setOnClickListener(v -> {   // 变更车牌号
            showResetCarNoDialog(dataBean);
            actionDialog.dismiss();
        });

        mTvProject.setOnClickListener(v -> {    // 报事项
            String url = ApiRetrofit.getInstance().getServerUrl() + "potential/register.html?oid=" + dataBean.getOid()
                    + "&name=" + dataBean.getOwnerName() + "&gid=" + UserCache.getGid() + "&carNo=" + dataBean.getCarNo();
            WebActivity.nativeTo(this, "", url);
            actionDialog.dismiss();
        });

        mTvHandwrittenRefer.setOnClickListener(v -> {    // 手写接待单
            HandwrittenReferActivity.navigateTo(this, dataBean);
            actionDialog.dismiss();
        });

        mTvBusinessQuote.setOnClickListener(v -> {
            Intent intent = new Intent(this, MerchantOfferActivity.class);
            intent.putExtra("oid", dataBean.getOid());
            startActivity(intent);
            actionDialog.dismiss();
        });

        mTvCopyOrder.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("oid", dataBean.getOid());
            mPresenter.copyOrder(map, mStatus, mPosition);
            actionDialog.dismiss();
        });

        mTvShareOrder.setOnClickListener(view -> {
            ShareOrderActivity.navigateTo(this, dataBean.getOid(), dataBean.getGid(), dataBean.getCarNo());
            actionDialog.dismiss();
        });

        mTvCancelOrder.setOnClickListener(view -> {
            // Only roles "0" and "2" may cancel, and only orders whose settlement status is not 1.
            // Other cases show a no-permission toast and leave the sheet open.
            if (UserCache.getCurrentRole().equals("0") || UserCache.getCurrentRole().equals("2")) {
                if (dataBean.getSettlementStatus() != 1) {  // 没结算，老板可以作废
                    ShowTipDialog(dataBean);
                    actionDialog.dismiss();
                } else {
                    ToastUtils.showOnceToast("没有权限，请联系老板");
                }
            } else {
                ToastUtils.showOnceToast("没有权限，请联系老板");
            }
        });

        mTvVip.setOnClickListener(view -> {
            BasicBean basicBean = new BasicBean();
            basicBean.setCarNo(dataBean.getCarNo());
            basicBean.setOid(dataBean.getOid());
            basicBean.setCompleteTime(dataBean.getCompleteTime());
            basicBean.setGid(dataBean.getGid());
            basicBean.setPhone(dataBean.getPhone());
            basicBean.setOwnerName(dataBean.getOwnerName());
            basicBean.setSellsMan(dataBean.getSellsMan());
            Intent intent = new Intent(this, DealMembersActivity.class);
            intent.putExtra("basicBean", basicBean);
            intent.putExtra("isOrderCombo", true);
            // `hasCombo` is true only when the order lists at least three combo names.
            intent.putExtra("hasCombo", dataBean.getComboNameList() != null && dataBean.getComboNameList().size() >= 3);
            startActivity(intent);
            actionDialog.dismiss();
        });

        mTvOtherPay.setOnClickListener(view -> {
            Intent intent;
            // Role "0" goes to the boss account screen. Other roles go to their own manual
            // account screen, which reads the same extras (as in AccountBookActivity).
            if (UserCache.getCurrentRole().equals("0")){
                intent = new Intent(this, BossAccountActivity.class);
            } else {
                intent = new Intent(this, ManualAccountActivity.class);
            }
            intent.putExtra("oid", dataBean.getOid());
            intent.putExtra("carNo", dataBean.getCarNo());
            intent.putExtra("isOtherPay", true);
            intent.putExtra("billNumber", dataBean.getBillNumber());
            startActivity(intent);
            actionDialog.dismiss();
        });

        mTvAdvance.setOnClickListener(view -> {
            String url1 = ApiRetrofit.getInstance().getServerUrl() + "prepaid?oid=" + dataBean.getOid();
            WebActivity.nativeTo(this, "", url1);
            actionDialog.dismiss();
        });

        mRlOrderLock.setOnClickListener(view -> {
            // Sends the opposite of the row's current lock state, so the same option toggles
            // between lock and unlock.
            mPresenter.orderLock(dataBean.getOid(), !dataBean.isLockStatus(), mStatus, mPosition);
            actionDialog.dismiss();
        });

        mIvShareOrder.setOnClickListener(view -> {
            showShareToWechatDialog(dataBean);
            actionDialog.dismiss();
        });

        // Fetches the order's maintenance items. They come back as `getMaintainOrderSuccess`,
        // which opens the item picker.
        mIvWorking.setOnClickListener(view -> {
            mPresenter.getMaintainOrder(dataBean.getOid());
            actionDialog.dismiss();
        });

        actionDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(0);//设置对话框宽度
        contentView.setLayoutParams(params);

        actionDialog.setCanceledOnTouchOutside(true);//点击外部空白，掉dialog
        actionDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//设置动画
        actionDialog.show();
    }

    /**
     * Inquiry sheet: a one-step inquiry, an inquiry that first loads the order details, or a chat
     * inquiry page. Unlike the action sheet, it makes a new local dialog on every call.
     */
    public void showEnquiryDialog(HistoryWorkOrderListResponse.DataBean.ContentBean dataBean) {
        Dialog actionDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.enquiry_dialog_layout, null);
        RelativeLayout mRlOnceEnquiry = contentView.findViewById(R.id.mRlOnceEnquiry);
        RelativeLayout mRlChoseEnquiry = contentView.findViewById(R.id.mRlChoseEnquiry);
        RelativeLayout mRlChoseWechat = contentView.findViewById(R.id.mRlChoseWechat);

        mRlOnceEnquiry.setOnClickListener(view -> {
            mPresenter.askOncePrice(dataBean.getOid());
            actionDialog.dismiss();
        });

        mRlChoseEnquiry.setOnClickListener(view -> {
            mPresenter.getDetailByOId(dataBean.getOid());
            actionDialog.dismiss();
        });

        mRlChoseWechat.setOnClickListener(view -> {
            WebActivity.nativeTo(this, "", "http://customer.servicehub.example/Make_inquiry/?gid=" + UserCache.getGid() + "&oid=" + dataBean.getOid());
            actionDialog.dismiss();
        });

        actionDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(0);//设置对话框宽度
        contentView.setLayoutParams(params);

        actionDialog.setCanceledOnTouchOutside(true);//点击外部空白，掉dialog
        actionDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//设置动画
        actionDialog.show();
    }
    /**
     * Sends `linkData` as a web page message. The title and description come from `isShowERCode`,
     * so this method must run after `showBottomDialog` has set that flag. `friendsCircle` picks
     * the timeline over a single chat.
     */
    public void share(boolean friendsCircle, String linkData, String carNo){
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = linkData;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        if (isShowERCode){
            msg.title = carNo + "维修结算单";
            msg.description = UserCache.getCompanyName() + ", 请你确认并支付";
        } else {
            msg.title = carNo + "维修报价单";
            msg.description = UserCache.getCompanyName() + ", 请你确认并签名";
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = friendsCircle? SendMessageToWX.Req.WXSceneTimeline: SendMessageToWX.Req.WXSceneSession;
        WRKShareUtil.getInstance().getWxApi().sendReq(req);
    }

    /**
     * Opens the device's SMS composer with the number and text already filled in. The message is
     * not sent from here.
     */
    public void send(String phone, String contenttext) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));//智能匹配
        intent.putExtra("sms_body", contenttext);
        startActivity(intent);
    }

    /**
     * Permission callbacks for request code 111. A denial starts the SMS permission check below.
     */
    @kr.co.namee.permissiongen.PermissionSuccess(requestCode = 111)
    public void MSuccessStart(){
    }

    @kr.co.namee.permissiongen.PermissionFail(requestCode = 111)
    private void MFailStart(){
        requestMorePermissionsStart();
    }

    /**
     * If the SMS permission was denied before, a toast explains why it is needed. If it was denied
     * with "don't ask again", a request with code 9 is made.
     */
    private void requestMorePermissionsStart() {
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_SEND_SMS, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {

            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Toast.makeText(WorkOrderActivity.this, "该功能需要短信权限，请开启短信权限", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                MPermissionUtils.requestMorePermissions(WorkOrderActivity.this, MPermissionUtils.PERMISSIONS_SEND_SMS, 9);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 9 results only show a toast on denial. All codes also go on to the library call
        // below.
        if (requestCode == 9) {
            MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_SEND_SMS, new MPermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {

                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    Toast.makeText(WorkOrderActivity.this, "该功能需要短信权限，请开启短信权限", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    Toast.makeText(WorkOrderActivity.this, "该功能需要短信权限，请开启短信权限", Toast.LENGTH_LONG).show();
                }
            });
        }
        // Every result, whatever its request code, is also handed to PermissionGen.onRequestPermissionsResult.
        kr.co.namee.permissiongen.PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share-code scan result is a URL whose query parameters give the customer id, garage
        // name and garage id. These are sent with the action-sheet row's car number, owner name
        // and phone. Nothing is sent if the code is empty or no row was stored.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("qr_scan_result");
            LogUtils.d(TAG, "onActivityResult: code: " + code);
            if (!TextUtils.isEmpty(code)) {
                if (actionDialogDataBean != null) {
                    HashMap<String, String> params = NetUtils.parserUrl(code);
                    LogUtils.d(TAG, "onActivityResult: params: " + params.toString());
                    Map<String, Object> map = new HashMap<>();
                    map.put("carNo", actionDialogDataBean.getCarNo());
                    map.put("customerId", params.get("customerId"));
                    map.put("garageName", params.get("garageName"));
                    map.put("gid", params.get("gid"));
                    map.put("name", actionDialogDataBean.getOwnerName());
                    map.put("phone", actionDialogDataBean.getPhone());

                    mPresenter.recommendedToker(map, mStatus, mPosition);
                }
            }
        }
        // Each picked path is checked in turn. A file over 15 × 1024 × 1024 = 15,728,640 bytes
        // stops the whole loop with a toast. Paths starting with "http" are skipped, and the rest
        // are uploaded for the order stored in `mSelectBean`.
        if (requestCode == 10003 && data != null) {
            List<String> mSelectPath = data.getStringArrayListExtra("selectItems");
            for (int i = 0; i < mSelectPath.size(); i++) {
                String path = mSelectPath.get(i);
                LogUtils.d("1111", "onActivityResult: path: " + path);
                File file = new File(path);

                if (file.length() > 15 * 1024 * 1024) {
                    ToastUtils.showToast(this, "文件大小限制在15M以内");
                    return;
                }

                if (path.startsWith("http")) {
                    continue;
                }
                if (mPresenter != null) {
                    mPresenter.uploadVideoFile(path, mSelectBean.getOid() + "");
                }
            }
        }
        // A scan result of "-1" sends the row's existing key number, and any other result is sent
        // as the new key. The stored row is cleared afterwards so a later result cannot reuse it.
        if (requestCode == 10004 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("qr_scan_result");
            if ("-1".equals(code)){
                mPresenter.setCarKeyNum(mSelectBean.getOid(), mSelectBean.getCarKey());
            } else {
                mPresenter.setCarKeyNum(mSelectBean.getOid(), code);
            }

            LogUtils.d(TAG, "onActivityResult: code: " + code);
            mSelectBean = null;

        }
    }

    /**
     * Row picked by adapter cases 4, 7, 8, 9 or 10. It is read later by the payment event, the
     * video upload and the key scan result.
     */
    public HistoryWorkOrderListResponse.DataBean.ContentBean mSelectBean;
    /**
     * Row of the most recently shown action sheet, read by the 10002 share-code scan result.
     */
    public HistoryWorkOrderListResponse.DataBean.ContentBean actionDialogDataBean;

    /**
     * Read by the `getQRInfoSuccess` handler to add this row's car number to the QR dialog.
     */
    public HistoryWorkOrderListResponse.DataBean.ContentBean mSelectRegisterBean; // 关注选中工单

    /**
     * Inner handler created in `initView`, on the thread that runs it, and used only for
     * `MSG_SEARCH`. Because it is an inner class it holds the activity, so `onDestroy` clears its
     * queue.
     */
    public class MyHandler extends Handler {
        private MyHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Searches page 0 with the text in the box at the time the message is handled, keeping
            // the current status and tab.
            if (msg.what == MSG_SEARCH){
                String s = mEtSearch.getText().toString().trim();
                mPresenter.getHistoryWorkOrderList(s, 0, mStatus, mPosition);
            }
        }
    }

}
