/*
 * Lets the user choose which garages an order is shared with. navigateTo passes the order id,
 * garage id and car number. initView titles the screen with the car number, asks the presenter for
 * garages by gid and oid, and turns the toolbar button into a text Save action. On save, the ids
 * of rows flagged as shared in the adapter are joined with commas and sent with the order id.
 */
package com.talbeto.project.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.GarageListResponse;
import com.talbeto.project.ui.view.ShareOrderView;
import com.talbeto.project.ui.welcome.adapter.ShareOrderAdapter;
import com.talbeto.project.ui.welcome.presenter.ShareOrderPresenter;
import com.talbeto.project.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareOrderActivity extends BaseActivity<ShareOrderView, ShareOrderPresenter> implements ShareOrderView {


    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public ShareOrderAdapter mAdapter;

    @BindView(R.id.ivToolbarNavigation)
    public LinearLayout ivToolbarNavigation;
    @BindView(R.id.tvToolbarTitle)
    public TextView tvToolbarTitle;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;


    public static final String TAG = ShareOrderActivity.class.getName();
    /**
     * The ids of the rows marked as shared are gathered here during a save.
     */
    public List<Integer> selectGidList = new ArrayList<>();

    @Override
    public ShareOrderPresenter createPresenter() {
        return new ShareOrderPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_share_order;
    }

    @Override
    public void initView() {
        super.initView();

        // The car number is joined to the title suffix. For example "A123" gives "A123共享设置", and a
        // missing extra gives "null共享设置" through string concatenation.
        String carNo = getIntent().getStringExtra("carNo");
        // Both ids fall back to 0 when the extras are absent.
        int oid = getIntent().getIntExtra("oid", 0);
        int gid = getIntent().getIntExtra("gid", 0);

        setToolbarTitle(carNo + "共享设置");

        mPresenter.querySameGarageList(gid, oid);

        mIbToolbarMore.setVisibility(View.VISIBLE);
        // A background of 0 removes the icon, so the "保存" text label is what shows.
        mIbToolbarMore.setBackgroundResource(0);
        mIbToolbarMore.setText("保存");
        mIbToolbarMore.setOnClickListener(v -> {
            // The list is emptied first, so repeated saves do not pile up ids from earlier clicks.
            selectGidList.clear();
            List<GarageListResponse.DataBean> mData = mAdapter.getData();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isShare()) {
                    selectGidList.add(mData.get(i).getId());
                }
            }

            // Ids are joined with no trailing comma. For example [3, 7, 12] becomes "3,7,12". With
            // no shared rows the string stays "", and that empty string is still sent.
            String gIds = "";
            for (int i = 0; i < selectGidList.size(); i++) {
                if (i == 0) {
                    gIds = gIds + String.valueOf(selectGidList.get(i));
                } else {
                    gIds = gIds + "," + String.valueOf(selectGidList.get(i));
                }
            }

            mPresenter.orderShare(oid, gIds);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShareOrderAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Keeps at most one off-screen item view cached before views go to the shared recycled
        // pool.
        mRecyclerView.setItemViewCacheSize(1);
    }

    /**
     * Only a null context is rejected. Any oid and gid, including 0 or negative values, are passed
     * on.
     */
    public static void navigateTo(Context context, int oid, int gid, String carNo) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ShareOrderActivity.class);
        intent.putExtra("oid", oid);
        intent.putExtra("gid", gid);
        intent.putExtra("carNo", carNo);
        context.startActivity(intent);
    }

    @Override
    public ShareOrderAdapter getAdapter() {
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
}
