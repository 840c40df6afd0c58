/*
 * Screen for picking parts for an order. initView reads the order id, asks ReceivePartPresenter
 * for that order's parts and attaches a ReceivePartAdapter. Tapping a row toggles the check flag
 * on the matching entry of the presenter's storage list, adds that entry to mList or removes it,
 * and redraws the adapter. The OK button turns mList into an array of part ids and sends them with
 * the order id to getGoods. The presenter reaches the list, placeholder, adapter, button and
 * selection through the view getters.
 */
package com.talbeto.project.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.ReceivePartAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.ReceivePartPresenter;
import com.talbeto.project.ui.response.OrderPartsByOidResponse;
import com.talbeto.project.ui.view.ReceivePartView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceivePartActvity extends BaseActivity<ReceivePartView, ReceivePartPresenter> implements ReceivePartView {


    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.tv_ok)
    public TextView mTvOk;

    public static final String TAG = ReceivePartActvity.class.getName();

    public ReceivePartAdapter mAdapter;
    public int oid;
    public int[] partIds;
    /**
     * Selected parts in tap order, shared with the presenter through getList; its entries are the
     * same objects held in the presenter's storage list.
     */
    public List<OrderPartsByOidResponse.DataBean> mList = new ArrayList<>();

    @Override
    public ReceivePartPresenter createPresenter() {
        return new ReceivePartPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_receive_part;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("配件领料");

        oid = getIntent().getIntExtra("oid", 0);

        mPresenter.getOrderPartsByOid(oid);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ReceivePartAdapter(this);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        // This uses mAdapter, so initView must have created it before this method runs.
        mAdapter.setOnClickListener(new ReceivePartAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position) {
                List<OrderPartsByOidResponse.DataBean> storage = mPresenter.getStorageInfo();
                if (storage.size() > 0) {
                    for (int i = 0; i < storage.size(); i++) {
                        // Only the entry at the tapped index is toggled; for example, with three
                        // parts and position 1 only entry 1 flips. An index past the end changes
                        // nothing, but the adapter is still refreshed.
                        if (i == position) {
                            boolean check = storage.get(i).isCheck();
                            if (check) {
                                storage.get(i).setCheck(false);
                                // The entry being removed is the same object that was added on the
                                // earlier tap, so remove finds it.
                                mList.remove(storage.get(i));
                            } else {
                                storage.get(i).setCheck(true);
                                mList.add(storage.get(i));
                            }
                        }
                    }
                    mAdapter.setData(storage);
                }
            }
        });

        mTvOk.setOnClickListener(v -> {
            // Nothing is sent while no part is checked; a toast asks the user to choose one.
            if (mList.size() == 0) {
                UIUtils.showToast("请选择领料配件");
            } else {
                // Ids follow mList order; checking parts with ids 7 and then 3 sends [7, 3].
                partIds = new int[mList.size()];
                for (int i = 0; i < mList.size(); i++) {
                    partIds[i] = mList.get(i).getPartId();
                }
                mPresenter.getGoods(partIds, oid);
            }

        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public ReceivePartAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public TextView getTvOk() {
        return mTvOk;
    }

    @Override
    public List<OrderPartsByOidResponse.DataBean> getList() {
        return mList;
    }
}
