/*
 * Lists part stock-in and stock-out records, fetching them through the presenter and filtering
 * them locally by part name as the user types. The same fetch runs when the view is set up,
 * whenever the fragment becomes visible again, and when EventBus delivers an update-success
 * status, so the list catches up with stock changes made on the inventory screen. EventBus
 * registration spans onActivityCreated to onDestroyView.
 */
package com.talbeto.project.ui.welcome.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.response.PartRecordsResponse;
import com.talbeto.project.ui.welcome.PartActivity;
import com.talbeto.project.ui.welcome.adapter.PartRecordsAdapter;
import com.talbeto.project.ui.welcome.presenter.PartRecordsPresenter;
import com.talbeto.project.ui.welcome.view.PartRecordsView;
import com.talbeto.project.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class PartRecordsFragment extends BaseFragment<PartRecordsView, PartRecordsPresenter> implements PartRecordsView {
    public static final String TAG = PartRecordsFragment.class.getName();
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.iv_search)
    public ImageView mIvSearch;
    @BindView(R.id.et_search)
    public EditText mEtSearch;

    public PartRecordsAdapter mRecordsAdapter;
    public List<PartRecordsResponse.DataBean> mDataBeanList = new ArrayList<>();

    @Override
    public PartRecordsPresenter createPresenter() {
        return new PartRecordsPresenter(((PartActivity) getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven behavior) {
        String status = behavior.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Only this exact status reloads the records; the request built here has the same fields
        // as getPartRecordsList.
        if (status.equals("updatePartsuccess")) {
            //开启更新
            Map<String, Object> map = new HashMap<>();
            map.put("page", "0");
            map.put("search", "");
            map.put("size", "2000");
            map.put("sort", "");
            mPresenter.getPartRecordsList(map);
        }
    }

    @Override
    public void onDestroyView() {
        LogUtils.d(TAG, "onDestroyView: ");
        if (EventBus.getDefault().isRegistered(this)) {
            // isRegistered is checked first because EventBus throws when unregistering an object
            // it does not hold.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_part_records;
    }

    @Override
    public void initView(View mRootView) {
        super.initView(mRootView);
        mEtSearch.addTextChangedListener(watcher);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecordsAdapter = new PartRecordsAdapter(getContext());
        mRecyclerView.setAdapter(mRecordsAdapter);
        getPartRecordsList();
    }

    /**
     * 获取配件进出仓记录
     */
    private void getPartRecordsList() {
        // Requests page 0 with size 2000 and empty search and sort, all as strings; the local
        // search can only find records within this first page.
        Map<String, Object> map = new HashMap<>();
        map.put("page", "0");
        map.put("search", "");
        map.put("size", "2000");
        map.put("sort", "");
        mPresenter.getPartRecordsList(map);
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The null check skips visibility changes that arrive before the presenter exists;
        // becoming hidden does nothing.
        if (isVisible && mPresenter != null) {
            getPartRecordsList();
        }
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
    public PartRecordsAdapter getRecordsAdapter() {
        return mRecordsAdapter;
    }

    /**
     * 搜索功能
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String search = s.toString();
            // The full fetched records come from the presenter; unlike the inventory screen,
            // search results are given only to the adapter, so this list is never narrowed.
            List<PartRecordsResponse.DataBean> data = mPresenter.getRecordsData();
            mDataBeanList.clear();
            if (search.isEmpty()) {
                // An empty query shows every fetched record again.
                mRecordsAdapter.setData(data);
            } else {
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        PartRecordsResponse.DataBean dataBean = data.get(i);
                        String partName = dataBean.getPartName();
                        // Case-sensitive substring match on the part name (startsWith is covered
                        // by contains); records with a null name are skipped.
                        if (partName != null && (partName.startsWith(search) || partName.contains(search))) {
                            mDataBeanList.add(dataBean);
                        }
                    }
                }
                // mDataBeanList is cleared and refilled on every keystroke, and the adapter is
                // handed this same instance each time.
                mRecordsAdapter.setData(mDataBeanList);
            }
        }
    };
}
