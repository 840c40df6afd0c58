/*
 * Shows a paged list of past work orders with a running money total, and lets the user narrow it
 * by a keyword search, a filter-type popup and a slide-out filter panel. Panel input is copied
 * into string fields only on submit, and LoadData turns those fields, the page counter and any
 * conditions passed in the intent into request maps for the presenter. List results reach the
 * screen through the view getters, while the total arrives as an EventBus event. Per-order actions
 * open share, reset-plate and action dialogs. A plate-scan flow asks for permissions, opens a
 * camera screen and writes the plate it returns into the panel's plate field.
 */
package com.talbeto.project.ui.welcome;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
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

import butterknife.BindView;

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
import com.talbeto.project.dialog.CalendarDialog2;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.plate.CameraActivity;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.MerchantOfferActivity;
import com.talbeto.project.ui.activity.PartOrderActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.BizSourceResponse;
import com.talbeto.project.ui.response.HistoryWorkOrderListResponse;
import com.talbeto.project.ui.welcome.adapter.BizSourceAdapter;
import com.talbeto.project.ui.welcome.adapter.HistoryWorkOrderAdapter;
import com.talbeto.project.ui.welcome.presenter.HistoryWorkOrderPresenter;
import com.talbeto.project.ui.welcome.view.HistoryWorkOrderView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.Utils;
import com.talbeto.project.util.WRKShareUtil;
import com.talbeto.project.widget.XCSlideView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.yanzhenjie.recyclerview.OnItemClickListener;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;

import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view interface, so the presenter built in createPresenter reaches the list,
 * counters, refresh layout and empty view through the getters further down.
 */
public class HistoryWorkOrderActivity extends BaseActivity<HistoryWorkOrderView, HistoryWorkOrderPresenter> implements HistoryWorkOrderView {
    public static final String TAG = HistoryWorkOrderActivity.class.getName();
    @BindView(R.id.tv_total)
    public TextView mTvTotal;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;//列表
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mEtSearch)
    public EditText mEtSearch;
    @BindView(R.id.mIvClearText)
    public ImageView mIvClearText;//清除搜索文本
    @BindView(R.id.mTvSearch)
    public TextView mTvSearch;//搜索
    @BindView(R.id.mTvTotalMoney)
    public TextView mTvTotalMoney;//总金额

    /**
     * Zero-based index of the last page requested. Search, filter-type choice, pull-to-refresh and
     * panel submit reset it to 0, and load-more increments it before each request.
     */
    public int page = 0;
    /**
     * Built in initSearchView. The toolbar button shows it, and the panel's submit and close
     * buttons dismiss it.
     */
    public XCSlideView mSlideViewRight;
    @BindView(R.id.mTvFilterType)
    public TextView mTvFilterType;
    /**
     * Replaced with a new PopupWindow each time the filter-type list opens, and set back to null
     * by closePopWindow.
     */
    public PopupWindow mPopupWindow;
    public HistoryWorkOrderAdapter mAdapter;
    /**
     * Screen width in pixels, used only to size the slide panel.
     */
    public int mScreenWidth = 0;
    /**
     * Editors inside the slide panel. carNO is also filled by a successful plate scan in
     * onActivityResult.
     */
    public EditText carNO, mobile;
    public EditText mEtRemark;
    /**
     * Panel views. The four time views get their text from the calendar dialog, and mTvFromEnter
     * gets its text from the source bottom sheet.
     */
    public TextView source, worker, enterTime1, enterTime2, mTvFromEnter, leaveTime1, leaveTime2;
    /**
     * Copies of the panel values taken by shaixuan, which LoadData reads. Panel edits change
     * nothing until submit. Before the first submit they are null, and TextUtils.isEmpty treats
     * null the same as an empty string.
     */
    public String stcarNO, stleaveTime2, stmobile, stEnterTime1, stEnterTime2, stleaveTime1, mRemark, fromEnter;
    /**
     * The conditions passed from ImportantThingActivity, or null. LoadData keeps sending them for
     * refresh and later pages.
     */
    public Map<String, Object> mImportantConditions;
    /**
     * Rebuilt by initKey each time the reset-plate dialog opens.
     */
    public PopupKeyboard mPopupKeyboard;
    public Button lockTypeButton;
    public InputView mInputView;
    /**
     * Created once on first use and then reused, with its content view replaced on every
     * showBottomDialog2 call.
     */
    public Dialog showBottomDialog;
    /**
     * Both created lazily and reused. The content is re-inflated on each show, so the click
     * handlers always capture the order that was just tapped.
     */
    public Dialog bottomDialog, actionDialog;

    @Override
    public HistoryWorkOrderPresenter createPresenter() {
        // The activity passes itself as the view, which is how the presenter reaches the getters
        // below.
        return new HistoryWorkOrderPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_history_work_order;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("历史工单");
        //EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HistoryWorkOrderAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        //显示筛选
        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackgroundResource(R.drawable.shaixuan);
        // Must run before the toolbar listener below and before any panel submit, because it
        // creates mSlideViewRight and the panel fields that shaixuan reads.
        initSearchView();
        mIbToolbarMore.setOnClickListener(v -> {
            if (!mSlideViewRight.isShow()) {
                mSlideViewRight.show();
            }
        });

        // The keyword goes to the presenter through setSearch rather than into LoadData's map, so
        // the presenter has to hold it before the reload starts.
        mTvSearch.setOnClickListener(v -> {
            page = 0;
            mPresenter.setSearch(mEtSearch.getText().toString().trim());
            LoadData(0);
        });

        mTvFilterType.setOnClickListener(v -> {
            showFilterTypePopWindow();
        });

        mRefreshLayout.setRefreshHeader(new BezierCircleHeader(this));
        // FixedFront keeps the footer drawn in front of the list while more items load.
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.FixedFront));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh animation is closed on a fixed 2000 ms timer, whatever the request
                // does. The page is reset so the list starts again from page 0.
                refreshlayout.finishRefresh(2000);
                page = 0;
                LoadData(0);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // Pre-increment makes the request use the next page. After page 0 is shown, the
                // first load-more sends page 1 and the second sends page 2.
                LoadData(++page);
            }
        });
        mAdapter.setOnClickListener(new HistoryWorkOrderAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean, int type) {
                // Only types 2, 3, 5 and 6 are handled here. Any other value from the adapter does
                // nothing.
                switch (type) {
                    case 2://分享报价单
                        showBottomDialog(contentBean);
                        break;

                    case 3://重置车牌
                        showResetCarNoDialog(contentBean);
                        break;

                    case 5://跳转协作款
                        // Builds the same collaboration-payment page URL as the 协作款 row in
                        // showActionDialog, then opens it in WebActivity with an empty title.
                        String url = ApiRetrofit.getInstance().getServerUrl() + "spare_king/accounts_list.html?oid=" +
                                contentBean.getOid() + "&gid=" + UserCache.getGid() + "&carNo=" + contentBean.getCarNo() + "&billNumber=" + contentBean.getBillNumber();
                        WebActivity.nativeTo(HistoryWorkOrderActivity.this, "", url);
                        break;

                    case 6://跳转工单比例页面
                        // Work-order ratio page. Unlike case 5, it carries only oid and gid.
                        String url2 = ApiRetrofit.getInstance().getServerUrl() + "order_percentage/?oid=" +
                                contentBean.getOid() + "&gid=" + UserCache.getGid();
                        WebActivity.nativeTo(HistoryWorkOrderActivity.this, "", url2);
                        break;
                }
            }

            @Override
            public void onCallPhone(String phone) {
                Utils.callPhone(phone);
            }

            @Override//显示回访
            public void onShowReturnVisit(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean) {
                // Asks the presenter for the return-visit record every time. onReturnVisit below
                // skips the request when evaluation is -1.
                mPresenter.getCustomerBackTalk(contentBean.getOid());
            }

            @Override//回访
            public void onReturnVisit(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean) {
                // An evaluation of -1 sends no request, so tapping return visit on such an order
                // has no effect here.
                if (contentBean.getEvaluation() != -1) {
                    mPresenter.getCustomerBackTalk(contentBean.getOid());
                }
            }

            @Override
            public void onMoreAction(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean) {
                showActionDialog(contentBean);
            }
        });

        // When opened from ImportantThingActivity, the passed map is sent to both the list and
        // the total query, here and in every later LoadData. The slide-panel filters are not
        // applied, and the same map is reused for the total. The "data" extra must hold a Map, or
        // the cast fails.
        if (getIntent() != null) {//从重要事项跳转时使用传入的查询条件
            String from = getIntent().getStringExtra("from");
            Map<String, Object> map = (Map<String, Object>) getIntent().getSerializableExtra("data");
            if ("ImportantThingActivity".equals(from)) {
                mImportantConditions = map;
                // This first request goes straight to the presenter instead of through LoadData,
                // so no page key is written into the map yet. The page argument is still 0.
                mPresenter.getHistoryWorkOrderList(map, 0);
                mPresenter.getTotalMoney(map);
            } else {
                LoadData(0);
            }
        } else {
            LoadData(0);
        }

        //搜索
        initSearchTextView();
    }

    private void initSearchTextView() {
        // Setting "" also fires afterTextChanged, which clears the keyword stored in the
        // application object. It does not reload the list.
        mIvClearText.setOnClickListener(v -> {
            mEtSearch.setText("");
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
                // Every edit copies the trimmed text into the application-level holder, which
                // onResume reads back when the screen returns.
                BaseApp.getInstance().setSearchText(s.toString().trim());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the saved keyword into the box. This fires the watcher again with the same
        // text. It does not call setSearch or reload, so the list keeps the keyword last sent to
        // the presenter.
        mEtSearch.setText(BaseApp.getInstance().getSearchText());
    }

    private void showReturnVisit(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean) {
        //显示点击回访后的数据

    }

    /**
     * Builds two request maps from the same filter snapshot. The list query uses status -1 with
     * paging (size 20, page n); the total-money query uses status 9 and has no paging, so the
     * total always covers every matching order, not just the loaded page. A filter key is added
     * only when its stored string is non-empty, so an empty field sets no constraint. Conditions
     * passed from ImportantThingActivity replace both maps, with the page added.
     */
    private void LoadData(int page) {
        if (mImportantConditions != null) {
            // The page is written into the stored map itself. The map therefore keeps the last
            // page sent, and the total query receives the same page key as the list query.
            mImportantConditions.put("page", page);
            mPresenter.getHistoryWorkOrderList(mImportantConditions, page);
            mPresenter.getTotalMoney(mImportantConditions);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map2 = new HashMap<>();
        map2.put("status", 9);
        map.put("status", -1);
        map.put("size", 20);
        map.put("page", page);
        // Example: if only the plate and the entry start date were filled at submit, map ends as
        // {status -1, size 20, page 0, carNo, startDate} and map2 as {status 9, carNo, startDate}.
        if (!TextUtils.isEmpty(stcarNO)) {
            map.put("carNo", stcarNO);
            map2.put("carNo", stcarNO);
        }
        if (!TextUtils.isEmpty(stmobile)) {
            map.put("phone", stmobile);
            map2.put("phone", stmobile);
        }
        if (!TextUtils.isEmpty(stEnterTime1)) {
            map.put("startDate", stEnterTime1);
            map2.put("startDate", stEnterTime1);
        }
        if (!TextUtils.isEmpty(stEnterTime2)) {
            map.put("endDate", stEnterTime2);
            map2.put("endDate", stEnterTime2);
        }
        if (!TextUtils.isEmpty(stleaveTime1)) {
            map.put("leaveStartDate", stleaveTime1);
            map2.put("leaveStartDate", stleaveTime1);
        }
        if (!TextUtils.isEmpty(stleaveTime2)) {
            map.put("leaveEndDate", stleaveTime2);
            map2.put("leaveEndDate", stleaveTime2);
        }
        if (!TextUtils.isEmpty(mRemark)) {
            map.put("settleRemark", mRemark);
            map2.put("settleRemark", mRemark);
        }
        if (!TextUtils.isEmpty(fromEnter)) {
            map.put("source", fromEnter);
            map2.put("source", fromEnter);
        }
        LogUtils.d(TAG, "LoadData: map:" + map);
        // The page is sent twice, as a map entry and as a separate argument to the presenter.
        mPresenter.getHistoryWorkOrderList(map, page);
        mPresenter.getTotalMoney(map2);
    }

    /**
     * Row positions 0 to 7 map to filter types 1 to 8 through position + 1. For example, 手机号码 at
     * position 2 sends type 3. The chosen label then replaces the trigger text.
     */
    private void showFilterTypePopWindow() {
        final String[] data = new String[]{
                "车牌号码", "客户姓名", "手机号码", "车型",
                "工单金额", "项目", "工单号", "事项提醒"
        };
        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_list_layout, null, false);
        ListView listView = (ListView) view.findViewById(R.id.mListView);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data);
        listView.setAdapter(arrayAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a background drawable for setOutsideTouchable to dismiss it on a touch
        // outside, so a transparent one is set.
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        mPopupWindow.setOutsideTouchable(true);
        // Anchored below the filter-type label. A new popup is built on every tap.
        mPopupWindow.showAsDropDown(mTvFilterType);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                page = 0;
                mPresenter.setFilterType(position + 1);
                mTvFilterType.setText(data[position]);
                // The current box text is sent again with the new type, so the reload uses both.
                // page has already been reset above.
                mPresenter.setSearch(mEtSearch.getText().toString().trim());
                LoadData(0);
                closePopWindow();
            }
        });
    }

    private void closePopWindow() {
        // Safe to call only while a popup exists. Here it runs only from that popup's own item
        // click.
        mPopupWindow.dismiss();
        mPopupWindow = null;
    }

    /**
     * 初始化筛选界面
     */
    private void initSearchView() {
        mScreenWidth = UIUtils.getScreenWidthAndHeight(this)[0];
        mSlideViewRight = XCSlideView.create(this);
        View menuView = LayoutInflater.from(this).inflate(R.layout.layout_slideview_search, null);
        mSlideViewRight.setMenuView(this, menuView);
        // Integer math multiplies first to keep precision. A 1080 px wide screen gives 8640 / 9 =
        // 960 px.
        mSlideViewRight.setMenuWidth((mScreenWidth * 8) / 9);//设置侧边宽度
        carNO = (EditText) menuView.findViewById(R.id.et_carNo);
        mobile = (EditText) menuView.findViewById(R.id.et_mobile);
        mEtRemark = (EditText) menuView.findViewById(R.id.mEtRemark);
        source = (TextView) menuView.findViewById(R.id.tv_soruce);
        worker = (TextView) menuView.findViewById(R.id.tv_worker);
        mTvFromEnter = menuView.findViewById(R.id.mTvFromEnter);
        enterTime1 = (TextView) menuView.findViewById(R.id.tv_enter_time1);
        enterTime2 = (TextView) menuView.findViewById(R.id.tv_enter_time2);
        leaveTime1 = (TextView) menuView.findViewById(R.id.tv_leave_time1);
        leaveTime2 = (TextView) menuView.findViewById(R.id.tv_leave_time2);
        // Every panel control sends its clicks to mListener, which branches on the view id.
        menuView.findViewById(R.id.iv_scan).setOnClickListener(mListener);
        menuView.findViewById(R.id.ll_soruce).setOnClickListener(mListener);
        menuView.findViewById(R.id.ll_worker).setOnClickListener(mListener);
        menuView.findViewById(R.id.ll_enter_time1).setOnClickListener(mListener);
        menuView.findViewById(R.id.ll_enter_time2).setOnClickListener(mListener);
        menuView.findViewById(R.id.ll_leave_time1).setOnClickListener(mListener);
        menuView.findViewById(R.id.ll_leave_time2).setOnClickListener(mListener);
        menuView.findViewById(R.id.tv_cancel).setOnClickListener(mListener);
        menuView.findViewById(R.id.tv_submit).setOnClickListener(mListener);
        menuView.findViewById(R.id.mIvClose).setOnClickListener(mListener);
        mTvFromEnter.setOnClickListener(mListener);
    }

    public View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_enter_time1://进厂开始时间
                    // Each of the four time rows opens the shared calendar dialog aimed at its own
                    // TextView, and the chosen date is written into it.
                    showCalendarView2(enterTime1);
                    break;
                case R.id.ll_enter_time2://进厂结束时间
                    showCalendarView2(enterTime2);
                    break;
                case R.id.ll_leave_time1://离厂开始时间
                    showCalendarView2(leaveTime1);
                    break;
                case R.id.ll_leave_time2://离厂结束时间
                    showCalendarView2(leaveTime2);
                    break;
                case R.id.tv_cancel://取消
                    // Clears only the panel views. The stored copies and the list stay as they are
                    // until the next submit.
                    carNO.setText(null);
                    mobile.setText(null);
                    mEtRemark.setText(null);
                    source.setText(null);
                    worker.setText(null);
                    enterTime1.setText(null);
                    enterTime2.setText(null);
                    leaveTime1.setText(null);
                    leaveTime2.setText(null);
                    mTvFromEnter.setText(null);
                    break;
                case R.id.tv_submit://筛选
                    // Dismiss only if showing, then take the snapshot and reload from page 0.
                    if (mSlideViewRight.isShow()) {
                        mSlideViewRight.dismiss();
                    }
                    shaixuan();
                    break;
                case R.id.mIvClose:
                    if (mSlideViewRight.isShow()) {
                        mSlideViewRight.dismiss();
                    }
                    break;
                //进厂来源
                case R.id.mTvFromEnter:
                    // Opens the source bottom sheet with the presenter's source list. The picked
                    // name lands in mTvFromEnter.
                    showBottomDialog2(mPresenter.getBizSourceList(), R.id.mTvFromEnter);
                    break;
                case R.id.iv_scan:
                    // Success or failure of this request arrives at MSuccess or MFail. Success
                    // opens the camera screen.
                    PermissionGen permissionHelper = PermissionGen.with(HistoryWorkOrderActivity.this);
                    // Request code 110 must match the @PermissionSuccess and @PermissionFail
                    // annotations below, or neither callback fires.
                    permissionHelper.addRequestCode(110);
                    permissionHelper.permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    );
                    permissionHelper.request();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 底部来源选择框
     */
    public void showBottomDialog2(List<BizSourceResponse.DataBean> mList, int tv_id) {
        // The same Dialog is reused, but the view is re-inflated every time, so the item listener
        // always indexes the list passed in this call.
        if (showBottomDialog == null) {
            showBottomDialog = new Dialog(this, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_layout2, null);
        //初始化控件，绑定事件
        SwipeRecyclerView recyclerView = (SwipeRecyclerView) contentView.findViewById(R.id.recycler_view);
        LinearLayout mLlAdd = (LinearLayout) contentView.findViewById(R.id.mLlAdd);
        TextView mTvTitle = (TextView) contentView.findViewById(R.id.title_tv);
        EditText mEtText = (EditText) contentView.findViewById(R.id.et_text);
        TextView mTvAddType = (TextView) contentView.findViewById(R.id.tv_add);
        TextView titleCancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        // The add-entry controls in this layout are hidden, so the sheet works only as a picker.
        mLlAdd.setVisibility(View.GONE);
        mTvAddType.setVisibility(View.GONE);
        mEtText.setVisibility(View.GONE);
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int adapterPosition) {
                // adapterPosition indexes mList, which is the same list handed to the adapter, so
                // the row and the name match.
                String s = mList.get(adapterPosition).getName();
                mTvFromEnter.setText(s);
                showBottomDialog.dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BizSourceAdapter adapter = new BizSourceAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setData(mList);

        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showBottomDialog != null && showBottomDialog.isShowing()) {
                    showBottomDialog.dismiss();
                }
            }
        });
        //获取dialog view的layoutParameter
        showBottomDialog.setContentView(contentView);
        // The content view gets layout params only once setContentView has attached it, so the
        // resize has to come after that call.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // For example, if dp2px(16) yields 48 on a 1080 px screen, the sheet is 1032 px wide with
        // an 8 dp gap at the bottom.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(layoutParams);
        showBottomDialog.setCanceledOnTouchOutside(true);
        showBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置弹出动画
        showBottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        //显示
        showBottomDialog.show();
    }

    private void shaixuan() {
        // Copies the panel values. An untouched field gives "", which LoadData skips just like
        // null.
        stcarNO = carNO.getText().toString();
        stmobile = mobile.getText().toString();
        mRemark = mEtRemark.getText().toString();//结算备注
        stEnterTime1 = enterTime1.getText().toString();
        stEnterTime2 = enterTime2.getText().toString();
        stleaveTime1 = leaveTime1.getText().toString();
        stleaveTime2 = leaveTime2.getText().toString();
        stleaveTime2 = leaveTime2.getText().toString();
        fromEnter = mTvFromEnter.getText().toString();
        // A new filter always starts again from the first page.
        page = 0;
        LoadData(0);
    }

    /**
     * Shared by all four time rows, and created on first use.
     */
    public CalendarDialog2 mCalendarDialog2;

    public void showCalendarView2(TextView textView) {
        if (mCalendarDialog2 == null) {
            mCalendarDialog2 = new CalendarDialog2(this);
        }
        // Each call replaces the listener, so the date goes to the TextView passed most recently.
        mCalendarDialog2.setYesOnclickListener(new CalendarDialog2.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                textView.setText(choseDate);
                if (mCalendarDialog2 != null) {
                    mCalendarDialog2.dismiss();
                }
            }
        });
        mCalendarDialog2.setNoOnclickListener(new CalendarDialog2.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mCalendarDialog2 != null) {
                    mCalendarDialog2.dismiss();
                }
            }

        });
        // Back press and outside touches do nothing, so the dialog closes only through its yes or
        // no buttons.
        mCalendarDialog2.setCancelable(false);
        mCalendarDialog2.setCanceledOnTouchOutside(false);
        mCalendarDialog2.show();
    }

    /**
     * Builds the per-order action sheet. The 参考订单 row is forced visible, and push sign, lock,
     * plate change, share, cancel, member and discount rows are hidden. The commission, merchant
     * quote and collaboration rows keep the layout's own visibility. Each handled row starts its
     * screen and then dismisses the sheet.
     */
    public void showActionDialog(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean) {
        if (actionDialog == null) {
            actionDialog = new Dialog(this, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.action_dialog_layout, null);
        RelativeLayout mRlTipSetting = contentView.findViewById(R.id.mRlTipSetting);//提成设置
        RelativeLayout mRlPushSign = contentView.findViewById(R.id.mRlPushSign);//推销挂牌
        RelativeLayout mRlChangeCarNum = contentView.findViewById(R.id.mRlChangeCarNum);//修改车牌号
        RelativeLayout mRlBusinessQuote = contentView.findViewById(R.id.mRlBusinessQuote);//商家报价
        RelativeLayout mRlReferOrder = contentView.findViewById(R.id.mRlReferOrder);//参考订单
        RelativeLayout mRlShareOrder = contentView.findViewById(R.id.mRlShareOrder);//分享订单
        RelativeLayout mRlCancelOrder = contentView.findViewById(R.id.mRlCancelOrder);//取消订单
        RelativeLayout mRlVip = contentView.findViewById(R.id.mRlVip);//绑定会员
        RelativeLayout mRlOtherPay = contentView.findViewById(R.id.mRlOtherPay);//协作款
        RelativeLayout mRlAdvance = contentView.findViewById(R.id.mRlAdvance);//参加优惠
        RelativeLayout mRlOrderLock = contentView.findViewById(R.id.mRlOrderLock);//工单锁

        mRlReferOrder.setVisibility(View.VISIBLE);
        mRlPushSign.setVisibility(View.GONE);
        mRlOrderLock.setVisibility(View.GONE);
        mRlChangeCarNum.setVisibility(View.GONE);
        mRlShareOrder.setVisibility(View.GONE);
        mRlCancelOrder.setVisibility(View.GONE);
        mRlVip.setVisibility(View.GONE);
        mRlAdvance.setVisibility(View.GONE);
        mRlOrderLock.setVisibility(View.GONE);

        //提成设置
        mRlTipSetting.setOnClickListener(v -> {
            // Passes the order id and plate to the commission-setting list screen.
            CommissionSettingListActivity.navigateTo(HistoryWorkOrderActivity.this, contentBean.getOid(), contentBean.getCarNo());
            actionDialog.dismiss();
        });
        //商家报价
        mRlBusinessQuote.setOnClickListener(v -> {
            Intent intent = new Intent(this, MerchantOfferActivity.class);
            // MerchantOfferActivity receives only the order id.
            intent.putExtra("oid", contentBean.getOid());
            startActivity(intent);
            actionDialog.dismiss();
        });
        //参考订单
        mRlReferOrder.setOnClickListener(v -> {
            Intent intent = new Intent(this, PartOrderActivity.class);
            // The reference-order screen is keyed by bill number rather than order id.
            intent.putExtra("billNumber", contentBean.getBillNumber());
            startActivity(intent);
            actionDialog.dismiss();
        });
        mRlOtherPay.setOnClickListener(v -> {
            // Same URL as item type 5 in the adapter callback.
            String url = ApiRetrofit.getInstance().getServerUrl() + "spare_king/accounts_list.html?oid=" +
                    contentBean.getOid() + "&gid=" + UserCache.getGid() + "&carNo=" + contentBean.getCarNo() + "&billNumber=" + contentBean.getBillNumber();
            WebActivity.nativeTo(this, "", url);
            actionDialog.dismiss();
        });
        actionDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Subtracting dp2px(0) leaves the full display width.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(0);
        contentView.setLayoutParams(layoutParams);
        actionDialog.setCanceledOnTouchOutside(true);
        //设置弹出动画
        actionDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        //显示
        actionDialog.show();
    }

    /**
     * MAIN thread mode is needed because the handler writes to mTvTotalMoney.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    //EventBus接收事件
    public void onSuccessEven(SuccessEven event) {
        LogUtils.d(TAG, "onSuccessEven: status: " + event.getStatus());
        String status = event.getStatus();
        switch (status) {
            case "getTotalMoneySuccess":
                // Only getTotalMoneySuccess is handled. Its data has to be a Double for the
                // unboxing cast to work, and every other status is logged and ignored.
                double totalMoney = (double) event.getData();
                // Shown as "¥ " followed by the amount formatted by FormatUtils.
                mTvTotalMoney.setText("¥ " + FormatUtils.doubleToString(totalMoney));
                break;
        }
    }

    //销毁
    @Override
    public void onDestroy() {
        // Unregistering here stops later events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public TextView getTvTotal() {
        // These getters return the bound widgets for the view interface, so list updates happen
        // outside this class.
        return mTvTotal;
    }

    @Override
    public TextView getTvCount() {
        return mTvCount;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public HistoryWorkOrderAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    /**
     * 权限获取成功,开始扫码
     */
    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        // Request code 110 matches the code set in the scan branch of mListener.
        startScan();
    }

    /**
     * 开始扫码
     */
    private void startScan() {
        Intent intent = new Intent(HistoryWorkOrderActivity.this, CameraActivity.class);
        // Request code 1 is the one onActivityResult checks for the plate result.
        startActivityForResult(intent, 1);
    }

    /**
     * 申请权限被拒绝时再次检查权限
     */
    @PermissionFail(requestCode = 110)
    private void MFail() {
        // When the first request fails, it falls back to MPermissionUtils for the camera group
        // alone.
        requestMorePermissions();
    }

    /**
     * 获取相机权限
     */
    private void requestMorePermissions() {
        // Three outcomes: already granted starts the scan, the turned-down case shows the
        // app-settings dialog, and the turned-down-and-don't-ask case asks again with request code
        // 4.
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startScan();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(HistoryWorkOrderActivity.this);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                MPermissionUtils.requestMorePermissions(
                        HistoryWorkOrderActivity.this,
                        MPermissionUtils.PERMISSIONS_CAMERA,
                        4);
            }
        });
    }

    /**
     * 权限获取后调用,然后根据结果分支
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //其中的 4 用作判断是 什么权限申请,通过判断做操作
        if (requestCode == 4) {
            // Code 4 is the code passed in requestMorePermissions. Here both denial callbacks send
            // the user to app settings.
            MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    startScan();
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    showToAppSettingDialog(HistoryWorkOrderActivity.this);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    showToAppSettingDialog(HistoryWorkOrderActivity.this);
                }
            });
        }
        // Always forwards the result to PermissionGen as well, so the code-110 annotated
        // callbacks are reached; code 4 is handled above.
        PermissionGen.onRequestPermissionsResult(HistoryWorkOrderActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * 接收返回的来自扫描的车牌号码
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's scan result with RESULT_OK and an intent. A missing plate
        // extra gives a toast. The plate fills the panel field but nothing reloads until the user
        // submits.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String plate = data.getStringExtra("plate");
            if (plate != null) {
                carNO.setText(plate);
            } else {
                UIUtils.showToast("识别失败,请联系管理员");
            }
        }
    }

    /**
     * 分享链接
     */
    public void share(boolean isShareToFriendCircle, String linkData, String carNO) {
        // Builds a WeChat webpage message whose description starts with the plate and is sent
        // through the shared API object.
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = linkData;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = "报价单";
        msg.description = carNO + "维修报价单,确认后尽快回复吧!";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true posts to the timeline and false sends to a chat. showBottomDialog always passes
        // false.
        req.scene = isShareToFriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WRKShareUtil.getInstance().getWxApi().sendReq(req);
    }

    /**
     * 底部对话框
     */
    public void showBottomDialog(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean) {
        // Created once and reused. The content is re-inflated each call, so both share handlers
        // use the current order.
        if (bottomDialog == null) {
            bottomDialog = new Dialog(this, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout_2, null);
        //初始化控件，绑定事件
        LinearLayout llWechat = contentView.findViewById(R.id.ll_wechat);
        LinearLayout llCopyLink = contentView.findViewById(R.id.ll_copy_link);
        TextView titleCancel = contentView.findViewById(R.id.txt_cancel);
        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        llWechat.setOnClickListener(v -> {
            if (bottomDialog != null && bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
            // The quote link is the price URL followed by the gid, then "&oid=" and the order id.
            // The dialog is closed before sharing.
            share(false, ApiRetrofit.getInstance().getPriceUrl() + contentBean.getGid() + "&oid=" + contentBean.getOid(), contentBean.getCarNo());
        });
        llCopyLink.setOnClickListener(v -> {
            if (bottomDialog != null && bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
            // The SMS text is the plate, a label, and the same quote link as the WeChat share.
            String api = contentBean.getCarNo() + "维修报价单:" + ApiRetrofit.getInstance().getPriceUrl() + contentBean.getGid() + "&oid=" + contentBean.getOid();
            String phone = contentBean.getPhone();
            // Only a non-null 11-character phone is accepted. Anything else shows a toast and
            // sends nothing.
            if (phone != null && phone.length() == 11) {
                send(phone, api);
            } else {
                UIUtils.showToast("手机号有误，请补充手机号或选择其他方式");
            }
        });
        //获取dialog view的layoutParameter
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(0);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置弹出动画
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        //显示
        bottomDialog.show();
    }

    /**
     * 分享短信
     */
    public void send(String phone, String contenttext) {
        Uri smsToUri = Uri.parse("smsto:" + phone);
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        // The sms_body extra pre-fills the message in the app that handles the smsto URI.
        sendIntent.putExtra("sms_body", contenttext);
        startActivity(sendIntent);
    }

    /**
     * 重置车牌号
     */
    private void showResetCarNoDialog(HistoryWorkOrderListResponse.DataBean.ContentBean contentBean) {
        // A new AlertDialog is built on every call. mInputView and lockTypeButton are overwritten
        // so the keyboard binds to this dialog's views.
        View mAlterDialog = LayoutInflater.from(this).inflate(R.layout.resetcarno_dialog_layout, null);
        mInputView = mAlterDialog.findViewById(R.id.input_view);
        lockTypeButton = mAlterDialog.findViewById(R.id.lock_type);
        TextView tv_cancel = mAlterDialog.findViewById(R.id.tv_cancel);
        TextView tv_submit = mAlterDialog.findViewById(R.id.tv_submit);
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this).setView(mAlterDialog).create();
        alertDialog.setCanceledOnTouchOutside(false);
        // Has to come after the two fields above are set, because initKey reads them to attach the
        // keyboard.
        initKey(alertDialog);
        tv_cancel.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        tv_submit.setOnClickListener(v -> {
            // An empty number shows a toast and leaves the dialog open.
            String newCarNo = mInputView.getNumber();
            if (TextUtils.isEmpty(newCarNo)) {
                UIUtils.showToast("请输入新车牌号");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("oid", contentBean.getOid());
            map.put("newCarNo", newCarNo);
            map.put("oldCarNo", contentBean.getCarNo());
            // Sends the order id with the new and old plates. The dialog closes at once without
            // waiting for the presenter's result.
            mPresenter.resetCarNo(map);
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

        });
        alertDialog.show();
    }

    /**
     * Left false here, so the keyboard keeps its OK key.
     */
    public boolean mHideOKKey = false;

    private void initKey(android.app.AlertDialog alertDialog) {
        // A new keyboard is made for each reset dialog and attached to that dialog's input view.
        mPopupKeyboard = new PopupKeyboard(this);
        //popupWindow绑定InputView和一个Dialog
        mPopupKeyboard.attach(mInputView, alertDialog);
        //设置隐藏OK键盘布局
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(mHideOKKey);
        //自动完成车牌号码
        KeyboardInputController config = mPopupKeyboard.getController();
        config.setDebugEnabled(true);//自动补全
        config.setSwitchVerify(true);//显示车牌类型按键
        config.bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(lockTypeButton) {
            @Override
            public void onNumberTypeChanged(boolean isNewEnergyType) {
                super.onNumberTypeChanged(isNewEnergyType);
            }
        });

        //Keyboard事件回调
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {//在键盘输入，删除时被触发
                // Fires on each key press or delete. The keyboard closes once the number is
                // complete, and stays open while it is partial.
                if (isCompleted) {
                    mPopupKeyboard.dismiss(alertDialog.getWindow());//隐藏键盘框
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {//输入 去完成触发
                // Fires when input is completed and closes the keyboard against the dialog's
                // window.
                mPopupKeyboard.dismiss(alertDialog.getWindow());//隐藏键盘框
            }
        });
    }

}
