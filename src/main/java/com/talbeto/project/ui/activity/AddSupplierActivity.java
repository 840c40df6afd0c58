/*
 * Shows a list of suppliers that the user can add to their own supplier set. initView installs the
 * list and adapter. The adapter's click callback asks the presenter to add a supplier when its
 * flag says the supplier is not yet added. The getters satisfy AddSupplierView, giving the
 * presenter built in createPresenter access to the list, the adapter and the empty placeholder.
 * The submit button only closes the screen.
 */
package com.talbeto.project.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.AddSupplierAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.AddSupplierBean;
import com.talbeto.project.ui.presenter.AddSupplierPresenter;
import com.talbeto.project.ui.response.AllSupplierResponse1;
import com.talbeto.project.ui.view.AddSupplierView;
import com.talbeto.project.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AddSupplierActivity extends BaseActivity<AddSupplierView, AddSupplierPresenter> implements AddSupplierView {
    public static final String TAG = AddSupplierActivity.class.getName();
    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public AddSupplierAdapter mAdapter;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    public int id;
    public final int REQUESTCODE_02 = 2;
    public List<AddSupplierBean.BrandListBean> brandListBean = new ArrayList<>();

    @Override
    public AddSupplierPresenter createPresenter() {
        // Passes this activity as the view, so the presenter can call the getters below.
        return new AddSupplierPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_add_supplier;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddSupplierAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        setToolbarTitle("添加我的供应商");
        mAdapter.setOnClickListener(new AddSupplierAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(AllSupplierResponse1.DataBean item, boolean isAdd) {
                // When isAdd is true nothing is sent, so tapping an already-added item has no
                // effect here; only the supplier id goes to the presenter.
                if (!isAdd) {
                    mPresenter.addOwnSupplier(item.getSupplierId());
                }
            }
        });

    }

    @OnClick({R.id.tv_submit})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Closing is all that submit does; additions were already sent one at a time from
                // the item callback.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public AddSupplierAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

}
