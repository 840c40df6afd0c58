/*
 * Builds the one OkHttpClient this object hands out. Every request gets an authorization header,
 * fixed timeouts, a TLS socket factory from a default-initialized SSLContext, and the platform's
 * default hostname check.
 */
package com.talbeto.project.api.base;

import com.talbeto.project.model.cache.UserCache;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public class BaseApiRetrofit {

    public final OkHttpClient mClient;

    // 为每个请求添加 authorization 请求头
    public Interceptor REWRITE_HEADER_CONTROL_INTERCEPTOR = chain -> {
        Request.Builder builder = chain.request().newBuilder();

        // The token is read from UserCache on each request, so a new login applies to later calls
        // without rebuilding the client.
        builder.addHeader("authorization", UserCache.getToken());

        Request request = builder.build();

        return chain.proceed(request);
    };

    public BaseApiRetrofit() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Field initializers run before the constructor body, so the interceptor is already
        // non-null here.
        builder.addInterceptor(REWRITE_HEADER_CONTROL_INTERCEPTOR);
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.sslSocketFactory(createSSLSocketFactory());
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });



        mClient = builder.build();
    }
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults. If setup
            // throws, the trace is printed and null is returned.
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }


    public OkHttpClient getClient() {
        return mClient;
    }
}
