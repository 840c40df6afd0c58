/*
 * Shows the signed-in user's name and phone from UserCache and lets the user page through the
 * month labels from TimeSet.getMonth() in mTvTime. initView loads the list and points postion at
 * its last entry. mOnclick moves postion by one per arrow tap and keeps it inside the list,
 * showing a toast instead of changing the label when a step would leave it. Click wiring comes
 * from the generated binding class.
 */
package com.talbeto.project.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.MyAttendancePresenter;
import com.talbeto.project.ui.view.MyAttendanceView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;

import java.util.List;

public class MyAttendanceActivity extends BaseActivity<MyAttendanceView, MyAttendancePresenter> implements MyAttendanceView {

    public static final String TAG = MyAttendanceActivity.class.getName();
    @BindView(R.id.iv_head)
    public ImageView mIvHead;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_mobile)
    public TextView mTvMobile;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.attendance_day)
    public TextView mAttendanceDay;
    @BindView(R.id.come_late)
    public TextView mComeLate;
    @BindView(R.id.leave_early)
    public TextView mLeaveEarly;
    /**
     * Filled once in initView. mOnclick indexes into it, so it is null until initView has run.
     */
    public List<String> month;
    /**
     * Index into month of the label shown in mTvTime; after initView on a non-empty list it stays
     * within 0..size-1.
     */
    public int postion;

    @Override
    public MyAttendancePresenter createPresenter() {
        return new MyAttendancePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_my_attendance;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("我的考勤");
        mTvName.setText(UserCache.getRealName());
        mTvMobile.setText(UserCache.getPhone());
        month = TimeSet.getMonth();
        // With an empty list nothing is shown, and every later arrow tap takes the toast branch
        // and returns before month.get is reached.
        if (month.size() > 0) {
            // start at the month that is shown
            postion = month.size() - 1;
            mTvTime.setText(month.get(month.size() - 1));
        }

    }

    @OnClick({R.id.iv_lastMonth, R.id.iv_nextMonth})
    public void mOnclick(View v) {
        switch (v.getId()) {
            case R.id.iv_lastMonth:
                // Moves first, then checks: at index 0 this gives -1, so the toast shows, postion
                // goes back to 0 and the label stays.
                postion--;
                if (postion < 0) {
                    ToastUtils.showToast(this, "没有记录了");
                    postion = 0;
                    return;
                }
                mTvTime.setText(month.get(postion));
                break;
            case R.id.iv_nextMonth:
                postion++;
                // With three months and postion at 2, the step gives 3 > 2, so postion falls back
                // to 2 and the label stays.
                if (postion > month.size() - 1) {
                    ToastUtils.showToast(this, "没有记录了");
                    postion = month.size() - 1;
                    return;
                }
                mTvTime.setText(month.get(postion));
                break;
        }
    }
}
