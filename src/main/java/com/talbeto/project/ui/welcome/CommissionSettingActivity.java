/*
 * Shows and saves how commission on one part of a repair order is split among staff. The part can
 * be the whole order, one work item or one part, chosen by the "type" extra. navigateTo packs the
 * order detail, type, source id, label and price into the Intent, and initView reads them back,
 * fills the request bean and asks the presenter for saved entries. The presenter's answer arrives
 * as a SuccessEven over EventBus. Its handler shows the saved rows, or, if none exist, the order's
 * check user and dispatched workers gathered by initOidRelatedPersonnel. Picking staff replaces
 * the rows, and the toolbar button saves the adapter's current rows.
 */
package com.talbeto.project.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.OrderPercentageBean;
import com.talbeto.project.ui.response.GetWorkersListResponse;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.welcome.adapter.CommissionSettingAdapter;
import com.talbeto.project.ui.welcome.presenter.CommissonSettingPresenter;
import com.talbeto.project.ui.welcome.view.CommissionSettingView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class CommissionSettingActivity extends BaseActivity<CommissionSettingView, CommissonSettingPresenter> implements CommissionSettingView {
    public static final String TAG = CommissionSettingActivity.class.getName();

    @BindView(R.id.mTvItemName)
    public TextView mTvItemName;
    @BindView(R.id.mTvPrice)
    public TextView mTvPrice;
    @BindView(R.id.mTvAddUser)
    public TextView mTvAddUser;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mLlEmpty)
    public LinearLayout mLlEmpty;

    /**
     * Type codes, stored as the bean's sourceType and passed to the adapter. The list screen sends
     * 1 with the order id and actual amount, 2 with a work item's id and standard price, and 3
     * with a part's id and unit price times count.
     */
    public static int TYPE_FULL_SETTING = 1;//整单
    public static int TYPE_WORKTIME_SETTING = 2;//工时项目
    public static int TYPE_PART_SETTING = 3;//配件

    /**
     * Also the fallback initView uses when the Intent carries no "type" extra.
     */
    public int mType = TYPE_PART_SETTING;

    /**
     * Request body: initView sets oid, sourceId and sourceType, and the save button adds the rows
     * just before each addOrderPercentage call. The same instance is reused on every save.
     */
    public OrderPercentageBean mOrderPercentageBean = new OrderPercentageBean();
    public CommissionSettingAdapter mAdapter;
    /**
     * Rows handed to the adapter; they are cleared and refilled in place whenever the list
     * changes.
     */
    public List<OrderPercentageBean.PercentagesBean> mData = new ArrayList<>();
    public OrderDetailResponse.DataBean mDataBean;

    /**
     * Fallback rows built from the order detail, shown only when the presenter returns no saved
     * entries.
     */
    public List<OrderPercentageBean.PercentagesBean> mOidRelatedPersonnel = new ArrayList<>();

    /**
     * A null context returns silently. The extra keys here must match those read in initView, and
     * dataBean is read back with getSerializableExtra.
     */
    public static void navigateTo(Context context, int type, int oid, String itemName, double price, OrderDetailResponse.DataBean dataBean) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, CommissionSettingActivity.class);
        intent.putExtra("dataBean", dataBean);
        intent.putExtra("type", type);
        intent.putExtra("sourceId", oid);
        intent.putExtra("itemName", itemName);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    @Override
    public CommissonSettingPresenter createPresenter() {
        return new CommissonSettingPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_commission_setting;
    }

    @Override
    public void initView() {
        super.initView();
        // The check avoids registering twice, which EventBus rejects. Registration comes before
        // the load request at the end of initView, so the success event has a subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();

        mIbToolbarMore.setText("保存");
        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setTextColor(getResources().getColor(R.color.color_009771));
        mIbToolbarMore.setBackgroundResource(0);
        // Rows are taken from the adapter at click time; a null list skips the save.
        mIbToolbarMore.setOnClickListener(v -> {
            List<OrderPercentageBean.PercentagesBean> data = mAdapter.getData();
            if (null != data) {
                mOrderPercentageBean.setPercentages(data);
                mPresenter.addOrderPercentage(mOrderPercentageBean);
            }
        });

        mDataBean = (OrderDetailResponse.DataBean) intent.getSerializableExtra("dataBean");

        // Without the order detail there is no oid, car number or fallback personnel, so the
        // screen closes and return stops the rest of setup.
        if (null == mDataBean) {
            finish();
            return;
        }
        mOrderPercentageBean.setOid(mDataBean.getOid());

        mType = intent.getIntExtra("type", TYPE_PART_SETTING);
        // A missing sourceId falls back to the order id, the same value the whole-order case
        // passes.
        int sourceId = intent.getIntExtra("sourceId", mDataBean.getOid());
        String itemName = intent.getStringExtra("itemName");
        // Price only fills the header; a missing extra shows as FormatUtils' form of 0.
        double price = intent.getDoubleExtra("price", 0);

        String carNo = mDataBean.getCarNo();
        // A type outside 1–3 leaves the toolbar title unset, but setup continues.
        if (mType == TYPE_PART_SETTING) {
            setToolbarTitle(carNo + "配件提成设置");
        } else if (mType == TYPE_WORKTIME_SETTING) {
            setToolbarTitle(carNo + "工时提成设置");
        } else if (mType == TYPE_FULL_SETTING) {
            setToolbarTitle(carNo + "整单提成设置");
        }
        mOrderPercentageBean.setSourceId(sourceId);
        mOrderPercentageBean.setSourceType(mType);

        mTvPrice.setText("¥ " + FormatUtils.doubleToString(price));
        mTvItemName.setText(itemName);

        mTvAddUser.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, SelectUserActivity.class);
            startActivityForResult(intent1, REQUSET_CODE_ADD_USER);
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommissionSettingAdapter(this, mType);
        mRecyclerView.setAdapter(mAdapter);

        // The fallback rows must exist before the load request, because the success handler reads
        // them.
        initOidRelatedPersonnel();
        mPresenter.getOrderPercentage(sourceId, mType);
    }


    /**
     * Rebuilds the fallback rows: first the check user if named, then every dispatched worker with
     * a non-empty name across all order items in list order. Every row uses percentageWay 2 and
     * has no amount set. Names are not de-duplicated: a check user plus items dispatched to [A]
     * and [A, B] give four rows (check user, A, A, B).
     */
    private void initOidRelatedPersonnel() {
        mOidRelatedPersonnel.clear();
        if (!TextUtils.isEmpty(mDataBean.getCheckUserName())) {
            OrderPercentageBean.PercentagesBean bean = new OrderPercentageBean.PercentagesBean();
            bean.setPercentageWay(2);
            bean.setEmployeeName(mDataBean.getCheckUserName());
            bean.setEmployeeId(mDataBean.getCheckUserId());
            mOidRelatedPersonnel.add(bean);
        }
        List<OrderDetailResponse.DataBean.OrderItemListBean> orderItemList = mDataBean.getOrderItemList();
        if (null != orderItemList && orderItemList.size() > 0) {

            for (int i = 0; i < orderItemList.size(); i++) {
                OrderDetailResponse.DataBean.OrderItemListBean orderItemListBean = orderItemList.get(i);
                if (null != orderItemListBean) {
                    List<OrderDetailResponse.DataBean.OrderItemListBean.OrderDispatchListBean> orderDispatchList = orderItemListBean.getOrderDispatchList();
                    if (null != orderDispatchList && orderDispatchList.size() > 0) {

                        for (int j = 0; j < orderDispatchList.size(); j++) {
                            OrderDetailResponse.DataBean.OrderItemListBean.OrderDispatchListBean dispatchListBean = orderDispatchList.get(j);
                            if (null != dispatchListBean && !TextUtils.isEmpty(dispatchListBean.getWorkerName())) {
                                OrderPercentageBean.PercentagesBean bean = new OrderPercentageBean.PercentagesBean();
                                bean.setPercentageWay(2);
                                bean.setEmployeeName(dispatchListBean.getWorkerName());
                                bean.setEmployeeId(dispatchListBean.getWorkerId());
                                mOidRelatedPersonnel.add(bean);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Request code for SelectUserActivity; onActivityResult acts only on this code.
     */
    public static int REQUSET_CODE_ADD_USER = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUSET_CODE_ADD_USER) {
            List<GetWorkersListResponse.DataBean> list = (List<GetWorkersListResponse.DataBean>) data.getSerializableExtra("select_data");

            if (null != list && list.size() > 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mLlEmpty.setVisibility(View.GONE);

                // A selection replaces all current rows, whether saved or fallback. Each picked
                // worker becomes a new row with amount 0 and percentageWay 2.
                mData.clear();

                for (int i = 0; i < list.size(); i++) {
                    GetWorkersListResponse.DataBean bean = list.get(i);
                    OrderPercentageBean.PercentagesBean percentagesBean = new OrderPercentageBean.PercentagesBean();
                    percentagesBean.setEmployeeId(bean.getId());
                    percentagesBean.setEmployeeName(bean.getRealName());
                    percentagesBean.setPercentageWay(2);
                    percentagesBean.setPercentageAmout(0);
                    mData.add(percentagesBean);
                }
                mAdapter.setData(mData);
            } else {
                // An empty or missing selection shows the empty view but leaves mData and the
                // adapter unchanged.
                mRecyclerView.setVisibility(View.GONE);
                mLlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives success events posted over EventBus.
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Appending "" turns a null status into "null", which falls to default; a switch on a null
        // String would throw.
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "initOrderPercentageSuccess":
                List<OrderPercentageBean.PercentagesBean> list = mPresenter.getPercentagesBeanList();
                // The empty view appears only when both the saved list and the fallback are empty.
                // Saved entries take priority, so order personnel appear only if nothing was saved
                // yet.
                if (mOidRelatedPersonnel.size() == 0 && (null == list || list.size() == 0)) {
                    mRecyclerView.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (null != list && list.size() > 0) {
                        mData.clear();
                        mData.addAll(list);
                        mAdapter.setData(mData);
                    } else {
                        mData.clear();
                        mData.addAll(mOidRelatedPersonnel);
                        mAdapter.setData(mData);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Guarded to match the conditional registration in initView; unregistering before
        // super.onDestroy stops events reaching a destroyed screen.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
