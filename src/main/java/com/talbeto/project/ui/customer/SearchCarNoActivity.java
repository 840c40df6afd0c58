/*
 * Lets the user search by car number or phone and returns the chosen car number to the activity
 * that started it. Clicking search sends the trimmed text to the presenter. A SuccessEven with
 * status searchCarNoSuccess, received on the EventBus, either fills the adapter or shows the empty
 * view. Tapping an item finishes the activity with RESULT_OK and a carNo extra.
 */
package com.talbeto.project.ui.customer;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.customer.adapter.SearchCarNoAdapter;
import com.talbeto.project.ui.customer.presenter.SearchCarNoPresenter;
import com.talbeto.project.ui.response.SearchCarNoResponse;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class SearchCarNoActivity extends BaseActivity<BaseView, SearchCarNoPresenter> implements BaseView {

    public static final String TAG = SearchCarNoActivity.class.getName();

    public SearchCarNoAdapter mAdapter;
    @BindView(R.id.mEtCarNoOrPhone)
    public EditText mEtCarNoOrPhone;
    @BindView(R.id.mBtSearch)
    public Button mBtSearch;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;


    @Override
    public SearchCarNoPresenter createPresenter() {
        return new SearchCarNoPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_search_car_no;
    }

    @Override
    public void initView() {
        super.initView();
        // Registration is guarded so a repeated initView does not register the activity twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setToolbarTitle("使用其他车牌的套餐");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //设置adapter
        mAdapter = new SearchCarNoAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity and lets it be
        // released.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // mAdapter is created in initView, so this needs initView to have run first.
        mAdapter.setItemOnclickListener(new SearchCarNoAdapter.ItemOnClickListener() {
            @Override
            public void onItemonClick(SearchCarNoResponse.DataBean dataBean) {
                Intent intent = new Intent();
                intent.putExtra("carNo",dataBean.getCarNo());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {

        // Prefixing "" turns any status into a String, so a null status becomes "null" and matches
        // no case instead of throwing in the switch.
        switch ("" + event.getStatus()) {
            case "searchCarNoSuccess":
                // The cast is unchecked, so data must be a list of DataBean. A null or empty list
                // shows ll_empty and hides the list; for example, size 0 gives the empty view.
                List<SearchCarNoResponse.DataBean> list = (List<SearchCarNoResponse.DataBean>)event.getData();
                if(list == null || list.size() == 0){
                    mLlEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }else{
                    mLlEmpty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setData(list);
                }
                break;
        }
    }

    @OnClick(R.id.mBtSearch)
    public void onViewClicked() {
        String noOrMobile = mEtCarNoOrPhone.getText().toString().trim();
        // Input is trimmed first, so "   " becomes empty, shows the toast and sends no request.
        if(TextUtils.isEmpty(noOrMobile)){
            ToastUtils.showOnceToast("输入内容不能为空");
            return;
        }
        mPresenter.searchCarNo(noOrMobile);
    }
}
