package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.ConfirmDialog1;
import com.talbeto.project.dialog.CustomDialog2;
import com.talbeto.project.dialog.CustomDialog6;
import com.talbeto.project.dialog.ServiceAgreementDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.activity.LoginActivity;
import com.talbeto.project.ui.activity.ModifyPwActivity;
import com.talbeto.project.ui.activity.PrivacyPolicyActivity;
import com.talbeto.project.ui.activity.ServiceAgreementActivity;
import com.talbeto.project.ui.activity.SplashActivity;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.util.FileUtils;
import com.talbeto.project.util.JsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * Jobs A1–A3 and A6–A8 of the access part (agreement, login, start with a stored login, password,
 * log-out, update), each run through the app's screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessJobsTest {

    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "123456";

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private BackendServer own;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The cache folder belongs to this test's application, not to the first one that made it.
        AppConst.FILE_SAVE_DIR = FileUtils.getDir("savefile");
    }

    @After
    public void tearDown() throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        if (own != null) {
            own.stop();
            Backend.start();
        }
    }

    /** A1: the agreement's links open both texts; "yes" stores the version and leads to login, whose links open them too. */
    @Test
    public void agreementAcceptedLeadsToLogin() {
        open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        ServiceAgreementDialog agreement = (ServiceAgreementDialog) ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) agreement.mTvContent.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(agreement.mTvContent);
        Activity page = opens(ServiceAgreementActivity.class);
        assertTrue(JobScreens.texts(page.getWindow().getDecorView()).contains(page.getString(R.string.service_agreement_text)));
        links[1].onClick(agreement.mTvContent);
        page = opens(PrivacyPolicyActivity.class);
        assertTrue(JobScreens.texts(page.getWindow().getDecorView()).contains(page.getString(R.string.privacy_policy_text)));

        agreement.mBtYes.performClick();
        idle(4);
        assertEquals(AppConst.VERSION_SERVICE_AGREEMENT, UserCache.getServiceAgreementVersion());
        LoginActivity login = (LoginActivity) opens(LoginActivity.class);
        login.mTvServiceAgreement.performClick();
        opens(ServiceAgreementActivity.class);
        login.mTvPrivacyPolicy.performClick();
        opens(PrivacyPolicyActivity.class);
    }

    /** A1: "no" closes the app without going anywhere, and the agreement is asked again next time. */
    @Test
    public void agreementRefusedClosesTheApp() {
        Activity splash = open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        ((ServiceAgreementDialog) ShadowDialog.getLatestDialog()).mBtCancel.performClick();
        idle(4);
        assertTrue(splash.isFinishing());
        assertNull(next());
        assertEquals(0, UserCache.getServiceAgreementVersion());
    }

    /** A2: a wrong password stays on the login screen with a toast; the right one stores the session and opens the main screen, behind the licence gate. */
    @Test
    public void logInOpensMain() {
        assertNull(logIn(PHONE, "654321"));
        assertEquals("账户或密码错误，请联系老板", latestToast());
        assertEquals("", UserCache.getToken());

        Intent main = logIn(PHONE, PASSWORD);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(UserCache.getToken().isEmpty());
        assertEquals(1, UserCache.getGid());
        assertEquals("0", UserCache.getCurrentRole());
        open(main);
        assertNotNull(showing(CustomDialog6.class));
    }

    /** A3: with a stored login the splash preloads the part list into part.json and goes to the main screen. */
    @Test
    public void storedLoginPreloadsAndOpensMain() {
        logIn(PHONE, PASSWORD);
        UserCache.setServiceAgreementVersion(AppConst.VERSION_SERVICE_AGREEMENT);
        open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertTrue(JsonUtil.readFile("part.json").contains("\"code\":200"));
        idle(4);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    /** A6: Me › 修改密码 changes the password on the server, sends the user to login, and only the new password logs in. */
    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        ownServer();
        Activity main = open(logIn(PHONE, PASSWORD));
        main.findViewById(R.id.oiv_xgmm).performClick();
        ModifyPwActivity modify = (ModifyPwActivity) opens(ModifyPwActivity.class);
        modify.mEtNewPw1.setText(PASSWORD);
        modify.mEtNewPw2.setText("654321");
        modify.mTvSubmit.performClick();
        idle(0);
        showing(ConfirmDialog1.class).yes.performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("", UserCache.getToken());

        assertNull(logIn(PHONE, PASSWORD));
        assertNotNull(logIn(PHONE, "654321"));
    }

    /** A7: Me › 注销登录, confirmed, clears the token and returns to login. */
    @Test
    public void logOutFromMe() {
        Activity main = open(logIn(PHONE, PASSWORD));
        main.findViewById(R.id.oiv_zxdl).performClick();
        idle(0);
        showing(CustomDialog2.class).findViewById(R.id.yes).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("", UserCache.getToken());
        assertTrue(main.isFinishing());
    }

    /** A7: a 401 answer (a login the server no longer knows) logs out to the login screen. */
    @Test
    public void answer401LogsOut() {
        UserCache.setToken("expired-session");
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("", UserCache.getToken());
        assertTrue(main.isFinishing());
    }

    /** A8: no update dialog while the server has no newer version; once it has one, Me › 版本升级 and the next start offer it. */
    @Test
    public void updateOfferedWhenServerHasNewerVersion() throws Exception {
        BackendServer server = ownServer();
        Activity main = open(logIn(PHONE, PASSWORD));
        main.findViewById(R.id.oiv_upgrade).performClick();
        idle(0);
        assertNull(showing(ConfirmDialog1.class));

        server.store("system", "{\"isForce\":1,\"versionNo\":\"9.9.9\",\"content\":\"新功能\",\"appUrl\":\""
                + server.url() + "files/app.apk\"}");
        main.findViewById(R.id.oiv_upgrade).performClick();
        idle(0);
        ConfirmDialog1 update = showing(ConfirmDialog1.class);
        assertTrue(update.messageTv.getText().toString().contains("最新版本号: 9.9.9"));
        update.no.performClick();
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertNotNull(showing(ConfirmDialog1.class));
    }

    /** Builds, shows and resumes the screen that the intent names, then lets the main looper run. */
    private Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            opened.add(controller);
            Activity activity = controller.setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Asserts that the next screen started is of the given type, and opens it. */
    private Activity opens(Class<? extends Activity> type) {
        Intent intent = next();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in on a new login screen; returns the screen it started, or null. */
    private Intent logIn(String phone, String password) {
        while (next() != null) {
            // pages that an earlier screen opened on its own (the afternoon ranking) are not this login's
        }
        LoginActivity login = (LoginActivity) open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.mEtPhone.setText(phone);
        login.mEtPwd.setText(password);
        login.mBtnLogin.performClick();
        idle(0);
        return next();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The last shown dialog of the given type that still shows, or null. */
    private static <T extends Dialog> T showing(Class<T> type) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString();
    }

    /** A stand-in of this test's own, so that what the test stores stays out of the others. */
    private BackendServer ownServer() throws Exception {
        own = BackendServer.start(0);
        Backend.use(own);
        return own;
    }
}
