/*
 * Runs Robolectric tests of the main screen, role choice, web pages, the purchaser home, the
 * licence gate and attendance. Unlike `JobScreens`, this class has its own setup: `Backend.start`,
 * then a login done by finding the login views by id. Each test then opens screens through its own
 * `open`, which records the controller and idles, and `tearDown` destroys them newest first. Tests
 * change `UserCache` and `SPUtils` before opening screens, so those values take effect when the
 * screens start. Licence gate dialogs are counted through `gates`.
 */
package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.app.base.BaseApp;
import com.talbeto.project.dialog.CustomDialog6;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.accountant.CashierReportActivity;
import com.talbeto.project.ui.activity.LoginActivity;
import com.talbeto.project.ui.activity.MyAttendanceActivity;
import com.talbeto.project.ui.activity.RoleActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.adapter.RoleAdapter;
import com.talbeto.project.ui.boss.MemberMealActivity;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.ui.main.MainTab1;
import com.talbeto.project.ui.main.MainTab1_3;
import com.talbeto.project.ui.main.MainTab1_5;
import com.talbeto.project.ui.main.MainTab4;
import com.talbeto.project.ui.response.LoginResponse.DataBean.AllGarageListBean;
import com.talbeto.project.util.SPUtils;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Jobs of the main screen and the Me tab (jobs.md §5 A4, A5, A9, A12), after a login through the
 * backend stand-in and behind the licence gate, which the stand-in always answers as expired.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * Controllers of every screen opened, so `tearDown` can pause, stop and destroy each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.start();
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.etPwd)).setText("123456");
        // Submits the login. The `idle` runs its posted work, and the login screen is then
        // expected to be finishing.
        login.findViewById(R.id.btnLogin).performClick();
        idle();
        assertTrue(login.isFinishing());
    }

    @After
    public void tearDown() {
        // Runs pending posted work before the screens are taken down.
        idle();
        // Walks the list backwards, so the screens opened last are destroyed first.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void switchingShopFromTheHomeHeaderStoresItReloadsHomeAndChecksTheLicenceAgain() {
        // Adds a second shop with id 2 to the authorised shops, so the shop switcher has something
        // to switch to.
        List<AllGarageListBean> shops = UserCache.getAuthorizeList(AllGarageListBean.class);
        shops.add(JSON.parseObject("{\"id\":2,\"name\":\"二号店\"}", AllGarageListBean.class));
        UserCache.setAuthorizeList(shops);
        // Sets the photo count to 3, so its reset to 0 after the switch can be seen.
        SPUtils.getInstance(BaseApp.getContext()).putInt("take_photo_count", 3);
        MainActivity main = open(MainActivity.class, null);
        MainTab1 home = (MainTab1) main.mFragmentList.get(0);
        // Gate count before the switch. One more gate afterwards shows the licence was checked
        // again.
        int gates = gates().size();

        home.mRootView.findViewById(R.id.ll_company).performClick();
        idle();
        ListView list = home.builder.mPopWindow.mRootView.findViewById(R.id.listview);
        // Clicks position 1 of the popup list, which the asserts show is the added shop with id 2.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle();

        assertFalse(home.builder.mPopWindow.isShowing());
        assertEquals(2, UserCache.getGid());
        assertEquals("二号店", home.mTvCompanyName.getText().toString());
        assertEquals(0, SPUtils.getInstance(BaseApp.getContext()).getInt("take_photo_count", -1));
        assertEquals(gates + 1, gates().size());
    }

    @Test
    public void choosingTheTechnicianRoleStoresItAndHomeOpensOnTheTechnicianPage() {
        RoleActivity roles = open(RoleActivity.class, null);
        // Stays -1 if no role has code 3. `shownHolder` then finds no row and fails with "no row
        // -1".
        int technician = -1;
        // Keeps the last role whose code is 3.
        for (int i = 0; i < roles.mPresenter.getRoleList().size(); i++) {
            if (roles.mPresenter.getRoleList().get(i).getRoel().equals("3")) {
                technician = i;
            }
        }
        // 点角色的名字，整行都接这一下
        JobScreens.tap(((RoleAdapter.ViewHolder) JobScreens.shownHolder(roles.mRecyclerView, technician)).mTvText1);

        // Tapping the role stores its code before the main screen is started.
        assertEquals("3", UserCache.getCurrentRole());
        Intent next = shadowOf(roles).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = open(MainActivity.class, next);
        MainTab1 home = (MainTab1) main.mFragmentList.get(0);
        // With role 3, the home tab's first inner page is the technician page.
        assertTrue(home.mFragmentList.get(0) instanceof MainTab1_3);
    }

    @Test
    public void theMallTabOpensTheMallWithTheShopsAddress() {
        MainActivity main = open(MainActivity.class, null);
        // Drains the screens the main screen started on its own, so the next started intent is the
        // mall's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // 主屏自己开的页面不算
        }
        main.mMainTab2Rb.performClick();
        idle();
        // The mall tab starts a web page whose URL extra carries the shop data.
        Intent opened = shadowOf(main).getNextStartedActivity();
        String mall = opened.getStringExtra(WebActivity.C_URL);
        // The URL must end with a query built from the shop's id, address parts, name and phone,
        // in this fixed key order.
        assertTrue(mall, mall.endsWith("?id=1&address=科技路1号&city=深圳市&district=南山区&name=示例汽修店&phone=075512345678&province=广东省"));

        // The page's bridge hands the token to the mall, not to a link followed away from it.
        WebActivity web = open(WebActivity.class, opened);
        // The bridge object the page reaches under the name `androidjs`.
        WebActivity.MyJavascriptInterface bridge = (WebActivity.MyJavascriptInterface) shadowOf(web.mWebView).getJavascriptInterface("androidjs");
        shadowOf(web.mWebView).getWebViewClient().onPageStarted(web.mWebView, mall, null);
        assertEquals(UserCache.getToken(), bridge.getLocalData("getToken"));
        // The bridge answers according to the page started last, so this start must come after the
        // mall's token check.
        shadowOf(web.mWebView).getWebViewClient().onPageStarted(web.mWebView, "https://elsewhere.example/", null);
        assertEquals("", bridge.getLocalData("getToken"));
    }

    @Test
    public void aPageOpenedWithTheRefererFlagSendsItAndItsFirstCameraPickHandsThePhotoBack() {
        WebActivity web = open(WebActivity.class, new Intent().putExtra(WebActivity.C_URL, "https://m.app.example/page")
                .putExtra(WebActivity.C_REFERER, true));
        // The Referer header sent with the page load equals the screen's own `mReferer`.
        assertEquals(web.mReferer, shadowOf(web.mWebView).getLastAdditionalHttpHeaders().get("Referer"));

        // 照片目录还没有时，拍照的那张也交回页面
        // (the folder as a fresh start computes it: this run's external storage, not an earlier test's)
        WebActivity.SDPATH = new File(Environment.getExternalStorageDirectory(), "ecj").getPath();
        // One-element array so the lambda below can hand the picked Uris out of itself.
        Uri[][] handed = new Uri[1][];
        shadowOf(web.mWebView).getWebChromeClient().onShowFileChooser(web.mWebView, uris -> handed[0] = uris, null);
        // An OK result with a null data intent must still hand exactly one Uri back to the page's
        // chooser callback.
        web.onActivityResult(10001, Activity.RESULT_OK, null);
        assertEquals(1, handed[0].length);
    }

    @Test
    public void thePurchasersCentreButtonOpensANewInspectionPage() {
        // Role 5 before the main screen opens gives the purchaser layout.
        UserCache.setCurrentRole("5");
        MainActivity main = open(MainActivity.class, null);
        main.mMainCenterRb.performClick();
        idle();
        String page = shadowOf(main).getNextStartedActivity().getStringExtra(WebActivity.C_URL);
        // The page URL carries the cached token, a numeric id, `gid` 1, `createdBy` 1 and a `GD`
        // bill number.
        assertTrue(page, page.matches(".*enquiry\\.html\\?token=" + UserCache.getToken() + "&id=\\d+&gid=1&createdBy=1&billNumber=GD\\d+"));
    }

    @Test
    public void thePurchaserHomeShowsItsTwelveEntriesEachOpeningItsScreen() {
        // Role 5 puts the purchaser page first in the home tab, which is what the cast below
        // relies on.
        UserCache.setCurrentRole("5");
        MainActivity main = open(MainActivity.class, null);
        MainTab1_5 home = (MainTab1_5) ((MainTab1) main.mFragmentList.get(0)).mFragmentList.get(0);
        // Twelve entries. Row 5 and the last row, 11, are the two whose screens are checked.
        assertEquals(12, home.mRecyclerView.getAdapter().getItemCount());
        View report = JobScreens.row(home.mRecyclerView, 5);
        assertEquals("收银汇总", JobScreens.text(report, R.id.tv_name));
        report.performClick();
        idle();
        assertEquals(CashierReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        JobScreens.row(home.mRecyclerView, 11).performClick();
        idle();
        assertEquals(MemberMealActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theExpiredLicenceGateStaysAfterPayIsOpenedAndMeShowsExpired() {
        MainActivity main = open(MainActivity.class, null);
        // 首页横幅的各车数：没有工单的店是 0
        assertFalse(JobScreens.texts(main.getWindow().getDecorView()).contains("null"));
        // 回到主屏：onResume 再查一次授权
        opened.get(opened.size() - 1).pause().resume();
        idle();
        // The last gate is the one the resume just showed.
        List<CustomDialog6> shown = gates();
        CustomDialog6 gate = shown.get(shown.size() - 1);
        // The expected expiry day is yesterday, computed at test time.
        String expired = LocalDate.now().minusDays(1).toString();
        // `(?s)` lets `.` match line breaks in the gate's message.
        assertTrue(gate.messageTv.getText().toString().matches("(?s).*系统于" + expired + "到期.*"));
        assertFalse(shadowOf(gate).isCancelable());

        // The gate's confirm button opens the annual pay page for shop 1.
        gate.yes.performClick();
        idle();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra(WebActivity.C_URL).endsWith("introduce_bonuses/pay_annual.html?gid=1"));
        // Neither the close button nor Back dismisses the gate, even after pay was opened.
        gate.closeDialog.performClick();
        gate.onBackPressed();
        assertTrue(gate.isShowing());
        // The Me tab, the second fragment, shows the expired state.
        assertEquals("已过期", ((MainTab4) main.mFragmentList.get(1)).mTvProductExpire.getText().toString());
    }

    @Test
    public void myAttendanceShowsThisMonthAndStepsBackToTheMonthBefore() {
        MyAttendanceActivity attendance = open(MyAttendanceActivity.class, null);
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        Calendar now = Calendar.getInstance();
        assertEquals("13800000000", attendance.mTvMobile.getText().toString());
        assertEquals(month.format(now.getTime()), attendance.mTvTime.getText().toString());

        // Asking for the next month from the current one leaves the shown month unchanged.
        attendance.findViewById(R.id.iv_nextMonth).performClick();
        idle();
        assertEquals(month.format(now.getTime()), attendance.mTvTime.getText().toString());
        attendance.findViewById(R.id.iv_lastMonth).performClick();
        idle();
        // The expected month is computed from the first of this month, one month back, so the day
        // of the month plays no part.
        now.set(Calendar.DAY_OF_MONTH, 1);
        now.add(Calendar.MONTH, -1);
        assertEquals(month.format(now.getTime()), attendance.mTvTime.getText().toString());
    }

    /**
     * Builds and sets up the screen, records its controller for `tearDown`, then idles so work
     * posted during setup has run before the test reads the screen.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** The licence gate dialogs showing now. */
    private static List<CustomDialog6> gates() {
        // Collects every `CustomDialog6` still showing, in the order they were shown, so the last
        // one is the newest gate.
        List<CustomDialog6> gates = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CustomDialog6 && dialog.isShowing()) {
                gates.add((CustomDialog6) dialog);
            }
        }
        return gates;
    }

    /**
     * Advances the main looper by 100 ms of test time, running posted tasks and any delayed up to
     * that point.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
