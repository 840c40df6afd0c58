/*
 * Role switcher screen. It shows the cached current role and lists the roles supplied by
 * RolePresenter. Tapping a row marks that role as chosen, stores it in UserCache, posts a
 * SuccessEven on EventBus and restarts MainActivity on its first tab in a fresh task. The back
 * button does the same restart when exactly one role exists, and otherwise just closes this
 * screen.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.RoleAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.RoleBean;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.ui.presenter.RolePresenter;
import com.talbeto.project.ui.view.RoleView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class RoleActivity extends BaseActivity<RoleView, RolePresenter> implements RoleView {

    public static final String TAG = RoleActivity.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_role)
    public TextView mTvRole;
    @BindView(R.id.tv_back)
    public TextView mTvBack;

    public RoleAdapter mAdapter;

    @Override
    public RolePresenter createPresenter() {
        return new RolePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_role;
    }

    @Override
    public void initView() {
        super.initView();

        setToolbarTitle("我的角色");

        // Concatenating with an empty string makes the text a String in every case; a null from
        // getRole would show as the word null.
        mTvRole.setText("" + StringUtils.getRole(UserCache.getCurrentRole()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new RoleAdapter(this);

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setItemOnclickListener(new RoleAdapter.ItemOnclickListener() {
            @Override
            public void onClickListener(int position) {
                List<RoleBean> roleList = mPresenter.getRoleList();
                // Rows are matched by role value, not by index. With roles A, B, C and a tap on
                // index 1, B is marked chosen and A and C are cleared. If several rows share a
                // value, all of them are marked and the label shows the last one's text.
                String roel = roleList.get(position).getRoel();
                for (int i = 0; i < roleList.size(); i++) {
                    if (roleList.get(i).getRoel().equals(roel)) {
                        roleList.get(i).setChoose(true);
                        mTvRole.setText(roleList.get(i).getText2());
                    } else {
                        roleList.get(i).setChoose(false);
                    }
                }
                // The role is stored before the event is posted, so any subscriber that reads
                // UserCache while handling the event sees the new role.
                UserCache.setCurrentRole(roel);
                // notify subscribers that the current role changed
                EventBus.getDefault().post(new SuccessEven("getCurrentRole"));
                mAdapter.setDataList(roleList);
                Intent intent = new Intent(RoleActivity.this, MainActivity.class);
                intent.putExtra("tag", "tab1");
                // NEW_TASK together with CLEAR_TASK drops the whole back stack, so MainActivity
                // starts fresh and back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        mTvBack.setOnClickListener(v -> {
            List<RoleBean> list = mPresenter.getRoleList();
            // With exactly one role the user is sent to MainActivity's first tab in a new task;
            // with zero or several roles the screen only closes.
            if (list.size() == 1) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("tag", "tab1");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        });
    }

    @Override
    public RoleAdapter getAdapter() {
        return mAdapter;
    }
}
