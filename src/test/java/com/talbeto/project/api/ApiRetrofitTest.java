/*
 * Starts a local JDK HttpServer that records the method, body and authorization header of a login
 * request and answers with a fixed JSON token, then points ApiRetrofit at it through a system
 * property and calls getToken. The handler fills the shared map on the server's thread before the
 * blocking call returns, so the assertions can read it afterwards. tearDown stops the server and
 * clears the property and the held instance.
 */
package com.talbeto.project.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.talbeto.project.app.base.BaseApp;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.response.TokenResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** ApiRetrofit sends a real request through Retrofit and OkHttp and reads the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ApiRetrofitTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(ApiRetrofit.SERVER_SETTING);
        ApiRetrofit.mInstance = null;
    }

    @Test
    public void loginGoesToTheServerSettingWithTheStoredTokenAndIsReadIntoItsResponse() throws Exception {
        Map<String, String> seen = new HashMap<>();
        // Port 0 lets the system choose a free port, which is read back below through getAddress;
        // backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/vehicle/login", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which stops the loop, and the whole body is kept
            // before it is decoded as UTF-8.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            seen.put("method", exchange.getRequestMethod());
            seen.put("body", body.toString("UTF-8"));
            seen.put("authorization", exchange.getRequestHeaders().getFirst("authorization"));
            byte[] answer = "{\"code\":200,\"message\":\"ok\",\"data\":{\"token\":\"token-1\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte length is sent, so closing the body stream in the try block ends the
            // response.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(ApiRetrofit.SERVER_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        // Reset after the property is set, so the getInstance call below starts with no held
        // instance.
        ApiRetrofit.mInstance = null;
        UserCache.setToken("stored-token");

        Map<String, Object> map = new HashMap<>();
        map.put("username", "13800000000");
        map.put("password", "secret");
        // toBlocking().first() waits on the calling thread for the first emitted TokenResponse.
        TokenResponse response = ApiRetrofit.getInstance().getToken(map).toBlocking().first();

        assertEquals(200, response.getCode());
        assertEquals("token-1", response.getData().getToken());
        assertEquals("POST", seen.get("method"));
        assertTrue(seen.get("body"), seen.get("body").contains("13800000000"));
        // The header carries the cached token as is, with no prefix added.
        assertEquals("stored-token", seen.get("authorization"));
    }
}
