/*
 * Shows a read-only card of the vehicle record passed in as the serializable extra "data", and
 * lets the user accept it. initView reads the extra first and closes the screen at once if it is
 * missing, before any view is looked up. Otherwise it binds the text views, wires the copy button
 * and calls setData to fill them. The copy button returns RESULT_OK with only the boolean extra
 * "copy" set, so the calling screen must still hold the record it sent.
 */
package com.talbeto.project.ui.customer;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.response.CustomerDetailsResponse;
import com.talbeto.project.ui.view.BaseView;

/**
 * 系统车辆信息查看
 */
public class SystemCarInfoActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView{
    public static final String TAG = SystemCarInfoActivity.class.getName();
    public TextView etCarNo;
    public TextView mEtUserName;
    public TextView mEtPhone;
    public TextView mEtCardNum;
    public TextView mEtCarModel;
    public TextView mEtCardVin;
    public TextView mEtEngineNo;
    public TextView mEtRegisterDate;
    public TextView mEtTouBao;
    public TextView mEtJQXDate;
    public TextView mEtSYXDate;
    public Button mBtnCopy;
    /**
     * Record shown on this screen; it is set once in initView and read by setData, which relies on
     * it being non-null.
     */
    public CustomerDetailsResponse.DataBean.SystemCarDOBean mDataBean;

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<BaseView>(this);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_system_car_info;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("车辆资料");
        mDataBean = (CustomerDetailsResponse.DataBean.SystemCarDOBean) getIntent().getSerializableExtra("data");
        // Returning here skips the view lookup and setData, which would otherwise read fields of
        // the null record.
        if (mDataBean == null){
            finish();
            return;
        }
        etCarNo = (TextView) findViewById(R.id.et_carNo);
        mEtUserName = (TextView) findViewById(R.id.mEtUserName);
        mEtPhone = (TextView) findViewById(R.id.mEtPhone);
        mEtCardNum = (TextView) findViewById(R.id.mEtCardNum);
        mEtCarModel = (TextView) findViewById(R.id.mEtCarModel);
        mEtCardVin = (TextView) findViewById(R.id.mEtCardVin);
        mEtEngineNo = (TextView) findViewById(R.id.mEtEngineNo);
        mEtRegisterDate = (TextView) findViewById(R.id.mEtRegisterDate);
        mEtTouBao = (TextView) findViewById(R.id.mEtTouBao);
        mEtJQXDate = (TextView) findViewById(R.id.mEtJQXDate);
        mEtSYXDate = (TextView) findViewById(R.id.mEtSYXDate);
        mBtnCopy = (Button) findViewById(R.id.mBtnCopy);
        // The result carries no vehicle fields; the caller learns from "copy" being true that the
        // user chose to reuse the record it passed in.
        mBtnCopy.setOnClickListener(v -> {
            //使用当前车辆信息
            Intent intent = new Intent();
            intent.putExtra("copy",true);
            setResult(RESULT_OK,intent);
            finish();
        });
        // Must stay after the findViewById calls, since it writes into the fields they assign.
        setData();
    }

    private void setData() {
        etCarNo.setText(mDataBean.getCarNo());
        mEtUserName.setText(mDataBean.getOwnerName());
        mEtPhone.setText(mDataBean.getPhone());
        mEtCardNum.setText(mDataBean.getIdNumber());
        mEtCarModel.setText(mDataBean.getCarBrand());
        mEtCardVin.setText(mDataBean.getVin());
        mEtEngineNo.setText(mDataBean.getEngineNo());
        mEtRegisterDate.setText(mDataBean.getRegisterDate());
        mEtTouBao.setText(mDataBean.getInsuranceCompany());
        mEtJQXDate.setText(mDataBean.getJqxExpire());
        mEtSYXDate.setText(mDataBean.getSyxExpire());
    }
}
