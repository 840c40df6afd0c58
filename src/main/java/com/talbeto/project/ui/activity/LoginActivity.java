/*
 * Runs the login screen: the login button reads the phone and password fields and asks
 * LoginPresenter for a token when the phone passes AccountValidatorUtil.isMobile, and shows a
 * toast otherwise. Token success comes back as a SuccessEven on the EventBus, and the handler then
 * asks the presenter to look the user up by the phone field's current text. The activity registers
 * with EventBus in initView and unregisters in onDestroy, so events reach it only between those
 * calls. The two agreement labels open their own activities through onViewClicked.
 */
package com.talbeto.project.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.LoginPresenter;
import com.talbeto.project.ui.view.LoginView;
import com.talbeto.project.util.AccountValidatorUtil;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView{
    /**
     * The fully qualified class name serves as the log tag.
     */
    public static final String TAG = LoginActivity.class.getName();
    @BindView(R.id.etPhone)
    public EditText mEtPhone;
    @BindView(R.id.etPwd)
    public EditText mEtPwd;
    @BindView(R.id.btnLogin)
    public Button mBtnLogin;
    @BindView(R.id.mTvServiceAgreement)
    public TextView mTvServiceAgreement;
    @BindView(R.id.mTvPrivacyPolicy)
    public TextView mTvPrivacyPolicy;

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG,"provideContentViewId: ");
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Registration happens here rather than in a constructor, so onDestroy checks isRegistered
        // first and skips unregistering if initView never ran.
        EventBus.getDefault().register(this);
        // The cache is cleared before the phone field is filled from it, so the field shows
        // whatever getPhone returns after the clear.
        UserCache.clear();
        mEtPhone.setText(UserCache.getPhone());

    }
    /**
     * The event is delivered on the main thread, so the handler can read mEtPhone and call the
     * presenter directly even if the event was posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Appending an empty string turns a null status into the text "null", so equals below
        // cannot throw; any status other than "getTokenSuccess" is ignored.
        String status=event.getStatus()+"";
        if (status.equals("getTokenSuccess")) {
            // The phone is read again from the field when the event arrives, not taken from the
            // event, so if the field changed after the button was pressed, the lookup uses the new
            // text.
            mPresenter.findByPhone(mEtPhone.getText().toString());
        }

    }
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnLogin.setOnClickListener(v ->{
            String phone = mEtPhone.getText().toString();
            String pwd = mEtPwd.getText().toString();
            // Only the phone is validated; the password goes to getToken exactly as typed, even
            // when it is empty.
            if(AccountValidatorUtil.isMobile(phone)){
                mPresenter.getToken(phone,pwd);
            }else{
                UIUtils.showToast("请输入正确的手机号");
            }
        });
    }

    /**
     * The binding sends clicks here only from the two agreement labels, and any other id falls
     * through the switch without action.
     */
    @OnClick({R.id.mTvServiceAgreement, R.id.mTvPrivacyPolicy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvServiceAgreement:
                //服务协议
                jumpToActivity(ServiceAgreementActivity.class);
                break;
            case R.id.mTvPrivacyPolicy:
                //隐私政策
                jumpToActivity(PrivacyPolicyActivity.class);
                break;
        }
    }
}
