/*
 * Home-tab fragment that shows a four-column grid of shortcut tiles and turns each tapped tile
 * position, 0 through 11, into a screen opened through the hosting MainActivity. Position 11 is
 * the exception: it opens a web page whose address is built from the server URL and the user's
 * token. initView builds the grid, its list and its adapter, and registers the fragment on the
 * default EventBus; onDestroy unregisters it. showTongji first requests the statistics report for
 * the default month range through the presenter. It then shows a drop-down pop-up whose month and
 * day buttons request the report again for those ranges.
 */
package com.talbeto.project.ui.main;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ms.banner.Banner;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.popwindow.PopWindow;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.CashierReportActivity;
import com.talbeto.project.ui.accountant.MoneyRecordActivity;
import com.talbeto.project.ui.accountant.ProjectReportActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.activity.WorkshopActivity;
import com.talbeto.project.ui.adapter.MainTab1Adapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.MainTab1Bean;
import com.talbeto.project.ui.customer.AccountBookActivity;
import com.talbeto.project.ui.customer.DealMembersActivity;
import com.talbeto.project.ui.customer.statement.UserStatementActivity;
import com.talbeto.project.ui.presenter.MainTab1Presenter;
import com.talbeto.project.ui.view.MainTab1View;
import com.talbeto.project.ui.welcome.CreditActivity;
import com.talbeto.project.ui.welcome.CustomerActivity;
import com.talbeto.project.ui.welcome.PartActivity;
import com.talbeto.project.ui.welcome.WorkOrderActivity;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支持发单和工单
 */
public class MainTab1_0 extends BaseFragment<MainTab1View, MainTab1Presenter> implements MainTab1View {

    /**
     * Logging tag holding the fully qualified class name.
     */
    public static final String TAG = MainTab1_0.class.getName();

    @BindView(R.id.ll_bg)
    public View mllBg;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public MainTab1Adapter mAdapter;
    /**
     * Created empty in initView right before the adapter is built from it.
     */
    public List<MainTab1Bean> mDataList;

    @BindView(R.id.mBanner)
    public Banner mBanner;

    @Override
    public MainTab1Presenter createPresenter() {
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity, and every tile tap below makes the same cast.
        return new MainTab1Presenter((MainActivity) getActivity());
    }


    /**
     * Returns null, so callers of the view interface get no company-name TextView from this
     * fragment.
     */
    @Override
    public TextView getTvCompanyName() {
        return null;
    }

    /**
     * Returns null for the red-dot getter as well.
     */
    @Override
    public TextView getIvRedDot() {
        return null;
    }

    @Override
    public Banner getBanner() {
        // The only view getter in this class that hands out a bound widget.
        return mBanner;
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.main_tab1_0;
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Four tiles per row, so twelve tiles fill three rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mDataList = new ArrayList<>();
        mAdapter = new MainTab1Adapter(getContext(), mDataList);
        mAdapter.setOnClickListener(new MainTab1Adapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position) {
                // Cases are adapter positions, so they must follow the order of entries in
                // mDataList; reordering the list without changing this switch sends taps to the
                // wrong screens. Positions outside 0 to 11 match no case and do nothing.
                switch (position) {
                    case 0:
                        //新增工单
                        ((MainActivity) getActivity()).jumpToActivity(WorkOrderActivity.class);
                        break;
                    case 1:
                        //配件预订
                        ((MainActivity) getActivity()).jumpToActivity(PartActivity.class);
                        break;
                    case 2:
                        //施工任务
                        ((MainActivity) getActivity()).jumpToActivity(WorkshopActivity.class);
                        break;
                    case 3:
                        //客户管理
                        ((MainActivity) getActivity()).jumpToActivity(CustomerActivity.class);
                        break;
                    case 4:
                        //成交会员
                        ((MainActivity) getActivity()).jumpToActivity(DealMembersActivity.class);
                        break;
                    case 5:
                        //收款报表
                        ((MainActivity) getActivity()).jumpToActivity(CashierReportActivity.class);
                        break;
                    case 6:
                        //项目统计
                        ((MainActivity) getActivity()).jumpToActivity(ProjectReportActivity.class);
                        break;
                    case 7:
                        //客户对账
                        ((MainActivity) getActivity()).jumpToActivity(UserStatementActivity.class);
                        break;
                    case 8:
                        //收款记录
                        ((MainActivity) getActivity()).jumpToActivity(MoneyRecordActivity.class);
                        break;
                    case 9:
                        //钱包管理
                        ((MainActivity) getActivity()).jumpToActivity(CreditActivity.class);
                        break;
                    case 10:
                        //我的记账
                        ((MainActivity) getActivity()).jumpToActivity(AccountBookActivity.class);
                        break;
                    case 11:
                        //维修询价
                        String url = ApiRetrofit.getInstance().getServerUrl() + "dispose_enquiry.html?";
                        String param = "&token=" + UserCache.getToken();
                        // The web screen gets an empty title string.
                        WebActivity.nativeTo(getActivity(), "", url + param);
                        break;
                }
            }

            // The string variant of the listener is empty, so a URL reported by the adapter has no
            // effect here.
            @Override
            public void OnClickListener(String url) {

            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }


    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops the default bus from holding or delivering
        // events to a destroyed fragment.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Receives SuccessEven on the main thread; concatenating with "" turns a null status into the
     * string "null" instead of throwing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus() + "";
    }

    /**
     * v is the anchor the pop-up drops down from. The default request fires before the pop-up is
     * built, so figures load even if the user picks neither button.
     */
    public void showTongji(View v) {

        // 默认统计
        Map<String, Object> parameterss = new HashMap<>();
        // 默认 本月
        parameterss.put("startDate", TimeSet.getDateForfirst());
        parameterss.put("endDate", TimeSet.getDate());
        mPresenter.getBillerIndexRpt(parameterss, this);

        // 统计弹出

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root means the layout_tongji root's layout params are not resolved
        // against a parent.
        View popupwindow_view = inflater.inflate(R.layout.layout_tongji,
                null);
        // Inside these lambdas, this is still the fragment, because lambdas do not rebind this.
        // Each tap builds a fresh map, so one request never shares parameters with another.
        popupwindow_view.findViewById(R.id.rb_month).setOnClickListener(view -> {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("startDate", TimeSet.getDateForfirst());
            parameters.put("endDate", TimeSet.getDate());
            mPresenter.getBillerIndexRpt(parameters, this);
        });
        popupwindow_view.findViewById(R.id.rb_day).setOnClickListener(view -> {
            Map<String, Object> parameters = new HashMap<>();
            // Start and end are both getDate(), so the day button asks for a range of a single
            // date.
            parameters.put("startDate", TimeSet.getDate());
            parameters.put("endDate", TimeSet.getDate());
            mPresenter.getBillerIndexRpt(parameters, this);
        });


        // PopDown style places the pop-up below the anchor v.
        new PopWindow.Builder(getActivity())
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .setView(popupwindow_view)
                .show(v);
    }
}
