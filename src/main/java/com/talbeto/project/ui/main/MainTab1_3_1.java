/*
 * Shows a list of construction tasks split across three status tabs and lets the user claim or
 * finish them. When the view is set up, the fragment registers for EventBus events, attaches the
 * adapter and asks the presenter for the list. SuccessEven events are routed by onSuccessEven
 * either to a tab redraw or to a confirmation dialog. Tab taps and the list-loaded event both go
 * through updateStatusView, which stores the tab index in mStatus and points mData at the
 * presenter's list for that tab, so item clicks index into the list last selected. Dialog choices
 * go back to the presenter as a parameter map.
 */
package com.talbeto.project.ui.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.ReceivePartActvity;
import com.talbeto.project.ui.adapter.TaskAdatper;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.presenter.MainTab1_4Presenter;
import com.talbeto.project.ui.response.ConstructionListResponse;
import com.talbeto.project.ui.view.MainTab1_4View;
import com.talbeto.project.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class MainTab1_3_1 extends BaseFragment<MainTab1_4View, MainTab1_4Presenter> implements MainTab1_4View {
    public static final String TAG = MainTab1_3_1.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.mTvStatus1)
    public TextView mTvStatus1;
    @BindView(R.id.mStatus1)
    public View mStatus1;
    @BindView(R.id.mLlStatus1)
    public LinearLayout mLlStatus1;
    @BindView(R.id.mTvStatus2)
    public TextView mTvStatus2;
    @BindView(R.id.mStatus2)
    public View mStatus2;
    @BindView(R.id.mLlStatus2)
    public LinearLayout mLlStatus2;
    @BindView(R.id.mTvStatus3)
    public TextView mTvStatus3;
    @BindView(R.id.mStatus3)
    public View mStatus3;
    @BindView(R.id.mLlStatus3)
    public LinearLayout mLlStatus3;
    @BindView(R.id.mLlRefresh)
    public LinearLayout mLlRefresh;

    /**
     * Created in initView; updateStatusView hands it a new list only when that list has rows.
     */
    public TaskAdatper mAdatper;
    /**
     * List of the tab last selected; it stays null until updateStatusView first runs.
     */
    public List<ConstructionListResponse.DataBean> mData = null;
    /**
     * Index of the selected tab, 0 to 2; because it starts at 0, the first list load shows the
     * first tab.
     */
    public int mStatus = 0;

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.main_tab1_3_1;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The guard is needed because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdatper = new TaskAdatper(getContext());
        mRecyclerView.setAdapter(mAdatper);
        // The list is drawn when getConstructionListSuccess reaches onSuccessEven, not here.
        mPresenter.getConstructionList();
        // Action-button clicks pass the tapped row and its click type to the presenter's
        // checkHasOtherWork.
        mAdatper.setOnClickListener(new TaskAdatper.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position, int type) {
                // A position at or past the end, for example 3 in a 3-item list, is ignored.
                if (mData.size() <= position) {
                    return;
                }
                ConstructionListResponse.DataBean dataBean = mData.get(position);
                mPresenter.checkHasOtherWork(dataBean, type);
            }
        });
        // This listener has a different interface type, so it is a separate registration and does
        // not replace the one above; a tap on the row opens ReceivePartActvity with the row's oid
        // through MainActivity.
        mAdatper.setOnClickListener(new TaskAdatper.MItemOnClickListener() {
            @Override
            public void OnClickListener(int position) {
                if (mData.size() > 0) {
                    int oid = mData.get(position).getOid();
                    Intent mintent = new Intent(getActivity(), ReceivePartActvity.class);
                    mintent.putExtra("oid", oid);
                    ((MainActivity) getActivity()).jumpToActivity(mintent);
                }
            }
        });
    }

    @Override
    public MainTab1_4Presenter createPresenter() {
        // The cast requires the hosting activity to be MainActivity; any other host throws
        // ClassCastException.
        return new MainTab1_4Presenter((MainActivity) getActivity());
    }

    /**
     * hasOtherWork chooses between the multi-task wording and a plain signature confirmation, and
     * isFinish chooses finish wording over claim wording. Both callbacks send updateItemStatus for
     * the same item and differ only in allin: 0 covers this item alone, and 1 covers all of the
     * car's tasks, which is sent only when hasOtherWork is true.
     */
    private void showDialog(boolean hasOtherWork, boolean isFinish, ConstructionListResponse.DataBean dataBean) {
        String dialogTitle = "";
        String dialogMsg;
        String leftBtnName = "";
        String rightBtnName = "";
        if (hasOtherWork) {
            if (isFinish) {
                dialogMsg = dataBean.getCarNo() + "有多个施工任务，全部完工吗？";
                leftBtnName = "当前完工";
                rightBtnName = "全部完工";
            } else {
                dialogMsg = dataBean.getCarNo() + "有多个施工任务，同时领取吗？";
                leftBtnName = "领当前";
                rightBtnName = "领全部";
            }
        } else {
            dialogMsg = "确定电子签名吗?";
            leftBtnName = "确定";
            rightBtnName = "取消";
        }
        ShowDialog showDialog = new ShowDialog();
        showDialog.showCustomDialog4(getActivity(), dialogTitle, dialogMsg, leftBtnName, rightBtnName, new ShowDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                //单一
                Map<String, Object> map = new HashMap<>();
                map.put("itemId", dataBean.getItemId());
                map.put("oid", dataBean.getOid());
                map.put("allin", 0);
                // Status moves one stage forward: "0" becomes 2 and "2" becomes 3, while any other
                // status sends the map with no status key.
                if (dataBean.getStatus().equals("0")) {
                    map.put("status", 2);
                }
                if (dataBean.getStatus().equals("2")) {
                    map.put("status", 3);
                }
                mPresenter.updateItemStatus(map);
            }

            @Override
            public void negtive() {
                // Without other work this callback does nothing, so in the single-task dialog only
                // positive() sends a request.
                if (hasOtherWork) {
                    //多个
                    Map<String, Object> map = new HashMap<>();
                    map.put("itemId", dataBean.getItemId());
                    map.put("oid", dataBean.getOid());
                    map.put("allin", 1);
                    if (dataBean.getStatus().equals("0")) {
                        map.put("status", 2);
                    }
                    if (dataBean.getStatus().equals("2")) {
                        map.put("status", 3);
                    }
                    mPresenter.updateItemStatus(map);
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Concatenation turns the status into a string, so a null status becomes "null" and
        // matches no case.
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "moreWorkSuccess":
                ConstructionListResponse.DataBean dataBeans = (ConstructionListResponse.DataBean) event.getData();
                // An arg2 of 1 selects the finish wording; any other value selects the claim
                // wording.
                int hasMore = event.getArg2();
                if (dataBeans != null) {
                    showDialog(true, hasMore == 1, dataBeans);
                }
                break;
            case "getConstructionListSuccess"://加载列表
                // Redraws with the stored tab index, so a reload keeps the tab the user had
                // selected.
                updateStatusView(mStatus);
                break;

            case "onceWorkSuccess":
                ConstructionListResponse.DataBean dataBeans2 = (ConstructionListResponse.DataBean) event.getData();
                int hasMore2 = event.getArg2();
                if (dataBeans2 != null) {
                    showDialog(false, hasMore2 == 1, dataBeans2);
                }
                break;
            case "NOTIFICATION_REFLASH"://推送消息刷新
                mPresenter.getConstructionList();
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Unregistering here stops events from reaching the fragment after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public TaskAdatper getAdatper() {
        return mAdatper;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }


    /**
     * The tab rows map to indexes 0, 1 and 2; the refresh row reloads the list without changing
     * mStatus.
     */
    @OnClick({R.id.mLlStatus1, R.id.mLlStatus2, R.id.mLlStatus3, R.id.mLlRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlStatus1:
                updateStatusView(0);
                break;
            case R.id.mLlStatus2:
                updateStatusView(1);
                break;
            case R.id.mLlStatus3:
                updateStatusView(2);
                break;
            case R.id.mLlRefresh://刷新
                mPresenter.getConstructionList();
                break;
        }
    }

    /**
     * Highlights the chosen tab's label, shows only that tab's indicator and points mData at the
     * presenter's list for it. For example, status 1 colours mTvStatus2, shows mStatus2 and takes
     * getmStatus2Data. A value outside 0 to 2 is still stored in mStatus but changes no view or
     * list.
     */
    private void updateStatusView(int status) {
        mStatus = status;
        switch (status) {
            case 0:
                mTvStatus1.setTextColor(getResources().getColor(R.color.color_009771));
                mTvStatus2.setTextColor(getResources().getColor(R.color.black));
                mTvStatus3.setTextColor(getResources().getColor(R.color.black));
                mStatus1.setVisibility(View.VISIBLE);
                mStatus2.setVisibility(View.GONE);
                mStatus3.setVisibility(View.GONE);
                mData = mPresenter.getmStatus1Data();
                break;
            case 1:
                mTvStatus1.setTextColor(getResources().getColor(R.color.black));
                mTvStatus2.setTextColor(getResources().getColor(R.color.color_009771));
                mTvStatus3.setTextColor(getResources().getColor(R.color.black));
                mStatus1.setVisibility(View.GONE);
                mStatus2.setVisibility(View.VISIBLE);
                mStatus3.setVisibility(View.GONE);
                mData = mPresenter.getmStatus2Data();
                break;
            case 2:
                mTvStatus1.setTextColor(getResources().getColor(R.color.black));
                mTvStatus2.setTextColor(getResources().getColor(R.color.black));
                mTvStatus3.setTextColor(getResources().getColor(R.color.color_009771));
                mStatus1.setVisibility(View.GONE);
                mStatus2.setVisibility(View.GONE);
                mStatus3.setVisibility(View.VISIBLE);
                mData = mPresenter.getmStatus3Data();
                break;
        }
        // A null or empty list shows the empty view and leaves the adapter holding its previous
        // rows, hidden behind it.
        if (mData != null && mData.size() > 0) {
            mAdatper.setData(mData);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }
}
