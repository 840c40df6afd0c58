/*
 * Settings screen that shows up to twelve saved shortcut projects and opens the management screens
 * from its menu rows. initData reads each shortcut slot from SPUtils as a JSON string and parses
 * it with Gson into a project bean. It then passes the non-null beans to ShortcutActionView.
 * Tapping a shortcut opens ShortcatSelectProjectActivity for a result. When that result comes
 * back, every slot is read again, so any change saved under the slot keys appears on screen. The
 * menu rows only start other activities and keep no state here.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.boss.AssetsManagerActivity;
import com.talbeto.project.ui.boss.MemberMealActivity;
import com.talbeto.project.ui.boss.WorkersManagerActivity;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.setting.ShortcatSelectProjectActivity;
import com.talbeto.project.ui.setting.SystemSettingActivity;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.widget.ShortcutActionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：设置Activity
 */
public class SettingActivity extends BaseActivity {
    public static final String TAG = SettingActivity.class.getName();
    /**
     * onActivityResult matches this request code before it reloads the shortcut slots.
     */
    public static final int REQUEST_CODE_PROJECT = 10001;

    @BindView(R.id.mShortcutActionView)
    public ShortcutActionView mShortcutActionView;

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_msetting;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("设置");
    }

    @Override
    public void initData() {
        super.initData();
        initShortcutActionData();
        // The view reports the tapped index, which goes to the picker as the "index" extra so the
        // picker knows which slot it is editing.
        mShortcutActionView.setOnClickListener(new ShortcutActionView.ItemOnClickListener() {
            @Override
            public void OnClickListener(final int index, ProjectListResponse.DataBean dataBean) {
                Intent intent = new Intent(SettingActivity.this, ShortcatSelectProjectActivity.class);
                intent.putExtra("index", index);
                startActivityForResult(intent, REQUEST_CODE_PROJECT);
            }
        });
    }

    /**
     * 初始化shortcut设置view
     */
    private void initShortcutActionData() {
        List<ProjectListResponse.DataBean> list = new ArrayList<>();
        // Slots 0 to 11 are read in order, and empty slots are left out. The list therefore holds
        // only the filled slots, in slot order. For example, if only slots 0 and 5 hold data, the
        // list has two items.
        for (int i = 0; i < 12; i++) {
            ProjectListResponse.DataBean dataBean = getShortcatProjectData(i);
            if (dataBean != null) {
                list.add(dataBean);
            }
        }
        mShortcutActionView.setData(list);
    }

    /**
     * 从缓存中获取
     */
    private ProjectListResponse.DataBean getShortcatProjectData(int index) {
        Gson gs = new Gson();
        // Builds the key by appending the slot number to the prefix. When nothing is stored, the
        // call returns the given default.
        String project = SPUtils.getInstance(this).getString("shorcat_project_" + index, "");
        ProjectListResponse.DataBean bean = gs.fromJson(project, ProjectListResponse.DataBean.class);
        return bean;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used, because this screen reads its data straight from preferences.
        return null;
    }

    /**
     * Each of the six row ids maps to exactly one target screen, and a click from any other id
     * does nothing.
     */
    @OnClick({R.id.oiv_vip, R.id.oiv_assets, R.id.oiv_garage_info, R.id.oiv_worker,
            R.id.oiv_system, R.id.oiv_supplier})
    public void onclick(View view) {
        switch (view.getId()) {
            //VIP
            case R.id.oiv_vip:
                jumpToActivity(MemberMealActivity.class);
                break;
            //资产管理
            case R.id.oiv_assets:
                jumpToActivity(AssetsManagerActivity.class);
                break;
            //门店信息
            case R.id.oiv_garage_info:
                jumpToActivity(GarageInfoSettingActivity.class);
                break;
            //员工管理
            case R.id.oiv_worker:
                jumpToActivity(WorkersManagerActivity.class);
                break;
            //系统设置
            case R.id.oiv_system:
                jumpToActivity(SystemSettingActivity.class);
                break;
            //供应商
            case R.id.oiv_supplier:
                jumpToActivity(MeSupplierActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs for any result code on this request, including a cancelled pick.
        if (requestCode == REQUEST_CODE_PROJECT) {
            initShortcutActionData();
        }
    }
}
