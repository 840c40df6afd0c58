/*
 * Creates or edits a named clock-in or clock-out time, choosing edit mode when the intent carries
 * a "databean" entry. initView fills the name and time views from that entry, or puts
 * TimeSet.getDate3() into the time view for a new one. Tapping the time opens a reusable
 * TimeDialog that writes the chosen text back into the time view. Submit reads both views into a
 * map and calls the presenter's updateWorkTime or addWorkTime.
 */
package com.talbeto.project.ui.boss;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.dialog.TimeDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.boss.presenter.AddWorkTimePresenter;
import com.talbeto.project.ui.boss.view.AddWorkTimeView;
import com.talbeto.project.ui.response.WorkTimeResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;

import java.util.HashMap;
import java.util.Map;

/**
 * 增加上下班时间
 */
public class AddWorkTimeActivity extends BaseActivity<AddWorkTimeView, AddWorkTimePresenter> implements AddWorkTimeView {
    public static final String TAG = AddWorkTimeActivity.class.getName();

    @BindView(R.id.et_name)
    public EditText mEtName;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    /**
     * Null in add mode. When set, its gid and id make setParam send an update instead of an add.
     */
    public WorkTimeResponse.DataBean bean;
    /**
     * Created on first use and then reused; its listeners are set again on each showing.
     */
    public TimeDialog mTimeDialog;

    @Override
    public AddWorkTimePresenter createPresenter() {
        return new AddWorkTimePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_add_worktime;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            bean = (WorkTimeResponse.DataBean) intent.getSerializableExtra("databean");
            if (bean != null) {
                setToolbarTitle("修改上下班时间");
                mEtName.setText(bean.getName());
                mTvTime.setText(bean.getTime());
            } else {
                setToolbarTitle("添加上下班时间");
                // A new entry starts with a default time, so submitting without opening the dialog
                // still sends a time value.
                mTvTime.setText(TimeSet.getDate3());
            }
        }
    }

    @OnClick({R.id.tv_submit, R.id.tv_time})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交
                setParam();
                break;
            case R.id.tv_time://时间
                showTimeView();
                break;
        }
    }

    public void showTimeView() {
        if (mTimeDialog == null) {
            // The null check lets later taps reuse the same dialog instead of building a new one.
            mTimeDialog = new TimeDialog(this);
        }
        mTimeDialog.setYesOnclickListener(new TimeDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                // Whatever text the dialog returns is stored as shown; setParam later sends this
                // text as "time" unchanged.
                mTvTime.setText(choseDate);
                if (mTimeDialog != null)
                    mTimeDialog.dismiss();

            }
        });
        mTimeDialog.setNoOnclickListener(new TimeDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mTimeDialog != null)
                    mTimeDialog.dismiss();
            }
        });
        // Cancelling is turned off, so the dialog closes only through the two listeners above,
        // which both dismiss it.
        mTimeDialog.setCancelable(false);
        mTimeDialog.setCanceledOnTouchOutside(false);
        mTimeDialog.show();
    }

    private void setParam() {
        String type = mEtName.getText().toString().trim();
        // The time is read from the TextView, so it is the initial value or the last value chosen
        // in the dialog.
        String time = mTvTime.getText().toString().trim();
        if (bean != null) {
            Map<String, Object> map = new HashMap<>();
            // An update sends the entry's own gid and id. An add below takes gid from UserCache
            // and sends no id.
            map.put("gid", bean.getGid());
            map.put("id", bean.getId());
            map.put("name", type);
            map.put("time", time);
            mPresenter.updateWorkTime(map);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("gid", UserCache.getGid());
            map.put("name", type);
            map.put("time", time);
            mPresenter.addWorkTime(map);
        }
    }
}
