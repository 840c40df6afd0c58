/*
 * Shows the system settings menu, where each of six option rows opens its own screen. A shortcut
 * grid is filled from up to twelve slots that the presenter stores. Tapping a grid slot opens
 * ShortcatSelectProjectActivity for a result, with that slot's index attached. When that screen
 * returns, the grid is rebuilt from the presenter. initShortcutActionData is the only place the
 * grid is filled, called from initData and from onActivityResult.
 */
package com.talbeto.project.ui.setting;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.ui.activity.PartManagerActivity;
import com.talbeto.project.ui.activity.ProjectManagerActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.setting.presenter.SystemSettingPresenter;
import com.talbeto.project.ui.setting.view.SystemSettingView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.widget.ShortcutActionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统设置
 */
public class SystemSettingActivity extends BaseActivity<SystemSettingView, SystemSettingPresenter> {
    public static final String TAG = SystemSettingActivity.class.getName();
    @BindView(R.id.mShortcutActionView)
    public ShortcutActionView mShortcutActionView;
    /**
     * The request code that onActivityResult matches to recognise the return from the shortcut
     * picker.
     */
    public final int REQUEST_CODE_PROJECT = 10001;

    @Override
    public SystemSettingPresenter createPresenter() {
        return new SystemSettingPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_system_setting;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("系统设置");
    }

    @Override
    public void initData() {
        super.initData();
        initShortcutActionData();
        // The callback's data argument is not used. Only the slot index is sent to the picker as
        // "index".
        mShortcutActionView.setOnClickListener(new ShortcutActionView.ItemOnClickListener() {
            @Override
            public void OnClickListener(int index, ProjectListResponse.DataBean url) {
                Intent intent = new Intent(SystemSettingActivity.this, ShortcatSelectProjectActivity.class);
                intent.putExtra("index", index);
                startActivityForResult(intent, REQUEST_CODE_PROJECT);
            }
        });
    }

    private void initShortcutActionData() {
        List<ProjectListResponse.DataBean> list = new ArrayList<>();
        // Asks the presenter for slots 0 to 11 and keeps only the non-null entries, so the list is
        // compacted. For example, if only slots 0 and 5 are set, setData receives two items.
        for (int i = 0; i < 12; i++) {
            ProjectListResponse.DataBean dataBean = mPresenter.getShortcatProjectData(i);
            if (dataBean != null) {
                list.add(dataBean);
            }
        }
        mShortcutActionView.setData(list);
    }


    /**
     * Each of the six rows maps to exactly one screen, and jumpToActivity starts it without
     * extras.
     */
    @OnClick({R.id.mOivMemberLevel, R.id.mOivWork, R.id.mOivProject, R.id.mOivPart, R.id.mOivSmartPrice, R.id.mOivSigninAndSignOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mOivMemberLevel:
                jumpToActivity(VipLevelActivity.class);
                break;
            case R.id.mOivWork:
                jumpToActivity(StationActivity.class);
                break;
            case R.id.mOivProject:
                jumpToActivity(ProjectManagerActivity.class);
                break;
            case R.id.mOivPart:
                jumpToActivity(PartManagerActivity.class);
                break;
            case R.id.mOivSmartPrice:
                jumpToActivity(PriceActivity.class);
                break;
            case R.id.mOivSigninAndSignOut:
                jumpToActivity(WorkTimeActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the grid whatever the resultCode is, so it also reloads after the picker is
        // cancelled, reading the stored slots from the presenter again.
        if (requestCode == REQUEST_CODE_PROJECT) {
            //设置所选快捷操作
            initShortcutActionData();
        }
    }
}
