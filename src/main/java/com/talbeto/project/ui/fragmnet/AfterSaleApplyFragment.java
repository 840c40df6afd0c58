/*
 * Shows the parts of one inquiry order for after-sale handling and turns taps on them into
 * presenter calls. initView reads the order from the arguments under "dataBean", binds
 * AfterSaleApplyAdapter to the RecyclerView and asks the presenter for the part list by the
 * order's askPriceId. The presenter reaches the list, adapter and empty view back through the
 * three getters at the end. initListener maps the adapter's click type to request, cancel or
 * confirm-receipt actions, and confirm-receipt goes through a dialog first. An EventBus
 * subscription, held from onActivityCreated to onDestroyView, reloads the list when a cancel
 * succeeds.
 */
package com.talbeto.project.ui.fragmnet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.AfterSaleActivity;
import com.talbeto.project.ui.adapter.AfterSaleApplyAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.presenter.AfterSaleApplyPresenter;
import com.talbeto.project.ui.response.AfterSalePartListResponse;
import com.talbeto.project.ui.response.PurOrderListResponse;
import com.talbeto.project.ui.view.AfterSaleApplyView;
import com.talbeto.project.util.LogUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后申请
 */

public class AfterSaleApplyFragment extends BaseFragment<AfterSaleApplyView, AfterSaleApplyPresenter> implements AfterSaleApplyView {

    /**
     * Tag for the debug log lines; it holds the class's full name.
     */
    public static final String TAG = AfterSaleApplyFragment.class.getName();

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    /**
     * 适配器
     */
    public AfterSaleApplyAdapter mAdapter;
    /**
     * Created on first use by showTipsDialog and reused after that; it is dismissed when the view
     * or the fragment is destroyed.
     */
    public ShowDialog showDialog;
    /**
     * The order this screen works on, read from the arguments in initView; every presenter call
     * here passes its askPriceId, so each reload is for the same order.
     */
    public PurOrderListResponse.DataBean partBean;

    @Override
    public AfterSaleApplyPresenter createPresenter() {
        // The cast means this fragment must be hosted by AfterSaleActivity; any other host throws
        // ClassCastException.
        return new AfterSaleApplyPresenter((AfterSaleActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_after_sale_apply;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // The arguments must carry a serializable PurOrderListResponse.DataBean under "dataBean";
        // if it is absent, partBean stays null and the getAskPriceId call below fails.
        partBean = (PurOrderListResponse.DataBean) getArguments().getSerializable("dataBean");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AfterSaleApplyAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // Initial load; the presenter keeps the fetched rows, and initListener later reads them
        // back through getData.
        mPresenter.afterSalePartList(partBean.getAskPriceId());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Uses mAdapter, so this must run after initView has created it.
        mAdapter.setOnClickListener(new AfterSaleApplyAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position, int type) {
                // A null list makes the tap do nothing; otherwise position indexes the presenter's
                // current list, so it must match the rows the adapter shows.
                List<AfterSalePartListResponse.DataBean> data = mPresenter.getData();
                if (data != null){
                    AfterSalePartListResponse.DataBean dataBean = data.get(position);
                    HashMap<String, Object> map;
                    switch (type) {
                        // Types 1 and 2 send the same part fields and differ only in the "type"
                        // value put into the map; types other than 1 to 4 do nothing.
                        case 1:
                            map = new HashMap<>();
                            map.put("askPricePartId", dataBean.getAskPricePartId());
                            map.put("garageName", UserCache.getCompanyName());
                            map.put("partId", dataBean.getPartId());
                            map.put("partName", dataBean.getPartName());
                            map.put("quantity", dataBean.getPartCount());
                            map.put("type", 1);

                            mPresenter.afterSaleRequest(map,partBean.getAskPriceId());
                            break;
                        case 2:
                            map = new HashMap<>();
                            map.put("askPricePartId", dataBean.getAskPricePartId());
                            map.put("garageName", UserCache.getCompanyName());
                            map.put("partId", dataBean.getPartId());
                            map.put("partName", dataBean.getPartName());
                            map.put("quantity", dataBean.getPartCount());
                            map.put("type", 2);

                            mPresenter.afterSaleRequest(map,partBean.getAskPriceId());
                            break;
                        case 3:
                            // 取消售后
                            map = new HashMap<>();
                            // Cancelling needs only the after-sale record's id plus the order's
                            // askPriceId.
                            map.put("afterSaleId", dataBean.getAfterSaleId());
                           mPresenter.afterSaleCancel(map,partBean.getAskPriceId());
                            break;
                        // Receipt is not sent at once; it waits for the user to confirm in the
                        // dialog.
                        case 4:
                            // 确认收货
                            showTipsDialog(dataBean);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 提示弹窗
     */
    public void showTipsDialog(AfterSalePartListResponse.DataBean dataBean) {
        // The dialog object is built once and kept, so repeated taps reuse the same instance.
        if (showDialog == null) {
            showDialog = new ShowDialog();
        }
        // The message joins the order's car number with this part's count; for car number A123 and
        // 3 parts it reads 确认收到A123车共3个配件吗?.
        showDialog.showCustomDialog4(getActivity(), "注意","确认收到" + partBean.getCarNo() + "车共"+ dataBean.getPartCount()+"个配件吗?", "确定", "取消",
                new ShowDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {
                        // Confirming sends the after-sale id with the order's askPriceId, the same
                        // pair the cancel path uses.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("afterSaleId", dataBean.getAfterSaleId());
                        mPresenter.afterSaleReceive(map,partBean.getAskPriceId());
                    }

                    @Override
                    public void negtive() {
                        if (showDialog != null) {
                            showDialog.dismissDialog();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Closes a dialog still on screen so it does not outlive the fragment.
        if (showDialog != null) {
            showDialog.dismissDialog();
        }
        super.onDestroy();
    }

    /**
     * 接收EvenBus的通知后,处理相应业务逻辑
     * <p>
     * 此处将收到的通知刷新UI
     *
     * @param successEven 接收的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven successEven) {
        // Appending "" turns the status into a string, so a null status becomes "null" and the
        // equals below never runs on null.
        String status = successEven.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Only a successful cancel triggers a reload; every other status is logged and ignored.
        if (status.equals("afterSaleCancelSuccess")) {
            mPresenter.afterSalePartList(partBean.getAskPriceId());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroyView, so each view lifetime
        // subscribes once.
        super.onActivityCreated(savedInstanceState);
        //监听EvenBus的通知
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroyView() {
        LogUtils.d(TAG, "onDestroyView: ");
        //释放订阅事件
        if (EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check stops unregister from running when registration never took
            // place.
            EventBus.getDefault().unregister(this);
        }
        if (showDialog != null) {
            showDialog.dismissDialog();
        }

        super.onDestroyView();
    }


    /************************* 供Presenter调用setView的方法 **************************/

    @Override
    public RecyclerView getRecyclerView() {
        // Read by the presenter to fill and show the list; the adapter and empty-view getters
        // below serve the same caller.
        return mRecyclerView;
    }

    @Override
    public AfterSaleApplyAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

}
