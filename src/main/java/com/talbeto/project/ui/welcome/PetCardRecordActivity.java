/*
 * Shows the stored-value card records of one customer. navigateTo packs the customer id, name,
 * phone and an online flag into the Intent, and initData reads them back and shows the name and
 * phone. It then asks the presenter for records by phone for an online member, or by customer id
 * otherwise. The presenter reaches the list, adapter, empty placeholder and text views through the
 * getters of the view interface.
 */
package com.talbeto.project.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.adapter.PetCardRecordAdapter;
import com.talbeto.project.ui.welcome.presenter.PetCardRecordPresenter;
import com.talbeto.project.ui.welcome.view.PetCardRecordView;
import com.talbeto.project.util.LogUtils;

public class PetCardRecordActivity extends BaseActivity<PetCardRecordView, PetCardRecordPresenter> implements PetCardRecordView {


    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public PetCardRecordAdapter mAdapter;

    @BindView(R.id.tv_username)
    public TextView mTvUsername;
    @BindView(R.id.tv_mobile)
    public TextView mTvMobile;
    @BindView(R.id.mLlEmpty)
    public LinearLayout mLlEmpty;


    public static final String TAG = PetCardRecordActivity.class.getName();

    /**
     * @param context     上下文
     * @param customerId  客户id
     * @param phone       电话号码
     */
    public static void navigateTo(Context context, int customerId, String userName, String phone, boolean isOnline) {
        // No screen is opened for a null context or a negative id. An id of 0 still passes this
        // check.
        if (context == null || customerId < 0) {
            return;
        }
        Intent intent = new Intent(context, PetCardRecordActivity.class);
        // These extra keys must match the keys that initData reads back.
        intent.putExtra("customerId", customerId);
        intent.putExtra("userName", userName);
        intent.putExtra("phone", phone);
        intent.putExtra("isOnline", isOnline);
        context.startActivity(intent);
    }

    @Override
    public PetCardRecordPresenter createPresenter() {
        return new PetCardRecordPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_pet_card_record;
    }



    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("储值卡流水");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PetCardRecordAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to -1 when the extra is absent. The id is only used on the offline branch
        // below.
        int customerId = getIntent().getIntExtra("customerId", -1);
        String phone = getIntent().getStringExtra("phone");
        String userName = getIntent().getStringExtra("userName");
        boolean isOnline = getIntent().getBooleanExtra("isOnline", false);
        mTvUsername.setText(userName);
        mTvMobile.setText(phone);
        // Online members are looked up by phone, so the phone is passed on even when the caller
        // gave null. Offline members are looked up by customerId.
        if (isOnline) {
            //是否是在线会员
            mPresenter.getOnlineMemberStoreRecord(phone);
        } else {
            mPresenter.getMemberStoreRecord(customerId);
        }

    }

    /**
     * These getters let the presenter fill the header, the adapter and the empty-state view
     * without holding the activity's fields itself.
     */
    @Override
    public TextView getTvMobile() {
        return mTvMobile;
    }

    @Override
    public TextView getTvUsername() {
        return mTvUsername;
    }

    @Override
    public PetCardRecordAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public LinearLayout getLlEmpty() {
        return mLlEmpty;
    }
}
