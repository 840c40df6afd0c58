/*
 * The app's main screen: a two-page pager (home and a fourth tab) sits under a radio-group bottom
 * bar, and the bar's second and third buttons, plus a center button, open other screens instead of
 * switching pages. On start it registers for EventBus events, sends the cached user profile to the
 * presenter as JSON and builds the pager. On every resume it redraws the center button and tab
 * icons from the role code in UserCache and asks the presenter to check product expiry. Presenter
 * results come back as SuccessEven events, which onSuccessEven turns into web pages or activities
 * by status string. The center button's default branch asks for storage and camera permissions,
 * leading to the plate camera whose result opens the customer info screen.
 */
package com.talbeto.project.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.zxing.activity.CaptureActivity;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.plate.CameraActivity;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.DeliveryPartActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.adapter.CommonFragmentPagerAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.ChangeGarageBean;
import com.talbeto.project.ui.customer.ScanCustomerInfoActivity;
import com.talbeto.project.ui.presenter.MainPresenter;
import com.talbeto.project.ui.response.ImitateResponse;
import com.talbeto.project.ui.response.OrgInfoResponse;
import com.talbeto.project.ui.view.MainView;
import com.talbeto.project.ui.welcome.InquiryListActivity;
import com.talbeto.project.ui.welcome.WorkOrderActivity;
import com.talbeto.project.util.DoubleClickUtil;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.CustomViewPager;

import com.jaeger.library.StatusBarUtil;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view handed to its own presenter (createPresenter passes this) and as the EventBus
 * subscriber whose events drive most navigation.
 */
public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView {
    public static final String TAG = MainActivity.class.getName();
    /**
     * Pager holding mFragmentList: index 0 is the tab1 page and index 1 is the tab4 page.
     */
    @BindView(R.id.vpContent)
    public CustomViewPager mVpContent;

    @BindView(R.id.main_tab1_rb)
    public RadioButton mMainTab1Rb;

    @BindView(R.id.main_tab2_rb)
    public RadioButton mMainTab2Rb;

    @BindView(R.id.main_tab3_rb)
    public RadioButton mMainTab3Rb;

    @BindView(R.id.main_tab4_rb)
    public RadioButton mMainTab4Rb;

    /**
     * A TextView rather than a RadioButton, so it never takes part in the group's checked state
     * and works through its own click listener.
     */
    @BindView(R.id.main_center_rb)
    public TextView mMainCenterRb;

    /**
     * Only tab1 and tab4 stay checked; tab2 and tab3 are unchecked right after their action, so
     * they behave like plain buttons.
     */
    @BindView(R.id.radioGroup)
    public RadioGroup mRadioGroup;

    @BindView(R.id.ll_view)
    public View llView;


    /**
     * Registering here pairs with the unregister in onDestroy; the presenter's replies arrive as
     * events, so registration must come before any presenter call.
     */
    @Override
    public void initView() {
        super.initView();

        EventBus.getDefault().register(this);

        changeGarage();
    }

    /**
     * Copies the cached user fields into a ChangeGarageBean, serialises it with fastjson and
     * passes the JSON text to the presenter with the company name, gid and logo.
     */
    private void changeGarage() {
        LogUtils.d(TAG, "changeGarage: ");
        ChangeGarageBean bean = new ChangeGarageBean();
        bean.setGid(UserCache.getGid());
        bean.setAvatar(UserCache.getAvatar());
        bean.setId(UserCache.getId());
        bean.setPhone(UserCache.getPhone());
        bean.setRole(UserCache.getRole());
        bean.setRealName(UserCache.getRealName());
        bean.setUsername(UserCache.getUserName());

        // JSON.toJSON gives a JSON object; its toString below yields the JSON text the presenter
        // receives.
        Object object = JSON.toJSON(bean);
        UserCache.setSalesmanId(UserCache.getSalesmanId());
        UserCache.setSalesmanName(UserCache.getSalesmanName());
        mPresenter.changeGarage(object.toString(),UserCache.getCompanyName(),UserCache.getGid(),UserCache.getCompanyLogo());
    }


    /**
     * Initial capacity 2 matches the two fragments added in initData.
     */
    public List<BaseFragment> mFragmentList = new ArrayList<>(2);

    /**
     * Static flag that is true between onResume and onPause, so other code can tell whether this
     * screen is visible.
     */
    public static boolean isForeground = false;
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    @Override
    public void onNewIntent(Intent intent) {
    }


    /**
     * Sets up the back-exit handler, the status bar and the pager, then shows the first page.
     */
    @Override
    public void initData() {
        super.initData();
        LogUtils.d(TAG, "initData: ");
        // backExit in onKeyDown relies on this main-thread handler.
        DoubleClickUtil.getInstance().initHandler(new Handler(Looper.getMainLooper()));

        //修改状态栏颜色
        StatusBarUtil.setColor(this, UIUtils.getColor(R.color.color_1d1d26));
        //修改状态栏图标颜色
        StatusBarUtil.setDarkMode(this);

        // With only two pages, a limit of 2 keeps both fragments alive when switching between
        // them.
        mVpContent.setOffscreenPageLimit(2);
        mFragmentList.add(new MainTab1());
        mFragmentList.add(new MainTab4());
        mVpContent.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList));
        // No smooth scroll, so the page jumps at once, matching selectTab1 below.
        mVpContent.setCurrentItem(0, false);
        selectTab1();
    }

    /**
     * Set by the "openFloatingBall" event and cleared by the next touch in dispatchTouchEvent.
     */
    public boolean isOpenFloatingBall = false;

    /**
     * Holds the layout's original center label, so the role 3 label can be undone when the role
     * changes later.
     */
    private CharSequence mCenterDefaultText;

    /**
     * Any touch on the screen closes an open floating ball by posting "closeFloatingBall" once;
     * the touch is still passed on as normal.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogUtils.d(TAG, "dispatchTouchEvent: ");
        if (isOpenFloatingBall) {
            isOpenFloatingBall = false;
            EventBus.getDefault().post(new SuccessEven("closeFloatingBall"));
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Chooses the role: the current role, else the first entry of StringUtils.getRoleList on the
     * stored role, else "1". With no current role and an empty list, role becomes "1" and the
     * center button gets the default icon.
     */
    public void initRole() {
        LogUtils.d(TAG, "initRole: ");
        String role = UserCache.getCurrentRole();
        if (TextUtils.isEmpty(role)) {
            String currRole = UserCache.getRole();
            ArrayList<String> roleList = StringUtils.getRoleList(currRole);
            if (roleList.size() > 0) {
                role = roleList.get(0);
            } else {
                role = "1";
            }
        }
        // Visibility and label are reset on every call, because roles 1 and 4 may have hidden it
        // after "saveOidSuccess".
        mMainCenterRb.setVisibility(View.VISIBLE);
        // Captured only on the first call, before any role label has replaced the text.
        if (mCenterDefaultText == null) mCenterDefaultText = mMainCenterRb.getText();
        mMainCenterRb.setText(mCenterDefaultText);
        if (role.equals("2")) {
            Drawable drawable = getResources().getDrawable(R.drawable.buy_car);
            // setCompoundDrawables uses the drawable's own bounds, so a 60dp square must be set
            // first or nothing sensible is drawn.
            drawable.setBounds(0, 0, UIUtils.dip2Px(60), UIUtils.dip2Px(60));
            mMainCenterRb.setCompoundDrawables(null, drawable, null, null);
        } else if (role.equals("5")) {
            Drawable drawable = getResources().getDrawable(R.drawable.add);
            drawable.setBounds(0, 0, UIUtils.dip2Px(60), UIUtils.dip2Px(60));
            mMainCenterRb.setCompoundDrawables(null, drawable, null, null);
        } else if (role.equals("3")) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_center_worker);
            drawable.setBounds(0, 0, UIUtils.dip2Px(60), UIUtils.dip2Px(60));
            mMainCenterRb.setCompoundDrawables(null, drawable, null, null);
            mMainCenterRb.setText("喷漆统计");
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.kaidan_icon);
            drawable.setBounds(0, 0, UIUtils.dip2Px(60), UIUtils.dip2Px(60));
            mMainCenterRb.setCompoundDrawables(null, drawable, null, null);
        }
    }


    /**
     * Runs on the main thread, so views can be touched directly. Appending "" turns a null status
     * into the text "null", which matches no branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven even) {
        String status = even.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        if (status.equals("saveOidSuccess")) {
            String currentRole = UserCache.getCurrentRole();
            // Only roles 1 and 4 keep the center button after an organisation is saved; any other
            // role hides it.
            if (currentRole.equals("1") || currentRole.equals("4")) {
                mMainCenterRb.setVisibility(View.VISIBLE);
            } else {
                mMainCenterRb.setVisibility(View.GONE);
            }

        } else if (status.equals("checkPermissionSuccess")) {
            // The payload is an int; 0 means the worker may open work orders, any other value only
            // shows a toast.
            int data = (int) even.getData();
            if (data == 0) {
                jumpToActivity(WorkOrderActivity.class);
            } else {
                ToastUtils.showOnceToast("没有访问工单权限");
            }
        }


        // Builds the mall page URL from the organisation data and opens it in WebActivity.
        if (status.equals("getOrgInfoSuccess")) {
            OrgInfoResponse.DataBean data = (OrgInfoResponse.DataBean) even.getData();
            if (data != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(ApiRetrofit.getInstance().getServerMallUrl());
                builder.append("?id=" + data.getId());
                // Address and name get & and # escaped, because raw they would split the query or
                // start a fragment; e.g. a name "A&B" becomes "A%26B". String.valueOf turns a null
                // field into "null". The other fields are appended unescaped.
                builder.append("&address=" + String.valueOf(data.getAddress()).replace("&", "%26").replace("#", "%23"));
                builder.append("&city=" + data.getCity());
                builder.append("&district=" + data.getDistrict());
                builder.append("&name=" + String.valueOf(data.getName()).replace("&", "%26").replace("#", "%23"));
                builder.append("&phone=" + data.getPhone());
                builder.append("&province=" + data.getProvince());

                LogUtils.d(TAG, "onSuccessEven: url: " + builder.toString());
                WebActivity.nativeTo(this, "", builder.toString());
            }
        }

        // Opens the enquiry web page for the bill the presenter just created, passing the login
        // token and the bill's ids.
        if (status.equals("imitateSuccess")) {
            ImitateResponse.DataBean data = (ImitateResponse.DataBean) even.getData();
            if (data != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(ApiRetrofit.getInstance().getServerUrl());
                builder.append("enquiry.html?token=" + UserCache.getToken());
                builder.append("&id=" + data.getId());
                builder.append("&gid=" + data.getGid());
                builder.append("&createdBy=" + data.getCreatedBy());
                builder.append("&billNumber=" + data.getBillNumber());

                WebActivity.nativeTo(this, "", builder.toString());
            }
        }


        // The plate text in the payload is passed straight to the presenter's collection call.
        if (status.equals("collectingPlates")) {
            String plateNo = (String) even.getData();
            mPresenter.customerCarCollection(plateNo);
        }

        // Request code 10002 is matched in onActivityResult, which opens the scanned URL.
        if (status.equals("gotoScanQR")) {
            final Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, 10002);
        }

        // After a shop change, product expiry is checked again for the new shop.
        if (status.equals("ChangeShopSuccess")) {
            mPresenter.checkProductExpire();
        }

        //打开悬浮球
        if (status.equals("openFloatingBall")) {
            isOpenFloatingBall = true;
        }
    }

    /**
     * Shows page 0 and redraws the bar: pressed icon on tab1, normal icons elsewhere, and tab2's
     * icon and label chosen by role (3 work orders, 5 inquiry list, others mall).
     */
    public void selectTab1() {
        mVpContent.setCurrentItem(0, false);
        // check does nothing when this id is already checked, so calling selectTab1 from the
        // listener cannot loop.
        mRadioGroup.check(R.id.main_tab1_rb);

        Drawable drawable1 = getResources().getDrawable(R.mipmap.main_tab1_press);
        drawable1.setBounds(0, 0, UIUtils.dip2Px(19), UIUtils.dip2Px(19));
        mMainTab1Rb.setCompoundDrawables(null, drawable1, null, null);

        String role = UserCache.getCurrentRole();
        switch (role) {
            case "3":
                Drawable drawable = getResources().getDrawable(R.mipmap.main_tab2_normal1);
                drawable.setBounds(0, 0, UIUtils.dip2Px(19), UIUtils.dip2Px(19));
                mMainTab2Rb.setCompoundDrawables(null, drawable, null, null);
                mMainTab2Rb.setText("工单");
                break;
            case "5":
                Drawable drawable2 = getResources().getDrawable(R.mipmap.main_tab2_normal1);
                drawable2.setBounds(0, 0, UIUtils.dip2Px(19), UIUtils.dip2Px(19));
                mMainTab2Rb.setCompoundDrawables(null, drawable2, null, null);
                mMainTab2Rb.setText("询价单");
                break;
            default:
                Drawable drawable3 = getResources().getDrawable(R.mipmap.main_tab2_normal);
                drawable3.setBounds(0, 0, UIUtils.dip2Px(19), UIUtils.dip2Px(19));
                mMainTab2Rb.setCompoundDrawables(null, drawable3, null, null);
                mMainTab2Rb.setText("商城");
                break;
        }
        Drawable drawable3 = getResources().getDrawable(R.mipmap.main_tab3_normal);
        drawable3.setBounds(0, 0, UIUtils.dip2Px(19), UIUtils.dip2Px(19));
        mMainTab3Rb.setCompoundDrawables(null, drawable3, null, null);

        Drawable drawable4 = getResources().getDrawable(R.mipmap.main_tab4_normal);
        drawable4.setBounds(0, 0, UIUtils.dip2Px(19), UIUtils.dip2Px(19));
        mMainTab4Rb.setCompoundDrawables(null, drawable4, null, null);
    }

    /**
     * Shows page 1 with the pressed icon on tab4. Tab2's icon is drawn at 15dp here against 19dp
     * in selectTab1. It ends by posting "MainTab4DataChange", including on each resume while tab
     * is 4.
     */
    public void selectTab4() {
        mVpContent.setCurrentItem(1, false);
        mRadioGroup.check(R.id.main_tab4_rb);

        Drawable drawable4 = getResources().getDrawable(R.mipmap.main_tab4_press);
        drawable4.setBounds(0, 0, UIUtils.dip2Px(19), UIUtils.dip2Px(19));
        mMainTab4Rb.setCompoundDrawables(null, drawable4, null, null);

        Drawable drawable1 = getResources().getDrawable(R.mipmap.main_tab1_normal);
        drawable1.setBounds(0, 0, UIUtils.dip2Px(19), UIUtils.dip2Px(19));
        mMainTab1Rb.setCompoundDrawables(null, drawable1, null, null);

        String role = UserCache.getCurrentRole();
        switch (role) {
            case "3":
                Drawable drawable = getResources().getDrawable(R.mipmap.main_tab2_normal1);
                drawable.setBounds(0, 0, UIUtils.dip2Px(15), UIUtils.dip2Px(15));
                mMainTab2Rb.setCompoundDrawables(null, drawable, null, null);
                mMainTab2Rb.setText("工单");
                break;
            case "5":
                Drawable drawable2 = getResources().getDrawable(R.mipmap.main_tab2_normal1);
                drawable2.setBounds(0, 0, UIUtils.dip2Px(15), UIUtils.dip2Px(15));
                mMainTab2Rb.setCompoundDrawables(null, drawable2, null, null);
                mMainTab2Rb.setText("询价单");
                break;
            default:
                Drawable drawable3 = getResources().getDrawable(R.mipmap.main_tab2_normal);
                drawable3.setBounds(0, 0, UIUtils.dip2Px(15), UIUtils.dip2Px(15));
                mMainTab2Rb.setCompoundDrawables(null, drawable3, null, null);
                mMainTab2Rb.setText("商城");
                break;
        }

        Drawable drawable3 = getResources().getDrawable(R.mipmap.main_tab3_normal);
        drawable3.setBounds(0, 0, UIUtils.dip2Px(19), UIUtils.dip2Px(19));
        mMainTab3Rb.setCompoundDrawables(null, drawable3, null, null);
        EventBus.getDefault().post(new SuccessEven("MainTab4DataChange"));
    }

    /**
     * Remembers the last page tab (1 or 4) so onResume can redraw it; tabs 2 and 3 never change
     * it.
     */
    public int tab=1;
    @Override
    public void initListener() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only tab1 and tab4 switch pages; tab2 and tab3 start an action and uncheck
                // themselves.
                switch (i) {
                    case R.id.main_tab1_rb:
                        selectTab1();
                        tab=1;
                        break;
                    case R.id.main_tab2_rb:
                        // Role 3 asks the presenter for work-order permission (answered by
                        // "checkPermissionSuccess"), role 5 opens the inquiry list, and any other
                        // role fetches organisation info (answered by "getOrgInfoSuccess", which
                        // opens the mall).
                        String role = UserCache.getCurrentRole();
                        switch (role) {
                            case "3":
                                mPresenter.checkPermission();
                                break;
                            case "5":
                                jumpToActivity(InquiryListActivity.class);
                                break;
                            default:
                                mPresenter.getOrgInfo();
                                break;
                        }
                        mMainTab2Rb.setChecked(false);
                        break;
                    case R.id.main_tab3_rb:
                        // Chat web page keyed by the cached phone and user id.
                        String webUrl = "https://chat.garage-service.example/dist/index.html#/?phone=" +
                                UserCache.getPhone() + "&user_id=" + UserCache.getId();
                        WebActivity.nativeTo(MainActivity.this, "", webUrl);
                        mMainTab3Rb.setChecked(false);
                        break;
                    case R.id.main_tab4_rb:
                        selectTab4();
                        tab=4;
                        break;
                }
            }
        });

        // The center button action depends on the current role; the icon set in initRole reflects
        // the same choice.
        mMainCenterRb.setOnClickListener(view -> {
            String role = UserCache.getCurrentRole();
            switch (role) {
                case "2":
                    jumpToActivity(DeliveryPartActivity.class);
                    break;
                case "3":
                    // Statistics page for the garage, carrying the real name and customer id as
                    // query parameters.
                    String url = ApiRetrofit.getInstance().getServerUrl() + "project_statistics?gid=" +
                            UserCache.getGid() + "&realName=" + UserCache.getRealName()+"&id="+UserCache.getCustomerId();
                    LogUtils.d(TAG, "onSuccessEven: url: " + url);
                    WebActivity.nativeTo(this, "", url);
                    break;
                case "5":
                    // The presenter's reply comes back as "imitateSuccess", which opens the
                    // enquiry page.
                    mPresenter.imitate();
                    break;
                default:
                    // PermissionGen calls MSuccess or MFail, the methods annotated with request
                    // code 110, once the user answers.
                    kr.co.namee.permissiongen.PermissionGen
                            .with(this)
                            .addRequestCode(110)
                            .permissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .request();
                    break;
            }
        });
    }

    /**
     * All three permissions granted, so the plate camera can start.
     */
    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        startScan();
    }

    /**
     * Request code 1 is matched in onActivityResult, which reads the recognised plate.
     */
    private void startScan() {
        Intent intent = new Intent(this, CameraActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Falls back to a camera-only check through MPermissionUtils.
     */
    @PermissionFail(requestCode = 110)
    private void MFail() {
        requestMorePermissions();

    }

    /**
     * If already granted, scan; if refused before, offer app settings; in the remaining case ask
     * again with request code 4.
     */
    private void requestMorePermissions() {
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startScan();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(MainActivity.this);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                // Request code 4 is routed to the camera branch of onRequestPermissionsResult.
                MPermissionUtils.requestMorePermissions(MainActivity.this, MPermissionUtils.PERMISSIONS_CAMERA, 4);
            }

        });
    }

    /**
     * Codes 4 and 7 are handled here first and then fall through to the start-permission check and
     * PermissionGen. Any other code, such as 110, goes only to PermissionGen, which calls the
     * matching annotated method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 4:
                // A camera grant starts scanning; any refusal now only offers app settings, so
                // there is no further prompt.
                MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        startScan();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        showToAppSettingDialog(MainActivity.this);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        showToAppSettingDialog(MainActivity.this);
                    }
                });
                break;
            case 7:
                break;
            default:
                kr.co.namee.permissiongen.PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
                return;
        }

        // Reached only for codes 4 and 7; it re-checks the start permission set and offers app
        // settings on refusal.
        MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_START, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(MainActivity.this);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                showToAppSettingDialog(MainActivity.this);
            }
        });

        kr.co.namee.permissiongen.PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 111)
    public void MSuccessStart() {
    }

    /**
     * A refused code 111 request falls back to requestMorePermissionsStart.
     */
    @PermissionFail(requestCode = 111)
    private void MFailStart() {
        requestMorePermissionsStart();
    }

    /**
     * Same flow as requestMorePermissions but for the start permission set, asking again with
     * request code 7.
     */
    private void requestMorePermissionsStart() {
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_START,
                new MPermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {

                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        showToAppSettingDialog(MainActivity.this);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {

                        MPermissionUtils.requestMorePermissions(MainActivity.this, MPermissionUtils.PERMISSIONS_START, 7);
                    }

                });
    }


    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }

    /**
     * Role comes first so the tab redraw below uses the current role, then the remembered tab is
     * redrawn. If camera permissions are missing, the settings dialog is shown on every resume,
     * and expiry is checked each time.
     */
    @Override
    public void onResume() {
        super.onResume();

        isForeground = true;

        initRole();

        if (tab==1){
            selectTab1();
        }else if (tab==4){
            selectTab4();
        }

        boolean lackedLocationPermission = lacksPermissions(this, MPermissionUtils.PERMISSIONS_CAMERA);
        if (lackedLocationPermission) {
            showToAppSettingDialog(this);
        }
        mPresenter.checkProductExpire();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_main_b;
    }

    @Override
    public boolean isToolbarCanBack() {
        return false;
    }

    /**
     * Back is always consumed; the activity finishes only when backExit returns true. Other keys
     * get default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean run = DoubleClickUtil.getInstance().backExit(this);
            if (run) {
                finish();
                return true;
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Request 1 comes from the plate camera and request 10002 from the QR scanner.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1
                && resultCode == Activity.RESULT_OK
                && data != null) {
            String plate = data.getStringExtra("plate");
            String filePath = data.getStringExtra("filePath");

            if (plate != null) {
                // Plates are upper-cased before hand-off, e.g. "abc123" becomes "ABC123"; a null
                // plate means recognition failed and only a toast is shown.
                plate = plate.toUpperCase();
                Intent intent = new Intent(this, ScanCustomerInfoActivity.class);
                intent.putExtra("plateId", plate);
                intent.putExtra("filePath", filePath);
                startActivity(intent);
            } else {
                UIUtils.showToast("识别失败,请联系管理员");
            }
        }
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            String scanResult = data.getStringExtra("qr_scan_result");
            LogUtils.d(TAG,"onActivityResult: scanResult: "+scanResult);
            if (!TextUtils.isEmpty(scanResult) &&
                    (scanResult.startsWith("https://") || scanResult.startsWith("http://"))) {
                WebActivity.nativeTo(this, "", scanResult);
            } else {
                ToastUtils.showOnceToast("扫描结果不是网址");
            }
        }
    }


}
