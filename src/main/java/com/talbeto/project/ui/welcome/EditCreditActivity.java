/*
 * A form that collects a customer name, a mobile number and a guarantor for a new credit customer,
 * with "创建挂账客户" as its toolbar title. On submit it checks the fields in order and hands them to
 * the presenter's addBillerCustomer only when every check passes.
 */
package com.talbeto.project.ui.welcome;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.ui.welcome.presenter.EditCreditPresenter;
import com.talbeto.project.util.LogUtils;

public class EditCreditActivity extends BaseActivity<BaseView, EditCreditPresenter> implements BaseView {

    public static final String TAG = EditCreditActivity.class.getName();

    @BindView(R.id.mEtName)
    public EditText mEtName;
    @BindView(R.id.mEtMobiel)
    public EditText mEtMobiel;
    @BindView(R.id.mEtBondsman)
    public EditText mEtBondsman;
    @BindView(R.id.mBtSubmit)
    public Button mBtSubmit;

    @Override
    public EditCreditPresenter createPresenter() {
        return new EditCreditPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_edit_credit;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("创建挂账客户");
    }

    @OnClick(R.id.mBtSubmit)
    public void onViewClicked() {
        // All three inputs are trimmed first, so a field holding only spaces counts as empty in
        // the checks below.
        final String strName = mEtName.getText().toString().trim();
        final String strMobile = mEtMobiel.getText().toString().trim();
        final String strBondsman = mEtBondsman.getText().toString().trim();
        // The checks run in a fixed order. The first one that fails shows a short toast and
        // returns, so only one message appears per tap.
        if (TextUtils.isEmpty(strName)) {
            Toast.makeText(this, "客户名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(strMobile)) {
            Toast.makeText(this, "联系电话不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the length is checked, not the characters. "13800000000" passes, while "138 0000
        // 000" has 12 characters after trim and is rejected.
        if (strMobile.length() != 11) {
            Toast.makeText(this, "联系电话长度为11位", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(strBondsman)) {
            Toast.makeText(this, "担保人不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // This is reached only when the name, mobile and guarantor are all non-empty and the
        // mobile is exactly 11 characters.
        mPresenter.addBillerCustomer(strName, strMobile, strBondsman);
    }


}
