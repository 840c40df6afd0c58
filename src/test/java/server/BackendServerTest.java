/*
 * Runs ApiRetrofit against a BackendServer started on a system-chosen port before each test and
 * stopped after it, with ApiRetrofit.SERVER_SETTING pointed at the server's url and mInstance
 * reset on both sides. logIn posts the fixed phone number with a given password through getToken,
 * and a test stores the returned token in UserCache before calling endpoints that need it. One
 * test checks that a wrong password and a call without a token are refused and that a logged-in
 * findByPhone returns roles and the user's garage; the other adds, lists, renames and deletes a
 * station.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.base.BaseApp;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.response.AllStationListResponse;
import com.talbeto.project.ui.response.LoginResponse;
import com.talbeto.project.ui.response.TokenResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's own ApiRetrofit against the backend stand-in: log in, and a saved station in its list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BackendServerTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(ApiRetrofit.SERVER_SETTING, server.url());
        // Reset after the property is set, so each test's first api() call starts with no held
        // instance.
        ApiRetrofit.mInstance = null;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiRetrofit.SERVER_SETTING);
        ApiRetrofit.mInstance = null;
    }

    private static ApiRetrofit api() {
        return ApiRetrofit.getInstance();
    }

    private static TokenResponse logIn(String password) {
        Map<String, Object> login = new HashMap<>();
        login.put("username", "13800000000");
        login.put("password", password);
        return api().getToken(login).toBlocking().first();
    }

    @Test
    public void theBossLogsInAndFindByPhoneGivesHisRolesAndShopWhileAWrongPasswordOrNoTokenIsRefused() {
        Map<String, Object> phone = new HashMap<>();
        phone.put("phone", "13800000000");
        // Any code other than 200 counts as a refused login here.
        assertNotEquals(200, logIn("654321").getCode());
        // This test has stored no token yet, and the server must answer 401.
        assertEquals(401, api().findByPhone(phone).toBlocking().first().getCode());

        TokenResponse token = logIn("123456");
        assertEquals(200, token.getCode());
        UserCache.setToken(token.getData().getToken());
        LoginResponse user = api().findByPhone(phone).toBlocking().first();

        assertEquals(200, user.getCode());
        assertEquals("0,1,2,3,4,5", user.getData().getRole());
        assertEquals(1, user.getData().getAllGarageList().size());
        // The user's gid must equal the id of the single garage in allGarageList.
        assertEquals(user.getData().getGid(), user.getData().getAllGarageList().get(0).getId());
    }

    @Test
    public void aStationSavedThroughAddStationComesBackInTheListAndIsRenamedAndDeleted() {
        UserCache.setToken(logIn("123456").getData().getToken());
        Map<String, Object> station = new HashMap<>();
        station.put("gid", 1);
        station.put("groupName", "机修");
        station.put("isvalid", 0);
        assertEquals(200, api().addStation(station).toBlocking().first().getCode());

        List<AllStationListResponse.DataBean> list = api().getAllStationList().toBlocking().first().getData();
        // Exactly one entry is expected, which needs the server started in setUp to hold no
        // stations before this add.
        assertEquals(1, list.size());
        assertEquals("机修", list.get(0).getGroupName());

        // Adding the id returned by the list to the same map makes the next call target that saved
        // station.
        station.put("id", list.get(0).getId());
        station.put("groupName", "钣喷");
        assertEquals(200, api().updateStation(station).toBlocking().first().getCode());
        assertEquals("钣喷", api().getAllStationList().toBlocking().first().getData().get(0).getGroupName());
        assertEquals(200, api().deleteStation(list.get(0).getId()).toBlocking().first().getCode());
        assertTrue(api().getAllStationList().toBlocking().first().getData().isEmpty());
    }
}
