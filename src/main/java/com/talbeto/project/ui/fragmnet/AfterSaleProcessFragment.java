/*
 * Lists the parts of one order with their after-sale progress and passes the user's actions on
 * them to the presenter. initView takes the order from the "dataBean" argument, binds
 * AfterSaleProcessAdapter to the RecyclerView and loads the part list by askPriceId. The presenter
 * then fills the list and empty view through the getters at the end. Adapter taps become
 * after-sale requests, cancellations or a confirm-receipt dialog. While the view exists, the
 * fragment is subscribed to the default EventBus and reloads when an after-sale request succeeds.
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
import com.talbeto.project.ui.adapter.AfterSaleProcessAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.presenter.AfterSaleProcessPresenter;
import com.talbeto.project.ui.response.AfterSalePartListResponse;
import com.talbeto.project.ui.response.PurOrderListResponse;
import com.talbeto.project.ui.view.AfterSaleProcessView;
import com.talbeto.project.util.LogUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后进度
 */

public class AfterSaleProcessFragment extends BaseFragment<AfterSaleProcessView,
        AfterSaleProcessPresenter> implements AfterSaleProcessView {
    /**
     * Tag for the debug log lines, taken from the class's full name.
     */
    public static final String TAG = AfterSaleProcessFragment.class.getName();

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    /**
     * 适配器
     */
    public AfterSaleProcessAdapter mAdapter;
    /**
     * Built lazily by showTipsDialog and kept for reuse; closed in onDestroyView and onDestroy.
     */
    public ShowDialog showDialog;
    /**
     * The order being followed; its askPriceId keys the initial load, every action and each
     * reload.
     */
    public PurOrderListResponse.DataBean partBean;

    @Override
    public AfterSaleProcessPresenter createPresenter() {
        // Requires AfterSaleActivity as host, since getActivity is cast to it.
        return new AfterSaleProcessPresenter((AfterSaleActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_after_sale_process;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // Needs a serializable PurOrderListResponse.DataBean under "dataBean" in the arguments;
        // without it, partBean is null and the load below fails.
        partBean = (PurOrderListResponse.DataBean) getArguments().getSerializable("dataBean");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AfterSaleProcessAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // First load of the part list; the rows end up in the presenter, and click handling reads
        // them back from there.
        mPresenter.afterSalePartList(partBean.getAskPriceId());
    }

    @Override
    public void initListener() {
        super.initListener();
        // The lambda implements the adapter's click interface and relies on mAdapter from
        // initView, so initView must come first.
        mAdapter.setOnClickListener((position, type) -> {
            // Taps are ignored until the presenter holds a list; position then picks the row from
            // it.
            List<AfterSalePartListResponse.DataBean> data = mPresenter.getData();
            if (data!= null){
                AfterSalePartListResponse.DataBean dataBean = data.get(position);
                HashMap<String, Object> map;
                // Type codes: 1 and 2 request after-sale with that code as "type", 3 cancels, 4
                // asks for receipt confirmation; other values are ignored.
                switch (type) {
                    case 1:
                        map = new HashMap<>();
                        map.put("askPricePartId", dataBean.getAskPricePartId());
                        map.put("garageName", UserCache.getCompanyName());
                        map.put("partId", dataBean.getPartId());
                        map.put("partName", dataBean.getPartName());
                        map.put("quantity", dataBean.getPartCount());
                        map.put("type", 1);

                        mPresenter.afterSaleRequest(map, partBean.getAskPriceId());
                        break;
                    case 2:
                        map = new HashMap<>();
                        map.put("askPricePartId", dataBean.getAskPricePartId());
                        map.put("garageName", UserCache.getCompanyName());
                        map.put("partId", dataBean.getPartId());
                        map.put("partName", dataBean.getPartName());
                        map.put("quantity", dataBean.getPartCount());
                        map.put("type", 2);

                        mPresenter.afterSaleRequest(map, partBean.getAskPriceId());
                        break;
                    case 3:
                        // 取消售后
                        map = new HashMap<>();
                        // Cancellation identifies the record only by its after-sale id.
                        map.put("afterSaleId", dataBean.getAfterSaleId());
                        mPresenter.afterSaleCancel(map,partBean.getAskPriceId());
                        break;
                    // Receipt goes through the confirmation dialog, not straight to the presenter.
                    case 4:
                        // 确认收货
                        showTipsDialog(dataBean);
                        break;
                }
            }
        });
    }

    /**
     * 提示弹窗
     */
    public void showTipsDialog(AfterSalePartListResponse.DataBean dataBean) {
        // Creates the dialog helper on the first call only.
        if (showDialog == null) {
            showDialog = new ShowDialog();
        }
        // For car number B456 and 2 parts, the message reads 确认收到B456车共2个配件吗?.
        showDialog.showCustomDialog4(getActivity(), "注意","确认收到" + partBean.getCarNo() + "车共" + dataBean.getPartCount()+"个配件吗?", "确定", "取消",
                new ShowDialog.OnBottomClickListener() {
                    @Override
                    public void positive() {
                        // On confirm, the after-sale id is sent with the order's askPriceId so the
                        // presenter can reload the same order.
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
        // Closes any open dialog before the fragment goes away.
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
        // String concatenation turns a null status into "null", so equals is always called on a
        // real string.
        String status = successEven.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Reloads only after a successful request; unlike the apply screen, a cancel-success
        // status is ignored here.
        if (status.equals("afterSaleRequestSuccess")) {
            mPresenter.afterSalePartList(partBean.getAskPriceId());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Subscribes here and unsubscribes in onDestroyView, so each created view registers once.
        super.onActivityCreated(savedInstanceState);
        //监听EvenBus的通知
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroyView() {
        LogUtils.d(TAG, "onDestroyView: ");
        //释放订阅事件
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregisters only if registered, so this also works when onActivityCreated never ran.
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
        // Used by the presenter together with getAdapter and getLlEmpty to show rows or the empty
        // view.
        return mRecyclerView;
    }

    @Override
    public AfterSaleProcessAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

}
