/*
 * Shows the merchants that have not yet quoted a price for one order, with tab labels carrying the
 * quoted and unquoted counts from the intent. initView sets up the list and asks
 * MerchantNoOfferPresenter once for the unquoted list of oid. After that the list only reloads
 * when the refresh icon is tapped. Tapping the quoted tab finishes this screen instead of
 * switching content in place.
 */
package com.talbeto.project.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.MerchantNoOfferAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.MerchantNoOfferPresenter;
import com.talbeto.project.ui.view.MerchantUnOfferView;
import com.talbeto.project.util.LogUtils;

public class MerchantNoOfferActivity extends BaseActivity<MerchantUnOfferView, MerchantNoOfferPresenter> implements MerchantUnOfferView {
    public static final String TAG = MerchantNoOfferActivity.class.getName();
    public MerchantNoOfferAdapter mAdapter;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.mTvNoOffer)
    public TextView mTvNoOffer;
    @BindView(R.id.mTvHasOffer)
    public TextView mTvHasOffer;
    @BindView(R.id.mIvReflash)
    public ImageView mIvReflash;
    /**
     * Order id from the intent, 0 if absent. It is reused by the refresh icon.
     */
    public int oid;

    @Override
    public MerchantNoOfferPresenter createPresenter() {
        return new MerchantNoOfferPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_merchant_no_offer;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("商家报价");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MerchantNoOfferAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        oid = getIntent().getIntExtra("oid", 0);
        // Counts are shown as given. For example, offerCount 2 and unOfferCount 5 give "已报价(2)"
        // and "未报价(5)", and they are not recomputed after a refresh.
        int offerCount = getIntent().getIntExtra("offerCount", 0);
        int unOfferCount = getIntent().getIntExtra("unOfferCount", 0);
        mTvHasOffer.setText("已报价(" + offerCount + ")");
        mTvNoOffer.setText("未报价(" + unOfferCount + ")");
        LogUtils.d(TAG, "initView: oid: " + oid);
        mPresenter.unAskPriceList(oid);
    }

    @Override
    public MerchantNoOfferAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @OnClick({R.id.mTvHasOffer, R.id.mIvReflash})
    public void onViewClicked(View view) {
        // mTvNoOffer is not in the click list, so tapping the current tab does nothing.
        switch (view.getId()) {
            case R.id.mTvHasOffer:
                finish();
                break;
            case R.id.mIvReflash:
                mPresenter.unAskPriceList(oid);
                break;
        }
    }
}
