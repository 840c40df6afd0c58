/*
 * Collects a customer's name, plate number, mobile number and a star level from one to five, then
 * submits them as a member grade. The five check boxes act as a single choice: onCheckedChanged
 * keeps one checked and stores its one-based position in star. Tapping the plate field asks for
 * storage and camera permissions under request code 110. On success it opens the camera screen for
 * result code 1, and onActivityResult puts the returned plate into the field and passes it to the
 * presenter. On failure, requestMorePermissions checks again and chooses between scanning, a
 * settings dialog or another request.
 */
package com.talbeto.project.ui.boss.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.plate.CameraActivity;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.boss.MemberMealActivity;
import com.talbeto.project.ui.boss.presenter.MemberPresenter;
import com.talbeto.project.ui.boss.view.MemberView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置会员等级
 */

public class MemberSetFragment extends BaseFragment<MemberView, MemberPresenter> implements MemberView, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = MemberSetFragment.class.getName();
    @BindView(R.id.cb_check1)
    public CheckBox mCbCheck1;
    @BindView(R.id.cb_check2)
    public CheckBox mCbCheck2;
    @BindView(R.id.cb_check3)
    public CheckBox mCbCheck3;
    @BindView(R.id.cb_check4)
    public CheckBox mCbCheck4;
    @BindView(R.id.cb_check5)
    public CheckBox mCbCheck5;
    @BindView(R.id.et_name)
    public EditText mEtName;
    @BindView(R.id.mTvCarNo)
    public TextView mTvCarNo;
    @BindView(R.id.et_mobile)
    public EditText mEtMobile;

    /**
     * Filled in initView in order one to five; each box's index plus one is the star level it
     * stands for.
     */
    public List<CheckBox> mCheckBoxes = new ArrayList<>();

    /**
     * Starts at 1, so a submit with no box touched sends star level 1.
     */
    public int star = 1;

    @Override
    public MemberPresenter createPresenter() {
        // The host must be a MemberMealActivity, otherwise this cast throws.
        return new MemberPresenter((MemberMealActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_member_set;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mCheckBoxes.add(mCbCheck1);
        mCheckBoxes.add(mCbCheck2);
        mCheckBoxes.add(mCbCheck3);
        mCheckBoxes.add(mCbCheck4);
        mCheckBoxes.add(mCbCheck5);
        mCbCheck1.setOnCheckedChangeListener(this);
        mCbCheck2.setOnCheckedChangeListener(this);
        mCbCheck3.setOnCheckedChangeListener(this);
        mCbCheck4.setOnCheckedChangeListener(this);
        mCbCheck5.setOnCheckedChangeListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.mTvCarNo, R.id.tv_submit})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.mTvCarNo: {
                LogUtils.d(TAG, "onclick: mTvCarNo");
                // Request code 110 must match the @PermissionSuccess and @PermissionFail methods
                // below, which PermissionGen selects by that code.
                PermissionGen.with(this)
                        .addRequestCode(110)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .request();
                break;
            }
            case R.id.tv_submit: {//提交
                setGrade();
                break;
            }
        }
    }

    private void setGrade() {
        // Fields are trimmed, so input of only spaces counts as empty. The checks run name, then
        // plate, then mobile; the first empty one shows its toast and stops, so at most one
        // message appears per tap.
        String name = mEtName.getText().toString().trim();
        String carNo = mTvCarNo.getText().toString().trim();
        String mobile = mEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showOnceToast("客户姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(carNo)) {
            ToastUtils.showOnceToast("车牌号不能为空");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showOnceToast("手机号不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        map.put("customerName", name);
        map.put("phone", mobile);
        map.put("star", star);
        // The map is flattened to a string by StringUtils.MapToString before the presenter sends
        // it.
        String param = StringUtils.MapToString(map);
        LogUtils.d(TAG, "setGrade: " + param);
        mPresenter.setGrade(param);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a check reacts. The unchecks done in this loop call back with isChecked false and
        // do nothing, and re-checking a box that is already checked fires no further event because
        // its state does not change. Example: checking the third box sets star to 3 and unchecks
        // the other four. Unchecking the current box leaves star at its last value.
        if (isChecked) {
            for (int i = 0; i < mCheckBoxes.size(); i++) {
                if (mCheckBoxes.get(i).getId() == buttonView.getId()) {
                    mCheckBoxes.get(i).setChecked(true);
                    star = i + 1;
                } else {
                    mCheckBoxes.get(i).setChecked(false);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one startScan uses when opening the camera screen.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                String plate = data.getStringExtra("plate");
                // A missing "plate" extra means recognition failed, and the user is told so
                // instead.
                if (plate != null) {
                    mTvCarNo.setText(plate);
                    mPresenter.getScanResult(plate);

                } else {
                    UIUtils.showToast("识别失败,请联系管理员");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionGen so it can call the annotated success or failure method
        // for code 110.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        startScan();
    }

    private void startScan() {
        LogUtils.d(TAG, "startScan: ");
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        startActivityForResult(intent, 1);
    }

    @PermissionFail(requestCode = 110)
    private void MFail() {
        requestMorePermissions();
    }

    private void requestMorePermissions() {
        // Runs after the first request is refused. If the camera permissions are now held it
        // scans; if the user turned them down it offers the app settings; if they chose not to be
        // asked again it requests them anew under code 4.
        MPermissionUtils.checkMorePermissions(getActivity(), MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startScan();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(getActivity());
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                MPermissionUtils.requestMorePermissions(getActivity(), MPermissionUtils.PERMISSIONS_CAMERA, 4);
            }
        });
    }


    @Override
    public EditText getEtName() {
        return mEtName;
    }

    @Override
    public EditText getEtMobile() {
        return mEtMobile;
    }
}
