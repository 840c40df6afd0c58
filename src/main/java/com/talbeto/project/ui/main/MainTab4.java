/*
 * Drives the personal settings tab: it shows the user's name, phone, avatar and app version from
 * UserCache, and it shows or hides sections by the current role. Clicks open screens through
 * MainActivity, ask the presenter for work, or open server web pages in WebActivity. Presenter
 * results come back as SuccessEven events on the main thread, and onSuccessEven uses them to
 * update the role label, the online balance and the product expiry text. initView registers the
 * fragment with EventBus, and onDestroyView unregisters it, so each recreated view registers
 * afresh.
 */
package com.talbeto.project.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.myprinter.activity.PrintActivity;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.LoginActivity;
import com.talbeto.project.ui.activity.ModifyPwActivity;
import com.talbeto.project.ui.activity.MyAttendanceActivity;
import com.talbeto.project.ui.activity.MyGradeActivity;
import com.talbeto.project.ui.activity.RoleActivity;
import com.talbeto.project.ui.activity.SettingActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.presenter.MainTab4Presenter;
import com.talbeto.project.ui.response.CheckProductExpireResponse;
import com.talbeto.project.ui.view.MainTab4View;
import com.talbeto.project.util.AppVersionUtil;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.widget.OptionItemView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 我的，我的设置
 */
public class MainTab4 extends BaseFragment<MainTab4View, MainTab4Presenter> implements MainTab4View {
    public static final String TAG = MainTab4.class.getName();
    @BindView(R.id.ivHeader)
    public ImageView mIvHeader;
    @BindView(R.id.tvName)
    public TextView mTvName;
    @BindView(R.id.tvPhone)
    public TextView mTvPhone;
    @BindView(R.id.tv_version)
    public TextView mTvVersion;
    @BindView(R.id.oiv_wdjs)
    public OptionItemView mOivWdjs;
    @BindView(R.id.ll_set)
    public View mLlSet;
    @BindView(R.id.mTvOnlineAccount)
    public TextView mTvOnlineAccount;
    @BindView(R.id.oiv_onlineAccount)
    public OptionItemView oiv_onlineAccount;
    @BindView(R.id.mLlOnlineAccount)
    public LinearLayout mLlOnlineAccount;
    @BindView(R.id.mTvProductExpire)
    public TextView mTvProductExpire;
    @BindView(R.id.mOivProductExpire)
    public OptionItemView mOivProductExpire;
    /**
     * Created on the first logout request and reused for later ones.
     */
    public ShowDialog mShowDialog;

    @Override
    public MainTab4Presenter createPresenter() {
        return new MainTab4Presenter((MainActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.main_tab4;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        LogUtils.d(TAG, "initView: ");
        // Registration must be paired with the unregister in onDestroyView; EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
        String avator = UserCache.getAvatar();
        // The avatar is loaded only when it is non-null and starts with "http"; otherwise the
        // header keeps whatever image the layout gives it.
        if (avator != null) {
            if (avator.startsWith("http")) {
                GlideUtils.loadCircleImage(getContext(), avator, mIvHeader);
            }
        }
        mTvName.setText(UserCache.getRealName()+"("+StringUtils.getRole(UserCache.getCurrentRole()) + "), 你好!");
        mTvPhone.setText(UserCache.getPhone());
        mTvVersion.setText("当前版本："+AppVersionUtil.getVersionName());
        initRole();
        // The balance arrives later as a "getTokerBalanceSuccess" event, which onSuccessEven
        // writes into mTvOnlineAccount.
        mPresenter.getTokerBalance();
    }

    @OnClick({2131297593, 2131297592, 2131297575, 2131297586, 2131297585, 2131297591, 2131297595, 2131297596,
            2131297579, 2131297589, 2131297578, 2131297328, 2131296972, 2131296931})
    public void onclick(View v)
    {
        // The annotation lists raw ids, but the switch compares against R.id constants, so an id
        // is handled only if it appears in both places.
        switch (v.getId()) {
            case R.id.oiv_wdkq:

                ((MainActivity) getActivity()).jumpToActivity(MyAttendanceActivity.class);

                break;
            case R.id.oiv_wdjx:

                // A gid of 1 asks the presenter for a supplier auth token instead of opening
                // MyGradeActivity.
                if (UserCache.getGid() == 1) {
                    mPresenter.getSupplierAuthToken();
                } else {
                    ((MainActivity) getActivity()).jumpToActivity(MyGradeActivity.class);
                }

                break;
            case R.id.oiv_wdjs:
                //我的角色
                ((MainActivity) getActivity()).jumpToActivity(RoleActivity.class);
                break;
            case R.id.oiv_xgmm:

                ((MainActivity) getActivity()).jumpToActivity(ModifyPwActivity.class);

                break;
            case R.id.oiv_set:
                //设置
                ((MainActivity) getActivity()).jumpToActivity(SettingActivity.class);
                break;
            case R.id.oiv_zxdl:
                //注销登陆
                loginOut();
                break;
            case R.id.oiv_upgrade:
                //版本升级
                mPresenter.checkVersion();
                break;
            case R.id.oiv_print:
                //蓝牙打印
                ((MainActivity) getActivity()).jumpToActivity(PrintActivity.class);
                break;
            case R.id.mTvOnlineAccount://我的在线账户,查看余额明细
            case R.id.oiv_onlineAccount://我的在线账户,查看余额明细
                // Both online account views fall through to the same page. With gid 7, the URL is
                // the server URL followed by "introduce_bonuses/balance.html?type=1&gid=7", joined
                // with no separator added.
                StringBuilder sb = new StringBuilder();
                sb.append(ApiRetrofit.getInstance().getServerUrl());
                sb.append("introduce_bonuses/balance.html?type=1");
                sb.append("&gid=");
                sb.append(UserCache.getGid());
                LogUtils.d(TAG,"onSuccessEven: url: " + sb.toString());
                WebActivity.nativeTo(getActivity(), "",sb.toString());
                break;
            case R.id.mLlProductExpire://续费/查看续费
                String baseUrl = ApiRetrofit.getInstance().getServerUrl();
                int gid = UserCache.getGid();
                // The renewal page is built the same way: the server URL, then
                // "introduce_bonuses/pay_annual.html?gid=", then the cached gid.
                WebActivity.nativeTo(getActivity(), "",baseUrl+"introduce_bonuses/pay_annual.html?gid="+gid);
                break;
        }


    }

    private void loginOut() {

        if (mShowDialog == null) {
            mShowDialog = new ShowDialog();
        }
        mShowDialog.showCustomDialog2((MainActivity) getActivity(), "温馨提示", "是否退出当前账号", "取消", "确定", new ShowDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                // The cache is cleared before LoginActivity starts, so the next screen finds no
                // stored user data.
                UserCache.clear();

                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return
                // to the signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void negtive() {

            }
        });

    }


    /**
     * Picks the role to display and shows or hides role-bound sections. If no current role is
     * cached, it falls back to the first entry of the stored role list, and then to "1" when that
     * list is empty. Roles "0" and "2" are treated differently below.
     */
    public void initRole() {
        String currentRole = UserCache.getCurrentRole();
        if(TextUtils.isEmpty(currentRole)){
            String role = UserCache.getRole();
            ArrayList<String> roleList = StringUtils.getRoleList(role);
            if(roleList.size() > 0){
                currentRole = roleList.get(0);
            }else{
                currentRole = "1";
            }
        }
        // Only role "0" sees mLlSet; for example, role "2" sees the online account block but not
        // this one.
        if (currentRole.equals("0")) {
            mLlSet.setVisibility(View.VISIBLE);
        } else {
            mLlSet.setVisibility(View.GONE);
        }

        if (currentRole.equals("0") || currentRole.equals("2")) {
            mLlOnlineAccount.setVisibility(View.VISIBLE);
        } else {
            mLlOnlineAccount.setVisibility(View.GONE);
        }
        mOivWdjs.setRightText(StringUtils.getRole(currentRole));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven sucessEven) {

        // Prefixing "" turns a null status into the text "null" instead of throwing, so a null
        // status matches no branch.
        String status = "" + sucessEven.getStatus();
        LogUtils.d(TAG,"onSuccessEven: status: " + status);
        if (status.equals("getCurrentRole")) {
            mOivWdjs.setRightText(StringUtils.getRole(UserCache.getCurrentRole()));
        }

        if (status.equals("getTokerBalanceSuccess")) {

            // The event data must be a boxed Double; any other type throws ClassCastException at
            // this cast.
            double s = (double) sucessEven.getData();
            mTvOnlineAccount.setText("¥ "+ FormatUtils.doubleToString(s));
        }
        // After a shop change, and on "MainTab4DataChange", the balance is requested again and the
        // result returns as another event.
        if (status.equals("ChangeShopSuccess")) {

            mPresenter.getTokerBalance();
        }
        //获取在线账户余额,以刷新余额
        if (status.equals("MainTab4DataChange")) {
            mPresenter.getTokerBalance();
        }

        if (status.equals("checkProductExpireSuccess")) {

            // null data hides the expiry label; non-null data shows a countdown or an expired
            // notice.
            CheckProductExpireResponse.DataBean dataBean = (CheckProductExpireResponse.DataBean) sucessEven.getData();
            if(dataBean != null){
                mTvProductExpire.setVisibility(View.VISIBLE);
                // Appending 23:59:59 keeps the expiry date valid until the end of that day, not
                // its start.
                long l = TimeSet.strToDateLong(dataBean.getExpireDate()+" 23:59:59");
                if(l < System.currentTimeMillis()){
                    mTvProductExpire.setText("已过期");
                }else{
                    Long endTime = l;
                    Long curTime=System.currentTimeMillis();
                    Long diffTime = endTime-curTime;
                    // Integer division drops partial days. For example, 216,000,000 ms left
                    // divided by 86,400,000 gives 2, so the label shows 2 days when 2.5 remain.
                    Long diffDay = diffTime / (1000*60*60*24);
                    mTvProductExpire.setText("还有"+diffDay.intValue()+"天");
                }
            }else{
                mTvProductExpire.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onDestroyView() {
        LogUtils.d(TAG, "onDestroyView: ");
        // The isRegistered check lets this run safely even if initView never registered the
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // 可见时刷新当前角色显示
        if (isVisible) {
            if (mOivWdjs != null) {
                mOivWdjs.setRightText(StringUtils.getRole(UserCache.getCurrentRole()));
            }
        }
    }
}
