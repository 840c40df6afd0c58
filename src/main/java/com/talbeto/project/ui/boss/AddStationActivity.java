/*
 * Form that creates a station, or edits the one passed in as the "databean" extra. initView sets
 * the title and, in edit mode, prefills the name. The submit click builds a parameter map in
 * setParam and hands it to the presenter's updateStation or addStation. The bean field decides
 * which of the two is called.
 */
package com.talbeto.project.ui.boss;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.boss.presenter.AddStationlPresenter;
import com.talbeto.project.ui.boss.view.AddStationlView;
import com.talbeto.project.ui.response.AllStationListResponse;
import com.talbeto.project.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class AddStationActivity extends BaseActivity<AddStationlView, AddStationlPresenter> implements AddStationlView {

    public static final String TAG = AddStationActivity.class.getName();
    @BindView(R.id.et_name)
    public EditText mEtName;
    @BindView(R.id.et_number)
    public EditText mEtNumber;
    /**
     * Station being edited, or null for a new one; set in initView and read in setParam.
     */
    public AllStationListResponse.DataBean bean;

    @Override
    public AddStationlPresenter createPresenter() {
        return new AddStationlPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_add_station;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("添加工位");
        Intent intent = getIntent();
        if (intent != null) {
            bean = (AllStationListResponse.DataBean) intent.getSerializableExtra("databean");
            if (bean != null) {
                setToolbarTitle("修改工位");
                // Only the name is prefilled; the number field starts empty in both modes.
                mEtName.setText(bean.getGroupName());
            }else{
                setToolbarTitle("添加工位");
            }
        }
    }

    @OnClick({R.id.tv_submit})
    public void mOnclick(View view) {
        int i = view.getId();
        if (i == R.id.tv_submit) {
            setParam();
        }
    }

    private void setParam() {
        // Both values are trimmed and put into the map as typed; this method checks neither for
        // emptiness.
        String typeName = mEtName.getText().toString().trim();
        String typeNumber = mEtNumber.getText().toString().trim();
        // Edit keeps the existing gid, id and isvalid, replaces the name, and replaces groupNumber when one is entered.
        if (bean != null) {
            //修改工位
            Map<String, Object> map = new HashMap<>();
            map.put("gid", bean.getGid());
            map.put("groupName", typeName);
            map.put("groupNumber", typeNumber.isEmpty() ? bean.getGroupNumber() : typeNumber);
            map.put("id", bean.getId());
            map.put("isvalid", bean.getIsvalid());
            mPresenter.updateStation(map);
        } else {
            //添加工位
            Map<String, Object> map = new HashMap<>();
            // A new station takes gid from UserCache and starts with isvalid 0; its number is sent
            // even when empty.
            map.put("gid", UserCache.getGid());
            map.put("groupName", typeName);
            map.put("groupNumber", typeNumber);
            map.put("isvalid", 0);
            mPresenter.addStation(map);
        }

    }
}
