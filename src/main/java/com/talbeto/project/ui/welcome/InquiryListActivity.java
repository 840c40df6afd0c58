/*
 * Inquiry list screen with paging, pull-to-refresh, load-more, a text search and optional start
 * and end dates. Every reload goes through loadData, which records the requested page and sends a
 * query map to the presenter's getAskList. Results come back asynchronously as a SuccessEven event
 * with status "getAskListSuccess". onSuccessEven then replaces or appends rows in mLoadedRows,
 * depending on pageNumber. The activity registers with EventBus in initView and unregisters in
 * onDestroy, and tapping a row opens MerchantOfferActivity for that inquiry.
 */
package com.talbeto.project.ui.welcome;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talbeto.project.R;
import com.talbeto.project.dialog.CalendarDialog2;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.MerchantOfferActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.AskListResponse;
import com.talbeto.project.ui.welcome.adapter.InquiryListAdapter;
import com.talbeto.project.ui.welcome.presenter.InquiryListPresenter;
import com.talbeto.project.ui.welcome.view.InquiryListView;
import com.talbeto.project.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InquiryListActivity extends BaseActivity<InquiryListView, InquiryListPresenter> implements InquiryListView {

    public static final String TAG = InquiryListActivity.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Zero-based page of the latest request. onSuccessEven reads it to decide between replacing
     * and appending, so it must match the page last passed to loadData.
     */
    public int pageNumber;

    public InquiryListAdapter mAdapter;
    /**
     * Holds every row loaded so far across pages. It is cleared when page 0 comes back.
     */
    private final List<AskListResponse.DataBean> mLoadedRows = new ArrayList<>();
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.mBtStartDate)
    public Button mBtStartDate;
    @BindView(R.id.mBtEndDate)
    public Button mBtEndDate;
    @BindView(R.id.mTvSearch)
    public TextView mTvSearch;

    public CalendarDialog2 mCalendarDialog;
    public MyHandler mHaneder;
    /**
     * The only message code MyHandler acts on.
     */
    public static final int MSG_SEARCH = 1000;

    @Override
    public InquiryListPresenter createPresenter() {
        return new InquiryListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_inquiry_list;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("询价单");
        // Registration is needed to receive the SuccessEven events that carry the list results.
        EventBus.getDefault().register(this);
        mHaneder = new MyHandler();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InquiryListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemViewCacheSize(1);

        //刷新控件
        mRefreshLayout.setRefreshHeader(new BezierCircleHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Translate));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes after a fixed 2000 ms delay, whether or not the response has
                // arrived by then.
                refreshlayout.finishRefresh(2000);
                pageNumber = 0;
                loadData(0);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // Pulling up after page 0 requests page 1 with the same filters, and its rows are
                // appended to those already shown.
                pageNumber += 1;
                loadData(pageNumber);
            }
        });

        mAdapter.setOnClickListener(new InquiryListAdapter.ItemOnClickListener() {
            @Override
            public void onClick(AskListResponse.DataBean bean) {
                Intent intent = new Intent(InquiryListActivity.this, MerchantOfferActivity.class);
                // The inquiry's oid is the only extra MerchantOfferActivity receives.
                intent.putExtra("oid", bean.getOid());
                startActivity(intent);
            }
        });

        // Search taps are posted to the handler, so loadData(0) runs on the next pass of the main
        // looper instead of inside the click callback.
        mTvSearch.setOnClickListener(v -> mHaneder.sendEmptyMessage(MSG_SEARCH));
    }

    /**
     * @param pageNumber 页数
     */
    private void loadData(int pageNumber) {
        // The page is stored before the request goes out, so the response handler knows whether
        // this is a first page.
        this.pageNumber = pageNumber;

        final String search = mEtSearch.getText().toString().trim();
        String strStartTime = mBtStartDate.getText().toString().trim();
        String strEndTime = mBtEndDate.getText().toString().trim();

        // The buttons show placeholder text until a date is picked. If the start button still
        // reads "开始时间", an empty starTime is sent, so that filter is left unset.
        if (strStartTime.equals("开始时间")) {
            strStartTime = "";
        }
        if (strEndTime.equals("结束时间")) {
            strEndTime = "";
        }

        Map<String, Object> parames = new HashMap<>();
        parames.put("starTime", strStartTime);
        parames.put("endTime", strEndTime);
        // Each page holds up to 50 rows.
        parames.put("pageSize", 50);
        parames.put("pageNumber", pageNumber);
        parames.put("search", search);

        mPresenter.getAskList(parames);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from MerchantOfferActivity, reloads from page 0 with the
        // current filters and resets paging.
        loadData(0);
    }

    @OnClick({R.id.mBtStartDate, R.id.mBtEndDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtStartDate:
                showCalendarView(mBtStartDate);
                break;
            case R.id.mBtEndDate:
                showCalendarView(mBtEndDate);
                break;
        }
    }

    /**
     * The dialog is created once and reused. Its listeners are set again on each call, so a picked
     * date goes into whichever button opened the dialog, for example mBtEndDate after tapping the
     * end-date button.
     */
    public void showCalendarView(Button textView) {
        if (mCalendarDialog == null) {
            mCalendarDialog = new CalendarDialog2(this);
        }
        mCalendarDialog.setYesOnclickListener(new CalendarDialog2.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                textView.setText(choseDate);
                if (mCalendarDialog != null) {
                    mCalendarDialog.dismiss();
                }
            }
        });
        mCalendarDialog.setNoOnclickListener(new CalendarDialog2.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mCalendarDialog != null) {
                    mCalendarDialog.dismiss();
                }
            }
        });
        // The dialog can only be closed through its yes or no buttons.
        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);
        mCalendarDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Appending "" turns the status into a String, and a null status becomes "null", so the
        // equals check cannot throw.
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        if (status.equals("getAskListSuccess")) {
            List<AskListResponse.DataBean> list = (List<AskListResponse.DataBean>) event.getData();
            // An empty or null first page hides the list and shows the empty view. An empty
            // load-more page keeps the rows already shown.
            if (!(list == null || list.size() == 0)) {
                mLlEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // A page-0 result replaces the earlier rows instead of adding to them, so a
                // refresh or a new search starts from a clean list.
                if (pageNumber == 0) {
                    mLoadedRows.clear();
                }
                mLoadedRows.addAll(list);
                // The adapter receives a new list, so later changes to mLoadedRows do not alter
                // the list it was given.
                mAdapter.setData(new ArrayList<>(mLoadedRows));
            } else if (pageNumber == 0) {
                mLoadedRows.clear();
                mLlEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in initView, so the destroyed activity no
        // longer receives events.
        EventBus.getDefault().unregister(this);
    }

    public class MyHandler extends Handler {
        /**
         * The no-argument Handler attaches to the looper of the thread that creates it, here the
         * main thread in initView.
         */
        private MyHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages other than MSG_SEARCH are ignored.
            switch (msg.what) {
                case MSG_SEARCH:
                    loadData(0);
                    break;
                default:
                    break;
            }
        }
    }
}
